// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public class ox {
    public ox(int kind, qu webView) {
    }
}
