// Stands in for the Consent SDK's ConsentInformation: the EEA flag and the status live in SharedPreferences "mobileads_consent", never on the network.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    public static final String PREFS = "mobileads_consent";
    public final Context context;

    ConsentInformation(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // Answers with the stored status on a later main-looper turn.
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        // Ignores the publisher IDs and never fails, so n() is never called.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(getConsentStatus()));
    }

    // Whether the user is in the EEA (or the location is unknown); false unless setInEea(true).
    public boolean f() {
        return prefs().getBoolean("in_eea", false);
    }

    // Debug-geography setter: true places the user in the EEA.
    public void setInEea(boolean inEea) {
        prefs().edit().putBoolean("in_eea", inEea).commit();
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs().getString("consent_status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        prefs().edit().putString("consent_status", consentStatus.name()).commit();
    }
}
