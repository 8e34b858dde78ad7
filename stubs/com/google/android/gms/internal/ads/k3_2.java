// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public interface k3_2 {
    b0_2 b();

    void s(b0_2 b);
}
