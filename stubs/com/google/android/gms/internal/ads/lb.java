// Stand-in for an ads SDK internal type: only the members this app's code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

import gmsclient.RemoteClient;

public class lb extends RemoteClient {
    public lb(Context context, Looper looper, rv callbacks, i60 failureListener, int kind) {
    }
}
