// Stand-in for the vector drawable library's type: only the members this app's code calls.
package graphics;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public class VectorDrawable extends Drawable {
    public boolean mutated;

    public VectorDrawable(VectorState state) {
    }

    /**
     * Draws nothing, unlike the library's drawable, which renders its paths.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
