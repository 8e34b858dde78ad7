// Stand-in for AndroidX's SwitchPreference: a row with a switch that writes its boolean to the preferences.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import app.widget.ClickActionListener;

import t0.y_2;

public class SwitchPreference extends Preference {
    public Switch toggle;

    public SwitchPreference(Context context) {
        super(context);
    }

    @Override
    public void s(View view) {
        // Unlike AndroidX, whose click asks the change listener before saving, this flips the
        // stored boolean directly, and a missing key counts as false.
        boolean checked = !y_2.a(r).getBoolean(key, false);
        y_2.a(r).edit().putBoolean(key, checked).apply();
        toggle.setChecked(checked);
    }

    @Override
    public View view(ViewGroup parent) {
        LinearLayout row = new LinearLayout(r);
        View text = super.view(row);
        text.setClickable(false);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toggle = new Switch(r);
        toggle.setChecked(y_2.a(r).getBoolean(key, false));
        toggle.setClickable(false);
        row.addView(toggle);
        row.setOnClickListener(new ClickActionListener(1, this));
        return row;
    }
}
