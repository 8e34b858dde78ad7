// Stand-in for the Play services parcel helpers: the end-of-data check and writing a binder.
package s4;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public final class b_2 {
    // Fails when a call left unread data in its parcel.
    public static void a(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
