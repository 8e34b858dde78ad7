/*
 * Reads latitude and longitude from two dialog fields when Confirm is pressed, turns the latitude
 * into a panel tilt with a piecewise quadratic fit, and pushes the result to the owning
 * Location_Activity, its map, its text views and shared preferences. All working state lives on
 * owner.activity: latitude, longitude, rawTilt, optimalTilt and the formatted texts are written
 * there and read back by later steps, so the order of steps matters. Out-of-range input only
 * raises a toast; the activity's latitude and longitude are still overwritten, but tilt, views and
 * preferences are not.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.belsavia.optimaltilt.Location_Activity;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.play_billing.z1_2;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public final class CoordinateConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Reached through owner.activity for every field read and written here.
     */
    public final LocationClickHandler owner;

    public final EditText latitudeField;

    public final EditText  longitudeField;

    public CoordinateConfirmListener(LocationClickHandler owner, EditText latitudeField, EditText longitudeField) {

        this.owner = owner;
        this.latitudeField = latitudeField;
        this.longitudeField = longitudeField;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Confirm applies the same pan mode that PremiumPromptListener mode 0 applies on Cancel,
        // so both exits of the coordinate dialog leave the window in one keyboard mode.
        owner.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        final String latitudeInput = latitudeField.getText().toString();
        // Accepts an optional minus sign, digits and an optional fraction with at least one digit
        // after the point: "-33.9" and "0" pass, while "+5", ".5", "5." and "1e3" fail.
        if (!latitudeInput.isEmpty() && latitudeInput.matches("^-?[0-9]\\d*(\\.\\d+)?$")) {
            owner.activity.latitude = Double.parseDouble(latitudeInput);
        } else {
            // A malformed entry becomes 0.0, which passes the range check below, so it is
            // processed as coordinate 0 instead of reaching the toast.
            owner.activity.latitude = 0.0;
            }
        final String longitudeInput = longitudeField.getText().toString();
        if (!longitudeInput.isEmpty() && longitudeInput.matches("^-?[0-9]\\d*(\\.\\d+)?$")) {   //Positive and negative numbers with 0 accepted.
            owner.activity.longitude = Double.parseDouble(longitudeInput);
        } else {
            owner.activity.longitude = 0.0;
        }
        // Bounds are inclusive: 90 and -180 are accepted, while 90.5 goes to the toast.
        if (owner.activity.latitude >= -90 && owner.activity.latitude <= 90 && owner.activity.longitude >= -180 && owner.activity.longitude <= 180) {

            // The bands below are disjoint, so exactly one formula applies; the outer bands take
            // latitude -90 and 90.
            if (owner.activity.latitude >= 0 && owner.activity.latitude < 24 ) {
                // Example: latitude 10 gives 0.15 + 8.432 - 0.2637 = 8.3183, shown as "8.3".
                owner.activity.rawTilt = 0.0015*owner.activity.latitude*owner.activity.latitude+ 0.8432*owner.activity.latitude - 0.2637;
                // The fit is negative below about latitude 0.31; at 0 rawTilt is -0.2637, so it is
                // clamped and the text becomes "0.0".
                if (owner.activity.rawTilt <= 0) {
                    owner.activity.optimalTilt = 0.0;
                } else {
                owner.activity.optimalTilt = owner.activity.rawTilt;
                }
                // Locale.US keeps a dot as decimal separator whatever the device locale, so the
                // stored text stays parseable by Double.parseDouble.
                owner.activity.tiltText = String.format(Locale.US, "%.1f", owner.activity.optimalTilt);
                }
            if (owner.activity.latitude >= 24 && owner.activity.latitude < 54 ){
                // Example: latitude 40 gives -5.28 + 40.212 - 1.3726 = 33.5594, shown as "33.6".
                owner.activity.optimalTilt = -0.0033*owner.activity.latitude*owner.activity.latitude+ 1.0053*owner.activity.latitude - 1.3726;
                owner.activity.tiltText = String.format(Locale.US, "%.1f", owner.activity.optimalTilt);
                }
            if (owner.activity.latitude >= 54 && owner.activity.latitude <= 90 ){
                // Example: latitude 60 gives 1.44 + 23.82 + 19.739 = 44.999, shown as "45.0".
                owner.activity.optimalTilt = 0.0004*owner.activity.latitude*owner.activity.latitude + 0.397*owner.activity.latitude + 19.739;
                owner.activity.tiltText = String.format(Locale.US, "%.1f", owner.activity.optimalTilt);
                }
            if (owner.activity.latitude > -34 && owner.activity.latitude < 0 ){
                // Southern bands map negative latitudes to positive tilts: latitude -20 gives
                // -0.72 + 18.524 + 0.2544 = 18.0584, shown as "18.1".
                owner.activity.optimalTilt = -0.0018*owner.activity.latitude*owner.activity.latitude - 0.9262*owner.activity.latitude + 0.2544;
                owner.activity.tiltText = String.format(Locale.US, "%.1f", owner.activity.optimalTilt);
                }
            if (owner.activity.latitude > -58 && owner.activity.latitude <= -34 ){
                // Example: latitude -40 gives -10.56 + 50.18 - 5.1009 = 34.5191, shown as "34.5".
                owner.activity.optimalTilt = -0.0066*owner.activity.latitude*owner.activity.latitude + -1.2545*owner.activity.latitude - 5.1009;
                owner.activity.tiltText = String.format(Locale.US, "%.1f", owner.activity.optimalTilt);
                }
            if (owner.activity.latitude >= -90 && owner.activity.latitude <= -58 ){
                // Example: latitude -70 gives 16.66 - 6.153 + 39.116 = 49.623, shown as "49.6".
                owner.activity.optimalTilt = 0.0034*owner.activity.latitude*owner.activity.latitude + 0.0879*owner.activity.latitude + 39.116;
                owner.activity.tiltText = String.format(Locale.US, "%.1f", owner.activity.optimalTilt);
                }
                // apply() writes in the background, so the click returns without waiting for
                // storage.
                SharedPreferences appdata = t0.y_2.a(owner.activity);
                SharedPreferences.Editor editor = appdata.edit();
                editor.putString("tilt_saved", owner.activity.tiltText);
                editor.apply();

                // The map and marker use the unrounded parsed values; only the texts below are cut
                // to three decimals.
                LatLng home = new LatLng(owner.activity.latitude, owner.activity.longitude);
                owner.activity.mapDelegate.d();
                j3_2 cu = z1_2.B(home, 12);
                owner.activity.mapDelegate.c(cu);
                v4.b_2 markerOptions = new v4.b_2();
                markerOptions.r = new LatLng(owner.activity.latitude, owner.activity.longitude);
                markerOptions.s = "Optimal Tilt" + ": " + owner.activity.tiltText;
                markerOptions.y = true;
                //define the anchor point of marker (the title panel)
                markerOptions.v = 0.0f;
                markerOptions.w = 0.5f;
                v4.a_2 marker = owner.activity.mapDelegate.b(markerOptions);
                marker.a();
                // Example: 51.50735 becomes "51.507".
                owner.activity.latitudeText = String.format(Locale.US, "%.3f", owner.activity.latitude);
                owner.activity.longitudeText = String.format(Locale.US, "%.3f", owner.activity.longitude);
                owner.activity.latView.setText(owner.activity.latitudeText);
                owner.activity.lonView.setText(owner.activity.longitudeText);

                SharedPreferences appdata2 = t0.y_2.a(owner.activity);
                SharedPreferences.Editor editor2 = appdata2.edit();
                // The same three-decimal texts go under both the lat_saved/lon_saved and
                // my_latitude/my_longitude keys.
                editor2.putString("lat_saved", owner.activity.latitudeText);
                editor2.putString("lon_saved", owner.activity.longitudeText);
                editor2.putString("my_latitude", owner.activity.latitudeText);
                editor2.putString("my_longitude", owner.activity.longitudeText);
                editor2.apply();
            } else {
                // Only range failures reach here, because unparsable text was already turned into
                // 0.0.
                Toast.makeText(owner.activity.getApplicationContext(), "Please enter valid coordinates.", Toast.LENGTH_SHORT).show();
        }
    }
}
