// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class u5_2 {
    public Object b;
    public Object c;

    public u5_2(Context context) {
    }
}
