// Stand-in for the support library's menu/popup type: only the members this app's code calls.
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ListPopupBase {
    public ListPopupBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public abstract MenuPopup createPopup(Context context, boolean hijackFocus);
}
