/*
 * Chooses how MonthlyTilt's banner loads once the consent status update answers. When
 * ConsentInformation's f() is false, or the status is PERSONALIZED, ads load personalized, and
 * NON_PERSONALIZED loads them non-personalized. UNKNOWN builds a consent form whose answer goes to
 * a ConsentFormCallback, and any other status loads nothing.
 */
package callbacks;

import app.ui.ConsentFormCallback;

import com.belsavia.optimaltilt.MonthlyTilt;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * MonthlyTilt's answer to the consent status update: asks with the consent form while the status
 * is unknown, otherwise loads the banner to match.
 */
public final class ConsentCallback implements ConsentInfoUpdateListener {

    public final int kind;

    public final MonthlyTilt activity;

    public ConsentCallback(int kind, MonthlyTilt activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus status) {
        if (ConsentInformation.getInstance(activity.getBaseContext()).f()) {
            // Reached only when f() is true. PERSONALIZED breaks out of the switch to the
            // personalized load below, while every other case returns.
            switch (status) {
                case PERSONALIZED:
                    break;
                case NON_PERSONALIZED:
                    MonthlyTilt.loadAds(activity, false);
                    return;
                case UNKNOWN:
                    URL url = null;
                    try {
                        url = new URL("https://policy.example/home");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    ConsentForm.Builder builder = new ConsentForm.Builder(activity, url);
                    builder.withListener(new ConsentFormCallback(activity, 2));
                    builder.i();
                    builder.h();
                    // The form is stored on the activity before g() is called on it, and the
                    // user's choice then reaches the ConsentFormCallback rather than this method.
                    activity.consentForm = new ConsentForm(builder);
                    activity.consentForm.g();
                    return;
                default:
                    return;
            }
        }
        MonthlyTilt.loadAds(activity, true);
    }

    @Override
    public final void n() {
    }
}
