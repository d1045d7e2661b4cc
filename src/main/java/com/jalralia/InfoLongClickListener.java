/*
 * Shows a dialog describing a catalog entry when its label is long-pressed. The dialog content
 * comes from decoding the label's tag: three index digits, one category letter, then the title.
 * DismissClickListener supplies the button that closes it.
 */
package com.jalralia;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.garvenix.gawsimulator.UnitCatalog;

public class InfoLongClickListener implements View.OnLongClickListener
{
    final PlayerStatsFragment owner;
    private TextView view;

    public InfoLongClickListener(PlayerStatsFragment owner, TextView textView)
    {
        this.owner = owner;
        this.view = textView;
    }

    @Override
    public boolean onLongClick(View v)
    {
        // getActivity is null while the fragment is detached, so no dialog can be built and the
        // press is not consumed.
        final FragmentActivity parent = owner.getActivity();
        if (parent != null) {
            if (view != null) {
                String name = view.getTag().toString();
                // Example: the tag "007sX" gives index 7, category 's' and the title "X".
                int index = Integer.parseInt(name.substring(0, 3));
                String descrip;
                // 's', 'd', 't' and 'o' pick the ship, defense, upgrade and misc description
                // arrays. The index is used directly, so it must be the entry's position in the
                // matching name list. Any other letter shows the fixed fallback text.
                if (name.charAt(3) == 's') {
                    descrip = UnitCatalog.shipDescriptions[index];
                } else if (name.charAt(3) == 'd') {
                    descrip = UnitCatalog.defenseDescriptions[index];
                } else if (name.charAt(3) == 't') {
                    descrip = UnitCatalog.upgradeDescriptions[index];
                } else if (name.charAt(3) == 'o') {
                    descrip = UnitCatalog.miscDescriptions[index];
                } else {
                    descrip = "No additional information available.";
                }
                // The title skips the four-character prefix, so only the entry name is shown.
                new AlertDialog.Builder(parent)
                        .setTitle(name.substring(4, name.length()))
                        .setMessage(descrip)
                        .setPositiveButton(android.R.string.yes, new DismissClickListener(this))
                        .show();
                // True once the dialog is shown, so the long press is consumed; false when no
                // dialog could be built.
                return true;
            }
        }
        return false;
    }
}
