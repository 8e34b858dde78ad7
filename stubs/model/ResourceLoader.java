// Stand-in for a play services / image loading library type: only the members this app's code calls.
package model;

import android.content.res.Resources;

public class ResourceLoader implements Loader {
    public ResourceLoader(Resources resources, Loader uriLoader) {
    }
}
