package com.belsavia.optimaltilt;

import android.os.Bundle;

import app.widget.ClickActionListener;

import d.s_2;

/**
 * Feedback screen: the text typed in feedback_txt is sent by mail from the send button.
 */
public class Feedback_Activity extends s_2 {
    public String feedback;
    public String message;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_layout);
        N(findViewById(R.id.toolbar));
        n().E(true);
        // Sending is handled by ClickActionListener under action 3, not in this activity.
        findViewById(R.id.send_button).setOnClickListener(new ClickActionListener(3, this));
    }
}
