package app.maps.stubs;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import camera.CameraMoveListener;

import com.belsavia.optimaltilt.Location_Activity;
import com.google.android.gms.maps.model.CameraPosition;

import app.ui.LocationClickHandler;

import widget.WidgetHost;


/**
 * Handles camera-move callbacks by reading the current bearing and showing it as degrees plus a
 * compass point.
 */
public abstract class OnCameraMoveListenerStub extends r4.a_2 {
    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener",  1);
    }

    @Override
    public final boolean z(int code, Parcel data, Parcel reply) {
        // Only transaction code 1 is handled; any other code returns false.
        if (code != 1) {
            return false;
        }
        // This cast requires the concrete subclass to be CameraMoveListener.
        WidgetHost widget = ((CameraMoveListener) this).widget;
        Location_Activity activity = ((LocationClickHandler)widget.handler).activity;
        j2.b_2 mapDelegateWrapper = activity.mapDelegate;
        CameraPosition cameraPosition;
        try {
            GoogleMapDelegateProxy googleMapDelegateProxy = (GoogleMapDelegateProxy) mapDelegateWrapper.s;
            Parcel response = googleMapDelegateProxy.l0(googleMapDelegateProxy.m0(), 1);
            Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
            int marker = s4.b_2.a;
            // The response starts with an int flag; 0 means no CameraPosition follows.
            cameraPosition = (CameraPosition) (response.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(response));
            response.recycle();
            
            activity.spareFloatValue = cameraPosition.bearing;
            // Eight 45-degree sectors centred on compass points, upper bounds inclusive: 22.5
            // gives "N", 22.6 gives "NE". North wraps around 0. A negative bearing matches no
            // branch and keeps the previous label. For example, 44.6 is shown as "45°, NE".
            if ((float)((LocationClickHandler)widget.handler).activity.spareFloatValue > (float)337.5 || (float)((LocationClickHandler)widget.handler).activity.spareFloatValue >= (float)0 && (float)((LocationClickHandler)widget.handler).activity.spareFloatValue <= (float)22.5)  {
                ((LocationClickHandler)widget.handler).activity.hemisphere = "N";
            }
            if ((float)((LocationClickHandler)widget.handler).activity.spareFloatValue > (float)22.5 && (float)((LocationClickHandler)widget.handler).activity.spareFloatValue <= (float)67.5)  {
                ((LocationClickHandler)widget.handler).activity.hemisphere = "NE";
            }
            if ((float)((LocationClickHandler)widget.handler).activity.spareFloatValue > (float)67.5 && (float)((LocationClickHandler)widget.handler).activity.spareFloatValue <= (float)112.5)  {
                ((LocationClickHandler)widget.handler).activity.hemisphere = "E";
            }
            if ((float)((LocationClickHandler)widget.handler).activity.spareFloatValue > (float)112.5 && (float)((LocationClickHandler)widget.handler).activity.spareFloatValue <= (float)157.5)  {
                ((LocationClickHandler)widget.handler).activity.hemisphere = "SE";
            }
            if ((float)((LocationClickHandler)widget.handler).activity.spareFloatValue > (float)157.5 && (float)((LocationClickHandler)widget.handler).activity.spareFloatValue <= (float)202.5)  {
                ((LocationClickHandler)widget.handler).activity.hemisphere = "S";
            }
            if ((float)((LocationClickHandler)widget.handler).activity.spareFloatValue > (float)202.5 && (float)((LocationClickHandler)widget.handler).activity.spareFloatValue <= (float)247.5)  {
                ((LocationClickHandler)widget.handler).activity.hemisphere = "SW";
            }
            if ((float)((LocationClickHandler)widget.handler).activity.spareFloatValue > (float)247.5 && (float)((LocationClickHandler)widget.handler).activity.spareFloatValue <= (float)292.5)  {
                ((LocationClickHandler)widget.handler).activity.hemisphere = "W";
            }
            if ((float)((LocationClickHandler)widget.handler).activity.spareFloatValue > (float)292.5 && (float)((LocationClickHandler)widget.handler).activity.spareFloatValue <= (float)337.5)  {
                ((LocationClickHandler)widget.handler).activity.hemisphere = "NW";
            }
            ((LocationClickHandler)widget.handler).activity.azimuthText.setText(Math.round(((LocationClickHandler)widget.handler).activity.spareFloatValue)+"°, "+((LocationClickHandler)widget.handler).activity.hemisphere);
            reply.writeNoException();
            
            return true;
        } catch (RemoteException e) {
            // RemoteException is checked, so it is rethrown wrapped because onTransact does not
            // declare it.
            throw new androidx.fragment.app.h_2(e);
        }
    }
}
