// Stand-in for the material components library's type: only the members this app's code calls.
package navigation;

import menu.MenuItemImpl;

public class NavigationMenuAdapter {
    public boolean updateSuppressed;

    public void setCheckedItem(MenuItemImpl item) {
    }
}
