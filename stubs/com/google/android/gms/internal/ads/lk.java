// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.HashSet;

public class lk {
    public qu r;
    public HashSet<AbstractMap.SimpleEntry<String, qi>> s;
}
