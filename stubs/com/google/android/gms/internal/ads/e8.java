// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public class e8 implements Runnable {
    public e8(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
