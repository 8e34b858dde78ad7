// Stand-in for the image loading library's type: only the members this app's code calls.
package urlloaders;

import loaders.ModelLoader;

public class StreamUrlLoader implements ModelLoader {
    public StreamUrlLoader(ModelLoader loader) {
    }
}
