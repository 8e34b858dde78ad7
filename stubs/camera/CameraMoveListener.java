// Stand-in for the Maps SDK's camera-move listener binder: carries the host of the click handler.
package camera;

import app.maps.stubs.OnCameraMoveListenerStub;

import widget.WidgetHost;

public final class CameraMoveListener extends OnCameraMoveListenerStub {
    public final WidgetHost widget;

    public CameraMoveListener(WidgetHost widget) {
        this.widget = widget;
    }
}
