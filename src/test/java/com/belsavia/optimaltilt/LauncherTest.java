/*
 * Robolectric tests of the launcher screen. Saved coordinates and tilt are written through
 * t0.y_2.a before the activity is built, and shadow accelerometer and magnetic sensors feed it
 * events. Clicks on the gauge and on drawer entries are checked by three things: the views they
 * change, whether the activity is still a registered sensor listener, and the intents they start.
 * Each test builds its own activity, so the sensors from setUp and any values saved beforehand are
 * what that activity reads when it starts.
 */
package com.belsavia.optimaltilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the application's sensor manager, the same one the activity registers with, so
     * hasListener and sendSensorEventToListeners act on the activity's listener.
     */
    private ShadowSensorManager sensors;

    @Before
    public void setUp() {
        sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        // Both sensor types are added before any activity is built, so they exist when an activity
        // built later in the test resumes.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    private void save(String lat, String lon, String tilt) {
        // commit writes synchronously, so the values are in place before the next activity or
        // click reads them.
        t0.y_2.a(context).edit().putString("lat_saved", lat).putString("lon_saved", lon).putString("tilt_saved", tilt).commit();
    }

    /**
     * Builds one event for a new shadow sensor of the given type and delivers it to every
     * registered listener at once.
     */
    private void send(int type, float... values) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(type)).setValues(values).build());
    }

    /**
     * Returns the intent the click started, or null if none; reading it removes it from the
     * shadow's queue, so each call sees only its own click.
     */
    private static Intent clickAndGetStarted(Maps_Drawer_Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void liveGaugeFollowsTheSensorsWhileResumed() {
        save("45.000", "10.000", "37.2");
        ActivityController<Maps_Drawer_Activity> controller = Robolectric.buildActivity(Maps_Drawer_Activity.class).setup();
        Maps_Drawer_Activity activity = controller.get();
        assertEquals("45.000", activity.latText.getText().toString());
        assertEquals("10.000", activity.lonText.getText().toString());
        // Gravity is split between y and z so the device reads as pitched 37°: y = 9.81·sin 37° ≈
        // 5.90 and z = 9.81·cos 37° ≈ 7.83.
        double tilt = Math.toRadians(37);
        send(Sensor.TYPE_ACCELEROMETER, 0f, (float) (9.81 * Math.sin(tilt)), (float) (9.81 * Math.cos(tilt)));
        // A constant magnetic reading follows the accelerometer event, so both kinds of input have
        // arrived before the gauge is checked.
        send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 20f, -40f);
        assertEquals("37°", activity.tiltText.getText().toString());
        // The black needle turns by the measured tilt within half a degree, while the red one
        // stays at 0.
        assertEquals(37f, activity.needleBlack.getRotation(), 0.5f);
        assertEquals(0f, activity.needleRed.getRotation(), 0.5f);
        // Pausing must unregister the activity as a sensor listener.
        controller.pause();
        assertFalse(sensors.hasListener(activity));
    }

    @Test
    public void secondGaugeClickShowsTheSavedTiltAndTheNextGoesLive() {
        save("-30.000", "20.000", "28.1");
        Maps_Drawer_Activity activity = Robolectric.buildActivity(Maps_Drawer_Activity.class).setup().get();
        // The first click leaves the live gauge listening.
        activity.findViewById(R.id.gauge).performClick();
        assertTrue(sensors.hasListener(activity));
        // The second click stops listening and switches the gauge to the saved tilt, animating the
        // black needle; the saved latitude of -30 gives a target azimuth of 0.
        activity.findViewById(R.id.gauge).performClick();
        assertFalse(sensors.hasListener(activity));
        assertEquals("28.1°", activity.tiltText.getText().toString());
        assertEquals(28.1, activity.tiltAngle, 1e-9);
        assertEquals(0.0, activity.targetAzimuth, 1e-9);
        assertNotNull(activity.needleBlack.getAnimation());
        activity.findViewById(R.id.gauge).performClick();
        assertTrue(sensors.hasListener(activity));
        // The saved values change after the activity started, so the 180 below shows that the
        // fourth click reads them again; latitude 40 in the north gives 180 where -30 gave 0.
        save("40.000", "20.000", "33.6");
        activity.findViewById(R.id.gauge).performClick();
        assertEquals(180.0, activity.targetAzimuth, 1e-9);
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        Maps_Drawer_Activity activity = Robolectric.buildActivity(Maps_Drawer_Activity.class).setup().get();
        // entries and screens are parallel arrays: the entry at index i must start the screen at
        // the same index, so both must keep the same length and order.
        int[] entries = {R.id.nav_locate, R.id.nav_tilt, R.id.nav_monthly, R.id.nav_settings, R.id.nav_premium, R.id.nav_api, R.id.nav_energysage, R.id.nav_feedback};
        Class<?>[] screens = {Location_Activity.class, Tilt_Activity.class, MonthlyTilt.class, SettingsActivity.class, Get_Premium_Activity.class, Get_API_Activity.class, EnergySage_Activity.class, Feedback_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(screens[i].getName(), clickAndGetStarted(activity, entries[i]).getComponent().getClassName());
        }
        // The rate entry starts a view of the app's store page and shows a thank-you toast; the
        // website entry only needs to start an ACTION_VIEW intent.
        Intent rate = clickAndGetStarted(activity, R.id.nav_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.belsavia.optimaltilt", rate.getDataString());
        assertEquals("Thanks!", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, clickAndGetStarted(activity, R.id.nav_website).getAction());
    }

    @Test
    public void annualTiltWithoutThePurchaseShowsTheProPrompt() {
        Maps_Drawer_Activity activity = Robolectric.buildActivity(Maps_Drawer_Activity.class).setup().get();
        activity.findViewById(R.id.nav_annual).performClick();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(prompt).getMessage().toString().startsWith("This feature is not available in the free version."));
        // The positive button opens the premium screen; the looper is idled because the dialog
        // hands the click to its listener on the main looper.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Get_Premium_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.nav_annual).performClick();
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The second prompt is declined: it must close and start nothing.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void feedbackGoesOutByMail() {
        Feedback_Activity activity = Robolectric.buildActivity(Feedback_Activity.class).setup().get();
        ((EditText) activity.findViewById(R.id.feedback_txt)).setText("Great app");
        activity.findViewById(R.id.send_button).performClick();
        // The started intent carries the mail intent under EXTRA_INTENT, so the body is read from
        // the inner intent.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Great app", mail.getStringExtra(Intent.EXTRA_TEXT));
        ((EditText) activity.findViewById(R.id.feedback_txt)).setText("");
        activity.findViewById(R.id.send_button).performClick();
        mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // With the field empty, the body falls back to a set prompt text instead of being blank.
        assertEquals("Enter your feedback", mail.getStringExtra(Intent.EXTRA_TEXT));
        // checkActivities(true) makes Robolectric resolve each started intent; with no mail app
        // installed the start fails, and the activity must show a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.send_button).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkScreensOpenTheirLinks() {
        Get_API_Activity api = Robolectric.buildActivity(Get_API_Activity.class).setup().get();
        api.findViewById(R.id.link_button).performClick();
        // Each link screen's button starts a view of its own address.
        assertEquals("https://api-portal.example/", shadowOf(api).getNextStartedActivity().getDataString());
        EnergySage_Activity energySage = Robolectric.buildActivity(EnergySage_Activity.class).setup().get();
        energySage.findViewById(R.id.link_button).performClick();
        assertEquals("https://www.energysage.com/p/mspe", shadowOf(energySage).getNextStartedActivity().getDataString());
    }

    @Test
    public void keepScreenOnAppliesToTheLauncher() {
        // The preference is set before the activity is built, so the window flag must already be
        // applied when it starts.
        t0.y_2.a(context).edit().putBoolean("key_screen_on", true).commit();
        Maps_Drawer_Activity activity = Robolectric.buildActivity(Maps_Drawer_Activity.class).setup().get();
        int flag = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertTrue((activity.getWindow().getAttributes().flags & flag) != 0);
        // Turning the preference off while the activity runs must clear the flag without
        // recreating the activity, so the activity has to react to the change itself.
        t0.y_2.a(context).edit().putBoolean("key_screen_on", false).commit();
        assertEquals(0, activity.getWindow().getAttributes().flags & flag);
    }
}
