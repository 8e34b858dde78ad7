// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public class u_2 extends b0_2 {
    public u_2(long a, long b) {
    }
}
