// Stand-in for the Maps SDK's MarkerOptions: position (r), title (s), a flag (y) and an anchor (v, w).
package v4;

import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    public LatLng r;
    public String s;
    public boolean y;
    public float v = 0.5F;
    public float w = 1F;
}
