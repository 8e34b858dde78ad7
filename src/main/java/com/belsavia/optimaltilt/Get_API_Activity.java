package com.belsavia.optimaltilt;

import android.os.Bundle;
import android.widget.TextView;

import app.widget.ClickActionListener;

import d.s_2;

/**
 * Tells about the solar data API; the button opens its portal.
 */
public class Get_API_Activity extends s_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Action 4 selects this screen's link case in ClickActionListener.
        showLink(this, R.string.api_text, 4);
    }

    /** Shows a link screen: its text, and a button that opens the link through ClickActionListener. */
    public static void showLink(s_2 activity, int text, int action) {
        // Must run first: the toolbar, text and button below are looked up in link_layout.
        activity.setContentView(R.layout.link_layout);
        activity.N(activity.findViewById(R.id.toolbar));
        activity.n().E(true);
        ((TextView) activity.findViewById(R.id.link_text)).setText(text);
        activity.findViewById(R.id.link_button).setOnClickListener(new ClickActionListener(action, activity));
    }
}
