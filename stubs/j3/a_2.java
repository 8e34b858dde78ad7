// Stand-in for an obfuscated library type: only the members this app's code calls.
package j3;

public class a_2 {
}
