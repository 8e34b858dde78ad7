// Stand-in for the image loading library's type: only the members this app's code calls.
package loaders;

public class UriLoader implements ModelLoader {
    public UriLoader(ModelLoader loader, int kind) {
    }
}
