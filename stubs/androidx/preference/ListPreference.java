// Stand-in for AndroidX's ListPreference: only the stored value that a summary provider reads.
package androidx.preference;

import android.content.Context;

import t0.y_2;

public class ListPreference extends Preference {
    public ListPreference(Context context) {
        super(context);
    }

    /** The stored value, or null. */
    public String z() {
        return y_2.a(r).getString(key, null);
    }
}
