// Stand-in for the image loading library's type: only the members this app's code calls.
package loaders;

public interface ResourceListener {
    void onResourceReleased(Object data);
}
