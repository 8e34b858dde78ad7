// Stand-in for a play services / image loading library type: only the members this app's code calls.
package connection;

import common.ConnectionResult;

public interface FailureListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
