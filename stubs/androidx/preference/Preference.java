// Stand-in for AndroidX's Preference: a keyed entry shown as a row with its title and summary.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.ClickActionListener;

import t0.y_2;

public class Preference {
    public final Context r;
    public String key, title, summary;
    public y_2 manager;

    public Preference(Context context) {
        this.r = context;
    }

    /** Attaches to the manager. */
    public void j(y_2 manager) {
        this.manager = manager;
    }

    /** Detaches from the manager. */
    public void m() {
        manager = null;
    }

    /** Performs a click on the row. */
    public void s(View view) {
    }

    /** The row shown in the list. */
    public View view(ViewGroup parent) {
        LinearLayout row = new LinearLayout(r);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(32, 24, 32, 24);
        TextView titleView = new TextView(r);
        titleView.setText(title);
        titleView.setTextSize(18);
        row.addView(titleView);
        if (summary != null) {
            TextView summaryView = new TextView(r);
            summaryView.setText(summary);
            row.addView(summaryView);
        }
        row.setOnClickListener(new ClickActionListener(1, this));
        return row;
    }
}
