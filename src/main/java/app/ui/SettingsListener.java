package app.ui;

import android.content.SharedPreferences;
import android.view.WindowManager;

import d.s_2;

/**
 * Keeps the screen of the registering activity on while "key_screen_on" is set. kind names the
 * registering screen: 2 Location_Activity, 4 MonthlyTilt, 5 SettingsActivity, 6 Tilt_Activity, and
 * any other value the launcher.
 */
public final class SettingsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int kind;

    public final s_2 activity;

    public SettingsListener(s_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        // The preferences hold their listeners weakly, so the activity keeps this one alive.
        activity.prefListener = this;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Changes to any other preference leave the window flag as it is.
        if (!"key_screen_on".equals(key)) {
            return;
        }
        // A removed key reads as false and so clears the flag.
        if (preferences.getBoolean(key, false)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
