package com.jalralia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvenix.gawsimulator.MainActivity;
import com.garvenix.gawsimulator.R;

import java.text.NumberFormat;
import java.util.Random;

/**
 * The settings tab: how many attackers and defenders fight, the simulations left without a
 * full-screen ad, the Simulate button and the store.
 */
public class SimCredits extends Fragment implements View.OnClickListener {
    /**
     * Simulations left without a full-screen ad, saved under the preference "ADFREE".
     */
    public static int adCredits;
    public static Random random = new Random();
    private String title;
    private int indicatorColor;

    public static SimCredits newInstance(String title, int indicatorColor)
    {
        // These keys must match the ones read in onCreate and by the pager's page titles.
        Bundle args = new Bundle();
        args.putCharSequence("Title", title);
        args.putInt("Indicator Color", indicatorColor);
        SimCredits f = new SimCredits();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup baseContainer, Bundle savedInstanceState)
    {
        View settingsTab = inflater.inflate(R.layout.settings_tab, baseContainer, false);
        // The watchers are attached after the current counts are shown, so showing them changes nothing.
        EditText attackers = (EditText) settingsTab.findViewById(R.id.attackers);
        attackers.setText(String.valueOf(MainActivity.attackerCount));
        attackers.addTextChangedListener(new CountInputWatcher(true));
        EditText defenders = (EditText) settingsTab.findViewById(R.id.defenders);
        defenders.setText(String.valueOf(MainActivity.defenderCount));
        defenders.addTextChangedListener(new CountInputWatcher(false));
        ((TextView) settingsTab.findViewById(R.id.simRemaining)).setText(NumberFormat.getIntegerInstance().format(adCredits));
        settingsTab.findViewById(R.id.simulate).setOnClickListener(this);
        settingsTab.findViewById(R.id.store).setOnClickListener(this);
        return settingsTab;
    }

    /**
     * Simulate uses a credit while full-screen ads are on. With none left the ad is shown, and
     * the battle runs when it closes (AdCloseListener).
     */
    @Override
    public void onClick(View v)
    {
        MainActivity activity = (MainActivity) getActivity();
        if (v.getId() == R.id.store) {
            activity.showStore();
        } else if (!MainActivity.showFullAds) {
            activity.simulate();
        } else if (adCredits > 0) {
            adCredits--;
            activity.saveIntPreference("ADFREE", adCredits);
            ((TextView) getView().findViewById(R.id.simRemaining)).setText(NumberFormat.getIntegerInstance().format(adCredits));
            activity.simulate();
        } else {
            activity.interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        title = args.getCharSequence("Title").toString();
        indicatorColor = args.getInt("Indicator Color");
    }
}
