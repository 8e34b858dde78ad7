/*
 * Robolectric tests of the map screen that marks a location. Each test opens the activity with
 * fine location granted and drives its map through the MapService taken from the map fragment. It
 * then checks the titled marker, the latitude and longitude views and the saved strings together.
 * Without a purchase, the three pro buttons must prompt for premium; tests that call Pro.buy first
 * exercise the coordinates dialog, the map type switch and the azimuth overlay. The expected tilts
 * follow the screen's latitude bands, for example 45 gives 37.2 and -20 gives 18.1.
 */
package com.belsavia.optimaltilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import maps.MapMarker;
import maps.MapService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {
    private Location_Activity activity;
    /**
     * The map of the most recently opened activity; open() replaces it, so tests that open twice
     * check only the second screen.
     */
    private MapService map;

    @Before
    public void grantLocation() {
        // Granted before each test and ahead of any open(), so the activity already holds the
        // permission when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void open() {
        activity = Robolectric.buildActivity(Location_Activity.class).setup().get();
        // The map comes from the fragment in the R.id.map slot, and idling the main looper
        // afterwards lets work posted during start finish before any check.
        map = ((SupportMapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a dialog button; the dialog hands the click to its listener on the main looper. */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        // The preferences reached through t0.y_2.a for the application, which are the values the
        // activity saves and the tests seed.
        return t0.y_2.a(RuntimeEnvironment.getApplication());
    }

    /** The title of the marker with a title, whose info window must be open. */
    private String title() {
        // If several markers have titles, the last one in getMarkers order wins; if none has one,
        // the info-window check below fails the test.
        MapMarker titled = null;
        for (MapMarker m : map.getMarkers()) {
            if (m.getTitle() != null) titled = m;
        }
        assertTrue(titled.isInfoWindowShown());
        return titled.getTitle();
    }

    /** The titled marker, the lat/lon views and the saved point all show this place. */
    private void assertMarked(double lat, double lon, String latText, String lonText, String tilt) {
        assertEquals("Optimal Tilt: " + tilt, title());
        // Every marker, titled or not, must sit at the point, so a marker left over from an
        // earlier tap would fail this.
        for (MapMarker m : map.getMarkers()) assertEquals(new LatLng(lat, lon), m.getPosition());
        // The text views and the saved strings use three decimals, so a longitude of 7.25 must
        // read "7.250".
        assertEquals(latText, ((TextView) activity.findViewById(R.id.lat)).getText().toString());
        assertEquals(lonText, ((TextView) activity.findViewById(R.id.lon)).getText().toString());
        assertEquals(latText, prefs().getString("lat_saved", null));
        assertEquals(lonText, prefs().getString("lon_saved", null));
        assertEquals(tilt, prefs().getString("tilt_saved", null));
    }

    private static int color(View view) {
        // Expects the button background to be a plain ColorDrawable; any other drawable type makes
        // the cast throw.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void opensAtTheSavedPointOrAtZeroWithAHint() {
        open();
        // With nothing saved, a hint toast appears and the marker sits at 0,0 with tilt 0.0, with
        // the camera zoomed out to 1.
        assertEquals("Please mark your desired location on the Map.", ShadowToast.getTextOfLatestToast());
        assertEquals("Optimal Tilt: 0.0", title());
        assertEquals(new LatLng(0, 0), map.getCameraTarget());
        assertEquals(1F, map.getZoom(), 0);

        // Only latitude and longitude are seeded, so the 33.6 below is computed from latitude 40;
        // a saved point brings the camera in to zoom 6.
        prefs().edit().putString("lat_saved", "40.000").putString("lon_saved", "-3.500").commit();
        open();
        assertEquals("Optimal Tilt: 33.6", title());
        assertEquals(new LatLng(40, -3.5), map.getCameraTarget());
        assertEquals(6F, map.getZoom(), 0);
    }

    @Test
    public void aTapOnTheMapMarksAndSavesThatPoint() {
        open();
        // A tap at 45° north must be accepted and give tilt 37.2, with longitude 7.25 saved as
        // "7.250".
        assertTrue(map.tap(new LatLng(45, 7.25)));
        assertMarked(45, 7.25, "45.000", "7.250", "37.2");
    }

    @Test
    public void aTapOnMyLocationMarksAndSavesTheDevicesPlace() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-20);
        here.setLongitude(30.5);
        // Seeded before open(), so the GPS fix already exists when the activity starts.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        open();
        assertTrue(map.tapMyLocation());
        assertMarked(-20, 30.5, "-20.000", "30.500", "18.1");
        // Besides the marked point, the device's own position is stored under separate keys.
        assertEquals("-20.000", prefs().getString("my_latitude", null));
        assertEquals("30.500", prefs().getString("my_longitude", null));
    }

    @Test
    public void backShowsTheHintAndCloses() {
        open();
        // onBackPressed is called directly; the hint toast must show and the activity must start
        // finishing.
        activity.onBackPressed();
        assertEquals("Double click the Gauge to refresh the annual optimal tilt", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutThePurchaseEachProButtonPromptsForPremium() {
        open();
        // The same steps run for each pro button in turn: the first prompt is accepted, the second
        // declined.
        for (View button : new View[] {activity.facingButton, activity.mapTypeButton, activity.searchButton}) {
            button.performClick();
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(shadowOf(prompt).getMessage().toString().startsWith("This feature is not available in the free version."));
            press(prompt, DialogInterface.BUTTON_POSITIVE);
            // getNextStartedActivity removes the intent it returns, so the assertNull after the
            // declined prompt sees only what that press started.
            assertEquals(Get_Premium_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            button.performClick();
            prompt = ShadowAlertDialog.getLatestAlertDialog();
            press(prompt, DialogInterface.BUTTON_NEGATIVE);
            assertFalse(prompt.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // None of the prompt presses changed the map type.
        assertEquals(1, map.getMapType());
    }

    private void enterCoordinates(String lat, String lon) {
        activity.searchButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a LinearLayout whose first child is the latitude field and whose
        // second is the longitude field; this order is relied on.
        LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText(lat);
        ((EditText) fields.getChildAt(1)).setText(lon);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void withThePurchaseTheCoordinatesDialogMarksWhatIsTyped() {
        Pro.buy();
        open();
        // A longitude of "abc" is marked as 0. Latitude 12.5 gives tilt 10.5 at zoom 12, and the
        // typed point also goes into the device-position keys.
        enterCoordinates("12.5", "abc");
        assertMarked(12.5, 0, "12.500", "0.000", "10.5");
        assertEquals(12F, map.getZoom(), 0);
        assertEquals("12.500", prefs().getString("my_latitude", null));
        assertEquals("0.000", prefs().getString("my_longitude", null));

        // An empty latitude with a longitude of 180.5 is refused with a toast, and the earlier
        // mark, views and saved strings stay as they were.
        enterCoordinates("", "180.5");
        assertEquals("Please enter valid coordinates.", ShadowToast.getTextOfLatestToast());
        assertMarked(12.5, 0, "12.500", "0.000", "10.5");
    }

    @Test
    public void withThePurchaseTheMapTypeButtonSwitchesNormalAndHybrid() {
        Pro.buy();
        open();
        // Each click flips the map type between 1 and 4, and swaps the button background and the
        // azimuth text colour together.
        activity.mapTypeButton.performClick();
        assertEquals(4, map.getMapType());
        assertEquals(Color.parseColor("#F9AA33"), color(activity.mapTypeButton));
        assertEquals(Color.WHITE, activity.azimuthText.getCurrentTextColor());
        activity.mapTypeButton.performClick();
        assertEquals(1, map.getMapType());
        assertEquals(Color.parseColor("#EFEDED"), color(activity.mapTypeButton));
        assertEquals(Color.parseColor("#344955"), activity.azimuthText.getCurrentTextColor());
    }

    @Test
    public void withThePurchaseTheAzimuthOverlayShowsTheBearing() {
        Pro.buy();
        open();
        // The first click shows the bearing text and the arrow; the second hides the text.
        activity.facingButton.performClick();
        assertEquals(View.VISIBLE, activity.azimuthText.getVisibility());
        assertEquals(View.VISIBLE, activity.directionArrow.getVisibility());
        // A camera bearing of 44.6 shows rounded to 45, with its compass point NE.
        map.turnCamera(44.6F);
        assertEquals("45°, NE", activity.azimuthText.getText().toString());
        activity.facingButton.performClick();
        assertEquals(View.GONE, activity.azimuthText.getVisibility());
    }

    /** Each edge belongs to the band whose fit gives the shown tilt; at 0 the negative fit is clamped. */
    @Test
    public void mapTapsAtTheLatitudeBandEdges() {
        open();
        // Each pair is a latitude string and its expected tilt; the latitude also serves as the
        // failure message, and 0.3 still shows 0.0.
        String[][] cases = {{"24", "20.9"}, {"54", "42.3"}, {"-34", "29.9"}, {"0", "0.0"}, {"0.3", "0.0"}};
        for (String[] c : cases) {
            // Each tap replaces the mark, and the saved tilt string must match the title.
            map.tap(new LatLng(Float.parseFloat(c[0]), 0));
            assertEquals(c[0], "Optimal Tilt: " + c[1], title());
            assertEquals(c[1], prefs().getString("tilt_saved", null));
        }
    }
}
