// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface q_2 {
    JSONObject f_4(Object o);

    Object u(JSONObject json);
}
