// Stand-in for AndroidX's BackStackRecord (a fragment transaction) over the framework transaction.
package androidx.fragment.app;

import android.app.Fragment;
import android.app.FragmentTransaction;

public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(w_2 manager) {
        transaction = manager.manager.beginTransaction();
    }

    /** Adds (op 1) or replaces (op 2) the fragment in the container. */
    public final void e(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    /** Commits, allowing state loss when asked. */
    public final int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
