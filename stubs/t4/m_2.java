// Stand-in for the Maps SDK's map-click listener binder: carries the holder of the activity.
package t4;

import app.maps.stubs.MapClickListenerStub;
import app.maps.stubs.MapClickTarget;

public final class m_2 extends MapClickListenerStub {
    public final MapClickTarget s;

    public m_2(MapClickTarget s) {
        this.s = s;
    }
}
