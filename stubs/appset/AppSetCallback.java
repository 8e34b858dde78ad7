// Stand-in for a play services / image loading library type: only the members this app's code calls.
package appset;

import android.os.Binder;

import tasks.TaskCompletionSource;

public class AppSetCallback extends Binder {
    public AppSetCallback(TaskCompletionSource completionSource) {
    }
}
