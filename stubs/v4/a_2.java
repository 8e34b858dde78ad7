// Stand-in for the Maps SDK's Marker: a handle on one marker of the map service.
package v4;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.aa;

public final class a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
    public static final int SHOW_INFO_WINDOW = 11;

    public final aa r;

    public a_2(IBinder binder) {
        r = new aa(binder, DESCRIPTOR, 0);
    }

    // Shows the marker's info window (its title).
    public void a() {
        try {
            r.N3(r.m0(), SHOW_INFO_WINDOW);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.h_2(e);
        }
    }
}
