/*
 * Works out a recommended solar-panel tilt for today and one for each month of the year at a saved
 * location, and shows them on screen with an optional ad banner. onCreate does the work in a
 * single pass. It reads preferences for the remove-ads flag, the keep-screen-on flag and the saved
 * coordinates, and it turns the device time zone into a UTC offset in hours. Today's tilt comes
 * from a sweep over tilt angles 0 to 90: at each whole hour it sums modelled clear-sky beam
 * irradiance on a panel facing the equator, and it keeps the angle with the largest daily sum. The
 * monthly tilts instead add fixed per-month offsets to the latitude, chosen by latitude band and
 * clamped at zero. The static loadAds builds either a personalized or a non-personalized banner
 * request.
 */
package com.belsavia.optimaltilt;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import d.s_2;

import callbacks.ConsentCallback;

import adload.AdParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import builder.RequestBuilder;

import t0.y_2;

import app.ui.EmptyCallback;
import app.ui.SettingsListener;
import app.ui.DateSetListener;
import app.ui.TiltButtonClickListener;

/**
 * Every working value of the sun-position and tilt calculation is a public field rather than a
 * local, so each hour of the sweep overwrites the values left by the hour before.
 */
public class MonthlyTilt extends s_2 {

    public double solarAzimuth, sunElevation, refraction;
    public double hourAngle, apparentElevation;
    public double sunMeanLongitude;
    /**
     * maxIrradiance starts at 0, and the sweep replaces it only with a strictly larger daily sum.
     * If every tilt sums to 0, as on a day when the sun never rises, bestTiltAngle keeps its
     * initial 0.
     */
    public double hourlyIrradiance, irradianceSum, maxIrradiance = 0;
    public String bestTilt;
    /**
     * hour runs from 0 to 23 as a double, so hour / 24 is a fractional day and not integer
     * division. julianDay is the day count that every hour of the sweep starts from.
     */
    public double equationOfTime, hour, julianDay;
    /**
     * utcOffset is the device's offset from UTC in hours, with minutes as a fraction, for example
     * 5.5 for +0530.
     */
    public Double timeZoneHours, timeZoneMinutes, utcOffset;
    public int tiltAngle, bestTiltAngle = 0;
    /**
     * Monthly recommended tilts in degrees, set by the latitude-band tables in onCreate. They are
     * clamped at 0 but have no upper cap.
     */
    public double janTilt, febTilt, marTilt, aprTilt, mayTilt, junTilt, julTilt, augTilt, sepTilt, octTilt;
    public double novTilt, decTilt;
    public String janTiltText, febTiltText, marTiltText, aprTiltText, mayTiltText, junTiltText;
    public String julTiltText, augTiltText, sepTiltText, octTiltText, novTiltText, decTiltText;
    public TextView latitudeView, longitudeView;
    public TextView dailyTiltView, dailyDateTrigger, dailyDateView;
    public ImageView calendarIcon;
    public DatePickerDialog datePicker;
    public TextView janTiltView, febTiltView, marTiltView, aprTiltView, mayTiltView, junTiltView;
    public TextView julTiltView, augTiltView, sepTiltView, octTiltView, novTiltView, decTiltView;

    public String savedLatitude;
    public String latitudeText, longitudeText;
    public Double rawTimeZone, localOffset, timeZoneRef;

    /**
     * Intermediate sun-position terms, recomputed for every hour of the sweep. Angles are in
     * degrees and julianCentury is in centuries.
     */
    public double julianCentury, sunMeanAnomaly, orbitEccentricity;
    public double sunTrueLongitude, sunApparentLongitude, obliquity, declination;
    public double halfObliquityTanProduct, cosSunLongitude;
    public double zenithAngle;
    /**
     * Direction the modelled panel faces, in degrees from north, copied from defaultAzimuth before
     * the sweep.
     */
    public double panelAzimuth;
    public String removeAdsStatus;
    public Double latitude, longitude, defaultAzimuth;

    public Boolean keepScreenOn = Boolean.FALSE;

    public String monthName;
    public ConsentForm consentForm;
    public int year, month, dayOfMonth, dayOffset;
    public int dayOfYear = 0;
    public String dayOfMonthText, dayOfYearText;
    public AdView adView;

