// Stands in for the Mobile Ads SDK's InterstitialAd: loads at once, shows as a plain dialog.
package fullscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import adload.AdParams;

public final class FullScreenAd {
    public final String unitId;
    public final AdParams request;
    public AlertDialog dialog;

    public FullScreenAd(String unitId, AdParams request) {
        this.unitId = unitId;
        this.request = request;
    }

    // Answers callback.r(ad) on a later main-looper turn.
    public static void load(Activity activity, String unitId, AdParams request, final t3.b_2 callback) {
        final FullScreenAd ad = new FullScreenAd(unitId, request);
        // Always hands over a loaded ad, unlike the Mobile Ads SDK, whose load can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.r(ad));
    }

    public void b(Activity activity) {
        dialog = new AlertDialog.Builder(activity).setTitle("Ad").setMessage("Ad").setPositiveButton("Close", null).create();
        dialog.show();
    }
}
