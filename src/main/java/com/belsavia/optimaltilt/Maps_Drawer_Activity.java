/*
 * Drives the launcher screen. onResume registers the accelerometer and magnetometer and onPause
 * unregisters them, and each sensor event rebuilds the orientation to turn the two needles and
 * print the tilt. onCreate keeps the screen on as the settings say, and it shows the banner and
 * asks for consent only while no purchase is saved. It also connects the billing client, whose
 * owned purchases come back to handlePurchases, which saves status_remove_ads. The drawer entries
 * open the other screens, and the annual-tilt entry opens AzimuthActivity only when that flag is
 * "true".
 */
package com.belsavia.optimaltilt;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import adload.AdParams;

import app.billing.Dispatcher;
import app.ui.ConsentListener;
import app.ui.DrawerActionClickListener;
import app.ui.EmptyCallback;
import app.ui.MapPremiumDialogListener;
import app.ui.SettingsListener;
import app.ui.TargetAssigner;

import billingclient.BillingClientImpl;
import billingclient.Purchase;
import billingclient.PurchasesListener;

import builder.RequestBuilder;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.mm0;

import d.s_2;

import fullscreen.FullScreenAd;

import java.util.List;

import t0.y_2;

/**
 * The launcher: a gauge whose black needle shows the live tilt and whose red needle shows the
 * azimuth, the saved location, and a drawer with the app's screens.
 */
public class Maps_Drawer_Activity extends s_2 implements SensorEventListener, PurchasesListener {

    public SensorManager sensorManager;
    /**
     * Each sensor event carries only one sensor's values, so the latest reading of each is kept
     * here and both are combined on every event.
     */
    public final float[] accelerometerValues = new float[3];
    public final float[] magnetometerValues = new float[3];
    public ImageView needleBlack, needleRed;
    public TextView tiltText, latText, lonText;
    public View drawer;
    /** True while the gauge shows the live sensors after a click; the toggle flips it. */
    public boolean liveSensors;
    public boolean switchToLive;
    public String savedTilt, savedLat, savedLon;
    /** Tilt shown by the toggle when nothing is saved. */
    public String tiltString = "0";
    public Double tiltAngle = 0.0, targetAzimuth = 0.0;

    public BillingClientImpl billingClient;
    public ConsentForm consentForm;
    public AdView adView;
    public FullScreenAd interstitialAd;

