// Stand-in for the support library's menu/popup type: only the members this app's code calls.
package app.widget;

import android.view.MenuItem;

import menu.MenuBuilder;
import menu.MenuItemImpl;

public interface MenuHoverListener {
    void onItemHoverEnter(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl);

    void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem);
}
