/*
 * Holds the shareable drawing state of a vector drawable: shape, animation, colour lists, tint,
 * alpha, bounds, transform values, flags and paint style. Defaults are full alpha, unit scale, no
 * translation or rotation, SRC_IN tint and FILL_AND_STROKE. The copy constructor copies every
 * field but gives bounds a new Rect, so editing one state's bounds leaves the other's alone.
 * Colour lists, shape and animation stay shared references. newDrawable builds a VectorDrawable
 * from this state and marks it mutated.
 */
package graphics;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import animation.AnimationSpec;

public final class VectorState extends Drawable.ConstantState {
    public AnimationSpec animation;
    public float elevation;
    public ColorStateList fillColors = null;
    public ColorStateList strokeColors = null;
    public ColorStateList rippleColors = null;
    public ColorStateList tintColors = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Alpha uses Android's 0 to 255 range, so the default 255 is fully opaque.
     */
    public int alpha = 255;
    public Rect bounds = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public float rotation = 0.0f;
    public boolean mutated = false;
    public int flagsP = 0;
    public int flagsQ = 0;
    public int flagsR = 0;
    public int flagsS = 0;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    public VectorShape shape;

    /**
     * A state built from a shape starts with no animation, and the other fields keep their
     * declared defaults.
     */
    public VectorState(VectorShape vectorShape) {
        this.shape = vectorShape;
        this.animation = null;
    }

    public VectorState(VectorState vectorState) {
        this.shape = vectorState.shape;
        this.animation = vectorState.animation;
        this.elevation = vectorState.elevation;
        this.fillColors = vectorState.fillColors;
        this.strokeColors = vectorState.strokeColors;
        this.tintMode = vectorState.tintMode;
        this.tintColors = vectorState.tintColors;
        this.alpha = vectorState.alpha;
        this.scaleX = vectorState.scaleX;
        this.flagsR = vectorState.flagsR;
        this.flagsP = vectorState.flagsP;
        this.mutated = vectorState.mutated;
        this.scaleY = vectorState.scaleY;
        this.translationX = vectorState.translationX;
        this.translationY = vectorState.translationY;
        this.rotation = vectorState.rotation;
        this.flagsQ = vectorState.flagsQ;
        this.flagsS = vectorState.flagsS;
        this.rippleColors = vectorState.rippleColors;
        this.style = vectorState.style;
        // A null source bounds leaves this copy's bounds null rather than an empty Rect.
        if (vectorState.bounds != null) {
            this.bounds = new Rect(vectorState.bounds);
        }
    }

    @Override
    public final Drawable newDrawable() {
        final VectorDrawable vectorDrawable = new VectorDrawable(this);
        // Each drawable made here has its mutated flag set before it is returned.
        vectorDrawable.mutated = true;
        return vectorDrawable;
    }

	@Override
	public final int getChangingConfigurations() {
		// Returning 0 reports that no configuration changes affect this state.
		return 0;
	}
}
