/*
 * Wraps an en1 and pairs it with an f30 value. A, a, c and h forward to the wrapped en1, and b
 * returns the stored f30. Two ll1 objects are equal only when both their en1 and their f30 values
 * are equal.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements en1 {
    public final f30 b;
    public final en1 a;
    
    public ll1(final en1 list, final f30 meta) {
        super();
        this.a = list;
        this.b = meta;
    }
    
    @Override
    public final int A(int n) {
        return a.A(n);
    }
    
    @Override
    public final int a() {
        return this.a.a();
    }
    
    @Override
    public final f30 b() {
        return this.b;
    }
    
    @Override
    public final z5_2 c(int n) {
        return a.c(n);
    }
    
    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            if (!(obj instanceof ll1)) {
                return false;
            }
            if (this.a.equals(((ll1)obj).a)) {
                if (this.b.equals(((ll1)obj).b)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }
    
    @Override
    public final int h() {
        return this.a.h();
    }
    
    @Override
    public final int hashCode() {
        // Both hashes feed the result, so equal objects hash alike; with both hashes 0 the result
        // is 527 * 31 = 16337.
        return this.a.hashCode() + (this.b.hashCode() + 527) * 31;
    }
}
