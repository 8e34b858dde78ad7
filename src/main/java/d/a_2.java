/*
 * Static helpers. Several join their arguments into a string in order. One reads a binder from a
 * Parcel. Two throw ClassCastException for any non-null argument. Three map codes 1 to 3 to fixed
 * names, returning the text "null" for any other code.
 */
package d;

import android.os.Parcel;

public abstract class a_2 {
    public static String a(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String b(String str, String str2) {
        return str + str2;
    }

    public static String c(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * This appends to the caller's builder, so sb itself is changed.
     */
    public static String d(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static m4.a_2 e(Parcel parcel) {
        // The binder is read before recycle, because the parcel must not be used once it has been
        // recycled.
        m4.a_2 wrapper = m4.b_2.l0(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static String h(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static void f(e4.b_2 bc) {
        if (bc != null) {
            throw new ClassCastException();
        }
    }

    public static void g(Object d) {
        if (d != null) {
            throw new ClassCastException();
        }
    }

    public static String i(int i) {
        if (i == 1) {
            return "EXPONENTIAL";
        }
        return i == 2 ? "LINEAR" : "null";
    }

    public static String j(int i) {
        if (i == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        }
        return i == 2 ? "DROP_WORK_REQUEST" : "null";
    }

    public static String k(int i) {
        if (i == 1) {
            return "SOURCE";
        }
        if (i == 2) {
            return "TRANSFORMED";
        }
        // For example, 3 gives "NONE", while 0 or 4 give "null".
        return i == 3 ? "NONE" : "null";
    }
}
