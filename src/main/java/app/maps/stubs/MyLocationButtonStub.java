package app.maps.stubs;

import android.os.Parcel;

public abstract class MyLocationButtonStub extends r4.a_2 {
	public MyLocationButtonStub() {
		super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener", 1);
	}

	@Override
	public final boolean z(int opCode, Parcel reply, Parcel data) {
		if (opCode == 1) {
			data.writeNoException();
			int i = s4.b_2.a;
			// Reply false: the click is not consumed.
			data.writeInt(0);
			return true;
		}
		return false;
	}
}
