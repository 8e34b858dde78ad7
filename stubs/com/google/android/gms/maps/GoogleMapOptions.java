// Stand-in for the Maps SDK's GoogleMapOptions: map type (t) and three on/off options.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    public int t = -1;
    public Boolean w;
    public Boolean A;
    public Boolean z;
}
