// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public interface e_2 {
    long a(p_2 p);
}
