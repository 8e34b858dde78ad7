// Stands in for the Consent SDK's ConsentInfoUpdateListener (n() is the failed-update callback).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void n();
}
