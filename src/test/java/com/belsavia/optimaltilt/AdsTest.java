/*
 * Checks the ads on the launcher, Location_Activity and MonthlyTilt under Robolectric. It covers
 * how each screen loads its banner for each consent answer, the consent form for an unknown
 * status, when the full-screen ad shows on map taps, and that a purchase hides the banner and asks
 * nothing. The helpers open a screen and idle the main looper so posted callbacks have run, and
 * npa reads the banner's request extras to tell a personalized load from a non-personalized one.
 */
package com.belsavia.optimaltilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import maps.MapService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final Class<?>[] SCREENS = {Maps_Drawer_Activity.class, Location_Activity.class, MonthlyTilt.class};
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the lifecycle up to resume, and idling afterwards lets the callbacks posted
     * during it run before any assert.
     */
    private static Activity open(Class<?> screen) {
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** "1" for a non-personalized banner, null for a personalized one; fails when no banner loaded. */
    private static String npa(Activity activity) {
        return ((AdView) activity.findViewById(R.id.adView)).request.extras.getString("npa");
    }

    @Test
    public void eachScreenLoadsTheBannerAsTheConsentAnswers() {
        // ConsentInformation is one shared instance, so each pass resets setInEea(false) before
        // opening the screen again.
        ConsentInformation consent = ConsentInformation.getInstance(context);
        for (Class<?> screen : SCREENS) {
            consent.setInEea(false);
            Activity activity = open(screen);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_banner).getVisibility());
            // With setInEea(false) the banner loads personalized, with no npa. With it true,
            // NON_PERSONALIZED gives "1" and PERSONALIZED gives none.
            assertNull(screen.getName(), npa(activity));
            consent.setInEea(true);
            consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
            assertEquals(screen.getName(), "1", npa(open(screen)));
            consent.setConsentStatus(ConsentStatus.PERSONALIZED);
            assertNull(screen.getName(), npa(open(screen)));
        }
    }

    @Test
    public void unknownStatusInTheEeaAsksWithTheFormAndLoadsTheChoice() {
        ConsentInformation consent = ConsentInformation.getInstance(context);
        consent.setInEea(true);
        for (Class<?> screen : SCREENS) {
            // The status is set back to UNKNOWN on each pass, since the previous pass's choice
            // saved NON_PERSONALIZED.
            consent.setConsentStatus(ConsentStatus.UNKNOWN);
            Activity activity = open(screen);
            // While the form waits, no request has been made; the negative button then loads a
            // non-personalized banner and saves that status.
            assertNull(((AdView) activity.findViewById(R.id.adView)).request);
            AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
            form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screen.getName(), "1", npa(activity));
            assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
        }
    }

    @Test
    public void interstitialIsKeptAndShownOnTheSecondMapTapThenEveryFourth() {
        Maps_Drawer_Activity launcher = (Maps_Drawer_Activity) open(Maps_Drawer_Activity.class);
        assertNotNull(launcher.interstitialAd);
        // Calling q(null) on a TargetAssigner bound to the launcher empties interstitialAd.
        new app.ui.TargetAssigner(launcher, 1).q(null);
        assertNull(launcher.interstitialAd);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location_Activity activity = (Location_Activity) open(Location_Activity.class);
        assertNotNull(activity.interstitialAd);
        MapService map = ((SupportMapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
        // Indexed by tap number, so slot 0 stays unused. The count of shown dialogs only grows
        // during the test, so a rise between taps means the ad was shown on that tap: taps 2 and
        // 6, four apart.
        int[] shownAfterTap = new int[7];
        for (int tap = 1; tap <= 6; tap++) {
            map.tap(new LatLng(45, 10));
            shownAfterTap[tap] = ShadowDialog.getShownDialogs().size();
        }
        assertEquals(0, shownAfterTap[1]);
        assertEquals(1, shownAfterTap[2]);
        assertEquals(1, shownAfterTap[5]);
        assertEquals(2, shownAfterTap[6]);
    }

    @Test
    public void withThePurchaseTheBannerIsGoneAndNoConsentIsAsked() {
        ConsentInformation.getInstance(context).setInEea(true);
        Pro.buy();
        // Counted after the purchase and before the screens open, so any dialog they open would
        // raise the count.
        int dialogsBefore = ShadowDialog.getShownDialogs().size();
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen);
            assertEquals(screen.getName(), View.GONE, activity.findViewById(R.id.linear_banner).getVisibility());
            assertNull(((AdView) activity.findViewById(R.id.adView)).request);
        }
        assertEquals(dialogsBefore, ShadowDialog.getShownDialogs().size());
    }
}
