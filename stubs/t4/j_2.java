// Stand-in for the Maps SDK's my-location-button listener binder.
package t4;

import app.maps.stubs.MyLocationButtonStub;

public final class j_2 extends MyLocationButtonStub {
    public final Object s;

    public j_2(Object s) {
        this.s = s;
    }
}
