// Stand-in for AndroidX's unchecked wrapper of a remote call's exception.
package androidx.fragment.app;

public final class h_2 extends RuntimeException {
    public h_2(Throwable cause) {
        super(cause);
    }
}
