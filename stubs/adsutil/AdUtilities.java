// Stand-in for an ads SDK helper type: only the members this app's code calls.
package adsutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AdUtilities {
    public static int openInCustomTabs(Context context, Uri uri) {
        return 0;
    }

    public static void startActivity(Context context, Intent intent) {
    }

    public static void addCustomTabsExtras(Context context, Intent intent) {
    }
}
