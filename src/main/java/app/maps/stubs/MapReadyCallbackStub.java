/*
 * Runs once the map is ready, delivered as binder transaction 1 carrying the map delegate binder.
 * It stores a wrapped delegate on the Location_Activity, hides the azimuth text and direction
 * arrow, and wires three buttons. Then, only if fine or coarse location permission is granted, it
 * makes three remote calls, two of which pass listener stubs, restores the saved point, places
 * markers, moves the camera and passes a t4.m_2 stub, the type MapClickListenerStub casts itself
 * to. Without either permission none of those later steps run.
 */
package app.maps.stubs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.belsavia.optimaltilt.Location_Activity;

import compat.PermissionHelper;

import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.play_billing.z1_2;
import com.google.android.gms.maps.model.LatLng;

import t0.y_2;

import t4.j_2;
import t4.k_2;

import app.ui.LocationClickHandler;

public abstract class MapReadyCallbackStub extends r4.a_2 {
	public MapReadyCallbackStub() {
		super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
	}

	@Override
	public final boolean z(int code, Parcel data, Parcel reply) {
		if (code == 1) {
			IBinder binder = data.readStrongBinder();
			GoogleMapDelegateProxy delegate;
			if (binder == null) {
				delegate = null;
			} else {
				IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
				// A binder from this process hands back its own GoogleMapDelegateProxy from
				// queryLocalInterface, which is used directly; any other binder gets a new proxy
				// wrapped around it.
				delegate = localInterface instanceof GoogleMapDelegateProxy ? (GoogleMapDelegateProxy) localInterface : new GoogleMapDelegateProxy(binder);
			}
			s4.b_2.a(data);
			Location_Activity activity = (Location_Activity) ((t4.g_2) this).s;
			activity.mapDelegate = new j2.b_2(delegate);
			activity.azimuthText.setVisibility(View.GONE);
			activity.directionArrow.setVisibility(View.GONE);
			// The three buttons share one handler class and are told apart by modes 0, 1 and 2.
			activity.facingButton.setOnClickListener(new LocationClickHandler(activity, 0));
			activity.mapTypeButton.setOnClickListener(new LocationClickHandler(activity, 1));
			activity.searchButton.setOnClickListener(new LocationClickHandler(activity, 2));
			// A checkPermission result of 0 means granted, and either permission is enough to run
			// the whole block below.
			if (PermissionHelper.checkPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
			 || PermissionHelper.checkPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
				// Each remote call gets a parcel from m0, writes its arguments and passes it to N3
				// with its own code (22, 37, 107 and later 28); a RemoteException is rethrown
				// wrapped in h_2, so no later step runs, not even the reply.
				try {
					aa mapProxy = activity.mapDelegate.s;
					Parcel parcel = mapProxy.m0();
					parcel.writeInt(1);
					mapProxy.N3(parcel, 22);
				} catch (RemoteException e) {
					throw new androidx.fragment.app.h_2(e);
				}
				try {
					aa mapProxy = activity.mapDelegate.s;
					j_2 buttonStub = new j_2(activity);
					Parcel parcel = mapProxy.m0();
					s4.b_2.c(parcel, buttonStub);
					mapProxy.N3(parcel, 37);
				} catch (RemoteException e) {
					throw new androidx.fragment.app.h_2(e);
				}
				try {
					aa mapProxy = activity.mapDelegate.s;
					// k_2 is the type MyLocationClickStub casts itself to when it reaches the
					// activity through its s field.
					k_2 locationStub = new k_2(activity);
					Parcel parcel = mapProxy.m0();
					s4.b_2.c(parcel, locationStub);
					mapProxy.N3(parcel, 107);
				} catch (RemoteException e) {
					throw new androidx.fragment.app.h_2(e);
				}
				SharedPreferences sharedPreferences = activity.getSharedPreferences(y_2.b(activity), Context.MODE_PRIVATE);
				activity.savedLatitude = sharedPreferences.getString("lat_saved", null);
				activity.savedLongitude = sharedPreferences.getString("lon_saved", null);
				// Both saved strings must exist to be shown; if either is missing, both fall back
				// to "0.000", so the parse below never sees null.
				if (activity.savedLatitude != null) {
					if (activity.savedLongitude != null) {
						activity.latView.setText(activity.savedLatitude);
						activity.lonView.setText(activity.savedLongitude);
					} else {
						activity.savedLatitude = "0.000";
						activity.savedLongitude = "0.000";
						activity.latView.setText("0.000");
						activity.lonView.setText("0.000");
					}
				} else {
					activity.savedLatitude = "0.000";
					activity.savedLongitude = "0.000";
					activity.latView.setText("0.000");
					activity.lonView.setText("0.000");
				}
				activity.mapDelegate.d();
				// Example: a saved "48.137" parses to the float 48.137, which both markers and the
				// camera then use.
				activity.pointLatitude = Float.parseFloat(activity.savedLatitude);
				activity.pointLongitude = Float.parseFloat(activity.savedLongitude);
				LatLng coordinates = new LatLng(activity.pointLatitude, activity.pointLongitude);
				v4.b_2 options = new v4.b_2();
				options.r = coordinates;
				activity.mapDelegate.b(options);
				// Zoom in closer when a saved position exists.
				float zoomLevel = sharedPreferences.getString("lat_saved", null) == null ? 1F : 6F;
				// Zoom depends on lat_saved alone, so a saved latitude with no saved longitude
				// still zooms to 6, centred on the 0.000, 0.000 fallback point.
				j3_2 cameraUpdate = z1_2.B(new LatLng(activity.pointLatitude, activity.pointLongitude), zoomLevel);
				activity.mapDelegate.c(cameraUpdate);
				// tiltText is not recomputed here; the label uses whatever value the activity
				// already holds.
				LatLng tiltPosition = new LatLng(activity.pointLatitude, activity.pointLongitude);
				v4.b_2 tiltMarkerOptions = new v4.b_2();
				tiltMarkerOptions.r = tiltPosition;
				tiltMarkerOptions.s = "Optimal Tilt: " + activity.tiltText;
				tiltMarkerOptions.y = true;
				tiltMarkerOptions.v = 0F;
				tiltMarkerOptions.w = 0.5F;
				v4.a_2 marker = activity.mapDelegate.b(tiltMarkerOptions);
				marker.a();
				// MapClickTarget is given 19 and the activity; MapClickListenerStub reaches the
				// activity again through its target field.
				MapClickTarget clickTarget = new MapClickTarget(19, activity);
				try {
					aa mapProxy = activity.mapDelegate.s;
					t4.m_2 clickStub = new t4.m_2(clickTarget);
					Parcel parcel = mapProxy.m0();
					s4.b_2.c(parcel, clickStub);
					mapProxy.N3(parcel, 28);
				} catch (RemoteException e) {
					throw new androidx.fragment.app.h_2(e);
				}
			}
			reply.writeNoException();
			return true;
		}
		return false;
	}
}
