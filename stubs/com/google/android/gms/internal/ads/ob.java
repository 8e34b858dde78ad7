// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public class ob {
    public ob(u5_2 future) {
    }
}
