// Stand-in for the support library's menu/popup type: only the members this app's code calls.
package menu;

public class MenuBuilder {
    /**
     * Does nothing and gives false here; the support library runs the item's action.
     */
    public boolean performItemAction(MenuItemImpl item, Object presenter, int flags) {
        return false;
    }
}
