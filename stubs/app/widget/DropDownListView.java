// Stand-in for the support library's menu/popup type: only the members this app's code calls.
package app.widget;

import android.content.Context;

public class DropDownListView extends MenuPopup {
    public DropDownListView(Context context, boolean hijackFocus) {
    }

    public void setHoverListener(MenuHoverListener listener) {
    }
}
