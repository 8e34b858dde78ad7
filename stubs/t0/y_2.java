// Stand-in for AndroidX's PreferenceManager: the default preferences file and the screen it holds.
package t0;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public final class y_2 {
    public final Context context;
    /** Editor for values written while the screen is inflated; null when none were written. */
    public SharedPreferences.Editor d;
    /** True while preferences are being inflated and attached. */
    public boolean e;
    /** The shown screen. */
    public PreferenceScreen g;

    public y_2(Context context) {
        this.context = context;
    }

    /** The default shared preferences. */
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(b(context), Context.MODE_PRIVATE);
    }

    /** The default shared preferences' name. */
    public static String b(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
