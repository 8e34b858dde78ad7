// Stand-in for a play services / image loading library type: only the members this app's code calls.
package model;

public class LoaderArgs {
    public Loader build(Class modelClass, Class dataClass) {
        return null;
    }
}
