/*
 * Holds one d.c_2 value, set at construction and never reassigned.
 */
package com.google.android.gms.internal.ads;

public final class l11 {
    public final d.c_2 a;
    
    public l11(final d.c_2 config) {
        super();
        this.a = config;
    }
}
