// Stand-in for an ads SDK helper type: only the members this app's code calls.
package pager;

import android.view.View;

public interface PageAnimator {
    void transformPage(View page, float position);
}
