// Stand-in for the support library's menu/popup type: only the members this app's code calls.
package menu;

public class MenuItemImpl {
    public boolean collapseActionView() {
        return false;
    }

    public boolean isCheckable() {
        return false;
    }
}
