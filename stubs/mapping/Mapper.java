// Stand-in for a play services / image loading library type: only the members this app's code calls.
package mapping;

import holder.Holder;
import model.Loader;

public class Mapper implements Loader {
    public Mapper(Holder holder) {
    }
}
