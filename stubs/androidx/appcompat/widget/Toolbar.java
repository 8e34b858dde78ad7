// Stand-in for AppCompat's Toolbar: the framework Toolbar, with the expanded-item state field the app reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.ToolbarState;

public class Toolbar extends android.widget.Toolbar {
    public ToolbarState e0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
