// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public class i60 {
    public i60(u5_2 future, ob loader, int kind) {
    }
}
