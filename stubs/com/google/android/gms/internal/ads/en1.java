// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public interface en1 {
    int A(int n);

    int a();

    f30 b();

    z5_2 c(int n);

    int h();
}
