// Stand-in for the Maps SDK's in-process map (IGoogleMapDelegate): markers, camera, map type, my-location and listeners.
package maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MapService extends r4.a_2 {
    public static final int CAMERA_POSITION = 1;
    public static final int GET_MAP_TYPE = 15;
    public static final int SET_MAP_TYPE = 16;
    public static final int SET_MY_LOCATION_ENABLED = 22;
    public static final int SET_ON_MAP_CLICK = 28;
    public static final int SET_ON_MY_LOCATION_BUTTON_CLICK = 37;
    public static final int SET_ON_CAMERA_MOVE = 97;
    public static final int SET_ON_MY_LOCATION_CLICK = 107;

    public final SupportMapFragment fragment;
    private final List<MapMarker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float zoom = 2F;
    private float bearing = 0F;
    private int mapType = 1;
    private boolean myLocationEnabled;
    private IBinder mapClickListener;
    private IBinder myLocationButtonListener;
    private IBinder cameraMoveListener;
    private IBinder myLocationClickListener;

    public MapService(SupportMapFragment fragment) {
        super("com.google.android.gms.maps.internal.IGoogleMapDelegate", 0);
        this.fragment = fragment;
    }

    @Override
    public boolean z(int code, Parcel data, Parcel reply) {
        switch (code) {
            case CAMERA_POSITION:
                s4.b_2.a(data);
                reply.writeNoException();
                reply.writeInt(1);
                new CameraPosition(cameraTarget, zoom, bearing).writeToParcel(reply, 0);
                return true;
            case j2.b_2.MOVE_CAMERA:
                if (data.readInt() != 0) {
                    cameraTarget = LatLng.CREATOR.createFromParcel(data);
                    zoom = data.readFloat();
                }
                break;
            case j2.b_2.ADD_MARKER: {
                data.readInt();
                LatLng position = LatLng.CREATOR.createFromParcel(data);
                String title = data.readString();
                boolean flag = data.readInt() != 0;
                float anchorU = data.readFloat();
                float anchorV = data.readFloat();
                s4.b_2.a(data);
                MapMarker marker = new MapMarker(this, position, title, flag, anchorU, anchorV);
                markers.add(marker);
                reply.writeNoException();
                reply.writeStrongBinder(marker);
                return true;
            }
            case j2.b_2.CLEAR:
                markers.clear();
                break;
            case GET_MAP_TYPE:
                s4.b_2.a(data);
                reply.writeNoException();
                reply.writeInt(mapType);
                return true;
            case SET_MAP_TYPE:
                mapType = data.readInt();
                break;
            // Enabling is stored without any permission check, unlike the Maps SDK, which throws
            // SecurityException when neither fine nor coarse location permission is granted.
            case SET_MY_LOCATION_ENABLED:
                myLocationEnabled = data.readInt() != 0;
                break;
            case SET_ON_MAP_CLICK:
                mapClickListener = data.readStrongBinder();
                break;
            case SET_ON_MY_LOCATION_BUTTON_CLICK:
                myLocationButtonListener = data.readStrongBinder();
                break;
            case SET_ON_CAMERA_MOVE:
                cameraMoveListener = data.readStrongBinder();
                break;
            case SET_ON_MY_LOCATION_CLICK:
                myLocationClickListener = data.readStrongBinder();
                break;
            // Any other code returns false, so calls such as animateCamera or addPolyline, which
            // the Maps SDK's map delegate serves, are not handled here.
            default:
                return false;
        }
        s4.b_2.a(data);
        reply.writeNoException();
        return true;
    }

    // Only one info window is open at a time, and a marker without a title has none.
    void showInfoWindow(MapMarker marker) {
        if (marker.title == null) {
            return;
        }
        for (MapMarker other : markers) {
            other.infoWindowShown = false;
        }
        marker.infoWindowShown = true;
    }

    // The user taps the map at a point: the map-click listener gets it. False when none is set.
    public boolean tap(LatLng point) {
        if (mapClickListener == null) {
            return false;
        }
        callWith(mapClickListener, "com.google.android.gms.maps.internal.IOnMapClickListener", point);
        return true;
    }

    // The user taps the blue my-location dot. It exists only while my-location is enabled and the
    // LocationManager knows a last GPS location. False when there is no dot or no listener.
    public boolean tapMyLocation() {
        Location location = lastKnownLocation();
        if (myLocationClickListener == null || location == null) {
            return false;
        }
        callWith(myLocationClickListener, "com.google.android.gms.maps.internal.IOnMyLocationClickListener", location);
        return true;
    }

    // The user turns the map to a bearing (degrees clockwise from north); the camera-move listener is told.
    public void turnCamera(float newBearing) {
        bearing = newBearing;
        if (cameraMoveListener != null) {
            aa listener = new aa(cameraMoveListener, "com.google.android.gms.maps.internal.IOnCameraMoveListener", 0);
            call(listener, listener.m0());
        }
    }

    public List<MapMarker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }

    // 1 normal, 2 satellite, 3 terrain, 4 hybrid.
    public int getMapType() {
        return mapType;
    }

    private Location lastKnownLocation() {
        Context context = fragment.getContext();
        if (!myLocationEnabled || context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    // Calls the listener's method 1 with one present parcelable argument.
    private static void callWith(IBinder binder, String descriptor, Parcelable argument) {
        aa listener = new aa(binder, descriptor, 0);
        Parcel parcel = listener.m0();
        parcel.writeInt(1);
        argument.writeToParcel(parcel, 0);
        call(listener, parcel);
    }

    private static void call(aa listener, Parcel parcel) {
        try {
            listener.N3(parcel, 1);
        } catch (RemoteException e) {
            throw new androidx.fragment.app.h_2(e);
        }
    }
}
