// Stand-in for a play services / image loading library type: only the members this app's code calls.
package reporting;

public interface Reporter {
    int getCount(Object obj);

    boolean isActive(Object obj);
}
