// Stand-in for a play services / image loading library type: only the members this app's code calls.
package connection;

import common.ConnectionResult;

public class FailureHandler {
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
