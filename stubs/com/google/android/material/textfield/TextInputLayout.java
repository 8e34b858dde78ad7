// Stand-in for the material components library's type: only the members this app's code calls.
package com.google.android.material.textfield;

import android.widget.EditText;

public class TextInputLayout {
    /**
     * Always null here, unlike the library, which returns the EditText the layout holds.
     */
    public EditText getEditText() {
        return null;
    }
}
