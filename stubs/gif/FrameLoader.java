// Stand-in for the image loading library's type: only the members this app's code calls.
package gif;

public class FrameLoader {
    public Object decoder;
}
