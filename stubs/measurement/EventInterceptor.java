// Stand-in for a play services / image loading library type: only the members this app's code calls.
package measurement;

import android.os.Bundle;

public interface EventInterceptor {
    void onEvent(String origin, Bundle bundle);
}
