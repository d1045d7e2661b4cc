/*
 * Checks the ad-credit path in SimCredits.onClick and the effect of bought ad removals. A stored
 * credit is spent and saved, and with no credits left Simulate shows the interstitial, whose close
 * runs the battle. Once ad removals are bought, Simulate uses no credit and the banner is dropped.
 */
package com.garvenix.gawsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalralia.SimCredits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest {

    @Test
    public void aCreditIsUsedAndWithNoneLeftTheBattleRunsAfterTheAd() {
        // Seeding "ADFREE" with 1 before start makes onCreate load exactly one credit. The first
        // Simulate then spends it, taking it from 1 to 0 in memory, in preferences and on the
        // label.
        RuntimeEnvironment.getApplication().getSharedPreferences("GAWSimulator", Context.MODE_PRIVATE).edit().putInt("ADFREE", 1).commit();
        MainActivity activity = AppDriver.start();
        AppDriver.enterFleets("200", "100");

        AppDriver.simulate();
        assertTrue(MainActivity.hasResults);
        assertEquals(0, SimCredits.adCredits);
        assertEquals(0, activity.loadIntPreference("ADFREE", 25));
        assertEquals("0", ((TextView) AppDriver.page(0).findViewById(R.id.simRemaining)).getText().toString());

        // Clearing resultText first means a non-empty value proves this press ran a battle, here
        // through the ad's close rather than a credit.
        MainActivity.resultText = "";
        AppDriver.simulate();
        assertFalse(MainActivity.resultText.isEmpty());
        assertEquals(0, SimCredits.adCredits);

        // The third press needs a second ad to close, so it only fights if handleAdClosed reloaded
        // the interstitial.
        MainActivity.resultText = "";
        AppDriver.simulate();
        assertFalse("the next ad is loaded when one closes", MainActivity.resultText.isEmpty());
    }

    @Test
    public void boughtAdRemovalsUseNoCreditAndDropTheBanner() throws Exception {
        MainActivity activity = AppDriver.start();
        assertEquals(View.VISIBLE, MainActivity.adView.getVisibility());
        activity.billingHelper.recordPurchase("remove_ad_full", MainActivity.PURCHASE_PAYLOAD);
        activity.billingHelper.recordPurchase("remove_ad_banner", MainActivity.PURCHASE_PAYLOAD);
        activity.billingHelper.queryPurchases(activity.purchaseQueryListener);

        assertEquals(View.GONE, MainActivity.adView.getVisibility());
        assertNull(MainActivity.adView.getBackground());
        AppDriver.enterFleets("200", "100");
        AppDriver.simulate();
        assertTrue(MainActivity.hasResults);
        // 25 is onCreate's default credit count. It stays untouched because, with showFullAds off,
        // Simulate calls simulate() directly.
        assertEquals(25, SimCredits.adCredits);
    }
}
