// Stand-in for the image loading library's type: only the members this app's code calls.
package loaders;

public interface ModelLoaderFactory {
    ModelLoader buildLoader(MultiModelLoaderFactory multiModelLoaderFactory);

    void onFinished();
}
