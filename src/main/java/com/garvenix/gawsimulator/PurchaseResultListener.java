/*
 * Reacts to a finished purchase flow. It checks the result and then activity.verifyPurchase, logs
 * success, and applies the bought item at once by its SKU. Credit and donation SKUs go to
 * billingHelper.consume with the activity's consumeListener. The other SKUs set the same static
 * MainActivity flags that InventoryListener derives from a queried inventory. A failed or
 * unverified purchase only logs a message and changes no state.
 */
package com.garvenix.gawsimulator;

import android.util.Log;
import android.view.View;

import com.billing.BillingResult;
import com.billing.Purchase;
import com.billing.PurchaseListener;

class PurchaseResultListener implements PurchaseListener {

    final MainActivity activity;

    PurchaseResultListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, Purchase purchase) {
        // Returns before the result is read when the helper is gone, so a late callback changes
        // nothing.
        if (activity.billingHelper == null)
            return;
        // A failed result is logged without calling verifyPurchase.
        if (result.isFailure())
            Log.i("GAWSimulator", "Google Billing Failed!");
        else
        if (!activity.verifyPurchase(purchase))
        {
            Log.i("GAWSimulator", "Google Billing Failed!");
        } else
        {
            Log.i("GAWSimulator", "Purchase Successful. THANK YOU!");
            Log.i("GAWSimulator", "A restart may be required before the item takes effect.");
            // The SKU checks are separate ifs, not else-if; "unlock_max_mich" matches here to
            // store its info and again below to set its flag.
            if (purchase.getSku().equals("unlock_max_mich"))
                com.garvenix.gawsimulator.MainActivity.michPurchaseInfo = purchase.getInfo();
            // Consumable SKUs are not flagged here; the consume listener handles them once the
            // consume finishes.
            if (purchase.getSku().equals("buy_100"))
                activity.billingHelper.consume(purchase, activity.consumeListener);
            if (purchase.getSku().equals("donate_1"))
                activity.billingHelper.consume(purchase, activity.consumeListener);
            if (purchase.getSku().equals("donate_5"))
                activity.billingHelper.consume(purchase, activity.consumeListener);
            if (purchase.getSku().equals("donate_10"))
                activity.billingHelper.consume(purchase, activity.consumeListener);
            if (purchase.getSku().equals("remove_ad_full"))
                com.garvenix.gawsimulator.MainActivity.showFullAds = false;
            if (purchase.getSku().equals("remove_ad_banner")){
                com.garvenix.gawsimulator.MainActivity.showBannerAds = false;
	            // Same teardown as in InventoryListener, so the banner goes away without waiting
	            // for a new inventory query.
	            if(!MainActivity.showBannerAds && MainActivity.adView != null) {
	            	MainActivity.adView.setVisibility(View.GONE);
	            	MainActivity.adView.destroy();
	            }
            }
            if (purchase.getSku().equals("unlock_max_tech"))
                com.garvenix.gawsimulator.MainActivity.maxTechUnlocked = true;
            if (purchase.getSku().equals("unlock_max_ship"))
                com.garvenix.gawsimulator.MainActivity.maxShipUnlocked = true;
            if (purchase.getSku().equals("unlock_max_iter"))
                com.garvenix.gawsimulator.MainActivity.maxIterUnlocked = true;
            if (purchase.getSku().equals("unlock_max_mich"))
                com.garvenix.gawsimulator.MainActivity.maxMichUnlocked = true;
            if (purchase.getSku().equals("unlock_max_plyr"))
                com.garvenix.gawsimulator.MainActivity.maxPlayerUnlocked = true;
            // detailedResultsLocked is inverted, so buying the item clears it to false.
            if (purchase.getSku().equals("unlock_detailed_results"))
                com.garvenix.gawsimulator.MainActivity.detailedResultsLocked = false;
        }
    }
}
