/*
 * Handles the result of consuming a purchase: when "buy_100" is consumed successfully, it adds 100
 * to the stored "ADFREE" count, copies the new total into SimCredits.adCredits and refreshes the
 * remaining-count text inside the view pager. It does nothing once the activity's billingHelper is
 * null.
 */
package com.garvenix.gawsimulator;

import android.view.View;
import android.widget.TextView;

import com.jalralia.SimCredits;
import com.billing.BillingResult;
import com.billing.ConsumeListener;
import com.billing.Purchase;

import java.text.NumberFormat;

class ConsumeResultListener implements ConsumeListener {

    final MainActivity activity;

    ConsumeResultListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public void onConsumeFinished(Purchase purchase, BillingResult result) {
        if (activity.billingHelper == null) {
			return;
		}

		if (purchase.getSku().equals("buy_100") && result.isSuccess()) {
			TextView temp;
			// Example: with nothing stored the default 25 is read, so 125 is saved and shown, and
			// each later consume adds another 100.
			int portion1 = activity.loadIntPreference("ADFREE", 25);
            activity.saveIntPreference("ADFREE", portion1 + 100);
            SimCredits.adCredits = portion1 + 100;
        	View mViewPager = activity.findViewById(R.id.viewpager);

        	temp =  (TextView) mViewPager.findViewById(R.id.simRemaining);
        	// The number is formatted with the default locale's grouping, so 1125 may appear as
        	// "1,125"; the update is skipped if the view isn't found.
        	if(temp != null) temp.setText(NumberFormat.getIntegerInstance().format(SimCredits.adCredits));
		}
    }
}
