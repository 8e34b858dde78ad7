/*
 * Handles a map click that arrives as binder transaction 1. It reads the tapped LatLng, reaches
 * the owning Location_Activity through the m_2 cast and its target field, and updates that
 * activity in place. Along the way it may show an interstitial on a click-count cycle and stores
 * the point as float coordinates, 3-decimal text and saved preferences. It then picks a quadratic
 * tilt fit by latitude band and drops a labelled marker. The activity fields it writes are also
 * written by MapReadyCallbackStub and MyLocationClickStub.
 */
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
	public final boolean z(int code, Parcel data, Parcel reply) {
		// Only code 1 is handled; any other code returns false without reading or writing the
		// parcels.
		if (code == 1) {
			Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
			// A leading int of 0 means no LatLng follows and latLng is null; the coordinate reads
			// below need one to be present.
			LatLng latLng = data.readInt() == 0 ? null : (LatLng) creator.createFromParcel(data);
			s4.b_2.a(data);
			Location_Activity activity = (Location_Activity) ((m_2) this).s.target;
			// With adsRemoved set the counter is not advanced at all; otherwise it runs 1, 2, 3
			// and then wraps to 0 on the fourth click, so starting from 0 the interstitial shows
			// on clicks 2, 6, 10 and so on.
			if (!activity.adsRemoved) {
				activity.mapClickCount++;
				if (activity.mapClickCount > 3) activity.mapClickCount = 0;
				if (activity.mapClickCount == 2) {
					if (activity.interstitialAd != null)
						activity.interstitialAd.b(activity);
				}
			}
			activity.mapDelegate.d();
			// Coordinates pass through float before being widened to double, so every later step,
			// tilt included, works at float precision; the text keeps three decimals, e.g.
			// 51.50735 shows as "51.507".
			activity.pointLatitude = (float) latLng.r;
			activity.pointLongitude = (float) latLng.s;
			activity.latitude = (double) activity.pointLatitude;
			activity.longitude = (double) activity.pointLongitude;
			activity.pointLatitudeText = String.format(Locale.US, "%.3f", activity.pointLatitude);
			activity.pointLongitudeText = String.format(Locale.US, "%.3f", activity.pointLongitude);
			activity.latView.setText(activity.pointLatitudeText);
			activity.lonView.setText(activity.pointLongitudeText);
			SharedPreferences.Editor editor = y_2.a(activity).edit();
			editor.putString("lat_saved", activity.pointLatitudeText);
			editor.putString("lon_saved", activity.pointLongitudeText);
			// This apply commits the coordinates; the same editor is applied again once tilt_saved
			// has been added.
			editor.apply();
			// Optimal tilt as a quadratic fit in latitude, one fit per latitude band.
			if (activity.latitude >= 0D) {
				// Band [0, 24) is the only one that keeps rawTilt and clamps at 0: latitude 0.2
				// gives about -0.095, saved as "0.0", while latitude 10 gives 0.15 + 8.432 -
				// 0.2637 = 8.3183, shown as "8.3".
				if (activity.latitude < 24D) {
					double latTerm = (0.0015D * activity.latitude) * activity.latitude;
					activity.rawTilt = (latTerm + (0.8432D * activity.latitude)) - 0.2637D;
					activity.optimalTilt = ((activity.rawTilt <= 0D) ? 0D : activity.rawTilt);
					activity.tiltText = String.format(Locale.US, "%.1f", activity.optimalTilt);
				}
			}
			// Example for [24, 54): latitude 45 gives -6.6825 + 45.2385 - 1.3726 = 37.1834, shown
			// as "37.2".
			if (activity.latitude >= 24D) {
				if (activity.latitude < 54D) {
					double latTerm = (-0.0033D * activity.latitude) * activity.latitude;
					activity.optimalTilt = (latTerm + (1.0053D * activity.latitude)) - 1.3726D;
					activity.tiltText = String.format(Locale.US, "%.1f", activity.optimalTilt);
				}
			}
			if (activity.latitude >= 54D) {
				if (activity.latitude < 90D) {
					double latTerm = (0.0004D * activity.latitude) * activity.latitude;
					activity.optimalTilt = (latTerm + (0.397D * activity.latitude)) + 19.739D;
					activity.tiltText = String.format(Locale.US, "%.1f", activity.optimalTilt);
				}
			}
			// Southern bands use a strict lower bound and an inclusive upper bound, so -34 goes to
			// the next block and -58 to the last; latitude -20 here gives -0.72 + 18.524 + 0.2544
			// = 18.0584, shown as "18.1".
			if (activity.latitude > -34D) {
				if (activity.latitude < 0D) {
					double latTerm = (-0.0018D * activity.latitude) * activity.latitude;
					activity.optimalTilt = (latTerm - (0.9262D * activity.latitude)) + 0.2544D;
					activity.tiltText = String.format(Locale.US, "%.1f", activity.optimalTilt);
				}
			}
			if (activity.latitude > -58D) {
				if (activity.latitude <= -34D) {
					double latTerm = (-0.0066D * activity.latitude) * activity.latitude;
					activity.optimalTilt = (latTerm - (1.2545D * activity.latitude)) - 5.1009D;
					activity.tiltText = String.format(Locale.US, "%.1f", activity.optimalTilt);
				}
			}
			// A latitude of exactly 90 or -90 matches no band, so tiltText keeps the value it held
			// before this click, and that value is then saved and shown.
			if (activity.latitude > -90D) {
				if (activity.latitude <= -58D) {
					double latTerm = (0.0034D * activity.latitude) * activity.latitude;
					activity.optimalTilt = (latTerm + (0.0879D * activity.latitude)) + 39.116D;
					activity.tiltText = String.format(Locale.US, "%.1f", activity.optimalTilt);
				}
			}
			editor.putString("tilt_saved", activity.tiltText);
			editor.apply();
			// The marker sits at the float-rounded point, and its label is built from the tiltText
			// chosen above.
			LatLng tiltPosition = new LatLng(activity.latitude, activity.longitude);
			v4.b_2 markerOptions = new v4.b_2();
			markerOptions.r = tiltPosition;
			markerOptions.s = "Optimal Tilt: " + activity.tiltText;
			markerOptions.y = true;
			markerOptions.v = 0F;
			markerOptions.w = 0.5F;
			v4.a_2 marker = activity.mapDelegate.b(markerOptions);
			marker.a();
			reply.writeNoException();
			return true;
		}
		return false;
	}
}
