// Stand-in for the image loading library's type: only the members this app's code calls.
package resources;

public interface Resource {
    Object get();
}
