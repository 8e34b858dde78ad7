// Stand-in for the image loading library's type: only the members this app's code calls.
package targets;

import android.graphics.Bitmap;

import transitions.Transition;

public interface BitmapTarget {
    void onResourceReady(Bitmap bitmap, Transition transition);
}
