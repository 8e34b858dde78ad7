/*
 * Handles transaction code 1 by writing no exception followed by a zero result; any other code
 * returns false and leaves both parcels untouched.
 */
package app.maps.stubs;

import android.os.Parcel;

public abstract class MyLocationButtonStub extends r4.a_2 {
	public MyLocationButtonStub() {
		super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener", 1);
	}

	@Override
	public final boolean z(int code, Parcel data, Parcel reply) {
		if (code == 1) {
			reply.writeNoException();
			// Reply false: the click is not consumed.
			reply.writeInt(0);
			return true;
		}
		return false;
	}
}
