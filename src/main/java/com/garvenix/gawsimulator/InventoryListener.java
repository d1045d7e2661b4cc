/*
 * Applies a queried inventory of owned items to the static unlock and ad flags on MainActivity,
 * then consumes any credit or donation items still owned. An item counts only when it is present
 * and passes activity.verifyPurchase. The ad and detailed-results flags are inverted, so they stay
 * true unless ownership is verified. Consumes go through billingHelper with the activity's
 * consumeListener. If billingHelper is null or the query failed, nothing is assigned and earlier
 * flag values stay as they were.
 */
package com.garvenix.gawsimulator;

import android.view.View;

import com.billing.BillingResult;
import com.billing.Inventory;
import com.billing.InventoryQueryListener;
import com.billing.Purchase;

class InventoryListener implements InventoryQueryListener {

    final MainActivity activity;

    InventoryListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onInventoryQueried(BillingResult result, Inventory inventory) {
        // flag is never reassigned, so each ternary below picks true unless a verified purchase
        // makes it false.
        boolean flag = true;
        if (activity.billingHelper != null && !result.isFailure()) {
            Purchase fullAdPurchase = inventory.getPurchase("remove_ad_full");
            // Example: a missing purchase or a failed verification gives true, so full ads are
            // shown; only a verified "remove_ad_full" gives false.
            com.garvenix.gawsimulator.MainActivity.showFullAds = fullAdPurchase == null || !activity.verifyPurchase(fullAdPurchase) ? flag : false;
            Purchase bannerAdPurchase = inventory.getPurchase("remove_ad_banner");
            com.garvenix.gawsimulator.MainActivity.showBannerAds = bannerAdPurchase == null || !activity.verifyPurchase(bannerAdPurchase) ? flag : false;
            // Hides and destroys the existing banner view as soon as removal of banner ads is
            // verified.
            if(!MainActivity.showBannerAds && MainActivity.adView != null) {
            	MainActivity.adView.setVisibility(View.GONE);
            	MainActivity.adView.destroy();
            }
            Purchase creditsPurchase = inventory.getPurchase("buy_100");
            // A verified credit purchase still in the inventory is consumed here, which passes it
            // on to the activity's consume listener.
            if (creditsPurchase != null && activity.verifyPurchase(creditsPurchase)) {
                activity.billingHelper.consume(inventory.getPurchase("buy_100"), activity.consumeListener);
            }
            Purchase techPurchase = inventory.getPurchase("unlock_max_tech");
            com.garvenix.gawsimulator.MainActivity.maxTechUnlocked = techPurchase != null && activity.verifyPurchase(techPurchase);
            Purchase shipPurchase = inventory.getPurchase("unlock_max_ship");
            com.garvenix.gawsimulator.MainActivity.maxShipUnlocked = shipPurchase != null && activity.verifyPurchase(shipPurchase);
            Purchase michPurchase = inventory.getPurchase("unlock_max_mich");
            // michPurchaseInfo is stored whenever this purchase exists, even if verification then
            // fails, while the unlock flag below needs both.
            if (michPurchase != null)
                com.garvenix.gawsimulator.MainActivity.michPurchaseInfo = michPurchase.getInfo();
            com.garvenix.gawsimulator.MainActivity.maxMichUnlocked = michPurchase != null && activity.verifyPurchase(michPurchase);
            Purchase iterPurchase = inventory.getPurchase("unlock_max_iter");
            com.garvenix.gawsimulator.MainActivity.maxIterUnlocked = iterPurchase != null && activity.verifyPurchase(iterPurchase);
            Purchase playerPurchase = inventory.getPurchase("unlock_max_plyr");
            com.garvenix.gawsimulator.MainActivity.maxPlayerUnlocked = playerPurchase != null && activity.verifyPurchase(playerPurchase);
            // Donations unlock no flag; each verified one is only consumed, the same way as
            // "buy_100".
            Purchase donate1Purchase = inventory.getPurchase("donate_1");
            if(donate1Purchase != null && activity.verifyPurchase(donate1Purchase)) {
                activity.billingHelper.consume(inventory.getPurchase("donate_1"), activity.consumeListener);
            }
            Purchase donate5Purchase = inventory.getPurchase("donate_5");
            if(donate5Purchase != null && activity.verifyPurchase(donate5Purchase)) {
                activity.billingHelper.consume(inventory.getPurchase("donate_5"), activity.consumeListener);
            }
            Purchase donate10Purchase = inventory.getPurchase("donate_10");
            if(donate10Purchase != null && activity.verifyPurchase(donate10Purchase)) {
                activity.billingHelper.consume(inventory.getPurchase("donate_10"), activity.consumeListener);
            }
            Purchase detailedResultsPurchase = inventory.getPurchase("unlock_detailed_results");
            // Inverted like the ad flags: this stays true, meaning locked, unless the purchase is
            // present and verified.
            com.garvenix.gawsimulator.MainActivity.detailedResultsLocked = detailedResultsPurchase == null || !activity.verifyPurchase(detailedResultsPurchase) ? flag : false;
        }
    }
}
