// Stand-in for a play services / image loading library type: only the members this app's code calls.
package util;

import android.os.Parcel;
import android.util.Pair;

public class Common {
    public static void logEvent(Object reporter, Object logContext, String name, Pair... params) {
    }

    public static int beginObject(Parcel parcel, int header) {
        return 0;
    }

    public static void finishObject(Parcel parcel, int start) {
    }

    public static void checkNotNull(Object o) {
    }
}
