// Stands in for a minified two-slot holder: the ProductDetailsParams builder (s details, t offer token) and the billing event logger (e0).
package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.google.android.gms.internal.play_billing.v1_2;

public final class m3_2 {
    public final int kind;
    public Object s;
    public Object t;

    public m3_2(int kind, Object s) {
        this.kind = kind;
        this.s = s;
    }

    public void e0(v1_2 entry) {
        Log.w("BillingLogger", "failure " + entry.failureCode + " in operation " + entry.operation + ": " + entry.result.responseCode + " " + entry.result.debugMessage);
    }
}
