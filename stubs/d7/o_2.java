// Stand-in for an obfuscated library type: only the members this app's code calls.
package d7;

import android.view.View;

public class o_2 {
    public o_2(View itemView) {
    }
}
