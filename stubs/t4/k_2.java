// Stand-in for the Maps SDK's my-location-click listener binder: carries the activity it reports to.
package t4;

import app.maps.stubs.MyLocationClickStub;

public final class k_2 extends MyLocationClickStub {
    public final Object s;

    public k_2(Object s) {
        this.s = s;
    }
}
