// Stand-in for the image loading library's type: only the members this app's code calls.
package options;

public class Options {
}
