// Stand-in for an ads SDK helper type: only the members this app's code calls.
package adsinternal;

import android.os.Looper;

public class LooperProvider {
    public Looper getLooper() {
        return null;
    }
}
