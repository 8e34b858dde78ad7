// Stands in for Play Billing's QueryPurchasesParams builder: r is the product type.
package com.google.android.gms.internal.ads;

public final class m_2 {
    public final int kind;
    public String r;

    public m_2(int kind) {
        this.kind = kind;
    }

    public m_2 a() {
        if (r == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return this;
    }
}
