// Stands in for the Consent SDK's ConsentFormListener: a closed with the choice, b opened, c loaded, d error.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void a(ConsentStatus consentStatus) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
