/*
 * Acts on a click according to the mode fixed at construction, with Maps_Drawer_Activity as the
 * target of every effect. Four modes start another screen, two of them after clearing the
 * dialog_status preference flag. The remaining mode toggles the compass between live sensor
 * tracking and a fixed display drawn from the saved tilt and location. That toggle reads and
 * rewrites fields of the activity: liveSensors carries the current state from one click to the
 * next, and tiltString must hold a number because that branch parses it on every click.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import com.belsavia.optimaltilt.Feedback_Activity;
import com.belsavia.optimaltilt.Location_Activity;
import com.belsavia.optimaltilt.Maps_Drawer_Activity;

/**
 * Reflects the choice from the Drawer Menu and switches the compass
 * to Locating mode:
 *  0 = "Rate us" button
 *  1 = "Leave feedback" button
 *  2 = opens the website
 *  3 = "Locate Me" button
 *  any other value = switching compass to Locating mode
 */
public final class DrawerActionClickListener implements View.OnClickListener {

    public final int mode;

    public final Maps_Drawer_Activity activity;

    public DrawerActionClickListener(Maps_Drawer_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0 : {    //Rate us button
                SharedPreferences appdata = t0.y_2.a(activity.getApplicationContext());
                SharedPreferences.Editor editor = appdata.edit();
                // The same flag is cleared in the feedback branch, so either route leaves
                // dialog_status false.
                editor.putBoolean("dialog_status", false);
                editor.apply();
                Toast.makeText(activity.getApplicationContext(), "Thanks!", Toast.LENGTH_LONG).show();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW on an https address lets the system pick the app that opens the
                // store page.
                browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.belsavia.optimaltilt"));
                activity.startActivity(browserIntent);
                return;
            }
            case 1 : {      //Show FeedBack screen
                SharedPreferences appdata = t0.y_2.a(activity.getApplicationContext());
                SharedPreferences.Editor editor = appdata.edit();
                editor.putBoolean("dialog_status", false);
                editor.apply();
                // The explicit intent is built with the application context, while the launch
                // still goes through the activity.
                activity.startActivity(new Intent(activity.getApplicationContext(), Feedback_Activity.class));
                return;
            }
            case 2 : {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://www.vendor.example/"));
                activity.startActivity(browserIntent);
                return;
            }
            case 3 : {    //LOCATE ME MENU - open Location_Activity
                activity.startActivity(new Intent(activity, Location_Activity.class));
                return;
            }
            default : {
                //switch to Locating Mode. 1. Prepare Sensors, 2. restore the saved tilt and location.
                activity.sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                // switchToLive is read before the toggle; both branches below flip liveSensors,
                // so exactly one runs per click.
                activity.switchToLive = !activity.liveSensors;
                SharedPreferences shared = activity.getSharedPreferences(t0.y_2.b(activity), Context.MODE_PRIVATE);
                // A missing key yields null, and each null leaves the activity's current value in
                // place.
                activity.savedTilt = shared.getString("tilt_saved", null);//Recover latitude & current tilt
                activity.savedLat = shared.getString("lat_saved", null);
                activity.savedLon = shared.getString("lon_saved", null);
                if (activity.savedTilt != null) {
                    activity.tiltString = activity.savedTilt;
                }
                // Both coordinates are required; with only one saved, the text views and
                // targetAzimuth keep their previous values.
                if (activity.savedLat != null && activity.savedLon != null) {
                    activity.latText.setText(activity.savedLat);
                    activity.lonText.setText(activity.savedLon);
                    // A non-negative latitude sets the azimuth target to 180 and a southern one to
                    // 0: "51.507" gives 180.0, "-33.900" gives 0.0.
                    activity.targetAzimuth = (Double.parseDouble(activity.savedLat) >= 0) ? 180.0 : 0.0;
                }
                // tiltString must be a plain number such as "33.6"; null or non-numeric text makes
                // parseDouble throw before either branch runs.
                activity.tiltAngle = Double.parseDouble(activity.tiltString);
                // switchToLive false means the sensors were live, so this branch stops them and
                // freezes both needles on the saved values.
                if(!activity.switchToLive) {
                    activity.liveSensors = !activity.liveSensors;
                    // Removes the activity from every sensor it listens to on this manager, both
                    // accelerometer and magnetic field.
                    activity.sensorManager.unregisterListener(activity);
                    activity.tiltText.setTextColor(Color.parseColor("#FFFFFF"));
                    activity.tiltText.setText(activity.tiltString + "\u00B0");

                    //Set tilt manually
                    RotateAnimation tiltAnimation = new RotateAnimation(0, (float) activity.tiltAngle.doubleValue(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    tiltAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                    tiltAnimation.setDuration(1500);
                    tiltAnimation.setRepeatCount(0);
                    // Each needle turns once from 0 to its target about its own centre over 1.5
                    // seconds, and fillAfter holds it at the end angle instead of snapping back.
                    tiltAnimation.setFillAfter(true);
                    activity.needleBlack.startAnimation(tiltAnimation);

                    //Set azimuth manually
                    RotateAnimation azAnimation = new RotateAnimation(0, (float) activity.targetAzimuth.doubleValue(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    azAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                    azAnimation.setDuration(1500);
                    azAnimation.setRepeatCount(0);
                    azAnimation.setFillAfter(true);
                    activity.needleRed.startAnimation(azAnimation);
                }
                if (activity.switchToLive) {
                    activity.liveSensors = ! activity.liveSensors;
                    // The activity itself receives readings from both sensors at the game-rate
                    // delay until the next toggle unregisters it.
                    activity.sensorManager.registerListener(activity, activity.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                    activity.sensorManager.registerListener(activity, activity.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
                }
            }
        }
    }
}
