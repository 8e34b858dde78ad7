/*
 * Drives the premium screen's purchase flow and the launcher's purchase check against a store
 * whose paid and available states the tests set. It then reads the saved status_remove_ads, the
 * status text and the toasts. clickBuy taps the buy button and returns the purchase activity it
 * started, and runFlow builds that ProxyBillingActivity from the flow's intent so that its result
 * comes back to the screen after idling.
 */
package com.belsavia.optimaltilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import billingclient.BillingClientImpl;
import billingclient.Store;

import com.android.billingclient.api.ProxyBillingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /**
     * Read with a null default, so a flag that was never written differs from a saved "false".
     */
    private static String removeAds() {
        return t0.y_2.a(RuntimeEnvironment.getApplication()).getString("status_remove_ads", null);
    }

    private static String status(Activity screen) {
        return ((TextView) screen.findViewById(R.id.premium_status)).getText().toString();
    }

    /** Clicks the buy button; returns the started purchase flow, or null if none started. */
    private static Intent clickBuy(Activity screen) {
        screen.findViewById(R.id.btn_buy).performClick();
        idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void runFlow(Intent flow) {
        Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        idle();
    }

    /**
     * Nothing starts before a click. The first click connects, queries and launches a flow whose
     * BUY_INTENT carries the product id, and after that flow a second click reuses the same client
     * object and launches again.
     */
    @Test
    public void buyButtonConnectsQueriesAndLaunchesTheFlowThenReusesTheReadyClient() {
        Get_Premium_Activity screen = open(Get_Premium_Activity.class);
        assertNull(shadowOf(screen).getNextStartedActivity());
        Intent flow = clickBuy(screen);
        assertEquals(ProxyBillingActivity.class.getName(), flow.getComponent().getClassName());
        PendingIntent buy = flow.getParcelableExtra("BUY_INTENT");
        assertEquals(Store.PRODUCT_ID, shadowOf(buy).getSavedIntent().getStringExtra("productId"));
        runFlow(flow);
        BillingClientImpl client = screen.billingClient;
        Intent again = clickBuy(screen);
        assertSame(client, screen.billingClient);
        assertEquals(ProxyBillingActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void unpaidStoreEndsWithoutPurchaseAndSavesNothing() {
        Get_Premium_Activity screen = open(Get_Premium_Activity.class);
        runFlow(clickBuy(screen));
        assertEquals("Purchase Canceled", ShadowToast.getTextOfLatestToast());
        assertEquals("No purchase was made. Ads are shown.", status(screen));
        assertNotEquals("true", removeAds());
    }

    @Test
    public void paidStoreBuysAcknowledgesAndEveryScreenTreatsTheUserAsPro() {
        // With a paid store the flow returns a purchase that ends acknowledged in the store and
        // saved as "true", and the other screens then open with their ads removed.
        // Location_Activity needs the location permissions granted first.
        Store.setPaid(true);
        Get_Premium_Activity screen = open(Get_Premium_Activity.class);
        runFlow(clickBuy(screen));
        assertTrue(Store.isAcknowledged());
        assertEquals("true", removeAds());
        assertEquals("Ads are removed.", status(screen));
        assertEquals(View.GONE, open(Maps_Drawer_Activity.class).findViewById(R.id.linear_banner).getVisibility());
        assertEquals("true", removeAds());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        assertTrue(open(Location_Activity.class).adsRemoved);
        assertEquals(View.GONE, open(MonthlyTilt.class).findViewById(R.id.linear_banner).getVisibility());
    }

    @Test
    public void launcherCheckSavesFalseWithoutPurchasesAndAcknowledgesAnOwnedOneOnce() {
        // The first launch finds no purchases and saves "false".
        open(Maps_Drawer_Activity.class);
        assertEquals("false", removeAds());
        Store.setPaid(true);
        ActivityController<Maps_Drawer_Activity> launcher = Robolectric.buildActivity(Maps_Drawer_Activity.class);
        // The first instance is taken before setup because, as asserted below, it is destroyed
        // once the owned purchase is handled, and launcher.get() then returns the new instance.
        Maps_Drawer_Activity first = launcher.get();
        launcher.setup();
        idle();
        assertTrue(Store.isAcknowledged());
        assertEquals("true", removeAds());
        assertEquals("Item Purchased", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isDestroyed());
        assertEquals(View.GONE, launcher.get().findViewById(R.id.linear_banner).getVisibility());
        assertEquals(1, ShadowToast.shownToastCount()); // the recreated screen did not acknowledge again
    }

    @Test
    public void failedConnectionShowsError() {
        // With the billing service unavailable, the click starts no flow and the connection error
        // is shown as a toast.
        Store.setAvailable(false);
        Get_Premium_Activity screen = open(Get_Premium_Activity.class);
        assertNull(clickBuy(screen));
        assertEquals("Error Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productQueryOnAClientThatIsNotReadyShowsError() {
        Get_Premium_Activity screen = open(Get_Premium_Activity.class);
        View buy = screen.findViewById(R.id.btn_buy);
        buy.performClick();
        buy.performClick(); // a second tap while the first client connects replaces it
        // runOneTask runs only the next queued task, so the store turns unavailable after the
        // first connection but before the rest of the queue runs; the expected toast text includes
        // its leading space.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the first connects and queries with the second
        Store.setAvailable(false); // which then fails to connect
        idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(" Error Service connection is disconnected.", ShadowToast.getTextOfLatestToast());
    }
}
