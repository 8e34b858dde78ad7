// Stand-in for a play services / image loading library type: only the members this app's code calls.
package appset;

import android.os.IBinder;

public class AppSetService {
    public IBinder remote;
}
