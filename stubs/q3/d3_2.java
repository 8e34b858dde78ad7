// Stand-in for an obfuscated library type: only the members this app's code calls.
package q3;

public class d3_2 {
}
