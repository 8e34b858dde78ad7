/*
 * Wraps a binder as a client for the Maps ICameraUpdateFactoryDelegate interface, passing 3 to its
 * superclass.
 */
package app.maps.stubs;

import android.os.IBinder;

import com.google.android.gms.internal.ads.aa;

public final class CameraUpdateFactoryProxy extends aa {
	public CameraUpdateFactoryProxy(IBinder binder) {
		super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
	}
}
