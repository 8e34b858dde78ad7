// Stand-in for an ads SDK helper type: only the members this app's code calls.
package modules;

import android.content.Context;

import versioning.VersionSelection;

public interface ModuleVersionPolicy {
    VersionSelection compareAvailability(Context context, String packageName, ModuleVersions versions);
}
