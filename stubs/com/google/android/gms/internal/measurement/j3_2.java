// Stand-in for the Maps SDK's CameraUpdate: move the camera to a target at a zoom level.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.maps.model.LatLng;

public final class j3_2 {
    public final LatLng target;
    public final float zoom;

    public j3_2(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
