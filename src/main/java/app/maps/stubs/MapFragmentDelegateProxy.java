/*
 * Wraps an IBinder as a proxy for the IMapFragmentDelegate interface, passing that descriptor and
 * 3 to the superclass.
 */
package app.maps.stubs;

import android.os.IBinder;

import com.google.android.gms.internal.ads.aa;

public final class MapFragmentDelegateProxy extends aa {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate",  3);
    }
}
