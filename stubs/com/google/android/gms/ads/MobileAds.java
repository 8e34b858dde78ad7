// Stands in for the Mobile Ads SDK's MobileAds: initialization needs nothing here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void a(Context context, o3.b_2 listener) {
    }
}
