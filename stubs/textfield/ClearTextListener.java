// Stand-in for the material components library's type: only the members this app's code calls.
package textfield;

import com.google.android.material.textfield.TextInputLayout;

public class ClearTextListener {
    public TextInputLayout layout;
}
