/*
 * Checks how purchases set MainActivity's static flags. At start nothing is owned, and every store
 * item opens a flow that leaves all flags locked. Recorded purchases apply on an inventory query
 * only when they carry PURCHASE_PAYLOAD, a finished purchase applies at once, and a failed billing
 * setup shows the demo-mode dialog.
 */
package com.garvenix.gawsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.billing.BillingResult;
import com.billing.Purchase;
import com.jalralia.SimCredits;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchasesTest {

    @Test
    public void nothingIsOwnedAndAStorePurchaseEndsUnpaid() {
        AppDriver.start();
        assertLocked();

        AppDriver.page(0).findViewById(R.id.store).performClick();
        AlertDialog store = ShadowAlertDialog.getLatestAlertDialog();
        // There are twelve items, one per entry of STORE_SKUS. Clicking one calls
        // MainActivity.onClick with its index, which launches that SKU's purchase flow.
        assertEquals(12, shadowOf(store).getItems().length);
        for (int i = 0; i < 12; i++) {
            shadowOf(store).clickOnItem(i);
        }
        // Idling lets any queued flow results arrive before the checks. The flags must stay locked
        // and the 25 default credits unchanged, so buy_100 added nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertLocked();
        assertEquals(25, SimCredits.adCredits);
    }

    /**
     * Checks the default of every purchase flag: both ad kinds on, all five max unlocks off and
     * detailed results locked.
     */
    private static void assertLocked() {
        assertTrue(MainActivity.showFullAds);
        assertTrue(MainActivity.showBannerAds);
        assertFalse(MainActivity.maxTechUnlocked || MainActivity.maxShipUnlocked || MainActivity.maxMichUnlocked
                || MainActivity.maxIterUnlocked || MainActivity.maxPlayerUnlocked);
        assertTrue(MainActivity.detailedResultsLocked);
    }

    @Test
    public void recordedPurchasesTakeEffectOnlyWithTheAppsPayload() throws Exception {
        MainActivity activity = AppDriver.start();
        activity.billingHelper.recordPurchase("buy_100", MainActivity.PURCHASE_PAYLOAD);
        activity.billingHelper.recordPurchase("unlock_detailed_results", MainActivity.PURCHASE_PAYLOAD);
        // This purchase carries a different payload, so verifyPurchase rejects it and max tech
        // stays locked while the other two purchases apply.
        activity.billingHelper.recordPurchase("unlock_max_tech", "another payload");
        activity.billingHelper.queryPurchases(activity.purchaseQueryListener);

        // 125 is the 25 default credits plus 100 from buy_100, and the same total is saved under
        // "ADFREE".
        assertEquals(125, SimCredits.adCredits);
        assertEquals(125, activity.loadIntPreference("ADFREE", 25));
        assertFalse(MainActivity.detailedResultsLocked);
        assertFalse(MainActivity.maxTechUnlocked);

        // A second query would add another 100 if buy_100 were still owned, so a total of 125
        // shows the first query consumed it.
        activity.billingHelper.queryPurchases(activity.purchaseQueryListener);
        assertEquals("buy_100 is consumed once", 125, SimCredits.adCredits);
    }

    @Test
    public void aFinishedPurchaseSetsItsFlagAtOnce() throws Exception {
        MainActivity activity = AppDriver.start();
        String info = new JSONObject().put("developerPayload", MainActivity.PURCHASE_PAYLOAD).toString();
        // Calls the flow listener directly with response code 0 and an info JSON carrying the
        // app's payload, so no store flow is involved.
        new PurchaseResultListener(activity).onPurchaseFinished(new BillingResult(0, "OK"), new Purchase("unlock_max_ship", info));
        assertTrue(MainActivity.maxShipUnlocked);
    }

    @Test
    public void aFailedSetupFallsBackToDemoMode() {
        MainActivity activity = AppDriver.start();
        // failSetup makes the following startSetup report failure, and the setup listener answers
        // with the demo-mode dialog.
        activity.billingHelper.failSetup();
        activity.billingHelper.startSetup(new BillingSetupListener(activity));
        assertEquals("Defaulting to DEMO mode!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
