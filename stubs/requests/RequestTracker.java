// Stand-in for the image loading library's type: only the members this app's code calls.
package requests;

public class RequestTracker {
}
