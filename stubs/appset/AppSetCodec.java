// Stand-in for a play services / image loading library type: only the members this app's code calls.
package appset;

public class AppSetCodec {
    public static int marker;
}
