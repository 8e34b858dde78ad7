// Stands in for the Consent SDK's ConsentForm: a plain dialog offering personalized or non-personalized ads.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

/**
 * Shows a framework AlertDialog with up to two choice buttons instead of the Consent SDK's
 * web-page form. The privacyUrl is kept but never shown, unlike the SDK, whose form displays it.
 */
public final class ConsentForm {
    public final Context context;
    public final ConsentFormListener listener;
    public final boolean personalizedOption;
    public final boolean nonPersonalizedOption;
    public AlertDialog dialog;

    public ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        personalizedOption = builder.personalizedOption;
        nonPersonalizedOption = builder.nonPersonalizedOption;
    }

    // Loads the form: calls listener.c() on a later main-looper turn.
    public void g() {
        // Reports the form as loaded without fetching anything. This stub never calls the error
        // callback d.
        new Handler(Looper.getMainLooper()).post(() -> listener.c());
    }

    // Shows the form; a choice is stored, then passed to listener.a(status).
    public void h() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Ads").setMessage("How should ads be chosen for you?").setCancelable(false);
        if (personalizedOption) {
            builder.setPositiveButton("Personalized", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (nonPersonalizedOption) {
            builder.setNegativeButton("Non-personalized", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog = builder.create();
        dialog.show();
        listener.b();
    }

    void choose(ConsentStatus consentStatus) {
        ConsentInformation.getInstance(context).setConsentStatus(consentStatus);
        listener.a(consentStatus);
    }

    public static final class Builder {
        public final Context context;
        public final URL privacyUrl;
        public ConsentFormListener listener;
        public boolean personalizedOption;
        public boolean nonPersonalizedOption;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        // Offers the personalized choice.
        public Builder i() {
            personalizedOption = true;
            return this;
        }

        // Offers the non-personalized choice.
        public Builder h() {
            nonPersonalizedOption = true;
            return this;
        }
    }
}
