// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public interface z91 {
    long p(long t);

    void g(long t);
}
