/*
 * Shows a map, the saved latitude and longitude, and an annual optimal panel tilt worked out from
 * that latitude. onCreate reads one shared-preferences file for the remove-ads flag, the
 * keep-screen-on flag and the saved coordinates. It shows the banner area and requests consent
 * info only when ads are not removed, and it asks the map fragment for its map with this activity
 * as the callback. It then parses the saved coordinates and chooses one of six quadratic fits by
 * latitude band to set optimalTilt and tiltText. loadAds is static and takes the activity
 * explicitly, so it can be run from outside the instance.
 */
package com.belsavia.optimaltilt;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import adload.AdParams;

import d.s_2;

import builder.RequestBuilder;

import app.ui.EmptyCallback;
import app.ui.SettingsListener;
import app.ui.TargetAssigner;

import checks.ThreadChecks;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

import compat.PermissionHelper;

import app.billing.Dispatcher;

import fullscreen.FullScreenAd;

import java.util.Locale;

import maps.MapCallback;
import maps.MapDelegate;
import maps.MapEventListener;
import maps.MapFragmentHelper;
import maps.MapStateListener;

import t0.y_2;

public class Location_Activity extends s_2 implements MapCallback, MapEventListener, MapStateListener {

    /**
     * Passed to TargetAssigner when the full-screen ad is loaded.
     */
    public static final int DEFAULT_VALUE = 0;
    public ImageButton mapTypeButton, facingButton, searchButton;
    public TextView latView, lonView, azimuthText;
    public Float pointLatitude, pointLongitude;
    public Double latitude, longitude;
    /**
     * latitudeText and longitudeText are the strings parsed into latitude and longitude and shown
     * unchanged in latView and lonView.
     */
    public String latitudeText, longitudeText, savedLatitude, savedLongitude, pointLongitudeText, pointLatitudeText;
    /**
     * optimalTilt is the result in degrees. rawTilt holds the unclamped value, and only the 0 to
     * 24 band sets it.
     */
    public Double optimalTilt, rawTilt;
    /**
     * Stays null when latitude falls in no band, such as exactly 90, exactly -90 or beyond.
     */
    public String tiltText;
    public ConsentForm consentForm;
    public Boolean screenOn = false;
    public String removeAdsStatus;
    /**
     * True only when the stored remove-ads string equals "true" ignoring case, following
     * Boolean.valueOf.
     */
    public Boolean adsRemoved = false;
    public AdView adView;
    public FullScreenAd interstitialAd;
    public j2.b_2 mapDelegate;
    public int mapClickCount = 0;
    public Boolean azimuthShown = false;
    public Float bearing = 0.0f;
    public String compassPoint = "N";
    public ImageView directionArrow;

