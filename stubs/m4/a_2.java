// Stand-in for an obfuscated library type: only the members this app's code calls.
package m4;

public class a_2 {
}
