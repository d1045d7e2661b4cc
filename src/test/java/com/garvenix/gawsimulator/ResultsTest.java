/*
 * Checks the results page after a battle. It shows one report with the outcome and both overviews,
 * and plunder and the cargo warning appear only when the attackers win. Buying detailed results
 * replaces the locked notice with round tables whose text is sized by screen density.
 */
package com.garvenix.gawsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

    private static final String LOCKED = "Detailed round results have not been unlocked yet.";
    private static final String CARGO_WARNING = "Attacker 1 does not have enough cargo room!";

    @Test
    public void resultsPageShowsOneReportOfTheLastBattle() {
        AppDriver.start();
        AppDriver.enterFleets("200", "100");
        AppDriver.simulate();

        List<String> report = AppDriver.texts(AppDriver.page(3));
        assertTrue(report.contains("Battle Summary"));
        assertTrue(report.contains(MainActivity.resultText));
        assertTrue(report.contains("Attacker Overview"));
        assertTrue(report.contains("Defender Overview"));
        assertTrue(report.contains(LOCKED));

        // A direct second simulate() must replace the report rather than add a second summary to
        // the page.
        AppDriver.activity.simulate();
        assertEquals(1, Collections.frequency(AppDriver.texts(AppDriver.page(3)), "Battle Summary"));
    }

    @Test
    public void plunderAndCargoWarningOnlyWhenTheAttackersWin() {
        AppDriver.start();
        // With no Rocket Launchers the defenders have no ships, so simulate's loop fights no
        // round. The attackers are left alone, which gives "Attackers win" and sets showPlunder.
        AppDriver.enterFleets("200", "0");
        AppDriver.simulate();
        assertEquals("Attackers win", MainActivity.resultText);
        List<String> report = AppDriver.texts(AppDriver.page(3));
        assertTrue(report.contains("Plunder ( METAL )"));
        assertTrue(report.contains("600,000"));
        assertTrue(report.contains(CARGO_WARNING));

        // One Light Fighter faces 100 Rocket Launchers, and the test expects the defenders to win.
        // That leaves showPlunder false, so the rebuilt report drops both lines.
        AppDriver.enterFleets("1", "100");
        AppDriver.simulate();
        assertEquals("Defenders win", MainActivity.resultText);
        report = AppDriver.texts(AppDriver.page(3));
        assertFalse(report.contains("Plunder ( METAL )"));
        assertFalse(report.contains(CARGO_WARNING));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void roundTablesOnceDetailedResultsAreBought() throws Exception {
        AppDriver.start();
        AppDriver.activity.billingHelper.recordPurchase("unlock_detailed_results", MainActivity.PURCHASE_PAYLOAD);
        AppDriver.activity.billingHelper.queryPurchases(AppDriver.activity.purchaseQueryListener);
        AppDriver.enterFleets("200", "100");
        AppDriver.simulate();

        View page = AppDriver.page(3);
        List<String> report = AppDriver.texts(page);
        assertFalse(report.contains(LOCKED));
        assertTrue(report.contains("ROUND " + MainActivity.roundCount));
        // Two "Unit\nCount" headers are expected for each round fought.
        assertEquals(2 * MainActivity.roundCount, Collections.frequency(report, "Unit\nCount"));

        // The table text is sized once by the screen density, not twice
        ArrayList<View> header = new ArrayList<View>();
        page.findViewsWithText(header, "Unit\nCount", View.FIND_VIEWS_WITH_TEXT);
        // The half-pixel tolerance covers getTextSize returning a float while
        // getDimensionPixelSize rounds to whole pixels.
        assertEquals(AppDriver.activity.getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize), ((TextView) header.get(0)).getTextSize(), 0.5f);
    }
}
