// Stand-in for AndroidX's PreferenceFragmentCompat: a framework fragment that lists its screen's preferences.
package t0;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.preference.Preference;

public abstract class q_2 extends Fragment {
    public y_2 k0;
    public LinearLayout list;
    /** A screen is waiting to be shown. */
    public boolean m0;
    /** The list view exists. */
    public boolean n0;
    /** Message 1 shows the screen. */
    public final Handler p0 = new Handler(Looper.getMainLooper(), message -> {
        bind();
        return true;
    });

    /** Called when the preferences are to be created. */
    public abstract void N();

    public final Context i() {
        return getContext();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q(savedInstanceState);
    }

    public void q(Bundle savedInstanceState) {
        k0 = new y_2(i());
        N();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(i());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        n0 = true;
        if (m0) {
            bind();
        }
    }

    public final void bind() {
        list.removeAllViews();
        if (k0.g != null) {
            for (Preference preference : k0.g.children) {
                list.addView(preference.view(list));
            }
        }
    }
}
