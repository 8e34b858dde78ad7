// Stand-in for the material components library's type: only the members this app's code calls.
package textfield;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleListener {
    public TextInputLayout layout;

    public static boolean isPasswordVisible(PasswordToggleListener listener) {
        return false;
    }
}
