/*
 * Checks the attacker and defender counts on the settings page. A new count clears the last
 * results and rebuilds the pager with one page per active player. Each player page stays the same
 * fragment as its fleet's panel, and entries outside 1 to 6 are replaced by the nearest limit.
 */
package com.garvenix.gawsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void countsChooseThePagesAndEachPageKeepsItsFleet() {
        AppDriver.start();
        AppDriver.type(AppDriver.page(1), "Light Fighter", "10");
        AppDriver.type(AppDriver.page(2), "Cruiser", "7");
        // The first battle sets hasResults, so the test can then see a count change clear it.
        AppDriver.simulate();
        assertTrue(MainActivity.hasResults);

        AppDriver.type(AppDriver.page(0), R.id.attackers, "3");
        AppDriver.type(AppDriver.page(0), R.id.defenders, "2");

        assertFalse(MainActivity.hasResults);
        PagerAdapter adapter = AppDriver.pager().getAdapter();
        String[] titles = {"Settings", "Attacker 1", "Attacker 2", "Attacker 3", "Defender 1", "Defender 2", "Results "};
        // These are the fleet indices behind each page: attackers use 0-5 and defenders 6-11, as
        // in simulate's subLists, and -1 marks pages with no fleet.
        int[] fleets = {-1, 0, 1, 2, 6, 7, -1};
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], adapter.getPageTitle(i));
            if (fleets[i] >= 0) {
                assertSame(MainActivity.simulation.getPlayers()[fleets[i]].getPanel(), MainActivity.simulation.getItem(i));
            }
        }
        // Defender 1's Cruisers were typed on page 2 before the rebuild and show on page 4, where
        // defender 1 now sits.
        assertEquals("7", ((TextView) AppDriver.page(4).findViewWithTag("Cruiser")).getText().toString());
    }

    @Test
    public void entriesOutsideOneToSixKeepTheCountsInRange() {
        AppDriver.start();
        AppDriver.type(AppDriver.page(0), R.id.attackers, "9");
        // "9" is replaced by "6" and "0" by "1", and the replacement runs CountInputWatcher again,
        // which then stores each count.
        AppDriver.type(AppDriver.page(0), R.id.defenders, "0");
        assertEquals(6, MainActivity.attackerCount);
        assertEquals(1, MainActivity.defenderCount);
        assertEquals("6", ((TextView) AppDriver.page(0).findViewById(R.id.attackers)).getText().toString());

        // An empty entry fails to parse, so the count stays 6. That gives 9 pages: settings, six
        // attackers, one defender and results.
        AppDriver.type(AppDriver.page(0), R.id.attackers, "");
        assertEquals(6, MainActivity.attackerCount);
        assertEquals(9, AppDriver.pager().getAdapter().getCount());
        assertEquals("Results ", AppDriver.pager().getAdapter().getPageTitle(8));
    }
}
