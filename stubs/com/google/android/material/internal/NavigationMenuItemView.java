// Stand-in for the material components library's type: only the members this app's code calls.
package com.google.android.material.internal;

import menu.MenuItemImpl;

public interface NavigationMenuItemView {
    MenuItemImpl getItemData();
}
