// Stand-in for the Maps SDK's GoogleMap: adds markers, moves the camera and clears the map through the map delegate.
package j2;

import android.os.Parcel;
import android.os.RemoteException;

import app.maps.stubs.GoogleMapDelegateProxy;

import com.google.android.gms.internal.measurement.j3_2;

public final class b_2 {
    public static final int MOVE_CAMERA = 4;
    public static final int ADD_MARKER = 11;
    public static final int CLEAR = 14;

    public final GoogleMapDelegateProxy s;

    public b_2(GoogleMapDelegateProxy s) {
        this.s = s;
    }

    // Adds a marker: int 1, position, title, y, v, w; the reply holds the marker's binder.
    public v4.a_2 b(v4.b_2 options) {
        try {
            Parcel parcel = s.m0();
            parcel.writeInt(1);
            // Only five option fields are written, unlike the Maps SDK, which sends the whole
            // MarkerOptions.
            options.r.writeToParcel(parcel, 0);
            parcel.writeString(options.s);
            parcel.writeInt(options.y ? 1 : 0);
            parcel.writeFloat(options.v);
            parcel.writeFloat(options.w);
            Parcel reply = s.l0(parcel, ADD_MARKER);
            v4.a_2 marker = new v4.a_2(reply.readStrongBinder());
            reply.recycle();
            return marker;
        } catch (RemoteException e) {
            throw new androidx.fragment.app.h_2(e);
        }
    }

    // Moves the camera: int 1, target, zoom.
    public void c(j3_2 update) {
        try {
            Parcel parcel = s.m0();
            parcel.writeInt(1);
            update.target.writeToParcel(parcel, 0);
            parcel.writeFloat(update.zoom);
            s.N3(parcel, MOVE_CAMERA);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.h_2(e);
        }
    }

    // Removes every marker.
    public void d() {
        try {
            s.N3(s.m0(), CLEAR);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.h_2(e);
        }
    }
}
