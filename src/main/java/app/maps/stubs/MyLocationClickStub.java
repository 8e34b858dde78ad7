package app.maps.stubs;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.belsavia.optimaltilt.Location_Activity;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import t0.y_2;

import t4.k_2;

public abstract class MyLocationClickStub extends r4.a_2 {
	public MyLocationClickStub() {
		super("com.google.android.gms.maps.internal.IOnMyLocationClickListener", 1);
	}

	@Override
	public final boolean z(int opCode, Parcel reply, Parcel data) {
		if (opCode == 1) {
			Parcelable.Creator<Location> creator = Location.CREATOR;
			int i = s4.b_2.a;
			Location location = reply.readInt() == 0 ? null : (Location) creator.createFromParcel(reply);
			s4.b_2.a(reply);
			k_2 miniStub = (k_2) this;
			((Location_Activity) miniStub.s).mapDelegate.d();
			j2.b_2 delegate = ((Location_Activity) miniStub.s).mapDelegate;
			v4.b_2 markerOptions = new v4.b_2();
			markerOptions.r = new com.google.android.gms.maps.model.LatLng(location.getLatitude(), location.getLongitude());
			delegate.b(markerOptions);
			Float latitudeValue = (float) location.getLatitude();
			Float longitudeValue = (float) location.getLongitude();
			((Location_Activity) miniStub.s).spareText = String.format(Locale.US, "%.3f", latitudeValue);
			((Location_Activity) miniStub.s).spareNote = String.format(Locale.US, "%.3f", longitudeValue);
			((Location_Activity) miniStub.s).latView.setText(((Location_Activity) miniStub.s).spareText);
			((Location_Activity) miniStub.s).lonView.setText(((Location_Activity) miniStub.s).spareNote);
			SharedPreferences.Editor editor = ((Location_Activity) miniStub.s).getSharedPreferences(y_2.b(((Location_Activity) miniStub.s)), Context.MODE_PRIVATE).edit();
			editor.putString("lat_saved", ((Location_Activity) miniStub.s).spareText);
			editor.putString("lon_saved", ((Location_Activity) miniStub.s).spareNote);
			editor.putString("my_latitude", ((Location_Activity) miniStub.s).spareText);
			editor.putString("my_longitude", ((Location_Activity) miniStub.s).spareNote);
			editor.apply();
			((Location_Activity) miniStub.s).latitude = (double) latitudeValue;
			((Location_Activity) miniStub.s).longitude = (double) longitudeValue;
			// Optimal tilt as a quadratic fit in latitude, one fit per latitude band.
			double latValue = ((Location_Activity) miniStub.s).latitude;
			if (latValue >= 0D) {
				if (((Location_Activity) miniStub.s).latitude < 24D) {
					double latTerm = (0.0015D * ((Location_Activity) miniStub.s).latitude) * ((Location_Activity) miniStub.s).latitude;
					((Location_Activity) miniStub.s).rawTilt = (latTerm + (0.8432D * ((Location_Activity) miniStub.s).latitude)) - 0.2637D;
					((Location_Activity) miniStub.s).optimalTilt = ((((Location_Activity) miniStub.s).rawTilt <= 0D) ? (Double) 0D : ((Location_Activity) miniStub.s).rawTilt);
					((Location_Activity) miniStub.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) miniStub.s).optimalTilt);
				}
			}
			if (((Location_Activity) miniStub.s).latitude >= 24D) {
				if (((Location_Activity) miniStub.s).latitude < 54D) {
					double latTerm = (-0.0033D * ((Location_Activity) miniStub.s).latitude) * ((Location_Activity) miniStub.s).latitude;
					((Location_Activity) miniStub.s).optimalTilt = (latTerm + (1.0053D * ((Location_Activity) miniStub.s).latitude)) - 1.3726D;
					((Location_Activity) miniStub.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) miniStub.s).optimalTilt);
				}
			}
			if (((Location_Activity) miniStub.s).latitude >= 54D) {
				if (((Location_Activity) miniStub.s).latitude < 90D) {
					double latTerm = (0.0004D * ((Location_Activity) miniStub.s).latitude) * ((Location_Activity) miniStub.s).latitude;
					((Location_Activity) miniStub.s).optimalTilt = (latTerm + (0.397D * ((Location_Activity) miniStub.s).latitude)) + 19.739D;
					((Location_Activity) miniStub.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) miniStub.s).optimalTilt);
				}
			}
			if (((Location_Activity) miniStub.s).latitude > -34D) {
				if (((Location_Activity) miniStub.s).latitude < 0D) {
					double latTerm = (-0.0018D * ((Location_Activity) miniStub.s).latitude) * ((Location_Activity) miniStub.s).latitude;
					((Location_Activity) miniStub.s).optimalTilt = (latTerm - (0.9262D * ((Location_Activity) miniStub.s).latitude)) + 0.2544D;
					((Location_Activity) miniStub.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) miniStub.s).optimalTilt);
				}
			}
			if (((Location_Activity) miniStub.s).latitude > -58D) {
				if (((Location_Activity) miniStub.s).latitude <= -34D) {
					double latTerm = (-0.0066D * ((Location_Activity) miniStub.s).latitude) * ((Location_Activity) miniStub.s).latitude;
					((Location_Activity) miniStub.s).optimalTilt = (latTerm - (1.2545D * ((Location_Activity) miniStub.s).latitude)) - 5.1009D;
					((Location_Activity) miniStub.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) miniStub.s).optimalTilt);
				}
			}
			if (((Location_Activity) miniStub.s).latitude > -90D) {
				if (((Location_Activity) miniStub.s).latitude <= -58D) {
					double latTerm = (0.0034D * ((Location_Activity) miniStub.s).latitude) * ((Location_Activity) miniStub.s).latitude;
					((Location_Activity) miniStub.s).optimalTilt = (latTerm + (0.0879D * ((Location_Activity) miniStub.s).latitude)) + 39.116D;
					((Location_Activity) miniStub.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) miniStub.s).optimalTilt);
				}
			}
			editor.putString("tilt_saved", ((Location_Activity) miniStub.s).tiltText);
			editor.apply();
			com.google.android.gms.maps.model.LatLng tiltPosition = new com.google.android.gms.maps.model.LatLng(((Location_Activity) miniStub.s).latitude, ((Location_Activity) miniStub.s).longitude);
			v4.b_2 tiltMarkerOptions = new v4.b_2();
			tiltMarkerOptions.r = tiltPosition;
			tiltMarkerOptions.s = "Optimal Tilt: " + ((Location_Activity) miniStub.s).tiltText;
			tiltMarkerOptions.y = true;
			tiltMarkerOptions.v = 0F;
			tiltMarkerOptions.w = 0.5F;
			v4.a_2 marker = ((Location_Activity) miniStub.s).mapDelegate.b(tiltMarkerOptions);
			marker.a();
			data.writeNoException();
			return true;
		}
		return false;
	}
}
