package com.belsavia.optimaltilt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import billingclient.Store;

import org.robolectric.Robolectric;

/** Test support: PRO is reached only by a purchase through the billing stand-in. */
public final class Pro {

    /**
     * The test sets the stand-in store to paid; the launcher's check at start then finds the owned
     * purchase, acknowledges it and records it.
     */
    public static void buy() {
        Store.setPaid(true);
        Robolectric.buildActivity(Maps_Drawer_Activity.class).setup();
        // Idling lets the check's posted callbacks finish, so PRO is recorded before buy returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
