package com.garvenix.gawsimulator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app as a user would: starts it, turns the pager's pages, types and reads views.
 */
final class AppDriver {

    static MainActivity activity;

    static MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ViewPager pager() {
        return (ViewPager) activity.findViewById(R.id.viewpager);
    }

    // Turns to the page and returns its view
    static View page(int position) {
        pager().setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return MainActivity.simulation.getItem(position).getView();
    }

    static void type(View page, Object tagOrId, String text) {
        TextView input = (TextView) (tagOrId instanceof Integer ? page.findViewById((Integer) tagOrId) : page.findViewWithTag(tagOrId));
        input.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Presses Simulate on the settings page
    static void simulate() {
        page(0).findViewById(R.id.simulate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Light Fighters for attacker 1 against Rocket Launchers and 1,000,000 metal for defender 1
    static void enterFleets(String fighters, String launchers) {
        type(page(1), "Light Fighter", fighters);
        View defender = page(2);
        type(defender, "Rocket Launcher", launchers);
        type(defender, "Metal", "1000000");
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
