// Stand-in for the Maps SDK's CameraPosition: where the camera looks, its zoom and its bearing.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike the Maps SDK's CameraPosition, this stub has no tilt and no equals, so instances compare
 * by identity. Its parcel holds just target, zoom and bearing in sequence.
 */
public final class CameraPosition implements Parcelable {
    public final LatLng target;
    public final float zoom;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        target.writeToParcel(parcel, flags);
        parcel.writeFloat(zoom);
        parcel.writeFloat(bearing);
    }

    public static final Parcelable.Creator<CameraPosition> CREATOR = new Parcelable.Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel parcel) {
            LatLng target = LatLng.CREATOR.createFromParcel(parcel);
            float zoom = parcel.readFloat();
            return new CameraPosition(target, zoom, parcel.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };
}
