// Stand-in for the vector drawable library's type: only the members this app's code calls.
package graphics;

public class VectorShape {
}
