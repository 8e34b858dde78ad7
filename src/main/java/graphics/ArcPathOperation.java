/*
 * Passes 26 to the base operation. When applied, it calls begin with size*factor, 180 and 90, then
 * draws a line to a point on the x axis.
 */
package graphics;

import pathops.PathOperationBase;

public final class ArcPathOperation extends PathOperationBase {
    public ArcPathOperation() {
        super(26);
    }

    @Override
    public final void apply(float factor, float size, PathBuilder builder) {
        builder.begin(size * factor,  180.0f, 90.0f);
        double sin = Math.sin(Math.toRadians(90.0f));
        double sizeValue = size;
        double factorValue = factor;
        double sin2 = Math.sin(Math.toRadians(0.0f));
        // Because sin 90° is 1 and sin 0° is 0, the end point is (size*factor, 0); size 10 and
        // factor 0.5 give (5, 0).
        builder.lineTo((float) (sin * sizeValue * factorValue),  (float) (sin2 * sizeValue * factorValue));
    }
}
