// Stand-in for the Maps SDK's LatLng: a latitude (r) and longitude (s) in degrees.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {
    public final double r;
    public final double s;

    /**
     * The constructor stores both values as given, unlike the Maps SDK, which clamps latitude to
     * [-90, 90] and wraps longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) {
        r = latitude;
        s = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(r);
        parcel.writeDouble(s);
    }

    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            double latitude = parcel.readDouble();
            return new LatLng(latitude, parcel.readDouble());
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).r == r && ((LatLng) o).s == s;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(r) * 31 + Double.hashCode(s);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + r + "," + s + ")";
    }
}
