// Stand-in for a play services / image loading library type: only the members this app's code calls.
package model;

import holder.Holder;

public class ByteArrayLoader implements Loader {
    public ByteArrayLoader(int kind, Holder holder) {
    }
}
