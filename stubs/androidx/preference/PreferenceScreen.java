// Stand-in for AndroidX's PreferenceScreen: the root that holds the preferences in order.
package androidx.preference;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import t0.y_2;

public class PreferenceScreen extends Preference {
    public final List<Preference> children = new ArrayList<>();

    public PreferenceScreen(Context context) {
        super(context);
    }

    @Override
    public void j(y_2 manager) {
        super.j(manager);
        for (Preference child : children) {
            child.j(manager);
        }
    }

    @Override
    public void m() {
        super.m();
        for (Preference child : children) {
            child.m();
        }
    }

    /** The preference with this key, or null. */
    public Preference y(String key) {
        // Direct children only; AndroidX also searches nested groups.
        for (Preference child : children) {
            if (key.equals(child.key)) {
                return child;
            }
        }
        return null;
    }
}
