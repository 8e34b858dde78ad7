// Stand-in for an obfuscated library type: only the members this app's code calls.
package e4;

public class b_2 {
}
