// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public class c2_2 {
    public byte[] a;
    public int b;
    public int c;

    public c2_2(byte[] a, int b, int c) {
    }
}
