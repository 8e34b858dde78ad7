// Stand-in for the Maps SDK's marker service: one marker of a MapService, which can show its info window.
package maps;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class MapMarker extends r4.a_2 {
    public final MapService map;
    public final LatLng position;
    public final String title;
    public final boolean flag;
    public final float anchorU;
    public final float anchorV;
    boolean infoWindowShown;

    MapMarker(MapService map, LatLng position, String title, boolean flag, float anchorU, float anchorV) {
        super(v4.a_2.DESCRIPTOR, 0);
        this.map = map;
        this.position = position;
        this.title = title;
        this.flag = flag;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    @Override
    public boolean z(int code, Parcel data, Parcel reply) {
        // Only the show-info-window call is answered and every other code returns false, unlike
        // the Maps SDK's marker delegate, which also serves calls such as remove and setPosition.
        if (code != v4.a_2.SHOW_INFO_WINDOW) {
            return false;
        }
        s4.b_2.a(data);
        map.showInfoWindow(this);
        reply.writeNoException();
        return true;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
