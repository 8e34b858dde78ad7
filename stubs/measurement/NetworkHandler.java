// Stand-in for a play services / image loading library type: only the members this app's code calls.
package measurement;

import java.util.Map;

public class NetworkHandler {
    public void handle(String url, int status, Throwable error, byte[] body, Map headers) {
    }
}
