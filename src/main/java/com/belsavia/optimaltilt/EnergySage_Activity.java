package com.belsavia.optimaltilt;

import android.os.Bundle;
import android.widget.TextView;

import app.widget.ClickActionListener;

import d.s_2;

/**
 * Tells about solar quotes from EnergySage; the button opens its page.
 */
public class EnergySage_Activity extends s_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_layout);
        N(findViewById(R.id.toolbar));
        n().E(true);
        ((TextView) findViewById(R.id.link_text)).setText(R.string.energysage_text);
        findViewById(R.id.link_button).setOnClickListener(new ClickActionListener(2, this));
    }
}
