// Stand-in for the vector drawable library's type: only the members this app's code calls.
package pathops;

import graphics.PathBuilder;

public abstract class PathOperationBase {
    public PathOperationBase(int kind) {
    }

    public abstract void apply(float factor, float size, PathBuilder builder);
}
