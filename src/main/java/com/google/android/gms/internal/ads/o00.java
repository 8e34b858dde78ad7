/*
 * Builds an object chosen by the kind fixed at construction. Kinds 0, 3 and any unlisted value
 * wrap a value from the source in an e50. Kind 2 returns the source's value after t4.d_2.m0. Kind
 * 1 caches a j10 on the k40 passed as extra.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class o00 implements ee1
{
    public final ke1 b;
    public final int a;

    public final Object c;

    public o00(final Object extra, final ke1 source, final int kind) {
        super();
        this.a = kind;
        this.c = extra;
        this.b = source;
    }
    
    @Override
    public final Object c() {
        final int kind = this.a;
        final ke1 source = this.b;
        switch (kind) {
            case 0: {
                final n00 value = (n00)source.c();
                return new e50(value, gs.f);
            }
            case 1: {
                final k40 holder = (k40)this.c;
                // Kind 1 needs the source to be an ie1, and kind 3 needs an ia0; any other type
                // throws ClassCastException.
                final Set set = ((ie1)source).c();
                // Only the first kind-1 call builds the j10; later calls reuse holder.p and ignore
                // the new set.
                if (holder.p == null) {
                    holder.p = new j10(set);
                }
                final j10 p = holder.p;
                t4.d_2.m0(p);
                return p;
            }
            case 2: {
                final f80 value = (f80)source.c();
                t4.d_2.m0(value);
                return value;
            }
            case 3: {
                final qu value = (qu)((ia0)source).a.c();
                return new e50(new ox(1, value), gs.e);
            }
            default: {
                final wp0 value = (wp0)source.c();
                return new e50(value, gs.f);
            }
        }
    }
}
