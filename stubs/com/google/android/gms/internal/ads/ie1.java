// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

import java.util.Set;

public interface ie1 extends ke1 {
    Set c();
}
