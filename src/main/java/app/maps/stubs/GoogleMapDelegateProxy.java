/*
 * Wraps an IBinder as a proxy for the IGoogleMapDelegate interface, passing that descriptor and 3
 * to the superclass.
 */
package app.maps.stubs;

import android.os.IBinder;

import com.google.android.gms.internal.ads.aa;

public final class GoogleMapDelegateProxy extends aa {
    public GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate",  3);
    }
}
