// Stand-in for an obfuscated library type: only the members this app's code calls.
package m4;

import android.os.IBinder;

public class b_2 {
    public static a_2 l0(IBinder binder) {
        return null;
    }
}
