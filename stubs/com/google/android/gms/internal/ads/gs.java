// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class gs {
    public static Executor a;
    public static Executor e;
    public static Executor f;
}
