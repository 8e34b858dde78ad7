// Stand-in for the material components library's type: only the members this app's code calls.
package com.google.android.material.datepicker;

public class l_2 {
    public int n0;

    public void P(int mode) {
    }
}
