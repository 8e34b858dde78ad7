package com.belsavia.optimaltilt;

import android.os.Bundle;

import d.s_2;

/**
 * Tells about solar quotes from EnergySage; the button opens its page.
 */
public class EnergySage_Activity extends s_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared link screen; action 2 selects this screen's button case.
        Get_API_Activity.showLink(this, R.string.energysage_text, 2);
    }
}
