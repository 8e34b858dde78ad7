// Stand-in for the Maps SDK's in-process map fragment service: answers getMapAsync with its map.
package maps;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.aa;

public final class MapFragmentService extends r4.a_2 {
    public static final int GET_MAP_ASYNC = 12;

    public final MapService map;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MapFragmentService(MapService map) {
        super("com.google.android.gms.maps.internal.IMapFragmentDelegate", 0);
        this.map = map;
    }

    @Override
    public boolean z(int code, Parcel data, Parcel reply) {
        // Only getMapAsync is answered, unlike the Maps SDK's fragment delegate, which serves its
        // lifecycle calls too.
        if (code != GET_MAP_ASYNC) {
            return false;
        }
        IBinder callback = data.readStrongBinder();
        s4.b_2.a(data);
        // The map is handed over on a later turn of the main looper, never during this call.
        mainHandler.post(() -> {
            try {
                aa proxy = new aa(callback, "com.google.android.gms.maps.internal.IOnMapReadyCallback", 0);
                Parcel parcel = proxy.m0();
                parcel.writeStrongBinder(map);
                proxy.N3(parcel, 1);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.h_2(e);
            }
        });
        reply.writeNoException();
        return true;
    }
}
