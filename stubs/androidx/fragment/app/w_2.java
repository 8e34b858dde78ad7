// Stand-in for AndroidX's FragmentManager: wraps the framework fragment manager.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentManager;

public final class w_2 {
    public final FragmentManager manager;

    public w_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final Fragment findFragment(int id) {
        return manager.findFragmentById(id);
    }
}
