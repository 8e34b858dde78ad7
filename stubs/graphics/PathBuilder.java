// Stand-in for the vector drawable library's type: only the members this app's code calls.
package graphics;

public class PathBuilder {
    public void begin(float radius, float startAngle, float sweepAngle) {
    }

    public void lineTo(float x, float y) {
    }
}
