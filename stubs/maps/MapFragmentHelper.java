// Stand-in for the Maps SDK's map fragment lifecycle helper: the delegate and the callbacks waiting for it.
package maps;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MapFragmentHelper {
    public MapDelegate delegate;
    public final List<Object> pendingCallbacks = new ArrayList<>();

    // Sets the delegate and asks it for the map (getMapAsync, code 12) for each waiting callback.
    public void start(MapDelegate created) {
        delegate = created;
        for (Object callback : pendingCallbacks) {
            try {
                Parcel parcel = created.remote.m0();
                s4.b_2.c(parcel, new t4.g_2(callback));
                created.remote.N3(parcel, MapFragmentService.GET_MAP_ASYNC);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.h_2(e);
            }
        }
        pendingCallbacks.clear();
    }
}
