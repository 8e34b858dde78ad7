// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ne {
    public static Object K3;
    public static Object L3;

    public static void a(Context context) {
    }
}
