/*
 * Subclass of d.c_2 built with 13, holding a q3.d3_2 source.
 */
package com.google.android.gms.internal.ads;

public final class oo0 extends d.c_2 {
    public final q3.d3_2 s;

    public oo0(final q3.d3_2 source) {
        super(13);
        this.s = source;
    }
}
