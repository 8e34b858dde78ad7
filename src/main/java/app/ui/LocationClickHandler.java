/*
 * Reacts to clicks on buttons of Location_Activity according to the mode fixed at construction,
 * and gates every mode on the activity's adsRemoved flag. When that flag is false, each mode shows
 * the same upgrade dialog, whose two buttons go to a mode-specific listener class that either
 * cancels the dialog or opens Get_Premium_Activity. When it is true, one mode toggles an azimuth
 * overlay and registers a camera listener through the map delegate, one switches the map type
 * through parcel-based calls on that delegate, and the last opens a dialog for typed coordinates
 * that CoordinateConfirmListener processes. Those dialog listeners keep a reference back to this
 * handler to reach the activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import camera.CameraMoveListener;

import com.belsavia.optimaltilt.Location_Activity;
import com.belsavia.optimaltilt.R;
import com.google.android.gms.internal.ads.aa;
import com.google.android.gms.internal.ads.mm0;

import widget.WidgetHost;

/**
 * Handles clicks on the PRO buttons of Location Activity.
 * Indicating current mode:
 * 0 = azimuth display button
 * 1 = Map type change button
 * any other value = Location acquisition by coordinates
 */
public final class LocationClickHandler implements View.OnClickListener {

    public final int mode;

    public final Location_Activity activity;

    public LocationClickHandler(Location_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{  //azimuth listener
                if (activity.adsRemoved) {
                    // azimuthShown tracks whether the azimuth overlay is shown, so each click flips
                    // the overlay, its views and the button colour together.
                    if (! activity.azimuthShown){
                        activity.facingButton.setBackgroundColor(Color.parseColor("#F9AA33"));
                        activity.azimuthShown = true;
                        activity.azimuthText.setVisibility(View.VISIBLE);
                        activity.directionArrow.setVisibility(View.VISIBLE);
                    } else{
                        activity.facingButton.setBackgroundColor(Color.parseColor("#EFEDED"));
                        activity.azimuthShown = false;
                        activity.azimuthText.setVisibility(View.GONE);
                        activity.directionArrow.setVisibility(View.GONE);
                    }
                    // The listener is built and registered on every click, whether the overlay was
                    // just shown or hidden.
                    WidgetHost listener = new WidgetHost(13, this);
                    // hands the listener over to the map delegate
                    try {
                        aa delegate = activity.mapDelegate.s;
                        CameraMoveListener wrapper = new CameraMoveListener(listener);
                        Parcel parcel = delegate.m0();
                        s4.b_2.c(parcel, wrapper);
                        // onClick declares no checked exceptions, so a RemoteException from any
                        // step is rethrown wrapped in the unchecked androidx.fragment.app.h_2 and
                        // escapes the click.
                        delegate.N3(parcel, 97);
                    } catch (RemoteException e) {
                        throw new androidx.fragment.app.h_2(e);
                    }
                } else {
                    // The button labelled GET PREMIUM VERSION gets PremiumDialogClick mode 1,
                    // which opens Get_Premium_Activity; OK gets mode 0, which cancels the dialog.
                    mm0 builder = new mm0(activity, R.style.AlertDialogTheme);
                    ((d.n_2) builder.t).f = "This feature is not available in the free version. Upgrade it to PRO version to gain full access to all features.";
                    ((d.n_2) builder.t).k = true;
                    builder.k("GET PREMIUM VERSION", new PremiumDialogClick(this,1));
                    builder.j("OK", new PremiumDialogClick(this, 0));
                    builder.d().show();
                }
                return;
            }

            case 1 : {  //map type change listener
                if (activity.adsRemoved) {
                    int mapType;
                    try {
                        aa delegate = activity.mapDelegate.s;
                        // The current map type is read first, and the reply parcel is recycled
                        // once its single int is taken.
                        Parcel parcel = delegate.l0(delegate.m0(), 15);
                        mapType = parcel.readInt();
                        parcel.recycle();
                    } catch (RemoteException e) {
                        throw new androidx.fragment.app.h_2(e);
                    }
                    // 4 = hybrid map type, 1 = normal map type
                    if (mapType == 4) {
                        try {
                            aa delegate = activity.mapDelegate.s;
                            Parcel parcel = delegate.m0();
                            parcel.writeInt(1);
                            delegate.N3(parcel, 16);
                        } catch (RemoteException e) {
                            throw new androidx.fragment.app.h_2(e);
                        }
                        // Button and text colours follow the map type: grey button and dark text
                        // over the normal map, amber button and white text over hybrid.
                        activity.mapTypeButton.setBackgroundColor(Color.parseColor("#EFEDED"));
                        activity.azimuthText.setTextColor(Color.parseColor("#344955"));
                    } else {
                        try {
                            aa delegate = activity.mapDelegate.s;
                            Parcel parcel = delegate.m0();
                            parcel.writeInt(4);
                            delegate.N3(parcel, 16);
                        } catch (RemoteException e) {
                            throw new androidx.fragment.app.h_2(e);
                        }
                        activity.mapTypeButton.setBackgroundColor(Color.parseColor("#F9AA33"));
                        activity.azimuthText.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    mm0 builder = new mm0(activity, R.style.AlertDialogTheme);
                    ((d.n_2) builder.t).f = "This feature is not available in the free version. Upgrade it to PRO version to gain full access to all features.";
                    ((d.n_2) builder.t).k = true;
                    // Same dialog as the azimuth mode, but its buttons use UpgradeDialogClick,
                    // which also cancels for 0 and opens Get_Premium_Activity otherwise.
                    builder.k("GET PREMIUM VERSION", new UpgradeDialogClick(this,1));
                    builder.j("OK", new UpgradeDialogClick(this, 0));
                    builder.d().show();
                }
                return;
            }
            default : {   //Location acquisition by coordinates listener
                if (activity.adsRemoved){
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Get Location by Coordinates");
                    builder.setMessage("Latitude [-90, 90]      Longitude [-180, 180]");
                    final EditText  et1 = new EditText(activity);
                    // Signed decimal input lets the keyboard offer the minus sign and point that
                    // CoordinateConfirmListener's pattern accepts.
                    et1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    et1.setHint("Latitude");
                    final EditText  et2 = new EditText(activity);
                    et2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    et2.setHint("Longitude");
                    LinearLayout li = new LinearLayout(activity);
                    li.setOrientation(LinearLayout.VERTICAL);
                    li.addView(et1);
                    li.addView(et2);
                    builder.setView(li);
                    // Confirm passes both fields to CoordinateConfirmListener, which reads them
                    // only when clicked; Cancel uses PremiumPromptListener mode 0, which just
                    // resets the keyboard mode.
                    builder.setPositiveButton("Confirm", new CoordinateConfirmListener(this, et1, et2));
                    builder.setNegativeButton("Cancel", new PremiumPromptListener(this, 0));
                    builder.show();
                } else {
                    mm0 builder = new mm0(activity, R.style.AlertDialogTheme);
                    ((d.n_2) builder.t).f = "This feature is not available in the free version. Upgrade it to PRO version to gain full access to all features.";
                    ((d.n_2) builder.t).k = true;
                    // PremiumPromptListener mode 2 opens Get_Premium_Activity and mode 1 cancels;
                    // mode 0 belongs to the coordinate dialog's Cancel above.
                    builder.k("GET PREMIUM VERSION", new PremiumPromptListener(this, 2));
                    builder.j("OK", new PremiumPromptListener(this, 1));
                    builder.d().show();
                }
            }
        }
    }
}
