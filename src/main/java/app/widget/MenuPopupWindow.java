/*
 * Provides a menu list popup that forwards item hover events. createPopup builds a
 * DropDownListView and registers this popup as its hover listener, and each hover callback is then
 * passed on to the optional hoverListener. A reflective handle to PopupWindow's setTouchModal is
 * resolved once at class load and kept for callers.
 */
package app.widget;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import menu.MenuBuilder;
import menu.MenuItemImpl;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends ListPopupBase implements MenuHoverListener {

    /**
     * Null on API levels above 28 or when the lookup fails, so callers must check it before
     * invoking.
     */
    public static final Method setTouchModalMethod;

    public MenuHoverListener hoverListener;

    static {
        // Looked up reflectively; only attempted up to API 28.
        Method method = null;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            }
        } catch (NoSuchMethodException e) {
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        setTouchModalMethod = method;
    }

    public MenuPopupWindow(Context context, int defStyleAttr, int defStyleRes) {
        super(context, null, defStyleAttr, defStyleRes);
    }

    @Override // app.widget.MenuHoverListener
    public final void onItemHoverEnter(MenuBuilder menuBuilder, MenuItemImpl menuItemImpl) {
        MenuHoverListener menuHoverListener = this.hoverListener;
        // With no listener set, hover events are dropped.
        if (menuHoverListener != null) {
            menuHoverListener.onItemHoverEnter(menuBuilder, menuItemImpl);
        }
    }

    @Override // app.widget.MenuHoverListener
    public final void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        MenuHoverListener menuHoverListener = this.hoverListener;
        if (menuHoverListener != null) {
            menuHoverListener.onItemHoverExit(menuBuilder, menuItem);
        }
    }

    @Override // app.widget.ListPopupBase
    public final MenuPopup createPopup(Context context, boolean hijackFocus) {
        DropDownListView dropDownListView = new DropDownListView(context, hijackFocus);
        // Chains the list's hover events through this popup to hoverListener.
        dropDownListView.setHoverListener(this);
        return dropDownListView;
    }
}
