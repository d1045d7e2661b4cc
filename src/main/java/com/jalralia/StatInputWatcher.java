/*
 * Keeps the shared Fleet map in step with one numeric field. After every text change, the field's
 * text is parsed and stored in owner.state.unitCountsByName under the field's tag.
 */
package com.jalralia;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class StatInputWatcher implements TextWatcher
{
    final PlayerStatsFragment owner;
    private EditText input;

    public StatInputWatcher(PlayerStatsFragment owner, EditText edit)
    {
        this.owner = owner;
        this.input = edit;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Empty text, or a number beyond the int range such as a large ten-digit entry, fails to
        // parse and is stored as 0.
        int currentVal = 0;
        try
        {
            currentVal = Integer.parseInt(s.toString());
        }
        catch (NumberFormatException e)
        {
            //nothing to do here, field is empty
        }
        // The field's tag is the map key, so it must match the catalog name the fragment used when
        // building the field.
        owner.state.unitCountsByName.put(input.getTag().toString(), currentVal);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
