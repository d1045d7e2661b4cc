/*
 * Builds the main activity through its whole lifecycle and idles the main looper. It then prints
 * each pager page title and every text on the settings page, one per line.
 */
package com.garvenix.gawsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, and prints what the first screen holds
 * (README: the start command). Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work queued during setup, so the pager's fragments have views before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        System.out.println("Pages:");
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("  " + pager.getAdapter().getPageTitle(i));
        }
        System.out.println("Settings page:");
        print(MainActivity.simulation.getItem(0).getView());
    }

    /**
     * This is a depth-first walk. A TextView prints its text, a ViewGroup recurses into its
     * children in order, and any other view prints nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
