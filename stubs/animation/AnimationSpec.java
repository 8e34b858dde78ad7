// Stand-in for the vector drawable library's type: only the members this app's code calls.
package animation;

public class AnimationSpec {
}
