// Stand-in for the image loading library's type: only the members this app's code calls.
package buffers;

public class ByteBufferUtil {
    public static int initMarker;
}