    /**
     * Loads the banner and a full-screen ad with one shared request. Without personalization the
     * request carries the extra npa = "1", which AdsTest reads back from the banner. The loaded
     * full-screen ad goes to a TargetAssigner bound to this activity, and AdsTest finds it in
     * interstitialAd.
     */
    public static void initAds(Maps_Drawer_Activity activity, boolean personalized) {
        MobileAds.a(activity, new EmptyCallback(1));
        activity.adView = activity.findViewById(R.id.adView);
        RequestBuilder builder = new RequestBuilder(15);
        if (!personalized) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addExtras(extras);
        }
        AdParams request = new AdParams(builder);
        activity.adView.a(request);
        FullScreenAd.load(activity, "ca-app-pub-0000000000000000/0000000000", request, new TargetAssigner(activity, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or each lookup returns null.
        setContentView(R.layout.maps_drawer_layout);
        N(findViewById(R.id.toolbar));
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        needleBlack = findViewById(R.id.needle_black);
        needleRed = findViewById(R.id.needle_red);
        tiltText = findViewById(R.id.tilt_text);
        latText = findViewById(R.id.lat);
        lonText = findViewById(R.id.lon);
        drawer = findViewById(R.id.drawer);

        SharedPreferences preferences = y_2.a(this);
        // The flag is applied once here because the listener registered next reacts only to later
        // changes of key_screen_on; kind 1 falls under the launcher in SettingsListener.
        if (preferences.getBoolean("key_screen_on", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        preferences.registerOnSharedPreferenceChangeListener(new SettingsListener(this, 1));

        // Any saved value but "true" counts as no purchase: the banner stays visible and consent
        // is requested through a ConsentListener. With the purchase the banner is hidden and no
        // consent is asked.
        if (!Boolean.valueOf(preferences.getString("status_remove_ads", "false"))) {
            findViewById(R.id.linear_banner).setVisibility(View.VISIBLE);
            ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new ConsentListener(this));
        } else {
            findViewById(R.id.linear_banner).setVisibility(View.GONE);
        }
        // The purchase check: owned purchases come back to handlePurchases through the Dispatcher.
        billingClient = new BillingClientImpl(this, this);
        billingClient.connect(new Dispatcher(14, this));

        findViewById(R.id.gauge).setOnClickListener(new DrawerActionClickListener(this, 4));
        findViewById(R.id.menu_button).setOnClickListener(view -> drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        findViewById(R.id.nav_rate).setOnClickListener(new DrawerActionClickListener(this, 0));
        findViewById(R.id.nav_feedback).setOnClickListener(new DrawerActionClickListener(this, 1));
        findViewById(R.id.nav_website).setOnClickListener(new DrawerActionClickListener(this, 2));
        findViewById(R.id.nav_locate).setOnClickListener(new DrawerActionClickListener(this, 3));
        // entries and screens pair up by index, and the loop runs over entries, so screens must be
        // at least as long. The class is copied into a local variable because a lambda can capture
        // only effectively final variables, and the loop index is not one.
        int[] entries = {R.id.nav_tilt, R.id.nav_monthly, R.id.nav_settings, R.id.nav_premium, R.id.nav_api, R.id.nav_energysage};
        Class<?>[] screens = {Tilt_Activity.class, MonthlyTilt.class, SettingsActivity.class, Get_Premium_Activity.class, Get_API_Activity.class, EnergySage_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            Class<?> screen = screens[i];
            findViewById(entries[i]).setOnClickListener(view -> startActivity(new Intent(this, screen)));
        }
        findViewById(R.id.nav_annual).setOnClickListener(view -> openAnnualTilt());
    }

    /** AzimuthActivity is PRO: without the purchase the PRO prompt is shown instead. */
    public final void openAnnualTilt() {
        if (Boolean.valueOf(y_2.a(this).getString("status_remove_ads", "false"))) {
            startActivity(new Intent(this, AzimuthActivity.class));
            return;
        }
        // Without the purchase a dialog explains the PRO limit instead; its two buttons get
        // MapPremiumDialogListener kinds 1 and 0.
        mm0 builder = new mm0(this, R.style.AlertDialogTheme);
        ((d.n_2) builder.t).f = "This feature is not available in the free version. Upgrade it to PRO version to gain full access to all features.";
        ((d.n_2) builder.t).k = true;
        builder.k("GET PREMIUM VERSION", new MapPremiumDialogListener(this, 1));
        builder.j("OK", new MapPremiumDialogListener(this, 0));
        builder.d().show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences preferences = y_2.a(this);
        // Reloaded on every resume, so a location saved on another screen shows on return; 0.000
        // when none is saved.
        latText.setText(preferences.getString("lat_saved", "0.000"));
        lonText.setText(preferences.getString("lon_saved", "0.000"));
        // SENSOR_DELAY_GAME gives frequent updates for the needles, and both listeners stay
        // registered only while the screen is in front.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, 3);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, magnetometerValues, 0, 3);
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when gravity and the magnetic field give no usable
        // frame, for example while one array still holds its initial zeros; the needles then keep
        // their last position.
        if (!SensorManager.getRotationMatrix(rotation, null, accelerometerValues, magnetometerValues)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        // orientation[1] is the pitch in radians between -π/2 and π/2, so its absolute value in
        // degrees lies in 0..90, e.g. -0.5236 becomes 30. The azimuth runs from -180 to 180
        // degrees, and adding 360 then taking the remainder maps it to 0..360, so -90 becomes 270
        // and 45 stays 45.
        float tilt = Math.abs((float) Math.toDegrees(orientation[1]));
        float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        // Any running view animation on the needles is stopped, so the rotations set next take
        // effect directly.
        needleBlack.clearAnimation();
        needleRed.clearAnimation();
        needleBlack.setRotation(tilt);
        needleRed.setRotation(azimuth);
        // Math.round on a float gives an int, so 29.6 shows as 30°.
        tiltText.setText(Math.round(tilt) + "°");
    }

    @Override
    public final void onPurchasesUpdated(List purchases) {
        // A null or empty list changes nothing here, and the saved flag stays as it was.
        if (purchases != null && purchases.size() > 0) {
            handlePurchases(purchases);
        }
    }

    /** An owned purchase removes the ads; one not yet acknowledged is acknowledged first. */
    public final void handlePurchases(List purchases) {
        // Each purchase writes the flag in turn, so with several purchases the last one in the
        // list decides. The answer to an acknowledgement goes to ConsentListener rather than being
        // saved here.
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() != 1) {
                savePurchaseState(false);
            } else if (!purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(purchase.getPurchaseToken(), new ConsentListener(this));
            } else {
                savePurchaseState(true);
            }
        }
    }

    public final void savePurchaseState(boolean removeAds) {
        // Stored as text, which the screens parse with Boolean.valueOf, so only "true" removes the
        // ads.
        y_2.a(this).edit().putString("status_remove_ads", String.valueOf(removeAds)).apply();
    }
}
