// Stand-in for the support library's menu/popup type: only the members this app's code calls.
package app.widget;

public class MenuPopup {
}
