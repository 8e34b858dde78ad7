// Stand-in for the colour utility: parses a colour string such as "#FFFFFF".
package v2;

import android.graphics.Color;

public final class a_2 {
    public static int a(String color) {
        return Color.parseColor(color);
    }
}
