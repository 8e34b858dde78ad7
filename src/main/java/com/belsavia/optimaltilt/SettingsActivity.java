/*
 * Shows the preference screen and keeps the window's keep-screen-on flag in step with the stored
 * "key_screen_on" setting. onCreate reads that flag from the default shared preferences, registers
 * a SettingsListener and hands a new SettingsFragment to a transaction for the root content view.
 * The fragment inflates R.xml.preferences into a PreferenceScreen and installs it on its
 * preference manager. The toolbar home item navigates up to the parent activity.
 */
package com.belsavia.optimaltilt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.fragment.app.w_2;
import androidx.preference.PreferenceScreen;

import d.s_2;

import t0.q_2;
import t0.u_2;
import t0.y_2;

import app.ui.SettingsListener;

public class SettingsActivity extends s_2 {
    public Boolean keepScreenOn = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.SettingsTheme);

        // Initialize shared preferences
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A missing key counts as false, so the flag stays cleared until the user turns the option
        // on.
        keepScreenOn = preferences.getBoolean("key_screen_on", false);

        //Intialize screen_on settings
        if (!keepScreenOn) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Register the preference change listener
        preferences.registerOnSharedPreferenceChangeListener(new SettingsListener(this, 5));

        if (n() != null) {
                n().F();
            n().E(true);
        }
        w_2 fragmentManager = this.o();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        // The fragment is targeted at android.R.id.content, the activity's root view, with a null
        // tag.
        transaction.e(android.R.id.content, new SettingsFragment(), null, 2);
        transaction.d(false);
    }

   @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // A null parent intent throws and names the manifest meta-data to add. Otherwise
            // navigateUpTo returns to that activity, and true marks the item as handled.
            case android.R.id.home:
                Intent upIntent = l4.a_2.k(this);
                if (upIntent == null) {
                    throw new IllegalArgumentException("Activity "
                            + this.getClass().getSimpleName()
                            + " does not have a parent activity name specified."
                            + " (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>"
                            + "  element in your manifest?)");
                }
                navigateUpTo(upIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }

    public static class SettingsFragment extends q_2 {
        @Override
        public final void N() {
        }

        @Override
        public final void q(Bundle savedInstanceState) {
            super.q(savedInstanceState);

            y_2 preferenceManager = this.k0;
            // The manager field must already be set; the exception text says super.onCreate has to
            // run first.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }

            Context context = i();
            PreferenceScreen oldScreen = this.k0.g;
            // Field e is true only while the XML is inflated and the editor is applied, and is
            // reset to false afterwards.
            preferenceManager.e = true;
            u_2 inflater = new u_2(context, preferenceManager);
            XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);
            PreferenceScreen newScreen;
            // The finally block closes the parser even when inflation throws. The cast assumes the
            // XML root is a PreferenceScreen.
            try {
                newScreen = (PreferenceScreen) inflater.c(parser, oldScreen);
            } finally {
                parser.close();
            }
            newScreen.j(preferenceManager);
            SharedPreferences.Editor editor = preferenceManager.d;
            if (editor != null) {
                editor.apply();
            }
            preferenceManager.e = false;
            y_2 preferenceManager2 = this.k0;
            PreferenceScreen preferenceScreen = preferenceManager2.g;
            // Nothing changes when the inflated screen is the object already installed. Otherwise
            // the old screen gets m(), the new one is stored and m0 is set. If n0 is true, message
            // 1 goes to p0 only when none is queued, so repeated calls post it once.
            if (newScreen != preferenceScreen) {
                if (preferenceScreen != null) {
                    preferenceScreen.m();
                }
                preferenceManager2.g = newScreen;
                this.m0 = true;
                if (this.n0) {
                    Handler handler = this.p0;
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
            y_2 preferenceManager3 = this.k0;
            // The manager and its current screen are both null-checked before y is called with
            // "key_help".
            if (preferenceManager3 != null) {
                PreferenceScreen preferenceScreen2 = preferenceManager3.g;
                if (preferenceScreen2 != null) {
                    preferenceScreen2.y("key_help");
                }
            }
        }
    }
}
