// Stand-in for an obfuscated library type: only the members this app's code calls.
package d7;

public abstract class p_2 {
    public abstract int c();
}
