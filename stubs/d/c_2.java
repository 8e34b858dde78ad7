// Stand-in for an obfuscated library type: only the members this app's code calls.
package d;

public class c_2 {
    public c_2(int kind) {
    }
}
