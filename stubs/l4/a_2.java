// Stand-in for NavUtils: the parent activity intent named in the manifest.
package l4;

import android.app.Activity;
import android.content.Intent;

public final class a_2 {
    public static Intent k(Activity activity) {
        return activity.getParentActivityIntent();
    }
}
