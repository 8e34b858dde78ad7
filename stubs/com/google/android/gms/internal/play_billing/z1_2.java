// Stands in for two minified factories sharing a name: Play Billing's log-entry builder (T) and the camera-update factory (B).
package com.google.android.gms.internal.play_billing;

import billingclient.BillingResult;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.maps.model.LatLng;

public final class z1_2 {
    public static v1_2 T(int failureCode, int operation, BillingResult result) {
        return new v1_2(failureCode, operation, result);
    }

    public static j3_2 B(LatLng target, float zoom) {
        return new com.google.android.gms.internal.measurement.j3_2(target, zoom);
    }
}
