// Stand-in for a play services / image loading library type: only the members this app's code calls.
package parts;

public class Part {
}
