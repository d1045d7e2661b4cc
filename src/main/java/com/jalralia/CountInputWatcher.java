package com.jalralia;

import android.text.Editable;
import android.text.TextWatcher;

import com.garvenix.gawsimulator.MainActivity;

/**
 * Sets the number of attackers or defenders from the settings tab, and the pager follows.
 */
public class CountInputWatcher implements TextWatcher
{
    private boolean attackers;

    public CountInputWatcher(boolean attackers)
    {
        this.attackers = attackers;
    }

    /**
     * An empty field keeps the count; a number outside 1 to 6 is replaced by the nearest limit,
     * which runs this watcher again.
     */
    @Override
    public void afterTextChanged(Editable s)
    {
        int count;
        try
        {
            count = Integer.parseInt(s.toString());
        }
        catch (NumberFormatException e)
        {
            return;
        }
        if (count < 1 || count > 6)
        {
            s.replace(0, s.length(), String.valueOf(Math.max(1, Math.min(6, count))));
            return;
        }
        if (count == (attackers ? MainActivity.attackerCount : MainActivity.defenderCount))
        {
            return;
        }
        if (attackers)
        {
            MainActivity.attackerCount = count;
        }
        else
        {
            MainActivity.defenderCount = count;
        }
        // The old report read fleets that may no longer fight, so it is cleared.
        MainActivity.hasResults = false;
        MainActivity.simulation.notifyDataSetChanged();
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
