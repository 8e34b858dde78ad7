// Stand-in for the material components library's type: only the members this app's code calls.
package com.google.android.material.floatingactionbutton;

import android.graphics.drawable.Drawable;

public class FloatingActionButton {
    public static void b(FloatingActionButton button, Drawable drawable) {
    }
}