    /**
     * Builds one request and gives it to both the banner view and the full-screen ad loader, so
     * both use the same personalization choice.
     */
    public static void loadAds(final Location_Activity activity, boolean personalized) {
        MobileAds.a(activity, new EmptyCallback(0));
        activity.adView = activity.findViewById(R.id.adView);
        AdParams request;
        if (personalized) {
            request = new AdParams(new RequestBuilder(15));
        } else {
            // Non-personalized ads are requested with the "npa" extra
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            RequestBuilder builder = new RequestBuilder(15);
            builder.addExtras(extras);
            request = new AdParams(builder);
        }
        activity.adView.a(request);
        FullScreenAd.load(activity, "ca-app-pub-0000000000000000/0000000000", request, new TargetAssigner(activity, DEFAULT_VALUE));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_layout);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        SharedPreferences sharedPreferences = getSharedPreferences(y_2.b(this), MODE_PRIVATE);
        this.screenOn = sharedPreferences.getBoolean("key_screen_on", false);
        // A missing preference becomes "false", so ads show by default. Any stored value other
        // than "true" also leaves ads on.
        removeAdsStatus = getSharedPreferences(y_2.b(this), MODE_PRIVATE).getString("status_remove_ads", null);
        if (removeAdsStatus == null) removeAdsStatus = "false";
        adsRemoved = Boolean.valueOf(removeAdsStatus);
        mapTypeButton = findViewById(R.id.btn_maptype);
        facingButton = findViewById(R.id.btn_facing);
        searchButton = findViewById(R.id.btn_search);
        azimuthText = findViewById(R.id.azimuth_number);
        directionArrow = findViewById(R.id.direction_arrow);
        // Consent info is requested only on the branch where the banner container is made visible.
        if (!adsRemoved) {
            ((LinearLayout) findViewById(R.id.linear_banner)).setVisibility(View.VISIBLE);
            ConsentInformation.getInstance(this).requestConsentInfoUpdate(new String[]{"pub-0000000000000000"}, new Dispatcher(15, this));
        } else {
            ((LinearLayout) findViewById(R.id.linear_banner)).setVisibility(View.GONE);
        }
        // The window flag follows the stored preference and is explicitly cleared when it is
        // false.
        if (!screenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        sharedPreferences.registerOnSharedPreferenceChangeListener(new SettingsListener(this, 2));
        SupportMapFragment supportMapFragment = (SupportMapFragment) o().findFragment(R.id.map);
        // This check runs before the fragment's map delegate is read and called directly below.
        ThreadChecks.checkMainThread("getMapAsync must be called on the main thread.");
        // Request the map now if its delegate exists, otherwise queue this callback
        MapFragmentHelper helper = supportMapFragment.j0;
        MapDelegate delegate = helper.delegate;
        // When the delegate exists, the wrapped callback is written into a parcel and sent through
        // the remote call at once. A RemoteException is rethrown as an unchecked exception, so
        // onCreate does not declare it.
        if (delegate != null) {
            try {
                aa remote = delegate.remote;
                t4.g_2 wrapper = new t4.g_2(this);
                Parcel parcel = remote.m0();
                s4.b_2.c(parcel, wrapper);
                remote.N3(parcel, 12);
            } catch (RemoteException e) {
                throw new androidx.fragment.app.h_2(e);
            }
        } else {
            // Without a delegate, this activity is kept in pendingCallbacks instead of being
            // requested now.
            helper.pendingCallbacks.add(this);
        }
        GoogleMapOptions options = new GoogleMapOptions();
        options.t = 2;
        options.w = Boolean.FALSE;
        options.A = Boolean.FALSE;
        options.z = Boolean.FALSE;
        latView = findViewById(R.id.lat);
        lonView = findViewById(R.id.lon);
        N(findViewById(R.id.toolbar_map));
        if (n() != null) {
            n().E(true);
            n().F();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This runs only on API 23 and above, where location permission is granted at runtime.
            // Any non-zero check result triggers the request.
            if (PermissionHelper.checkPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            }
        }
        SharedPreferences savedLatLon = getSharedPreferences(y_2.b(this), MODE_PRIVATE);
        savedLatitude = savedLatLon.getString("lat_saved", null);
        savedLongitude = savedLatLon.getString("lon_saved", null);
        // With no saved coordinates, both default to "0.000". That parses to 0 and falls in the
        // first band, giving a tilt of 0.0.
        if ((savedLatitude == null) && (savedLongitude == null)) {
            Toast.makeText(this, "Please mark your desired location on the Map.", Toast.LENGTH_LONG).show();
            latitudeText = "0.000";
            longitudeText = "0.000";
        } else {
            latitudeText = savedLatitude;
            longitudeText = savedLongitude;
        }
        latitude = Double.parseDouble(latitudeText);
        longitude = Double.parseDouble(longitudeText);
        latView.setText(latitudeText);
        lonView.setText(longitudeText);
        // Annual optimal tilt as a quadratic of latitude, one fit per latitude band
        if (latitude >= 0 && latitude < 24) {
            rawTilt = (0.8432 * latitude) + (0.0015 * latitude * latitude) - 0.2637;
            optimalTilt = rawTilt <= 0 ? 0.0 : rawTilt;
            // Locale.US keeps a dot as the decimal separator whatever the device locale.
            tiltText = String.format(Locale.US, "%.1f", optimalTilt);
        }
        // Example: latitude 40 gives 40.212 - 5.28 - 1.3726 = 33.559, shown as "33.6".
        if (latitude >= 24 && latitude < 54) {
            optimalTilt = (1.0053 * latitude) - (0.0033 * latitude * latitude) - 1.3726;
            tiltText = String.format(Locale.US, "%.1f", optimalTilt);
        }
        // Example: latitude 60 gives 23.82 + 1.44 + 19.739 = 44.999, shown as "45.0". Latitude 90
        // itself matches no band.
        if (latitude >= 54 && latitude < 90) {
            optimalTilt = (0.397 * latitude) + (0.0004 * latitude * latitude) + 19.739;
            tiltText = String.format(Locale.US, "%.1f", optimalTilt);
        }
        // Example: latitude -20 gives 18.524 - 0.72 + 0.2544 = 18.058, shown as "18.1". Exactly
        // -34 belongs to the next band.
        if (latitude > -34 && latitude < 0) {
            optimalTilt = -(0.9262 * latitude) + (-0.0018 * latitude * latitude) + 0.2544;
            tiltText = String.format(Locale.US, "%.1f", optimalTilt);
        }
        // Example: latitude -40 gives 50.18 - 10.56 - 5.1009 = 34.519, shown as "34.5".
        if (latitude > -58 && latitude <= -34) {
            optimalTilt = (-1.2545 * latitude) + (-0.0066 * latitude * latitude) - 5.1009;
            tiltText = String.format(Locale.US, "%.1f", optimalTilt);
        }
        // Example: latitude -70 gives -6.153 + 16.66 + 39.116 = 49.623, shown as "49.6". Latitude
        // -90 itself matches no band.
        if (latitude > -90 && latitude <= -58) {
            optimalTilt = (0.0879 * latitude) + (0.0034 * latitude * latitude) + 39.116;
            tiltText = String.format(Locale.US, "%.1f", optimalTilt);
        }
    }

    @Override
    public final void onBackPressed() {
        // The hint is shown before the default back handling runs.
        Toast.makeText(this, "Double click the Gauge to refresh the annual optimal tilt", Toast.LENGTH_LONG).show();
        super.onBackPressed();
    }
}