    // Loads the banner; non-personalized ads are requested with the "npa" extra.
    public static void loadAds(MonthlyTilt tilt, boolean personalized) {
        MobileAds.a(tilt, new EmptyCallback(2));
        tilt.adView = tilt.findViewById(R.id.adView);
        AdParams adRequest;
        if (personalized) {
            RequestBuilder builder = new RequestBuilder(15);
            adRequest = new AdParams(builder);
        } else {
            // A new Bundle on each call carries the single extra, while the personalized branch
            // attaches no extras at all.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            RequestBuilder builder = new RequestBuilder(15);
            builder.addExtras(extras);
            adRequest = new AdParams(builder);
        }
        tilt.adView.a(adRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below, or those lookups find no views.
        setContentView(R.layout.monthly_tilt_layout);
        // The flag is stored as a string. A missing value becomes "false", so the parse below
        // never receives null.
        removeAdsStatus = y_2.a(this).getString("status_remove_ads", null);
        if (removeAdsStatus == null) {
            removeAdsStatus = "false";
        }
        // The banner is shown unless the remove-ads flag is set.
        Boolean setRemoveAds;
        // Boolean.valueOf(String) is true only for "true" in any letter case. Any other stored
        // text, including the "false" default, keeps the banner visible.
        setRemoveAds = Boolean.valueOf(removeAdsStatus);
        if (!setRemoveAds) {
            LinearLayout adsContainer = findViewById(R.id.linear_banner);
            adsContainer.setVisibility(View.VISIBLE);
            // Consent is requested only on the branch that shows the banner, so with ads removed
            // no consent request is made.
            requestConsent();
        } else {
            LinearLayout adsContainer = findViewById(R.id.linear_banner);
            adsContainer.setVisibility(View.GONE);
        }
        SharedPreferences prefs = y_2.a(this);
        // getBoolean defaults to false, so the screen may sleep unless the user opted in. Both
        // branches set the window flag explicitly, which leaves no earlier state behind.
        keepScreenOn = prefs.getBoolean("key_screen_on", false);
        if (!keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        prefs.registerOnSharedPreferenceChangeListener(new SettingsListener(this, 4));
        // dailyDateTrigger and dailyDateView bind the same view, R.id.daily_date, so the view that
        // shows today's date is also the one that takes the tap registered below.
        dailyDateTrigger = findViewById(R.id.daily_date);
        dailyDateView = findViewById(R.id.daily_date);
        dailyTiltView = findViewById(R.id.daily_tilt_value);

        final Toolbar toolBar = findViewById(R.id.toolbar_monthly_t);
        calendarIcon = findViewById(R.id.calendar_toolbar);

        latitudeView = findViewById(R.id.lat);
        longitudeView = findViewById(R.id.lon);
        janTiltView = findViewById(R.id.jan_tilt_value);
        febTiltView = findViewById(R.id.feb_tilt_value);
        marTiltView = findViewById(R.id.mar_tilt_value);
        aprTiltView = findViewById(R.id.apr_tilt_value);
        mayTiltView = findViewById(R.id.may_tilt_value);
        junTiltView = findViewById(R.id.jun_tilt_value);
        julTiltView = findViewById(R.id.jul_tilt_value);
        augTiltView = findViewById(R.id.aug_tilt_value);
        sepTiltView = findViewById(R.id.sep_tilt_value);
        octTiltView = findViewById(R.id.oct_tilt_value);
        novTiltView = findViewById(R.id.nov_tilt_value);
        decTiltView = findViewById(R.id.dec_tilt_value);

        N(toolBar);
        if (n() != null) {
            n().E(true);
            n().F();
        }

        SimpleDateFormat sdf;
        Date currentTime;

        // Each pattern uses the default locale. "MMMM" gives the full month name, "dd" a two-digit
        // day of the month and "D" the day of the year from 1 to 366. For 5 March in a common year
        // an English locale gives "March", "05" and "64".
        sdf = new SimpleDateFormat("MMMM", Locale.getDefault());
        currentTime = new Date();
        monthName = sdf.format(currentTime);

        sdf = new SimpleDateFormat("dd", Locale.getDefault());
        currentTime = new Date();
        dayOfMonthText = sdf.format(currentTime);

        sdf = new SimpleDateFormat("D", Locale.getDefault());
        currentTime = new Date();
        dayOfYearText = sdf.format(currentTime);

        // Shows text such as "March 05". The calculation below uses only the day-of-year text, not
        // this label.
        dailyDateView.setText(monthName + " " + dayOfMonthText);
        dailyDateTrigger.setOnClickListener(new TiltButtonClickListener(this, 0));
        SharedPreferences preferences = y_2.a(this);
        // Coordinates are kept as strings under "lat_saved" and "lon_saved". They are parsed below
        // with Double.parseDouble, which throws NumberFormatException on text that is not a
        // number.
        savedLatitude = preferences.getString("lat_saved", null);
        String savedLongitude = preferences.getString("lon_saved", null);
        // Check if no latitude and longitude saved.
        if ((savedLatitude == null) && (savedLongitude == null)) {
            int duration = Toast.LENGTH_LONG;
            Toast.makeText(this, "Please mark your desired location on the Map and check the Monthly Tilt.", duration).show();
            savedLongitude = "0.000";
            latitudeText = "0.000";
        } else {
            latitudeText = savedLatitude;
        }
        longitudeText = savedLongitude;
        // Changing a String to a Double.
        latitude = Double.parseDouble(latitudeText);
        longitude = Double.parseDouble(longitudeText);

        // The views show the stored text exactly as saved, not the parsed doubles.
        latitudeView.setText(latitudeText);
        longitudeView.setText(longitudeText);
        localOffset = utcOffset;
        // julianDay is the day of the year plus a fixed 40178, so 1 January gives 40179. The sweep
        // adds 2415018.5 to this count to form a Julian date.
        julianDay = Double.valueOf(dayOfYearText) + 40179 - 1;
        // The "Z" pattern gives the offset as +hhmm.
        String formattedTimeZone;
        sdf = new SimpleDateFormat("Z", Locale.getDefault());
        currentTime = new Date();
        formattedTimeZone = sdf.format(currentTime);
        // The offset text is parsed as a plain number, so "+0530" becomes 530. Cutting 530 / 100
        // to a whole number gives 5 hours; (5.30 - 5) * 100 / 60 gives 0.5, so utcOffset is 5.5.
        // For negative zones, -530 / 100 is cut to -5 and the minutes term becomes
        // (-5.3 + 5) * 100 / 60, -0.5.
        rawTimeZone = Double.parseDouble(formattedTimeZone);
        // The (long) cast truncates toward zero, which keeps hours and minutes the same sign in
        // zones west of UTC.
        timeZoneHours = (double) (long) (rawTimeZone / 100);
        timeZoneMinutes = (rawTimeZone / 100 - timeZoneHours) * 100 / 60;
        utcOffset = timeZoneHours + timeZoneMinutes;
        // Latitude 0 counts as northern here, so both the equator and the no-location default get
        // a panel facing azimuth 180.
        if (latitude >= 0) {
            defaultAzimuth = 180.0;
        }
        if (latitude < 0) {
            defaultAzimuth = 0.0;
        }
        panelAzimuth = defaultAzimuth;
        // Set again now that utcOffset holds a value. The sweep reads localOffset in hours.
        localOffset = utcOffset;
        double totalIrradiance, minuteOfDay;
        // Pick the tilt angle that collects the most clear-sky irradiance over today's hours.
        for (tiltAngle = 0; tiltAngle <= 90; tiltAngle++) {
            // irradianceSum is reset for each tilt so that every sum belongs to one angle only.
            irradianceSum = 0;
            for (hour = 0; hour <= 23; hour++) {
                // Adds 2415018.5 to julianDay and adds the hour as a fraction of a day. It then
                // subtracts the UTC offset in days to reach universal time, and counts centuries
                // of 36525 days from day 2451545. With an offset of 5.5 the shift is 5.5 / 24,
                // about 0.229 days.
                julianCentury = ((julianDay + 2415018.5 + hour / 24 - localOffset / 24 - 2451545) / 36525);
                // Mean longitude is reduced with % 360. The trigonometric calls below need no
                // particular range, so the unreduced mean anomaly on the next line works just as
                // well.
                sunMeanLongitude = (280.46646 + julianCentury * (36000.76983 + 0.0003032 * julianCentury)) % 360;
                sunMeanAnomaly = 357.52911 + julianCentury * (35999.05029 - 0.0001537 * julianCentury);
                orbitEccentricity = 0.016708634 - julianCentury * (0.000042037 + 0.0000001267 * julianCentury);
                double lambdaM1, lambdaM2, lambdaM3, mainTerm;
                // The three lambda terms form a sine series in one, two and three times the mean
                // anomaly. Their sum, mainTerm, corrects mean longitude to true longitude.
                lambdaM1 = (1.914602 - julianCentury * (0.004817 + 0.000014 * julianCentury)) * (Math.sin(Math.toRadians(sunMeanAnomaly)));
                lambdaM2 = (0.019993 - 0.000101 * julianCentury) * (Math.sin(Math.toRadians(sunMeanAnomaly * 2)));
                lambdaM3 = 0.000289 * (Math.sin(Math.toRadians(sunMeanAnomaly * 3)));
                mainTerm = lambdaM1 + lambdaM2 + lambdaM3;
                sunTrueLongitude = sunMeanLongitude + mainTerm;
                // Apparent longitude subtracts a fixed 0.00569 and a term in the angle 125.04 -
                // 1934.136 × julianCentury, the same angle that adjusts the obliquity on the next
                // line.
                sunApparentLongitude = sunTrueLongitude - 0.00569 - 0.00478 * (Math.sin(Math.toRadians(125.04 - 1934.136 * julianCentury)));
                // Obliquity is assembled as 23 degrees plus 26 arcminutes plus a seconds
                // polynomial in julianCentury, each divided by 60 in turn, and then a small cosine
                // correction is added.
                obliquity = (23 + (26 + ((21.448 - julianCentury * (46.815 + julianCentury * (0.00059 - julianCentury * 0.001813))) / 60)) / 60) + 0.00256 * (Math.cos(Math.toRadians(125.04 - 1934.136 * julianCentury)));
                cosSunLongitude = Math.cos(Math.toRadians(sunApparentLongitude));
                double sinObliquity = Math.sin(Math.toRadians(obliquity));
                double sinSunLon = Math.sin(Math.toRadians(sunApparentLongitude));
                // Declination is asin(sin apparentLongitude × sin obliquity), in degrees.
                declination = Math.toDegrees(Math.asin(sinSunLon * sinObliquity));
                // The squared tangent of half the obliquity, reused by three terms of the
                // equation-of-time series.
                halfObliquityTanProduct = Math.tan(Math.toRadians(obliquity / 2)) * Math.tan(Math.toRadians(obliquity / 2));
                double equationOfTimeRadians = 0.0;
                equationOfTimeRadians = (halfObliquityTanProduct * (Math.sin(Math.toRadians(sunMeanLongitude) * 2)) - (2 * orbitEccentricity) * (Math.sin(Math.toRadians(sunMeanAnomaly)))) + (4 * orbitEccentricity * halfObliquityTanProduct) * (Math.sin(Math.toRadians(sunMeanAnomaly))) * (Math.cos(Math.toRadians(sunMeanLongitude) * 2)) - 0.5 * (halfObliquityTanProduct * halfObliquityTanProduct) * (Math.sin(Math.toRadians(sunMeanLongitude) * 4)) - 1.25 * (orbitEccentricity * orbitEccentricity) * (Math.sin(Math.toRadians(sunMeanAnomaly) * 2));
                // The series is in radians. Converting to degrees and multiplying by 4 gives
                // minutes of time, since the sky turns one degree every 4 minutes. For example,
                // 0.01 radians is about 0.573 degrees, or about 2.29 minutes.
                equationOfTime = Math.toDegrees(equationOfTimeRadians) * 4;
                // True solar time in minutes: the clock minutes of this hour, plus the equation of
                // time, plus 4 minutes per degree of longitude, minus the zone offset in minutes.
                // Hour 12 with an equation of time of -3, longitude 0 and offset 0 gives 717.
                minuteOfDay = hour / 24 * 1440 + equationOfTime + 4 * longitude - 60 * localOffset;
                // Dividing minutes by 4 turns them into degrees. Java's % wraps at a full day but
                // keeps the sign of negative input, which the branch below handles.
                hourAngle = (minuteOfDay % 1440) / 4;
                // Shifting by 180 degrees puts solar noon at 0, so 717 / 4 = 179.25 becomes -0.75,
                // just before noon. A negative value is shifted the other way instead: -100
                // minutes gives -25, which becomes 155, the same as 1340 minutes. Either way the
                // result lands between -180 and 180.
                if (hourAngle < 0) {
                    hourAngle += 180;
                } else {
                    hourAngle -= 180;
                }
                // 1.353 is the unattenuated beam that each hour's value is scaled from. This same
                // variable is reused after the hour loop.
                totalIrradiance = 1.353;
                // The zenith angle comes from the spherical law of cosines on latitude,
                // declination and hour angle, and the elevation is its complement.
                zenithAngle = Math.toDegrees(Math.acos((Math.sin(Math.toRadians(latitude)) * Math.sin(Math.toRadians(declination))) + (Math.cos(Math.toRadians(latitude))) * (Math.cos(Math.toRadians(declination)) * (Math.cos(Math.toRadians(hourAngle))))));
                sunElevation = 90 - zenithAngle;
                // Refraction is computed in arcseconds per band and divided by 3600 to give
                // degrees. There is none above 85 degrees, a tangent series down to 5, a
                // polynomial down to -0.575, and a single tangent term below that.
                if (sunElevation > 85) {
                    refraction = 0;
                } else if (sunElevation > 5) {
                    refraction = ((58.1 / (Math.tan(Math.toRadians(sunElevation)))) - (0.07 / (Math.pow(Math.tan(Math.toRadians(sunElevation)), 3))) + (0.000086 / (Math.pow(Math.tan(Math.toRadians(sunElevation)), 5)))) / 3600;
                } else if (sunElevation > -0.575) {
                    refraction = (1735 + sunElevation * (-518.2 + sunElevation * (103.4 + sunElevation * (-12.79 + sunElevation * 0.711)))) / 3600;
                } else {
                    refraction = -20.772 / Math.tan(Math.toRadians(sunElevation)) / 3600;
                }
                // The refracted elevation drives both the daylight test and the air mass below,
                // while the azimuth uses the unrefracted zenith angle.
                apparentElevation = sunElevation + refraction;
                // The azimuth is acos of (sin latitude × cos zenith − sin declination) / (cos
                // latitude × sin zenith), which falls between 0 and 180 degrees before the fold
                // below.
                double calcHA = (Math.sin(Math.toRadians(latitude)) * Math.cos(Math.toRadians(zenithAngle))) - Math.sin(Math.toRadians(declination));
                double calcB = (Math.cos(Math.toRadians(latitude)) * Math.sin(Math.toRadians(zenithAngle)));
                solarAzimuth = Math.toDegrees(Math.acos(calcHA / calcB));
                // Afternoon (positive hour angle) and morning hours fold the acos result into a
                // 0..360 azimuth measured from north.
                if (hourAngle > 0) {
                    solarAzimuth = (180 + solarAzimuth) % 360;
                } else {
                    solarAzimuth = (540 - solarAzimuth) % 360;
                }
                // Air mass is 1 / sin(apparentElevation), written here as a cosine of the
                // complement, so it is 2 at 30 degrees. It is used only when the sun is above the
                // horizon, where that sine is positive.
                double airMass = 1 / (Math.cos(Math.toRadians(90 - apparentElevation)));
                if (apparentElevation > 0) {
                    // Beam transmission is 0.7 raised to airMass^0.678. For air mass 2, 2^0.678 is
                    // about 1.600, 0.7^1.600 is about 0.565, and b1G is about 0.565 × 1.353, or
                    // 0.765.
                    double angZenithDirect = Math.pow(airMass, 0.678);
                    double angZenithNormal = Math.pow(0.7, angZenithDirect);
                    double b1G = angZenithNormal * totalIrradiance;
                    // panelAzimuth is 180 for northern latitudes and 0 for southern ones. The
                    // panel is therefore assumed to face south or north toward the equator, and
                    // gammaS is the sun's azimuth relative to that facing.
                    double gammaS = panelAzimuth - solarAzimuth;
                    // The bracket is the cosine of the angle between the sun and the panel's
                    // normal. At tilt 0 it reduces to b1G × sin(elevation) whatever gammaS is. At
                    // tilt 90 only the horizontal part of the beam along the panel's facing
                    // counts.
                    double b1Z = (b1G * (Math.cos (Math.toRadians (apparentElevation)) * Math.sin (Math.toRadians (tiltAngle)) * Math.cos (Math.toRadians (gammaS)) + Math.sin (Math.toRadians (apparentElevation)) * Math.cos (Math.toRadians (tiltAngle))));
                    hourlyIrradiance = b1Z;
                } else {
                    // Hours with a refracted elevation of 0 or below add nothing.
                    hourlyIrradiance = 0;
                }
                // A negative projection means the sun is behind the panel's plane. Clamping it
                // keeps those hours from subtracting from the day's sum.
                if (hourlyIrradiance < 0) {
                    hourlyIrradiance = 0;
                }
                irradianceSum += hourlyIrradiance;
            }
            // After the hour loop, totalIrradiance holds this tilt's daily sum and no longer the
            // 1.353 beam value.
            totalIrradiance = irradianceSum;
            // The strict > keeps the first, and so smallest, tilt among equal sums. maxIrradiance
            // is not reset between tilts, so it ends as the largest daily total.
            if (totalIrradiance > maxIrradiance) {
                bestTiltAngle = tiltAngle;
                maxIrradiance = totalIrradiance;
            }
        }

        // The result is a whole number from 0 to 90, shown with a degree sign.
        bestTilt = String.valueOf(bestTiltAngle);
        dailyTiltView.setText(bestTilt + "°");
        // Equator
        if (latitude == 0) {
            // Exact latitude 0 uses fixed values instead of offsets from the latitude, and %.0f
            // prints them unchanged.
            janTilt = 27;
            febTilt = 17;
            marTilt = 3;
            aprTilt = 0;
            mayTilt = 0;
            junTilt = 0;
            julTilt = 0;
            augTilt = 0;
            sepTilt = 0;
            octTilt = 12;
            novTilt = 24;
            decTilt = 30;

            janTiltText = String.format("%.0f", janTilt);
            febTiltText = String.format("%.0f", febTilt);
            marTiltText = String.format("%.0f", marTilt);
            aprTiltText = String.format("%.0f", aprTilt);
            mayTiltText = String.format("%.0f", mayTilt);
            junTiltText = String.format("%.0f", junTilt);
            julTiltText = String.format("%.0f", julTilt);
            augTiltText = String.format("%.0f", augTilt);
            sepTiltText = String.format("%.0f", sepTilt);
            octTiltText = String.format("%.0f", octTilt);
            novTiltText = String.format("%.0f", novTilt);
            decTiltText = String.format("%.0f", decTilt);

            janTiltView.setText(janTiltText + "°");
            febTiltView.setText(febTiltText + "°");
            marTiltView.setText(marTiltText + "°");
            aprTiltView.setText(aprTiltText + "°");
            mayTiltView.setText(mayTiltText + "°");
            junTiltView.setText(junTiltText + "°");
            julTiltView.setText(julTiltText + "°");
            augTiltView.setText(augTiltText + "°");
            sepTiltView.setText(sepTiltText + "°");
            octTiltView.setText(octTiltText + "°");
            novTiltView.setText(novTiltText + "°");
            decTiltView.setText(decTiltText + "°");
        }
        // Each northern band adds a per-month offset to the latitude, positive in the winter
        // months and negative in summer. The bounds 0, 35 and 60, together with the equator case
        // and the three southern bands, give every non-NaN latitude exactly one block. At latitude
        // 20, June is 20 - 33.013 = -13.013 and is clamped to 0, while December is 20 + 29.111 =
        // 49.111 and shows "49".
        if (latitude > 0 && latitude <= 35) {
            janTilt = latitude + 26.104;
            febTilt = latitude + 16.897;
            marTilt = latitude + 2.016;
            aprTilt = latitude - 13.477;
            mayTilt = latitude - 26.678;
            junTilt = latitude - 33.013;
            julTilt = latitude - 29.988;
            augTilt = latitude - 19.004;
            sepTilt = latitude - 3.996;
            octTilt = latitude + 11.458;
            novTilt = latitude + 23.506;
            decTilt = latitude + 29.111;

            // Only the lower end is clamped, so a negative result means laying the panel flat. No
            // upper cap is applied, and only the two polar bands catch large values, with "**".
            if (janTilt < 0) {
                janTilt = 0;
            }
            if (febTilt < 0) {
                febTilt = 0;
            }
            if (marTilt < 0) {
                marTilt = 0;
            }
            if (aprTilt < 0) {
                aprTilt = 0;
            }
            if (mayTilt < 0) {
                mayTilt = 0;
            }
            if (junTilt < 0) {
                junTilt = 0;
            }
            if (julTilt < 0) {
                julTilt = 0;
            }
            if (augTilt < 0) {
                augTilt = 0;
            }
            if (sepTilt < 0) {
                sepTilt = 0;
            }
            if (octTilt < 0) {
                octTilt = 0;
            }
            if (novTilt < 0) {
                novTilt = 0;
            }
            if (decTilt < 0) {
                decTilt = 0;
            }
            // %.0f rounds half up, so 12.5 prints as 13, and it uses the default locale's digits.
            janTiltText = String.format("%.0f", janTilt);
            febTiltText = String.format("%.0f", febTilt);
            marTiltText = String.format("%.0f", marTilt);
            aprTiltText = String.format("%.0f", aprTilt);
            mayTiltText = String.format("%.0f", mayTilt);
            junTiltText = String.format("%.0f", junTilt);
            julTiltText = String.format("%.0f", julTilt);
            augTiltText = String.format("%.0f", augTilt);
            sepTiltText = String.format("%.0f", sepTilt);
            octTiltText = String.format("%.0f", octTilt);
            novTiltText = String.format("%.0f", novTilt);
            decTiltText = String.format("%.0f", decTilt);

            janTiltView.setText(janTiltText + "°");
            febTiltView.setText(febTiltText + "°");
            marTiltView.setText(marTiltText + "°");
            aprTiltView.setText(aprTiltText + "°");
            mayTiltView.setText(mayTiltText + "°");
            junTiltView.setText(junTiltText + "°");
            julTiltView.setText(julTiltText + "°");
            augTiltView.setText(augTiltText + "°");
            sepTiltView.setText(sepTiltText + "°");
            octTiltView.setText(octTiltText + "°");
            novTiltView.setText(novTiltText + "°");
            decTiltView.setText(decTiltText + "°");
        }
        // At latitude 40, January is 62.977 and shows "63", while June is 40 - 35.020 = 4.98 and
        // shows "5".
        if (latitude > 35 && latitude <= 60) {
            janTilt = latitude + 22.977;
            febTilt = latitude + 14.170;
            marTilt = latitude + 2.016;
            aprTilt = latitude - 14.002;
            mayTilt = latitude - 28.499;
            junTilt = latitude - 35.020;
            julTilt = latitude - 32.010;
            augTilt = latitude - 19.455;
            sepTilt = latitude - 5.022;
            octTilt = latitude + 10.100;
            novTilt = latitude + 20.214;
            decTilt = latitude + 25.123;

            if (janTilt < 0) {
                janTilt = 0;
            }
            if (febTilt < 0) {
                febTilt = 0;
            }
            if (marTilt < 0) {
                marTilt = 0;
            }
            if (aprTilt < 0) {
                aprTilt = 0;
            }
            if (mayTilt < 0) {
                mayTilt = 0;
            }
            if (junTilt < 0) {
                junTilt = 0;
            }
            if (julTilt < 0) {
                julTilt = 0;
            }
            if (augTilt < 0) {
                augTilt = 0;
            }
            if (sepTilt < 0) {
                sepTilt = 0;
            }
            if (octTilt < 0) {
                octTilt = 0;
            }
            if (novTilt < 0) {
                novTilt = 0;
            }
            if (decTilt < 0) {
                decTilt = 0;
            }
            janTiltText = String.format("%.0f", janTilt);
            febTiltText = String.format("%.0f", febTilt);
            marTiltText = String.format("%.0f", marTilt);
            aprTiltText = String.format("%.0f", aprTilt);
            mayTiltText = String.format("%.0f", mayTilt);
            junTiltText = String.format("%.0f", junTilt);
            julTiltText = String.format("%.0f", julTilt);
            augTiltText = String.format("%.0f", augTilt);
            sepTiltText = String.format("%.0f", sepTilt);
            octTiltText = String.format("%.0f", octTilt);
            novTiltText = String.format("%.0f", novTilt);
            decTiltText = String.format("%.0f", decTilt);

            janTiltView.setText(janTiltText + "°");
            febTiltView.setText(febTiltText + "°");
            marTiltView.setText(marTiltText + "°");
            aprTiltView.setText(aprTiltText + "°");
            mayTiltView.setText(mayTiltText + "°");
            junTiltView.setText(junTiltText + "°");
            julTiltView.setText(julTiltText + "°");
            augTiltView.setText(augTiltText + "°");
            sepTiltView.setText(sepTiltText + "°");
            octTiltView.setText(octTiltText + "°");
            novTiltView.setText(novTiltText + "°");
            decTiltView.setText(decTiltText + "°");
        }
        if (latitude > 60) {
            // Above 60 degrees, winter months can pass vertical. At latitude 75, January is
            // 93.002.
            janTilt = latitude + 18.002;
            febTilt = latitude + 9.555;
            marTilt = latitude + 1.114;
            aprTilt = latitude - 15.143;
            mayTilt = latitude - 31.133;
            junTilt = latitude - 35.166;
            julTilt = latitude - 34.106;
            augTilt = latitude - 21.785;
            sepTilt = latitude - 6.132;
            octTilt = latitude + 6.655;
            novTilt = latitude + 14.789;
            decTilt = latitude + 22.166;

            if (janTilt < 0) {
                janTilt = 0;
            }
            if (febTilt < 0) {
                febTilt = 0;
            }
            if (marTilt < 0) {
                marTilt = 0;
            }
            if (aprTilt < 0) {
                aprTilt = 0;
            }
            if (mayTilt < 0) {
                mayTilt = 0;
            }
            if (junTilt < 0) {
                junTilt = 0;
            }
            if (julTilt < 0) {
                julTilt = 0;
            }
            if (augTilt < 0) {
                augTilt = 0;
            }
            if (sepTilt < 0) {
                sepTilt = 0;
            }
            if (octTilt < 0) {
                octTilt = 0;
            }
            if (novTilt < 0) {
                novTilt = 0;
            }
            if (decTilt < 0) {
                decTilt = 0;
            }
            janTiltText = String.format("%.0f", janTilt);
            febTiltText = String.format("%.0f", febTilt);
            marTiltText = String.format("%.0f", marTilt);
            aprTiltText = String.format("%.0f", aprTilt);
            mayTiltText = String.format("%.0f", mayTilt);
            junTiltText = String.format("%.0f", junTilt);
            julTiltText = String.format("%.0f", julTilt);
            augTiltText = String.format("%.0f", augTilt);
            sepTiltText = String.format("%.0f", sepTilt);
            octTiltText = String.format("%.0f", octTilt);
            novTiltText = String.format("%.0f", novTilt);
            decTiltText = String.format("%.0f", decTilt);

            // Only the polar bands test for 90 or more. The text is still formatted first, but the
            // view shows "**" in its place.
            if (janTilt >= 90) {
                janTiltView.setText("**");
            } else {
                janTiltView.setText(janTiltText + "°");
            }
            if (febTilt >= 90) {
                febTiltView.setText("**");
            } else {
                febTiltView.setText(febTiltText + "°");
            }
            if (marTilt >= 90) {
                marTiltView.setText("**");
            } else {
                marTiltView.setText(marTiltText + "°");
            }
            if (aprTilt >= 90) {
                aprTiltView.setText("**");
            } else {
                aprTiltView.setText(aprTiltText + "°");
            }
            if (mayTilt >= 90) {
                mayTiltView.setText("**");
            } else {
                mayTiltView.setText(mayTiltText + "°");
            }

            if (junTilt >= 90) {
                junTiltView.setText("**");
            } else {
                junTiltView.setText(junTiltText + "°");
            }
            if (julTilt >= 90) {
                julTiltView.setText("**");
            } else {
                julTiltView.setText(julTiltText + "°");
            }
            if (augTilt >= 90) {
                augTiltView.setText("**");
            } else {
                augTiltView.setText(augTiltText + "°");
            }
            if (sepTilt >= 90) {
                sepTiltView.setText("**");
            } else {
                sepTiltView.setText(sepTiltText + "°");
            }
            if (octTilt >= 90) {
                octTiltView.setText("**");
            } else {
                octTiltView.setText(octTiltText + "°");
            }
            if (novTilt >= 90) {
                novTiltView.setText("**");
            } else {
                novTiltView.setText(novTiltText + "°");
            }
            if (decTilt >= 90) {
                decTiltView.setText("**");
            } else {
                decTiltView.setText(decTiltText + "°");
            }
        }
        if (latitude >= -30 && latitude < 0) {
            // The southern bands work on -latitude with the offsets' signs reversed, so the
            // largest tilts fall in June and July. Their first bound is -30 rather than the
            // northern 35. At latitude -20, January is 20 - 29.103 and is clamped to 0, while June
            // is 48.712 and shows "49".
            janTilt = -latitude - 29.103;
            febTilt = -latitude - 17.689;
            marTilt = -latitude - 2.153;
            aprTilt = -latitude + 12.876;
            mayTilt = -latitude + 23.600;
            junTilt = -latitude + 28.712;
            julTilt = -latitude + 26.145;
            augTilt = -latitude + 18.002;
            sepTilt = -latitude + 4.053;
            octTilt = -latitude - 12.003;
            novTilt = -latitude - 26.000;
            decTilt = -latitude - 33.000;

            if (janTilt < 0) {
                janTilt = 0;
            }
            if (febTilt < 0) {
                febTilt = 0;
            }
            if (marTilt < 0) {
                marTilt = 0;
            }
            if (aprTilt < 0) {
                aprTilt = 0;
            }
            if (mayTilt < 0) {
                mayTilt = 0;
            }
            if (junTilt < 0) {
                junTilt = 0;
            }
            if (julTilt < 0) {
                julTilt = 0;
            }
            if (augTilt < 0) {
                augTilt = 0;
            }
            if (sepTilt < 0) {
                sepTilt = 0;
            }
            if (octTilt < 0) {
                octTilt = 0;
            }
            if (novTilt < 0) {
                novTilt = 0;
            }
            if (decTilt < 0) {
                decTilt = 0;
            }
            janTiltText = String.format("%.0f", janTilt);
            febTiltText = String.format("%.0f", febTilt);
            marTiltText = String.format("%.0f", marTilt);
            aprTiltText = String.format("%.0f", aprTilt);
            mayTiltText = String.format("%.0f", mayTilt);
            junTiltText = String.format("%.0f", junTilt);
            julTiltText = String.format("%.0f", julTilt);
            augTiltText = String.format("%.0f", augTilt);
            sepTiltText = String.format("%.0f", sepTilt);
            octTiltText = String.format("%.0f", octTilt);
            novTiltText = String.format("%.0f", novTilt);
            decTiltText = String.format("%.0f", decTilt);

            janTiltView.setText(janTiltText + "°");
            febTiltView.setText(febTiltText + "°");
            marTiltView.setText(marTiltText + "°");
            aprTiltView.setText(aprTiltText + "°");
            mayTiltView.setText(mayTiltText + "°");
            junTiltView.setText(junTiltText + "°");
            julTiltView.setText(julTiltText + "°");
            augTiltView.setText(augTiltText + "°");
            sepTiltView.setText(sepTiltText + "°");
            octTiltView.setText(octTiltText + "°");
            novTiltView.setText(novTiltText + "°");
            decTiltView.setText(decTiltText + "°");
        }
        if (latitude >= -60 && latitude < -30) {
            // At latitude -45, June is 45 + 25.564 = 70.564 and shows "71", and December is 45 -
            // 34.100 = 10.9 and shows "11".
            janTilt = -latitude - 30.678;
            febTilt = -latitude - 18.231;
            marTilt = -latitude - 3.020;
            aprTilt = -latitude + 11.544;
            mayTilt = -latitude + 21.033;
            junTilt = -latitude + 25.564;
            julTilt = -latitude + 23.555;
            augTilt = -latitude + 15.135;
            sepTilt = -latitude + 3.124;
            octTilt = -latitude - 12.323;
            novTilt = -latitude - 27.033;
            decTilt = -latitude - 34.100;

            if (janTilt < 0) {
                janTilt = 0;
            }
            if (febTilt < 0) {
                febTilt = 0;
            }
            if (marTilt < 0) {
                marTilt = 0;
            }
            if (aprTilt < 0) {
                aprTilt = 0;
            }
            if (mayTilt < 0) {
                mayTilt = 0;
            }
            if (junTilt < 0) {
                junTilt = 0;
            }
            if (julTilt < 0) {
                julTilt = 0;
            }
            if (augTilt < 0) {
                augTilt = 0;
            }
            if (sepTilt < 0) {
                sepTilt = 0;
            }
            if (octTilt < 0) {
                octTilt = 0;
            }
            if (novTilt < 0) {
                novTilt = 0;
            }
            if (decTilt < 0) {
                decTilt = 0;
            }
            janTiltText = String.format("%.0f", janTilt);
            febTiltText = String.format("%.0f", febTilt);
            marTiltText = String.format("%.0f", marTilt);
            aprTiltText = String.format("%.0f", aprTilt);
            mayTiltText = String.format("%.0f", mayTilt);
            junTiltText = String.format("%.0f", junTilt);
            julTiltText = String.format("%.0f", julTilt);
            augTiltText = String.format("%.0f", augTilt);
            sepTiltText = String.format("%.0f", sepTilt);
            octTiltText = String.format("%.0f", octTilt);
            novTiltText = String.format("%.0f", novTilt);
            decTiltText = String.format("%.0f", decTilt);

            janTiltView.setText(janTiltText + "°");
            febTiltView.setText(febTiltText + "°");
            marTiltView.setText(marTiltText + "°");
            aprTiltView.setText(aprTiltText + "°");
            mayTiltView.setText(mayTiltText + "°");
            junTiltView.setText(junTiltText + "°");
            julTiltView.setText(julTiltText + "°");
            augTiltView.setText(augTiltText + "°");
            sepTiltView.setText(sepTiltText + "°");
            octTiltView.setText(octTiltText + "°");
            novTiltView.setText(novTiltText + "°");
            decTiltView.setText(decTiltText + "°");
        }
        if (latitude < -60) {
            // At latitude -70, July is 70 + 24.123 = 94.123, which the checks below show as "**".
            // January is 70 - 33.456 = 36.544 and shows "37".
            janTilt = -latitude - 33.456;
            febTilt = -latitude - 19.001;
            marTilt = -latitude - 3.566;
            aprTilt = -latitude + 9.687;
            mayTilt = -latitude + 17.454;
            junTilt = -latitude + 23.111;
            julTilt = -latitude + 24.123;
            augTilt = -latitude + 12.003;
            sepTilt = -latitude + 2.121;
            octTilt = -latitude - 14.021;
            novTilt = -latitude - 29.044;
            decTilt = -latitude - 38.211;

            if (janTilt < 0) {
                janTilt = 0;
            }
            if (febTilt < 0) {
                febTilt = 0;
            }
            if (marTilt < 0) {
                marTilt = 0;
            }
            if (aprTilt < 0) {
                aprTilt = 0;
            }
            if (mayTilt < 0) {
                mayTilt = 0;
            }
            if (junTilt < 0) {
                junTilt = 0;
            }
            if (julTilt < 0) {
                julTilt = 0;
            }
            if (augTilt < 0) {
                augTilt = 0;
            }
            if (sepTilt < 0) {
                sepTilt = 0;
            }
            if (octTilt < 0) {
                octTilt = 0;
            }
            if (novTilt < 0) {
                novTilt = 0;
            }
            if (decTilt < 0) {
                decTilt = 0;
            }
            janTiltText = String.format("%.0f", janTilt);
            febTiltText = String.format("%.0f", febTilt);
            marTiltText = String.format("%.0f", marTilt);
            aprTiltText = String.format("%.0f", aprTilt);
            mayTiltText = String.format("%.0f", mayTilt);
            junTiltText = String.format("%.0f", junTilt);
            julTiltText = String.format("%.0f", julTilt);
            augTiltText = String.format("%.0f", augTilt);
            sepTiltText = String.format("%.0f", sepTilt);
            octTiltText = String.format("%.0f", octTilt);
            novTiltText = String.format("%.0f", novTilt);
            decTiltText = String.format("%.0f", decTilt);

            if (janTilt >= 90) {
                janTiltView.setText("**");
            } else {
                janTiltView.setText(janTiltText + "°");
            }
            if (febTilt >= 90) {
                febTiltView.setText("**");
            } else {
                febTiltView.setText(febTiltText + "°");
            }
            if (marTilt >= 90) {
                marTiltView.setText("**");
            } else {
                marTiltView.setText(marTiltText + "°");
            }
            if (aprTilt >= 90) {
                aprTiltView.setText("**");
            } else {
                aprTiltView.setText(aprTiltText + "°");
            }
            if (mayTilt >= 90) {
                mayTiltView.setText("**");
            } else {
                mayTiltView.setText(mayTiltText + "°");
            }

            if (junTilt >= 90) {
                junTiltView.setText("**");
            } else {
                junTiltView.setText(junTiltText + "°");
            }
            if (julTilt >= 90) {
                julTiltView.setText("**");
            } else {
                julTiltView.setText(julTiltText + "°");
            }
            if (augTilt >= 90) {
                augTiltView.setText("**");
            } else {
                augTiltView.setText(augTiltText + "°");
            }
            if (sepTilt >= 90) {
                sepTiltView.setText("**");
            } else {
                sepTiltView.setText(sepTiltText + "°");
            }
            if (octTilt >= 90) {
                octTiltView.setText("**");
            } else {
                octTiltView.setText(octTiltText + "°");
            }
            if (novTilt >= 90) {
                novTiltView.setText("**");
            } else {
                novTiltView.setText(novTiltText + "°");
            }
            if (decTilt >= 90) {
                decTiltView.setText("**");
            } else {
                decTiltView.setText(decTiltText + "°");
            }
        }
        calendarIcon.setOnClickListener(new TiltButtonClickListener(this, 1));

        // These locals shadow the year and month fields, so onCreate leaves those fields unset.
        // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects.
        int year, month, day;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The dialog is only created here and stored in datePicker, preset to today's date.
        // onCreate never shows it.
        datePicker = new DatePickerDialog(MonthlyTilt.this, R.style.MyDatePickerDialogTheme, new DateSetListener(this, 1), year, month, day);
    }

    public final void requestConsent() {
        // getInstance returns the consent SDK's shared object for this context. The outcome of the
        // update request is delivered to the ConsentCallback rather than returned.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentCallback(21, this));
    }
}
