// Stand-in for the material components library's type: only the members this app's code calls.
package navigation;

import menu.MenuBuilder;

public class NavigationMenuPresenter {
    public NavigationMenuAdapter adapter;
    public MenuBuilder menu;

    public void updateMenuView() {
    }
}
