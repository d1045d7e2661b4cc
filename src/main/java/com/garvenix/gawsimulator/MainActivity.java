package com.garvenix.gawsimulator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.billing.BillingHelper;
import com.billing.ConsumeListener;
import com.billing.InventoryQueryListener;
import com.billing.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jalralia.SimCredits;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the pager of settings, player and results pages, runs the battle between the active
 * fleets and keeps the purchase and ad state that the other classes read.
 */
public class MainActivity extends FragmentActivity implements DialogInterface.OnClickListener {

    // Active players on each side, 1 to 6
    public static int attackerCount = 1;
    public static int defenderCount = 1;
    public static FleetPagerAdapter simulation;

    // Last battle, read by the results page
    public static boolean hasResults = false;
    public static String resultText = "";
    public static boolean showPlunder = false;
    public static int roundCount = 0;

    // Purchases; the inventory query sets them at every start
    public static boolean showFullAds = true;
    public static boolean showBannerAds = true;
    public static AdView adView;
    public static boolean maxTechUnlocked = false;
    public static boolean maxShipUnlocked = false;
    public static boolean maxMichUnlocked = false;
    public static boolean maxIterUnlocked = false;
    public static boolean maxPlayerUnlocked = false;
    public static String michPurchaseInfo;
    public static boolean detailedResultsLocked = true;

    // Sent with every purchase flow; verifyPurchase accepts only purchases that carry it
    static final String PURCHASE_PAYLOAD = "GAWSimulator purchase";
    static final String[] STORE_SKUS = {"remove_ad_full", "remove_ad_banner", "buy_100", "unlock_max_tech",
            "unlock_max_ship", "unlock_max_mich", "unlock_max_iter", "unlock_max_plyr", "unlock_detailed_results",
            "donate_1", "donate_5", "donate_10"};

    BillingHelper billingHelper;
    InventoryQueryListener purchaseQueryListener;
    ConsumeListener consumeListener;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A new pager holds new fleets: one player a side and no report of an earlier battle
        attackerCount = 1;
        defenderCount = 1;
        hasResults = false;
        SimCredits.adCredits = loadIntPreference("ADFREE", 25);

        simulation = new FleetPagerAdapter(getSupportFragmentManager(), this);
        ((ViewPager) findViewById(R.id.viewpager)).setAdapter(simulation);

        adView = (AdView) findViewById(R.id.adView);
        if (showBannerAds) {
            adView.loadAd();
        }
        interstitialAd = new InterstitialAd();
        interstitialAd.setAdListener(new AdCloseListener(this));
        interstitialAd.loadAd();

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        refreshSystemUi();

        purchaseQueryListener = new InventoryListener(this);
        consumeListener = new ConsumeResultListener(this);
        billingHelper = new BillingHelper();
        billingHelper.startSetup(new BillingSetupListener(this));
    }

    // Load the next full-screen ad once the last one has closed
    public void handleAdClosed() {
        interstitialAd.loadAd();
    }

    // Hide the status and navigation bars until the user swipes them back for a moment
    public void refreshSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Fights up to 6 rounds between the active attackers (fleets 0-5) and defenders (fleets 6-11).
     * In each round every fleet with ships fires at one enemy fleet with ships, and losses are
     * removed only after all have fired.
     */
    public void simulate() {
        List<Fleet> attackers = Arrays.asList(simulation.getPlayers()).subList(0, attackerCount);
        List<Fleet> defenders = Arrays.asList(simulation.getPlayers()).subList(6, 6 + defenderCount);
        List<Fleet> active = new ArrayList<Fleet>(attackers);
        active.addAll(defenders);

        // Every setting is checked before any units are built; Fleet logs what it refused
        for (Fleet fleet : active) {
            if (fleet.loadSettings() != 0) {
                showSimulationError();
                return;
            }
        }
        for (Fleet fleet : active) {
            if (fleet.initUnits() != 0) {
                showSimulationError();
                return;
            }
        }

        roundCount = 0;
        while (roundCount < 6 && countShips(attackers) > 0 && countShips(defenders) > 0) {
            for (Fleet shooter : active) {
                if (shooter.getShipCount() > 0) {
                    pickTarget(attackers.contains(shooter) ? defenders : attackers).attack(shooter, roundCount);
                }
            }
            for (Fleet fleet : active) {
                fleet.buildRound(roundCount);
            }
            roundCount++;
        }

        for (Fleet fleet : active) {
            fleet.storeCounts();
            fleet.getPanel().refreshOutputs();
        }

        boolean attackersLeft = countShips(attackers) > 0;
        boolean defendersLeft = countShips(defenders) > 0;
        if (attackersLeft == defendersLeft) {
            resultText = "Draw";
        } else {
            resultText = attackersLeft ? "Attackers win" : "Defenders win";
        }
        showPlunder = attackersLeft && !defendersLeft;
        hasResults = true;
        simulation.getResults().populate(null);
    }

    private int countShips(List<Fleet> side) {
        int ships = 0;
        for (Fleet fleet : side) {
            ships += fleet.getShipCount();
        }
        return ships;
    }

    // An enemy fleet with ships, drawn in proportion to the ships each has
    private Fleet pickTarget(List<Fleet> enemies) {
        int draw = SimCredits.random.nextInt(countShips(enemies));
        for (Fleet enemy : enemies) {
            draw -= enemy.getShipCount();
            if (draw < 0) {
                return enemy;
            }
        }
        return null;
    }

    private void showSimulationError() {
        new AlertDialog.Builder(this).setTitle("Unable to simulate").setMessage("The battle could not be simulated. Please check the values of every player.").setPositiveButton(android.R.string.ok, new MainDialogClickListener(this)).show();
    }

    public int loadIntPreference(String key, int defaultValue) {
        return getSharedPreferences("GAWSimulator", MODE_PRIVATE).getInt(key, defaultValue);
    }

    public void saveIntPreference(String key, int value) {
        getSharedPreferences("GAWSimulator", MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    // Accept a purchase only when its info carries the payload this app sent with the flow
    boolean verifyPurchase(Purchase purchase) {
        try {
            return PURCHASE_PAYLOAD.equals(new JSONObject(purchase.getInfo()).optString("developerPayload"));
        } catch (JSONException e) {
            return false;
        }
    }

    // List the store's items; choosing one starts its purchase flow in onClick
    public void showStore() {
        new AlertDialog.Builder(this).setTitle("Store").setItems(STORE_SKUS, this).setNegativeButton(android.R.string.cancel, new NoOpClickListener(this)).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        billingHelper.launchPurchaseFlow(STORE_SKUS[which], PURCHASE_PAYLOAD, new PurchaseResultListener(this));
    }
}
