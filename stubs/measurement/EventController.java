// Stand-in for a play services / image loading library type: only the members this app's code calls.
package measurement;

import android.os.Bundle;

public class EventController {
    public Object host;

    public void logEvent(String origin, String name, Bundle bundle, boolean a, boolean b, long timestamp) {
    }
}
