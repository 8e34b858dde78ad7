// Stand-in for the image loading library's type: only the members this app's code calls.
package loaders;

public class DelegatingLoader implements ModelLoader {
    public DelegatingLoader(int kind, Object delegate) {
    }
}
