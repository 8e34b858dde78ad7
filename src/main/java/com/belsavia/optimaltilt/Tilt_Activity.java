/*
 * Shows the phone's live tilt and marks it "OPTIMAL" when it matches a panel angle derived from
 * the saved latitude. onCreate applies the keep-screen-on setting and sets up the toolbar. It then
 * reads "lat_saved" and picks one quadratic formula per latitude band to fix optimalAngle.
 * onResume registers this listener for the magnetometer and accelerometer, and onPause unregisters
 * it. onSensorChanged smooths readings into the shared arrays, derives pitch as 0 to 90 degrees
 * and redraws the text views.
 */
package com.belsavia.optimaltilt;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import d.s_2;

import t0.y_2;

import app.ui.SettingsListener;

public class Tilt_Activity extends s_2 implements SensorEventListener {

    public SensorManager sensorManager;

    /**
     * Running averages start at zero and are updated in place on every event of the matching
     * sensor type.
     */
    public final float[] accelerometerValues = new float[3];
    public final float[] magnetometerValues = new float[3];

    public float tiltAngle;
    /**
     * Stays 0.0 when latitude falls in no band, for example exactly 90 or -90.
     */
    public double optimalAngle;
    public String angleText;
    public Boolean screenOnEnabled = true;
    public TextView optimalStatusView;
    public String savedLatitude;
    public String savedLongitude;
    public Double latitude = 0.0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tilt_layout);
        setTheme(R.style.AppTheme);

        // Initialize shared preferences
        SharedPreferences preferences = getSharedPreferences(y_2.b(this), MODE_PRIVATE);

        // A missing key gives false, which overrides the field's initial true.
        screenOnEnabled = preferences.getBoolean("key_screen_on", false);

        //Intialize screen_on settings
        if (!screenOnEnabled) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Register the preference change listener
        preferences.registerOnSharedPreferenceChangeListener(new SettingsListener(this, 6));

        //Initialize Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar_monthly_t);
        N(myToolbar);

        optimalStatusView = findViewById(R.id.green_optimal);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // ActionBar check for Toolbar
        // ToolBar arrow back button creator
        if (n() != null) {
                n().F();
            n().E(true);
        }

        //Calculate optimal tile angle according the latitude position
        SharedPreferences preferences2 = getSharedPreferences(y_2.b(this), MODE_PRIVATE);
        savedLatitude = preferences2.getString("lat_saved", null);
        String longitudeString = preferences2.getString("lon_saved", null);

        // Latitude is parsed only when both strings are stored; otherwise it falls back to 0.0,
        // which lands in the first band. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        if ((savedLatitude != null) && (longitudeString != null)) {
            savedLongitude = longitudeString;
            latitude = Double.parseDouble(savedLatitude);
            double longitude = Double.parseDouble(savedLongitude);
        } else {
            latitude = 0.0;
        }

        // The bands do not overlap, so at most one formula applies. At latitude 10 this band gives
        // 8.432 + 0.15 - 0.2637 = 8.3183. At latitude 0 the result of -0.2637 is clamped to 0, the
        // only band with a clamp.
        if ((latitude >= 0) && (latitude < 24)) {
            optimalAngle = (0.8432 * latitude) + (0.0015 * latitude * latitude) - 0.2637;
            if (optimalAngle <= 0) {
                optimalAngle = 0;
            }
        }

        if ((latitude >= 24) && (latitude < 54)) {
            // At 40 degrees: 40.212 - 5.28 - 1.3726 = 33.5594.
            optimalAngle = 1.0053 * latitude + (-0.0033 * latitude * latitude) - 1.3726;
        }

        if ((latitude >= 54) && (latitude < 90)) {
            // At 60 degrees: 23.82 + 1.44 + 19.739 = 44.999.
            optimalAngle = (0.397 * latitude) + (0.0004 * latitude * latitude) + 19.739;
        }

        if ((latitude > -34) && (latitude < 0)) {
            // At -20 degrees: 18.524 - 0.72 + 0.2544 = 18.0584.
            optimalAngle = (-0.9262 * latitude) + (-0.0018 * latitude * latitude) + 0.2544;
        }

        if ((latitude > -58) && (latitude <= -34)) {
            // At -40 degrees: 50.18 - 10.56 - 5.1009 = 34.5191; -34 itself belongs to this band.
            optimalAngle = (-1.2545 * latitude) + (-0.0066 * latitude * latitude) - 5.1009;
        }

        if ((latitude > -90) && (latitude <= -58)) {
            // At -70 degrees: -6.153 + 16.66 + 39.116 = 49.623.
            optimalAngle = (0.0879 * latitude) + (0.0034 * latitude * latitude) + 39.116;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int acc) {
    }

    @Override
    public final void onPause() {
        D();
        // One listener serves both sensors, so this single call stops both.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onResume() {
        I();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        TextView mDegreeTV = (TextView) findViewById(R.id.tilt_angle);

        synchronized (this) {
            // Low-pass filter on the raw sensor readings
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each new value is 0.97 of the old one plus about 0.03 of the reading, so from
                // zero a steady 9.8 first becomes 0.294 and then creeps toward 9.8.
                accelerometerValues[0] = accelerometerValues[0] * 0.97f + event.values[0] * 0.029999971f;
                accelerometerValues[1] = accelerometerValues[1] * 0.97f + event.values[1] * 0.029999971f;
                accelerometerValues[2] = accelerometerValues[2] * 0.97f + event.values[2] * 0.029999971f;
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetometerValues[0] = magnetometerValues[0] * 0.97f + event.values[0] * 0.029999971f;
                magnetometerValues[1] = magnetometerValues[1] * 0.97f + event.values[1] * 0.029999971f;
                magnetometerValues[2] = magnetometerValues[2] * 0.97f + event.values[2] * 0.029999971f;
            }

            float r[] = new float[9];
            float i[] = new float[9];
            // getRotationMatrix returns false on failure, and then nothing is redrawn for this
            // event.
            boolean rotationOK = SensorManager.getRotationMatrix(r, i, accelerometerValues, magnetometerValues);
            if (rotationOK) {
                float orientationValues[] = new float[3];
                SensorManager.getOrientation(r, orientationValues);

                tiltAngle = (float) Math.toDegrees(orientationValues[1]);
                // Mathematical "magic" for the modulus of a negative angle
                tiltAngle = ((tiltAngle - 360) % 360);
                tiltAngle = Math.abs(tiltAngle);
                if (tiltAngle > 90) {

                    tiltAngle = 360 - tiltAngle;
                }
                // The colour and the status text are reset on every update, so "OPTIMAL"
                // disappears once the tilt drifts away.
                mDegreeTV.setTextColor(Color.parseColor("#FFFFFF"));
                optimalStatusView.setText("");
                // The tolerance is 0.6 degrees: an optimum of 33.5594 and a tilt of 33.2 differ by
                // 0.3594 and match.
                if (Math.abs(tiltAngle - optimalAngle) < 0.6) {
                    mDegreeTV.setTextColor(Color.parseColor("#dfb000"));
                    optimalStatusView.setText("OPTIMAL");
                    optimalStatusView.setTextColor(Color.parseColor("#dfb000"));
                }
                angleText = String.format("%.0f", tiltAngle);
                mDegreeTV.setText(angleText + (char) 0x00B0);
            }
        }
    }
}
