// Stand-in for the Maps SDK's map-ready callback binder: carries the object that waits for the map.
package t4;

import app.maps.stubs.MapReadyCallbackStub;

public final class g_2 extends MapReadyCallbackStub {
    public final Object s;

    public g_2(Object s) {
        this.s = s;
    }
}
