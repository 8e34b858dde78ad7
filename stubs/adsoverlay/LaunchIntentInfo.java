// Stand-in for an ads SDK helper type: only the members this app's code calls.
package adsoverlay;

import android.content.Intent;

public class LaunchIntentInfo {
    public boolean useCustomTabs;
    public Intent intent;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String intentFlags;
}
