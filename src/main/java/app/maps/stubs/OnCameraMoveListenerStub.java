/*
 * Handles binder transactions for a camera-move listener. On code 1 it asks the activity's map
 * delegate proxy for the current camera position. It then turns the bearing into an eight-point
 * compass label and shows both on the activity's azimuth text. The method assumes this object is a
 * CameraMoveListener whose widget handler is a LocationClickHandler. A RemoteException from the
 * map call is wrapped and rethrown.
 */
package app.maps.stubs;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import camera.CameraMoveListener;

import com.belsavia.optimaltilt.Location_Activity;
import com.google.android.gms.maps.model.CameraPosition;

import app.ui.LocationClickHandler;

import widget.WidgetHost;


public abstract class OnCameraMoveListenerStub extends r4.a_2 {
    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener",  1);
    }

    @Override
    public final boolean z(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code returns false without touching either
        // parcel.
        if (code != 1) {
            return false;
        }
        // Both casts must hold or a ClassCastException is thrown before any map call.
        WidgetHost widget = ((CameraMoveListener) this).widget;
        Location_Activity activity = ((LocationClickHandler)widget.handler).activity;
        CameraPosition cameraPosition;
        try {
            GoogleMapDelegateProxy googleMapDelegateProxy = activity.mapDelegate.s;
            Parcel response = googleMapDelegateProxy.l0(googleMapDelegateProxy.m0(), 1);
            Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
            // A leading int of 0 in the reply means no position was written, giving null;
            // otherwise CameraPosition.CREATOR reads the position from the rest of the parcel.
            cameraPosition = response.readInt() == 0 ? null : creator.createFromParcel(response);
            // The reply parcel is recycled only after the position has been read from it.
            response.recycle();
            
            activity.bearing = cameraPosition.bearing;
            // Each label covers a 45° sector centred on its point, and N wraps across 0, covering
            // above 337.5 or 0 to 22.5. A boundary value goes to the lower sector, so exactly 22.5
            // is N and 67.5 is NE. For example, a bearing of 100 matches only the 67.5 to 112.5
            // test, giving "E".
            if (activity.bearing > 337.5 || activity.bearing >= 0 && activity.bearing <= 22.5)  {
                activity.compassPoint = "N";
            }
            if (activity.bearing > 22.5 && activity.bearing <= 67.5)  {
                activity.compassPoint = "NE";
            }
            if (activity.bearing > 67.5 && activity.bearing <= 112.5)  {
                activity.compassPoint = "E";
            }
            if (activity.bearing > 112.5 && activity.bearing <= 157.5)  {
                activity.compassPoint = "SE";
            }
            if (activity.bearing > 157.5 && activity.bearing <= 202.5)  {
                activity.compassPoint = "S";
            }
            if (activity.bearing > 202.5 && activity.bearing <= 247.5)  {
                activity.compassPoint = "SW";
            }
            if (activity.bearing > 247.5 && activity.bearing <= 292.5)  {
                activity.compassPoint = "W";
            }
            if (activity.bearing > 292.5 && activity.bearing <= 337.5)  {
                activity.compassPoint = "NW";
            }
            // The bearing is rounded to the nearest whole degree, so 100.4 is shown as "100°, E".
            activity.azimuthText.setText(Math.round(activity.bearing)+"°, "+activity.compassPoint);
            // The success marker is written to the reply before returning true.
            reply.writeNoException();
            
            return true;
        } catch (RemoteException e) {
            throw new androidx.fragment.app.h_2(e);
        }
    }
}
