// Stand-in for the image loading library's type: only the members this app's code calls.
package pools;

public interface ObjectFactory {
    Object create();
}
