// Stand-in for the image loading library's type: only the members this app's code calls.
package loaders;

public class MultiModelLoaderFactory {
    public ModelLoader build(Class modelClass, Class dataClass) {
        // Always null here, unlike the library's factory, which never returns null and throws when
        // no loader fits.
        return null;
    }
}
