// Stand-in for the Maps SDK's map fragment delegate: the proxy of the fragment's map service.
package maps;

import com.google.android.gms.internal.ads.aa;

public final class MapDelegate {
    public final aa remote;

    public MapDelegate(aa remote) {
        this.remote = remote;
    }
}
