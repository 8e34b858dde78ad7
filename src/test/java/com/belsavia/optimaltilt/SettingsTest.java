/*
 * Robolectric tests of the keep-screen-on preference and of the up arrow. The settings list's
 * switch row writes the preference. Every listed screen must set or clear FLAG_KEEP_SCREEN_ON when
 * it opens and on each change. A custom shadow records the intent passed to navigateUpTo, so the
 * up target can be checked directly.
 */
package com.belsavia.optimaltilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsTest.UpNavigation.class)
public class SettingsTest {
    /** Records where the up arrow navigates; Robolectric's system side does not act on it. */
    @Implements(Activity.class)
    public static class UpNavigation extends ShadowActivity {
        /**
         * Static so it can be read after the click; each loop step resets it to null first, so a
         * screen that never navigates up leaves it null and the check throws.
         */
        static Intent up;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            up = upIntent;
            // Returning true reports success to the caller without any real navigation.
            return true;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private static boolean keepsScreenOn(Activity activity) {
        // True when the window's attribute flags include FLAG_KEEP_SCREEN_ON.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void settingsListsThePreferencesAndTheSwitchWritesKeepScreenOn() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The fragment sits in android.R.id.content and exposes its row container as list, which
        // must hold exactly two rows.
        LinearLayout list = ((SettingsActivity.SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content)).list;
        assertEquals(2, list.getChildCount());
        LinearLayout switchRow = (LinearLayout) list.getChildAt(0);
        // The switch row nests its title in a LinearLayout at child 0, whose first child holds the
        // label.
        assertEquals("Keep screen on", ((TextView) ((LinearLayout) switchRow.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Help", ((TextView) ((LinearLayout) list.getChildAt(1)).getChildAt(0)).getText().toString());
        // Clicking the whole row toggles both the preference and the window flag at once, with no
        // looper idle needed.
        switchRow.performClick();
        assertTrue(t0.y_2.a(context).getBoolean("key_screen_on", false));
        assertTrue(keepsScreenOn(activity));
        switchRow.performClick();
        assertEquals(false, t0.y_2.a(context).getBoolean("key_screen_on", true));
        assertEquals(false, keepsScreenOn(activity));
    }

    @Test
    public void eachScreenAppliesKeepScreenOnWhenItOpensAndWhenItChanges() {
        t0.y_2.a(context).edit().putBoolean("key_screen_on", true).commit();
        Class<?>[] screens = {Tilt_Activity.class, MonthlyTilt.class, Location_Activity.class, SettingsActivity.class, Maps_Drawer_Activity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            assertTrue(screen.getName(), keepsScreenOn(activity));
            // Each screen is checked in both directions while it runs, and the preference ends the
            // step set to true, so the next screen opens with it on.
            t0.y_2.a(context).edit().putBoolean("key_screen_on", false).commit();
            assertEquals(screen.getName(), false, keepsScreenOn(activity));
            t0.y_2.a(context).edit().putBoolean("key_screen_on", true).commit();
            assertTrue(screen.getName(), keepsScreenOn(activity));
        }
    }

    @Test
    public void upArrowsReturnToTheLauncher() {
        Class<?>[] screens = {SettingsActivity.class, Tilt_Activity.class, MonthlyTilt.class, Feedback_Activity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            UpNavigation.up = null;
            // clickMenuItem on android.R.id.home is how the action bar's up arrow arrives.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertEquals(screen.getName(), Maps_Drawer_Activity.class.getName(), UpNavigation.up.getComponent().getClassName());
        }
    }
}
