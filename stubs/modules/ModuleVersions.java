// Stand-in for an ads SDK helper type: only the members this app's code calls.
package modules;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String packageName);

    int getRemoteVersion(Context context, String packageName, boolean forceStaging);
}
