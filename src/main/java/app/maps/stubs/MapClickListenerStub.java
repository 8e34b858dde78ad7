package app.maps.stubs;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.belsavia.optimaltilt.Location_Activity;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import t0.y_2;

import t4.m_2;

public abstract class MapClickListenerStub extends r4.a_2 {
	public MapClickListenerStub() {
		super("com.google.android.gms.maps.internal.IOnMapClickListener", 1);
	}

	@Override
	public final boolean z(int opCode, Parcel reply, Parcel data) {
		if (opCode == 1) {
			Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
			int i = s4.b_2.a;
			LatLng latLng = reply.readInt() == 0 ? null : (LatLng) creator.createFromParcel(reply);
			s4.b_2.a(reply);
			m_2 miniStub = (m_2) this;
			j.h_2 outer = miniStub.s;
			if (!((Location_Activity) outer.s).adsRemoved) {
				((Location_Activity) outer.s).spareCounter++;
				if (((Location_Activity) outer.s).spareCounter > 3) ((Location_Activity) outer.s).spareCounter = 0;
				if (((Location_Activity) outer.s).spareCounter == 2) {
					if (((Location_Activity) outer.s).interstitialAd != null)
						((Location_Activity) outer.s).interstitialAd.b((Location_Activity) outer.s);
				}
			}
			((Location_Activity) outer.s).mapDelegate.d();
			((Location_Activity) outer.s).spareFloat = (float) latLng.r;
			((Location_Activity) outer.s).spareFloatTwo = (float) latLng.s;
			((Location_Activity) outer.s).latitude = (double) ((Location_Activity) outer.s).spareFloat;
			((Location_Activity) outer.s).longitude = (double) ((Location_Activity) outer.s).spareFloatTwo;
			LatLng newPosition = new LatLng(((Location_Activity) outer.s).spareFloat, ((Location_Activity) outer.s).spareFloatTwo);
			((Location_Activity) outer.s).spareText = String.format(Locale.US, "%.3f", ((Location_Activity) outer.s).spareFloat);
			((Location_Activity) outer.s).spareNote = String.format(Locale.US, "%.3f", ((Location_Activity) outer.s).spareFloatTwo);
			((Location_Activity) outer.s).latView.setText(((Location_Activity) outer.s).spareText);
			((Location_Activity) outer.s).lonView.setText(((Location_Activity) outer.s).spareNote);
			SharedPreferences.Editor editor = y_2.a(((Location_Activity) outer.s)).edit();
			editor.putString("lat_saved", ((Location_Activity) outer.s).spareText);
			editor.putString("lon_saved", ((Location_Activity) outer.s).spareNote);
			editor.apply();
			// Optimal tilt as a quadratic fit in latitude, one fit per latitude band.
			double latValue = ((Location_Activity) outer.s).latitude;
			if (latValue >= 0D) {
				if (((Location_Activity) outer.s).latitude < 24D) {
					double latTerm = (0.0015D * ((Location_Activity) outer.s).latitude) * ((Location_Activity) outer.s).latitude;
					((Location_Activity) outer.s).rawTilt = (latTerm + (0.8432D * ((Location_Activity) outer.s).latitude)) - 0.2637D;
					((Location_Activity) outer.s).optimalTilt = ((((Location_Activity) outer.s).rawTilt <= 0D) ? (Double) 0D : ((Location_Activity) outer.s).rawTilt);
					((Location_Activity) outer.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) outer.s).optimalTilt);
				}
			}
			if (((Location_Activity) outer.s).latitude >= 24D) {
				if (((Location_Activity) outer.s).latitude < 54D) {
					outer = miniStub.s;
					double latTerm = (-0.0033D * ((Location_Activity) outer.s).latitude) * ((Location_Activity) outer.s).latitude;
					j.h_2 field = miniStub.s;
					double numerator = (latTerm + (1.0053D * ((Location_Activity) field.s).latitude)) - 1.3726D;
					outer = miniStub.s;
					((Location_Activity) outer.s).optimalTilt = numerator;
					outer = miniStub.s;
					((Location_Activity) outer.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) outer.s).optimalTilt);
				}
			}
			if (((Location_Activity) outer.s).latitude >= 54D) {
				if (((Location_Activity) outer.s).latitude < 90D) {
					outer = miniStub.s;
					double latTerm = (0.0004D * ((Location_Activity) outer.s).latitude) * ((Location_Activity) outer.s).latitude;
					j.h_2 field = miniStub.s;
					double numerator = (latTerm + (0.397D * ((Location_Activity) field.s).latitude)) + 19.739D;
					outer = miniStub.s;
					((Location_Activity) outer.s).optimalTilt = numerator;
					outer = miniStub.s;
					((Location_Activity) outer.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) outer.s).optimalTilt);
				}
			}
			if (((Location_Activity) outer.s).latitude > -34D) {
				if (((Location_Activity) outer.s).latitude < 0D) {
					outer = miniStub.s;
					double latTerm = (-0.0018D * ((Location_Activity) outer.s).latitude) * ((Location_Activity) outer.s).latitude;
					j.h_2 field = miniStub.s;
					double numerator = (latTerm - (0.9262D * ((Location_Activity) field.s).latitude)) + 0.2544D;
					outer = miniStub.s;
					((Location_Activity) outer.s).optimalTilt = numerator;
					outer = miniStub.s;
					((Location_Activity) outer.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) outer.s).optimalTilt);
				}
			}
			if (((Location_Activity) outer.s).latitude > -58D) {
				if (((Location_Activity) outer.s).latitude <= -34D) {
					outer = miniStub.s;
					double latTerm = (-0.0066D * ((Location_Activity) outer.s).latitude) * ((Location_Activity) outer.s).latitude;
					j.h_2 field = miniStub.s;
					double numerator = (latTerm - (1.2545D * ((Location_Activity) field.s).latitude)) - 5.1009D;
					outer = miniStub.s;
					((Location_Activity) outer.s).optimalTilt = numerator;
					outer = miniStub.s;
					((Location_Activity) outer.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) outer.s).optimalTilt);
				}
			}
			if (((Location_Activity) outer.s).latitude > -90D) {
				if (((Location_Activity) outer.s).latitude <= -58D) {
					outer = miniStub.s;
					double latTerm = (0.0034D * ((Location_Activity) outer.s).latitude) * ((Location_Activity) outer.s).latitude;
					j.h_2 field = miniStub.s;
					double numerator = (latTerm + (0.0879D * ((Location_Activity) field.s).latitude)) + 39.116D;
					outer = miniStub.s;
					((Location_Activity) outer.s).optimalTilt = numerator;
					outer = miniStub.s;
					((Location_Activity) outer.s).tiltText = String.format(Locale.US, "%.1f", ((Location_Activity) outer.s).optimalTilt);
				}
			}
			editor.putString("tilt_saved", ((Location_Activity) outer.s).tiltText);
			editor.apply();
			com.google.android.gms.maps.model.LatLng tiltPosition = new com.google.android.gms.maps.model.LatLng(((Location_Activity) outer.s).latitude, ((Location_Activity) outer.s).longitude);
			v4.b_2 markerOptions = new v4.b_2();
			markerOptions.r = tiltPosition;
			markerOptions.s = "Optimal Tilt: " + ((Location_Activity) outer.s).tiltText;
			markerOptions.y = true;
			markerOptions.v = 0F;
			markerOptions.w = 0.5F;
			v4.a_2 marker = ((Location_Activity) outer.s).mapDelegate.b(markerOptions);
			marker.a();
			data.writeNoException();
			return true;
		}
		return false;
	}
}
