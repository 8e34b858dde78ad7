// Stand-in for a play services / image loading library type: only the members this app's code calls.
package digest;

import java.security.MessageDigest;

public class Digester {
    public Digester(MessageDigest digest) {
    }
}
