/*
 * Serves the drawer activity both as a billing-result callback and as the listener for ad consent
 * updates. A successful purchase saves the flag, shows a toast and recreates the activity. A
 * consent update either calls initAds with true or false, or builds a consent form and keeps it on
 * the activity.
 */
package app.ui;

import android.widget.Toast;

import billingclient.BillingResult;

import com.belsavia.optimaltilt.Maps_Drawer_Activity;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public final class ConsentListener implements t1.a_2, ConsentInfoUpdateListener {
	public final Maps_Drawer_Activity activity;

	@Override
	public final void f(BillingResult billingResult) {
		// Only response code 0 counts as success; any other result changes nothing and shows no
		// message.
		if (billingResult.responseCode != 0) return;
		activity.savePurchaseState(true);
		Toast.makeText(activity.getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
		activity.recreate();
	}

	@Override
	public final void n() { }

	@Override
	public final void onConsentInfoUpdated(ConsentStatus status) {
		// When this check is false, every status goes straight to initAds(activity, true).
		if (ConsentInformation.getInstance(activity.getBaseContext()).f()) {
			switch (status) {
				// PERSONALIZED leaves the switch and reaches the same initAds(activity, true) call
				// below.
				case PERSONALIZED:
					break;
				case NON_PERSONALIZED:
					Maps_Drawer_Activity.initAds(activity, false);
					return;
				case UNKNOWN:
					URL url = null;
					// A malformed URL is only logged, which leaves url null for the builder.
					try { url = new URL("https://policy.example/home"); }
					catch (MalformedURLException e) { e.printStackTrace(); }
					ConsentForm.Builder builder = new ConsentForm.Builder(activity, url);
					final ConsentFormCallback callback = new ConsentFormCallback(activity, 1);
					builder.withListener(callback);
					builder.i();
					builder.h();
					// The form is stored on the activity before g() is called on it; this path
					// initialises no ads.
					activity.consentForm = new ConsentForm(builder);
					activity.consentForm.g();
					return;
				// Any other status returns without initialising ads.
				default:
					return;
			}
		}
		Maps_Drawer_Activity.initAds(activity, true);
	}

	public ConsentListener(Maps_Drawer_Activity activity) {
		this.activity = activity;
	}
}
