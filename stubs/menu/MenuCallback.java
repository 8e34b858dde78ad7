// Stand-in for the support library's menu/popup type: only the members this app's code calls.
package menu;

public interface MenuCallback {
    void onLoadStarted(MenuBuilder menuBuilder, boolean asHeader);

    boolean canHandle(MenuBuilder item);
}
