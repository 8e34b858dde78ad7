// Stand-in for an ads SDK helper type: only the members this app's code calls.
package adsoverlay;

public interface OverlayListener {
    void onCustomTabsResult(int result);

    void onIntentLaunched(boolean launched);
}
