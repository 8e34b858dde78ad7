// Stands in for Play Billing's log entry of a failed call.
package com.google.android.gms.internal.play_billing;

import billingclient.BillingResult;

public final class v1_2 {
    public final int failureCode;
    public final int operation;
    public final BillingResult result;

    public v1_2(int failureCode, int operation, BillingResult result) {
        this.failureCode = failureCode;
        this.operation = operation;
        this.result = result;
    }
}
