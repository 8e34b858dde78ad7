// Stand-in for a play services / image loading library type: only the members this app's code calls.
package items;

public class Item {
    public int count;
    public boolean active;
}
