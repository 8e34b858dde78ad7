// Stands in for the Mobile Ads SDK's banner AdView: a placeholder (solid colour and the word "Ad") that keeps its last request.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import adload.AdParams;

public final class AdView extends TextView {
    // The last request; its extras hold "npa" = "1" for non-personalized ads.
    public AdParams request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(AdParams request) {
        this.request = request;
        setBackgroundColor(Color.rgb(0xB0, 0xBE, 0xC5));
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        setText("Ad");
    }
}
