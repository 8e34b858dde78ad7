// Stand-in for an ads SDK helper type: only the members this app's code calls.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
