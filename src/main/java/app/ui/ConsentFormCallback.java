/*
 * Stores a host and a selector fixed at construction, and in each callback that acts, casts the
 * host to the activity the selector names before calling into it. Because the host is held as
 * d.s_2, a host whose runtime type disagrees with kind is only caught by a ClassCastException when
 * a callback fires, not when the object is built. Two of the four overridden callbacks do work;
 * the other two return at once.
 */
package app.ui;

import com.belsavia.optimaltilt.Location_Activity;
import com.belsavia.optimaltilt.Maps_Drawer_Activity;
import com.belsavia.optimaltilt.MonthlyTilt;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

/**
 * Handles the responses of the consent forms. kind determines the destination of the responses:
 * 0 = Location_Activity
 * 1 = Maps_Drawer_Activity
 * any other value = MonthlyTilt activity
 */
public final class ConsentFormCallback extends ConsentFormListener {

    public final int kind;

    /**
     * Its runtime type must match kind, since every acting callback casts it.
     */
    public final d.s_2 host;

    public ConsentFormCallback(d.s_2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void c() {
        // Calls h() on the consentForm field of whichever activity kind selects; no ads are loaded
        // on this path.
        switch (kind){
            case 0 : ((Location_Activity)host).consentForm.h(); break;
            case 1 : ((Maps_Drawer_Activity)host).consentForm.h(); break;
            default : ((MonthlyTilt)host).consentForm.h(); break;
        }
    }

    // Loads the ads of the host, personalized or not, according to the chosen consent status.
    @Override
    public final void a(ConsentStatus consentStatus) {
        switch(kind) {
            case 0 : {   //Location_Activity
                // Only the two explicit statuses load ads; any other ConsentStatus, such as
                // UNKNOWN, matches no case and nothing is loaded.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Location_Activity.loadAds((Location_Activity) host, true);
                        break;
                    case NON_PERSONALIZED:
                        Location_Activity.loadAds((Location_Activity) host, false);
                        break;
                }
                // Without this break, control would fall into the Maps_Drawer_Activity branch and
                // cast the same host to a second activity type.
                break;
            }

            case 1 : {   //Maps_Drawer_Activity
                switch (consentStatus) {
                    case PERSONALIZED:
                        // This activity uses initAds rather than loadAds, with the same true/false
                        // split.
                        Maps_Drawer_Activity.initAds((Maps_Drawer_Activity) host, true);
                        break;
                    case NON_PERSONALIZED:
                        Maps_Drawer_Activity.initAds((Maps_Drawer_Activity) host, false);
                        break;
                }
                break;
            }

            default:{   //MonthlyTilt
                switch (consentStatus) {
                    case PERSONALIZED:
                        MonthlyTilt.loadAds((MonthlyTilt) host, true);
                        break;
                    case NON_PERSONALIZED:
                        MonthlyTilt.loadAds((MonthlyTilt) host, false);
                        break;
                }
            }
        }
    }

    @Override
    public final void b() {
        // No action for this callback.
        return;
    }

    @Override
    public final void d() {
        // No action for this callback.
        return;
    }
}
