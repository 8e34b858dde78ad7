/*
 * Robolectric tests of the live tilt, monthly and azimuth screens. Each test sets the default time
 * zone to a one-hour offset, seeds a latitude with longitude 10 unless another is given, and
 * builds the screen. The tilt screen is fed a steady pitch through its own sensor manager. The
 * monthly screen's twelve tilt views are compared as one string, and date pickers are driven by
 * their OK button. Today's daily tilt and irradiance are checked against a separate clear-sky
 * search over tilts 0 to 90, and the azimuth screen's annual search is awaited by polling the main
 * looper.
 */
package com.belsavia.optimaltilt;

import static java.lang.Math.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class TiltScreensTest {
    /**
     * The text colour expected for the angle and the OPTIMAL label once the tilt is optimal.
     */
    private static final int HIGHLIGHT = 0xFFDFB000;
    private TimeZone zone;

    @Before
    public void fixZone() {
        // The previous default is kept so restoreZone can put it back, since the default zone is
        // JVM-wide; UTC+1 matches the 60 minutes that assertTodaysTilt subtracts from local clock
        // time.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00")); // no daylight saving
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static void save(String lat) {
        save(lat, 10);
    }

    private static void save(String lat, double lon) {
        // The longitude is stored as US-locale text with three decimals, so 10 becomes "10.000"
        // whatever separator the default locale uses.
        t0.y_2.a(RuntimeEnvironment.getApplication()).edit().putString("lat_saved", lat)
                .putString("lon_saved", String.format(Locale.US, "%.3f", lon)).commit();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Tilt_Activity tiltScreen(String lat) {
        save(lat);
        // Sensors are added to the activity's own sensor manager after create but before start and
        // resume, so they exist when the screen registers for them.
        ActivityController<Tilt_Activity> c = Robolectric.buildActivity(Tilt_Activity.class).create();
        ShadowSensorManager sensors = shadowOf(c.get().sensorManager);
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        return c.start().resume().get();
    }

    /** Holds the phone pitched by deg long enough for the 3% low-pass filter to settle. */
    private static void pitch(Tilt_Activity a, double deg) {
        ShadowSensorManager sensors = shadowOf(a.sensorManager);
        // Gravity is split as for a pitch of deg: at 20°, y ≈ 3.36 and z ≈ 9.22.
        float y = (float) (9.81 * sin(toRadians(deg))), z = (float) (9.81 * cos(toRadians(deg)));
        // If each sample moves the filtered value 3% of the way, 600 pairs leave 0.97^600, about
        // 1e-8, of the starting gap.
        for (int i = 0; i < 600; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(a.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {0, y, z}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(a.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[] {0, 20, -40}).build());
        }
    }

    private static MonthlyTilt monthly(String lat) {
        save(lat);
        return Robolectric.buildActivity(MonthlyTilt.class).setup().get();
    }

    private static String months(MonthlyTilt a) {
        StringBuilder s = new StringBuilder();
        for (TextView v : new TextView[] {a.janTiltView, a.febTiltView, a.marTiltView, a.aprTiltView, a.mayTiltView, a.junTiltView,
                a.julTiltView, a.augTiltView, a.sepTiltView, a.octTiltView, a.novTiltView, a.decTiltView}) {
            // Degree signs are dropped and the twelve values are joined by single spaces, January
            // first.
            s.append(s.length() == 0 ? "" : " ").append(v.getText().toString().replace("°", ""));
        }
        return s.toString();
    }

    /** Picks a date the way the user does: OK on the shown picker. */
    private static void pick(DatePickerDialog picker, int year, int month, int day) {
        assertTrue(picker.isShowing());
        // The month is zero-based as in Calendar, so 5 is June and 11 is December.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK hands the chosen date to the screen's listener on the main looper, so the looper is
        // idled before any check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Spencer's declination (radians) and equation of time (minutes) for a day of the year. */
    private static double[] spencer(int day) {
        // g is the fractional year angle: 0 on day 1, rising to just under 2π on day 365.
        double g = 2 * PI * (day - 1) / 365;
        return new double[] {
            0.006918 - 0.399912 * cos(g) + 0.070257 * sin(g) - 0.006758 * cos(2 * g) + 0.000907 * sin(2 * g) - 0.002697 * cos(3 * g) + 0.00148 * sin(3 * g),
            229.18 * (0.000075 + 0.001868 * cos(g) - 0.032077 * sin(g) - 0.014615 * cos(2 * g) - 0.040849 * sin(2 * g))};
    }

    /**
     * Today's shown tilt is within 1° of an independent clear-sky estimate (Spencer's sun, the beam
     * 1.353 * 0.7^(AM^0.678) kW/m², equator-facing panel, whole local hours at UTC+1), checked against every day
     * of a year, and the best day sum within 2% of the estimate's.
     */
    private static void assertTodaysTilt(MonthlyTilt a, double lat, double lon) {
        // Uses today's day of year, since the screen shows today's tilt when it opens.
        double[] sun = spencer(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        // facing is -1 north of the equator, so the panel tilts toward the south, and +1 south of
        // the equator.
        double d = sun[0], eot = sun[1], la = toRadians(lat), facing = lat >= 0 ? -1 : 1, max = 0;
        int best = 0;
        // Tilts are tried in whole degrees from 0 to 90, each summed over 24 whole local hours.
        for (double t = 0; t <= 90; t++) {
            double sum = 0;
            for (int h = 0; h < 24; h++) {
                // The hour angle in degrees is the local minutes less 60 for UTC+1, plus the
                // equation of time, plus 4 minutes per degree of longitude, divided by 4, less 180
                // so that solar noon is 0. For example, 12:00 at longitude 10 with a zero equation
                // of time gives (720 + 40 − 60)/4 − 180 = −5°. up is the sine of the sun's
                // elevation.
                double w = toRadians((h * 60 + eot + 4 * lon - 60) / 4 - 180), up = sin(la) * sin(d) + cos(la) * cos(d) * cos(w);
                // The northward horizontal component of the unit vector toward the sun.
                double north = cos(la) * sin(d) - sin(la) * cos(d) * cos(w);
                // Hours with the sun down add nothing; otherwise the incidence on the panel,
                // floored at 0 so light from behind counts as nothing, is multiplied by the
                // clear-sky beam with air mass 1/up.
                sum += up <= 0 ? 0 : max(0, cos(toRadians(t)) * up + facing * sin(toRadians(t)) * north) * 1.353 * pow(0.7, pow(1 / up, 0.678));
            }
            // The strict comparison keeps the lowest tilt among equal sums.
            if (sum > max) {
                max = sum;
                best = (int) t;
            }
        }
        int shown = Integer.parseInt(text(a, R.id.daily_tilt_value).replace("°", ""));
        // The search steps in whole degrees, so a difference of one degree is allowed.
        assertTrue(shown + " vs " + best, abs(shown - best) <= 1);
        assertEquals(max, a.maxIrradiance, 0.02 * max);
    }

    /** A low sun's refraction is within 0.05° of Bennett's 1/tan(h + 7.31/(h + 4.4)) arc minutes. */
    private static void assertBennett(double elevation, double refraction) {
        assertTrue("elevation " + elevation, elevation > 1 && elevation < 5);
        // The formula gives arc minutes, so it is divided by 60 to compare degrees; at 3°
        // elevation it gives about 14.3 arc minutes, or 0.24°.
        assertEquals(1 / tan(toRadians(elevation + 7.31 / (elevation + 4.4))) / 60, refraction, 0.05);
    }

    private static AzimuthActivity azimuth(String lat) {
        // The azimuth screen is a pro feature, so the purchase is made before the screen is built.
        Pro.buy();
        save(lat);
        return Robolectric.buildActivity(AzimuthActivity.class).setup().get();
    }

    /** Clicks start and waits (up to 60 s) for the result and the hidden progress bar; true if the bar was seen. */
    private static boolean runSearch(AzimuthActivity a) throws InterruptedException {
        a.findViewById(R.id.start_button).performClick();
        boolean sawProgress = false;
        long deadline = System.currentTimeMillis() + 60_000;
        // The loop waits in real time, sleeping 20 ms and idling the main looper each pass so work
        // posted back to it runs; it ends only when the result text is filled and the progress bar
        // is gone.
        while (a.resultText.getText().length() == 0 || a.progressBar.getVisibility() != View.GONE) {
            assertTrue("annual search timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // The bar may show and hide between polls, so true is returned only if some poll
            // caught it visible.
            sawProgress |= a.progressBar.getVisibility() == View.VISIBLE;
        }
        return sawProgress;
    }

    @Test
    public void tiltShowsAngleInWhiteAndOptimalInHighlight() {
        Tilt_Activity a = tiltScreen("45.000"); // optimal 37.18
        TextView angle = a.findViewById(R.id.tilt_angle);
        // A 20° pitch against an optimal of about 37.18 is off optimal, giving white text and an
        // empty status label.
        pitch(a, 20);
        assertEquals("20°", angle.getText().toString());
        assertEquals(0xFFFFFFFF, angle.getCurrentTextColor());
        assertEquals("", text(a, R.id.green_optimal));
        // The optimal value rounds to 37 on screen, and both the angle and the status label take
        // the highlight colour.
        pitch(a, 37.18);
        assertEquals("37°", angle.getText().toString());
        assertEquals(HIGHLIGHT, angle.getCurrentTextColor());
        assertEquals("OPTIMAL", text(a, R.id.green_optimal));
        assertEquals(HIGHLIGHT, a.optimalStatusView.getCurrentTextColor());
    }

    @Test
    public void tiltOptimalBandsAndHemispheres() {
        // One latitude a band, southern ones included; at 54 the upper band's 42.34 is 0.95 from the lower's 43.29.
        double[][] cases = {{10, 8.32}, {54, 42.34}, {-20, 18.06}, {-45, 37.99}, {-70, 49.60}};
        // Each latitude is saved as text from String.valueOf, such as "10.0", and the pitch is
        // that latitude's optimal tilt.
        for (double[] c : cases) {
            Tilt_Activity a = tiltScreen(String.valueOf(c[0]));
            pitch(a, c[1]);
            assertEquals("latitude " + c[0], "OPTIMAL", text(a, R.id.green_optimal));
        }
    }

    @Test
    public void monthlyShowsTableLocationTodayOrToast() {
        MonthlyTilt a = monthly("45.000");
        // The twelve monthly tilts for 45°, January to December, with the lowest in June.
        assertEquals("68 59 47 31 17 10 13 26 40 55 65 70", months(a));
        assertEquals("45.000", text(a, R.id.lat));
        assertEquals("10.000", text(a, R.id.lon));
        // The date uses the default locale's full month name and two-digit day, as the screen
        // does.
        assertEquals(new SimpleDateFormat("MMMM dd", Locale.getDefault()).format(new Date()), text(a, R.id.daily_date));
        assertTodaysTilt(a, 45, 10);
        // Nothing saved: a toast, and the equator's table at 0.000 / 0.000.
        t0.y_2.a(a).edit().clear().commit();
        MonthlyTilt none = Robolectric.buildActivity(MonthlyTilt.class).setup().get();
        assertEquals("Please mark your desired location on the Map and check the Monthly Tilt.", ShadowToast.getTextOfLatestToast());
        assertEquals("0.000 0.000", text(none, R.id.lat) + " " + text(none, R.id.lon));
        assertEquals("27 17 3 0 0 0 0 0 0 12 24 30", months(none));
    }

    @Test
    public void monthlyDatePickerShowsChosenDayAndItsTilt() {
        MonthlyTilt a = monthly("45.000");
        a.findViewById(R.id.daily_date).performClick();
        // Both the date text and the calendar toolbar open the same picker; the first is dismissed
        // before the toolbar is tried.
        assertTrue(a.datePicker.isShowing());
        a.datePicker.dismiss();
        a.findViewById(R.id.calendar_toolbar).performClick();
        pick(a.datePicker, 2023, 5, 21);
        assertEquals("June 21", text(a, R.id.daily_date));
        assertEquals("9°", text(a, R.id.daily_tilt_value)); // northern summer: nearly flat
    }

    @Test
    public void monthlyLowSunAndHalfHourZone() {
        // At the equator and this longitude the last hour a chosen day searches, 23:00 at UTC+1, falls 12 minutes
        // of solar time after sunrise: the sun is about 3° up, in the band with its own refraction formula.
        Calendar today = Calendar.getInstance();
        // The longitude makes the equation-of-time term cancel in assertTodaysTilt: at 23:00 the
        // hour angle is (1380 + 4·123 − 60)/4 − 180 = 273°, or −87°, three degrees or 12 minutes
        // after sunrise at the equator.
        double lon = 123 - spencer(today.get(Calendar.DAY_OF_YEAR))[1] / 4;
        save("0.000", lon);
        MonthlyTilt a = Robolectric.buildActivity(MonthlyTilt.class).setup().get();
        assertTodaysTilt(a, 0, lon);
        a.findViewById(R.id.calendar_toolbar).performClick();
        // Picking today again must give the same tilt by the chosen-day path, whose low-sun values
        // are checked next.
        pick(a.datePicker, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        assertTodaysTilt(a, 0, lon);
        assertBennett(a.sunElevation, a.refraction);
        // "-0330" is three and a half hours behind UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:30"));
        // A screen built after the change reads the new default zone; restoreZone puts the earlier
        // zone back after the test.
        assertEquals(-3.5, Robolectric.buildActivity(MonthlyTilt.class).setup().get().localOffset, 1e-9);
    }

    @Test
    public void monthlyBandEdgesFarBandsAndSouthernDailyTilt() {
        // "**" marks a month whose tilt would pass 90, as the January note at 72° shows.
        String[][] cases = {
            {"35.000", "61 52 37 22 8 2 5 16 31 46 59 64"}, // still the first band
            {"60.000", "83 74 62 46 32 25 28 41 55 70 80 85"}, // still the second band
            {"72.000", "** 82 73 57 41 37 38 50 66 79 87 **"}, // 90.002 in January is "**"
            {"-60.000", "29 42 57 72 81 86 84 75 63 48 33 26"},
            {"-70.000", "37 51 66 80 87 ** ** 82 72 56 41 32"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], months(monthly(c[0])));
        }
        MonthlyTilt south = monthly("-30.000"); // still the first southern band
        // South of the equator the year turns over: near flat around December and steepest around
        // June.
        assertEquals("1 12 28 43 54 59 56 48 34 18 4 0", months(south));
        // The daily check runs with facing set to +1, so the separate search tilts the panel
        // toward the north.
        assertTodaysTilt(south, -30, 10);
        south.findViewById(R.id.calendar_toolbar).performClick();
        pick(south.datePicker, 2023, 5, 21);
        assertEquals("58°", text(south, R.id.daily_tilt_value)); // southern winter, panel facing north
    }

    @Test
    public void azimuthDatePickerAndAnnualSearch() throws InterruptedException {
        AzimuthActivity a = azimuth("45.000");
        assertEquals("45.000 10.000", text(a, R.id.lat) + " " + text(a, R.id.lon));
        a.dateTextView.performClick();
        pick(a.datePicker, 2023, 5, 21);
        assertEquals("June 21", text(a, R.id.daily_date));
        // At 45° north the panel faces 180; the search must show its progress bar and then return
        // 38°.
        assertEquals(180.0, a.panelAzimuth, 0);
        assertTrue(runSearch(a));
        assertEquals("38°", text(a, R.id.best_tilt_value));
    }

    @Test
    public void azimuthSouthFacesNorth() throws InterruptedException {
        AzimuthActivity a = azimuth("-45.000");
        a.dateTextView.performClick();
        pick(a.datePicker, 2023, 11, 21);
        // At 45° south the panel faces 0, the opposite of the northern case.
        assertEquals(0.0, a.panelAzimuth, 0);
        runSearch(a);
        assertEquals("39°", text(a, R.id.best_tilt_value)); // the shorter southern summer weighs less
    }
}
