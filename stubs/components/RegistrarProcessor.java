// Stand-in for an ads SDK helper type: only the members this app's code calls.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List wrapComponents(ComponentRegistrar registrar);
}
