// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

public class go0 {
    public Object r;
    public Object s;
    public Object t;
    public Object u;
}
