/*
 * Starts the app under Robolectric and checks that its pager holds four pages, titled in this
 * order, each with a page object.
 */
package com.garvenix.gawsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsSettingsOnePlayerEachSideAndResults() {
        AppDriver.start();
        PagerAdapter adapter = AppDriver.pager().getAdapter();
        // Each title is matched exactly by equals, so the last title's trailing space must be
        // present too.
        String[] titles = {"Settings", "Attacker 1", "Defender 1", "Results "};
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], adapter.getPageTitle(i));
            assertNotNull(AppDriver.page(i));
        }
    }
}
