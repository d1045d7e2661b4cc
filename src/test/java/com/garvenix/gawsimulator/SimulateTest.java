/*
 * Checks simulate end to end and Fleet combat directly. A battle ends in one of three outcomes
 * within six rounds, and each player page shows its survivors. Refused settings stop the battle
 * with a dialog. With a fixed seed, a thousand single shots show a badly damaged ship is destroyed
 * more often.
 */
package com.garvenix.gawsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.jalralia.SimCredits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SimulateTest {

    @Test
    public void simulateFightsTheTypedFleetsAndShowsTheSurvivors() {
        AppDriver.start();
        AppDriver.enterFleets("200", "100");
        AppDriver.simulate();

        // No dialog means every active fleet's loadSettings and initUnits returned 0.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(Arrays.asList("Attackers win", "Defenders win", "Draw").contains(MainActivity.resultText));
        assertTrue(MainActivity.roundCount >= 1 && MainActivity.roundCount <= 6);
        Fleet[] players = MainActivity.simulation.getPlayers();
        assertShown(AppDriver.page(1), "Light Fighter", players[0].resultCounts.get("Light Fighter"));
        assertShown(AppDriver.page(2), "Rocket Launcher", players[6].resultCounts.get("Rocket Launcher"));
    }

    private static void assertShown(View page, String name, int survivors) {
        TextView out = (TextView) page.findViewWithTag("OUT: " + name);
        assertEquals(View.VISIBLE, out.getVisibility());
        // The output label shows an arrow followed by the survivor count held in the fleet's
        // resultCounts.
        assertEquals(" ->  " + survivors, out.getText().toString());
    }

    @Test
    public void refusedSettingsStopTheBattleWithADialog() {
        AppDriver.start();
        // Each of these is refused in turn: an empty Light Fighter entry, a count of 10001, and a
        // Missile Chaser while maxMichUnlocked is false. Setting that flag lets the same fleets
        // fight.
        AppDriver.enterFleets("", "100");
        assertRefused();

        AppDriver.enterFleets("10001", "100");
        assertRefused();

        AppDriver.enterFleets("200", "100");
        AppDriver.type(AppDriver.page(1), "Missile Chaser", "1");
        assertRefused();

        MainActivity.maxMichUnlocked = true;
        AppDriver.simulate();
        assertTrue(MainActivity.hasResults);
    }

    private static void assertRefused() {
        // Resetting clears the last dialog, so a non-null dialog can only come from this press.
        ShadowAlertDialog.reset();
        AppDriver.simulate();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Unable to simulate", shadowOf(dialog).getTitle().toString());
        assertFalse(MainActivity.hasResults);
    }

    @Test
    public void aWreckedShipExplodesMoreOftenThanALightlyDamagedOne() {
        // Seeding the shared random fixes the draws taken from it, so the bounds below are checked
        // against repeatable counts.
        SimCredits.random = new Random(7);
        // A Heavy Fighter leaves a Light Fighter 65% of its hull; with combined weapons 100%, 27%
        int lightlyDamagedLost = shotsThatDestroy("0");
        int wreckedLost = shotsThatDestroy("100");
        // Each run fires 1000 shots. The windows 250-450 and 620-820 allow random spread but do
        // not overlap, so the two damage levels stay clearly apart.
        assertTrue(lightlyDamagedLost > 250 && lightlyDamagedLost < 450);
        assertTrue(wreckedLost > 620 && wreckedLost < 820);
    }

    private static int shotsThatDestroy(String weapons) {
        Fleet shooter = new Fleet(1, true, null);
        shooter.unitCountsByName.put("Heavy Fighter", 1);
        shooter.unitCountsByName.put("Combined Weapons", Integer.valueOf(weapons));
        Fleet target = new Fleet(1, false, null);
        target.unitCountsByName.put("Light Fighter", 1);
        int destroyed = 0;
        for (int i = 0; i < 1000; i++) {
            // Settings and units are rebuilt for both fleets on every pass, so each shot meets a
            // fresh Light Fighter.
            shooter.loadSettings();
            shooter.initUnits();
            target.loadSettings();
            target.initUnits();
            // As in simulate, the receiver of attack is the fleet being fired at. Here the target
            // takes the Heavy Fighter's shot in round 0, and buildRound removes the loss.
            target.attack(shooter, 0);
            target.buildRound(0);
            // With one ship, 1 minus getShipCount is 1 when the ship was destroyed and 0 when it
            // survived.
            destroyed += 1 - target.getShipCount();
        }
        return destroyed;
    }
}
