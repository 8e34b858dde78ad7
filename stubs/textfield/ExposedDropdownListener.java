// Stand-in for the material components library's type: only the members this app's code calls.
package textfield;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

public class ExposedDropdownListener {
    public TextInputLayout layout;

    public static void showDropdown(ExposedDropdownListener listener, AutoCompleteTextView view) {
    }
}
