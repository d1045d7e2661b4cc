/*
 * Checks the player pages. Typed unit counts reach the fleet's unitCountsByName and are shown
 * again when a page's view is rebuilt. Attacker and defender pages carry different sections, and a
 * long press on a unit label opens its description. The activity also restores immersive flags
 * after a system UI change.
 */
package com.garvenix.gawsimulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerPagesTest {

    @Test
    public void typedCountsAreStoredAndComeBackWhenThePageIsMadeAgain() {
        AppDriver.start();
        View attacker = AppDriver.page(1);
        AppDriver.type(attacker, "Cruiser", "25");
        // The typed value is stored under the unit's name in fleet 0, attacker 1, without any
        // Simulate press.
        assertEquals(Integer.valueOf(25), MainActivity.simulation.getPlayers()[0].unitCountsByName.get("Cruiser"));

        // Page 3 is far enough from page 1 that page 1's view is rebuilt on return, as
        // assertNotSame confirms.
        AppDriver.page(3);
        View again = AppDriver.page(1);
        assertNotSame(attacker, again);
        assertEquals("25", ((TextView) again.findViewWithTag("Cruiser")).getText().toString());
        // A negative left would place the input grid outside the page's visible area.
        assertTrue("the input grid lies on the page", ((View) again.findViewWithTag("Cruiser").getParent()).getLeft() >= 0);

        List<String> attackerTexts = AppDriver.texts(again);
        List<String> defenderTexts = AppDriver.texts(AppDriver.page(2));
        assertTrue(attackerTexts.contains("TECHNOLOGIES") && attackerTexts.contains("SHIPS"));
        assertFalse(attackerTexts.contains("Defenses") || attackerTexts.contains("Alliance Tax"));
        assertTrue(defenderTexts.contains("Defenses") && defenderTexts.contains("Resources") && defenderTexts.contains("Alliance Tax"));
    }

    @Test
    public void longPressOnALabelShowsItsDescription() {
        AppDriver.start();
        // Labels are found by a tag that puts a prefix before the unit name, while inputs use the
        // bare name.
        AppDriver.page(1).findViewWithTag("003sCruiser").performLongClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Cruiser", dialog.getTitle().toString());
        assertTrue(dialog.getMessage().toString().contains("Attack: 400"));

        // Like the large cargo ship, the small one may fire again at spy probes
        AppDriver.page(1).findViewWithTag("016sSmall Cargo Ship").performLongClick();
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Spy Probe + 8000"));
    }

    @Test
    public void systemUiStaysImmersiveAfterAVisibilityChange() {
        MainActivity activity = AppDriver.start();
        View decor = activity.getWindow().getDecorView();
        // Clearing the flags and dispatching the change acts like the bars coming back. The
        // activity's visibility listener must then set the immersive flags again.
        decor.setSystemUiVisibility(0);
        decor.dispatchSystemUiVisibilityChanged(0);
        int flags = decor.getSystemUiVisibility();
        // Only the sticky-immersive and hide bits are masked and compared, so the layout flags may
        // differ.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, flags & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN,
                flags & (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN));
    }
}
