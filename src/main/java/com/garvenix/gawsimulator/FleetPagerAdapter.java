/*
 * Creates twelve fleets (six attackers, then six defenders), each paired with its own stats panel,
 * and serves them as pages of a pager. The page layout follows MainActivity's player counts: page
 * 0 is settings, then the attacker panels, then the defender panels, then results. Because
 * getCount and getItem read those counts on each call, a change to them reshapes the pages.
 * getItemPosition marks every page except settings as changed, so the pager fetches them again
 * from getItem.
 */
package com.garvenix.gawsimulator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import com.jalralia.JalraLiaFragment;
import com.jalralia.PlayerStatsFragment;
import com.jalralia.SimCredits;

public class FleetPagerAdapter extends FragmentStatePagerAdapter {

    // Variables
    private Fleet[] fleets = new Fleet[12]; //Number of fleets available
	private PlayerStatsFragment[] panels = new PlayerStatsFragment[12]; //Number of panels available
	private Context context;
    private SimCredits settingsFragment = SimCredits.newInstance("Settings", 0);
    private JalraLiaFragment resultsFragment = JalraLiaFragment.newInstance("Results ", 0);
    // Constructor
    public FleetPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
		this.context = context;

		panels[0] = PlayerStatsFragment.newInstance("Attacker 1", Color.RED, 1, true);
        panels[1] = PlayerStatsFragment.newInstance("Attacker 2", Color.RED, 2, true);
        panels[2] = PlayerStatsFragment.newInstance("Attacker 3", Color.RED, 3, true);
        panels[3] = PlayerStatsFragment.newInstance("Attacker 4", Color.RED, 4, true);
        panels[4] = PlayerStatsFragment.newInstance("Attacker 5", Color.RED, 5, true);
        panels[5] = PlayerStatsFragment.newInstance("Attacker 6", Color.RED, 6, true);

        panels[6] = PlayerStatsFragment.newInstance("Defender 1", Color.RED, 1, false);
        panels[7] = PlayerStatsFragment.newInstance("Defender 2", Color.RED, 2, false);
        panels[8] = PlayerStatsFragment.newInstance("Defender 3", Color.RED, 3, false);
        panels[9] = PlayerStatsFragment.newInstance("Defender 4", Color.RED, 4, false);
        panels[10] = PlayerStatsFragment.newInstance("Defender 5", Color.RED, 5, false);
        panels[11] = PlayerStatsFragment.newInstance("Defender 6", Color.RED, 6, false);
		
		// Each fleet shares its index with its panel: 0-5 are attackers and 6-11 are defenders.
		// The loop below relies on this pairing to give each panel its own fleet.
		fleets[0] = new Fleet(1, true, panels[0]);
        fleets[1] = new Fleet(2, true, panels[1]);
        fleets[2] = new Fleet(3, true, panels[2]);
        fleets[3] = new Fleet(4, true, panels[3]);
        fleets[4] = new Fleet(5, true, panels[4]);
        fleets[5] = new Fleet(6, true, panels[5]);

        fleets[6] = new Fleet(1, false, panels[6]);
        fleets[7] = new Fleet(2, false, panels[7]);
        fleets[8] = new Fleet(3, false, panels[8]);
        fleets[9] = new Fleet(4, false, panels[9]);
        fleets[10] = new Fleet(5, false, panels[10]);
        fleets[11] = new Fleet(6, false, panels[11]);
		
		for (int i=0;i<fleets.length;i++)
		{
			panels[i].setState(fleets[i]);
		}

        return;
    }

    @Override
    public Fragment getItem(int position) { //Fragment shown at the given page
        if (position == 0)
        {
            return settingsFragment;
        }
        else if (position > MainActivity.attackerCount + MainActivity.defenderCount + 1)
        {
            return new Fragment();
        }
        else if (position <= MainActivity.attackerCount) {
            // Attacker pages are positions 1..attackerCount, so position p maps to fleets[p-1].
            // For example, position 1 is Attacker 1.
            return fleets[position-1].getPanel();
        }
        else if (position <= MainActivity.attackerCount + MainActivity.defenderCount)
        {
            // Defender pages come right after the attackers. Subtracting attackerCount gives
            // 1..defenderCount, and adding 5 maps that onto indices 6 and up. For example, with
            // attackerCount 2, position 3 gives 3-2+5 = 6, which is Defender 1.
            return fleets[position - MainActivity.attackerCount + 5].getPanel();
        }
        else
        {
            return resultsFragment;
        }
    }

    @Override
    public int getCount() { //Total number of possible fragments
        return MainActivity.attackerCount + MainActivity.defenderCount + 2; //Add one for results and one for settings
    }

    @Override
    public int getItemPosition(Object object) { //Pages follow the player counts, so all but settings are made again from getItem
        return object == settingsFragment ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItem(position).getArguments().getCharSequence("Title").toString();
    }
	
	// Return fleets to main program
	public Fleet[] getPlayers()
	{
		// Hands back the adapter's own array, so callers work on the same Fleet objects the panels
		// show.
		return fleets;
	}

    public JalraLiaFragment getResults()
    {
        return resultsFragment;
    }
}
