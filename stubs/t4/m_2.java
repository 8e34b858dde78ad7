// Stand-in for the Maps SDK's map-click listener binder: carries the holder of the activity.
package t4;

import app.maps.stubs.MapClickListenerStub;

public final class m_2 extends MapClickListenerStub {
    public final j.h_2 s;

    public m_2(j.h_2 s) {
        this.s = s;
    }
}
