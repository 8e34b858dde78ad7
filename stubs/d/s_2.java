// Stand-in for AppCompat's activity base: the framework Activity with the short member names this app calls.
package d;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.w_2;

public class s_2 extends Activity {

    /**
     * Keeps a preference listener reachable while the activity lives; SharedPreferences holds its
     * listeners weakly.
     */
    public Object prefListener;

    /** The support action bar, or null when the window has none. */
    public final Bar n() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new Bar(actionBar);
    }

    /** Sets the toolbar as the action bar. */
    public final void N(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The fragment manager. */
    public final w_2 o() {
        // A new wrapper on every call, unlike FragmentActivity, which returns the same manager
        // each time.
        return new w_2(getFragmentManager());
    }

    /** Runs the base onPause, for subclasses that override it without calling super. */
    public final void D() {
        super.onPause();
    }

    /** Runs the base onResume, for subclasses that override it without calling super. */
    public final void I() {
        super.onResume();
    }

    public static final class Bar {
        public final ActionBar actionBar;

        public Bar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Shows the up arrow. */
        public final void E(boolean enabled) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }

        /** Lets the home button be clicked. */
        public final void F() {
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
