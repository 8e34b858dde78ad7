/*
 * Runs the PRO annual-tilt search for the saved location. onCreate closes the screen unless the
 * purchase flag is saved, then reads the saved latitude and longitude, turns the panel toward the
 * equator and takes the device's current UTC offset in hours. The date field opens a picker whose
 * choice goes to a DateSetListener, and the start button schedules a TiltCalcTask on the daemon
 * timer. The public doubles hold the sun-position and irradiance values of that search, and
 * BestTiltUpdater later shows bestTilt with a degree sign in resultText on the UI thread.
 */
package com.belsavia.optimaltilt;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.DateSetListener;
import app.ui.LoadingTask;
import app.ui.TiltCalcTask;

import d.s_2;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimeZone;

import t0.y_2;

/**
 * PRO screen: searches the tilt with the most clear-sky irradiance over the whole year for the
 * saved location, with the panel facing the equator.
 */
public class AzimuthActivity extends s_2 {

    public TextView dateTextView, resultText, latView, lonView;
    public ProgressBar progressBar;
    public DatePickerDialog datePicker;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts a new LoadingTask for this activity on every run; the handler above is bound to the
     * main looper, so whatever it runs may touch views.
     */
    public final Runnable updateRunnable = () -> new LoadingTask(this).execute();
    /** Runs the searches off the UI thread; a daemon, so it never keeps the process alive. */
    public final Timer timer = new Timer(true);
    public Boolean computationDone = Boolean.FALSE;

    public int year, month, dayOfMonth, dayOffset, dayOfYear;
    public String dayOfMonthText, monthName;
    public double latitude;
    public Double longitude, localOffset, timeZoneRef, defaultAzimuth, panelAzimuth;

    public int tiltCounter, bestTilt;
    public double irradianceSum, maxvalExceeded, julianDay, hour;
    public double juliancentury, sungeommeanlong, sungeommeananom, sunorbiteccent, suntruelong, sunapplong;
    public double trueoblipecliptic, sunapplongcos, sundeclination, eqoftimecos, eqoftime;
    public double hourangle2, suntempzenith, sunelevation, atmoscor, sunanelevationcor, sunazimuth, dailyirradiance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The purchase flag is parsed below with Boolean.valueOf, which is true only for the text
        // "true" in any case, so a missing key (default "false") or any other value closes the
        // screen, and returning right after finish() skips the layout setup.
        SharedPreferences preferences = y_2.a(this);
        // PRO only: without the purchase the screen closes at once.
        if (!Boolean.valueOf(preferences.getString("status_remove_ads", "false"))) {
            finish();
            return;
        }
        setContentView(R.layout.azimuth_layout);
        N(findViewById(R.id.toolbar));
        n().E(true);
        dateTextView = findViewById(R.id.daily_date);
        resultText = findViewById(R.id.best_tilt_value);
        progressBar = findViewById(R.id.progress);
        latView = findViewById(R.id.lat);
        lonView = findViewById(R.id.lon);

        String savedLatitude = preferences.getString("lat_saved", "0.000");
        String savedLongitude = preferences.getString("lon_saved", "0.000");
        latView.setText(savedLatitude);
        lonView.setText(savedLongitude);
        // parseDouble throws NumberFormatException if the saved text is not a number, and that
        // exception ends onCreate.
        latitude = Double.parseDouble(savedLatitude);
        longitude = Double.parseDouble(savedLongitude);
        // The panel faces the equator: south (180) in the north, north (0) in the south.
        defaultAzimuth = latitude >= 0 ? 180.0 : 0.0;
        panelAzimuth = defaultAzimuth;
        // getOffset includes daylight saving at this moment; milliseconds divided by 3600000 give
        // hours, e.g. 7200000 becomes 2.0, and timeZoneRef starts equal to it.
        localOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
        timeZoneRef = localOffset;

        Calendar calendar = Calendar.getInstance();
        datePicker = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DateSetListener(this, 0),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateTextView.setOnClickListener(view -> datePicker.show());
        findViewById(R.id.start_button).setOnClickListener(view -> {
            // Each start clears the previous result first. java.util.Timer runs its tasks one at a
            // time on a single thread, so repeated clicks queue searches instead of running them
            // together.
            computationDone = Boolean.FALSE;
            resultText.setText("");
            timer.schedule(new TiltCalcTask(this), 0);
        });
    }
}
