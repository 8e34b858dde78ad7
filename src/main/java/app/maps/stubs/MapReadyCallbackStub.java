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
	public final boolean z(int opCode, Parcel reply, Parcel data) {
		if (opCode == 1) {
			IBinder binder = reply.readStrongBinder();
			GoogleMapDelegateProxy delegate;
			if (binder == null) {
				delegate = null;
			} else {
				IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
				delegate = localInterface instanceof GoogleMapDelegateProxy ? (GoogleMapDelegateProxy) localInterface : new GoogleMapDelegateProxy(binder);
			}
			s4.b_2.a(reply);
			t4.g_2 miniStub = (t4.g_2) this;
			Object outer = miniStub.s;
			((Location_Activity) outer).mapDelegate = new j2.b_2(delegate);
			((Location_Activity) outer).azimuthText.setVisibility(View.GONE);
			((Location_Activity) outer).directionArrow.setVisibility(View.GONE);
			((Location_Activity) outer).facingButton.setOnClickListener(new LocationClickHandler((Location_Activity) outer, 0));
			((Location_Activity) outer).mapTypeButton.setOnClickListener(new LocationClickHandler((Location_Activity) outer, 1));
			((Location_Activity) outer).searchButton.setOnClickListener(new LocationClickHandler((Location_Activity) outer, 2));
			if (PermissionHelper.checkPermission(((Location_Activity) outer), "android.permission.ACCESS_FINE_LOCATION") == 0
			 || PermissionHelper.checkPermission(((Location_Activity) outer), "android.permission.ACCESS_COARSE_LOCATION") == 0) {
				try {
					aa mapProxy = (GoogleMapDelegateProxy) ((Location_Activity) outer).mapDelegate.s;
					Parcel parcel = mapProxy.m0();
					parcel.writeInt(1);
					mapProxy.N3(parcel, 22);
				} catch (RemoteException e) {
					throw new androidx.fragment.app.h_2(e);
				}
				try {
					aa mapProxy = (GoogleMapDelegateProxy) ((Location_Activity) outer).mapDelegate.s;
					j_2 buttonStub = new j_2(((Location_Activity) outer));
					Parcel parcel = mapProxy.m0();
					s4.b_2.c(parcel, buttonStub);
					mapProxy.N3(parcel, 37);
				} catch (RemoteException e) {
					throw new androidx.fragment.app.h_2(e);
				}
				try {
					aa mapProxy = (GoogleMapDelegateProxy) ((Location_Activity) outer).mapDelegate.s;
					k_2 locationStub = new k_2(((Location_Activity) outer));
					Parcel parcel = mapProxy.m0();
					s4.b_2.c(parcel, locationStub);
					mapProxy.N3(parcel, 107);
				} catch (RemoteException e) {
					throw new androidx.fragment.app.h_2(e);
				}
				SharedPreferences sharedPreferences = ((Location_Activity) outer).getSharedPreferences(y_2.b(((Location_Activity) outer)), Context.MODE_PRIVATE);
				((Location_Activity) outer).savedLatitude = sharedPreferences.getString("lat_saved", null);
				((Location_Activity) outer).savedLongitude = sharedPreferences.getString("lon_saved", null);
				if (((Location_Activity) outer).savedLatitude != null) {
					if (((Location_Activity) outer).savedLongitude != null) {
						((Location_Activity) outer).latView.setText(((Location_Activity) outer).savedLatitude);
						((Location_Activity) outer).lonView.setText(((Location_Activity) outer).savedLongitude);
					} else {
						((Location_Activity) outer).savedLatitude = "0.000";
						((Location_Activity) outer).savedLongitude = "0.000";
						((Location_Activity) outer).latView.setText("0.000");
						((Location_Activity) outer).lonView.setText("0.000");
					}
				} else {
					((Location_Activity) outer).savedLatitude = "0.000";
					((Location_Activity) outer).savedLongitude = "0.000";
					((Location_Activity) outer).latView.setText("0.000");
					((Location_Activity) outer).lonView.setText("0.000");
				}
				((Location_Activity) outer).mapDelegate.d();
				((Location_Activity) outer).spareFloat = Float.parseFloat(((Location_Activity) outer).savedLatitude);
				((Location_Activity) outer).spareFloatTwo = Float.parseFloat(((Location_Activity) outer).savedLongitude);
				LatLng coordinates = new LatLng(((Location_Activity) outer).spareFloat, ((Location_Activity) outer).spareFloatTwo);
				j2.b_2 delegate0 = ((Location_Activity) outer).mapDelegate;
				v4.b_2 options = new v4.b_2();
				options.r = coordinates;
				delegate0.b(options);
				// Zoom in closer when a saved position exists.
				float zoomLevel = sharedPreferences.getString("lat_saved", null) == null ? 1F : 6F;
				j3_2 cameraUpdate = z1_2.B(new LatLng(((Location_Activity) outer).spareFloat, ((Location_Activity) outer).spareFloatTwo), zoomLevel);
				((Location_Activity) outer).mapDelegate.c(cameraUpdate);
				com.google.android.gms.maps.model.LatLng tiltPosition = new com.google.android.gms.maps.model.LatLng(((Location_Activity) outer).spareFloat, ((Location_Activity) outer).spareFloatTwo);
				v4.b_2 tiltMarkerOptions = new v4.b_2();
				tiltMarkerOptions.r = tiltPosition;
				tiltMarkerOptions.s = "Optimal Tilt: " + ((Location_Activity) outer).tiltText;
				tiltMarkerOptions.y = true;
				tiltMarkerOptions.v = 0F;
				tiltMarkerOptions.w = 0.5F;
				v4.a_2 marker = ((Location_Activity) outer).mapDelegate.b(tiltMarkerOptions);
				marker.a();
				j2.b_2 delegate1 = ((Location_Activity) outer).mapDelegate;
				j.h_2 compositeHolder = new j.h_2(19, (Location_Activity) outer);
				try {
					aa mapProxy = (GoogleMapDelegateProxy) delegate1.s;
					t4.m_2 clickStub = new t4.m_2(compositeHolder);
					Parcel parcel = mapProxy.m0();
					s4.b_2.c(parcel, clickStub);
					mapProxy.N3(parcel, 28);
				} catch (RemoteException e) {
					throw new androidx.fragment.app.h_2(e);
				}
			}
			data.writeNoException();
			return true;
		}
		return false;
	}
}
