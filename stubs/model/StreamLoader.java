// Stand-in for a play services / image loading library type: only the members this app's code calls.
package model;

public class StreamLoader implements Loader {
    public StreamLoader(Resolver resolver) {
    }
}
