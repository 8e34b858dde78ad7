// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public class l5_2 {
    public l5_2(String key, String value) {
    }
}
