// Stand-in for an ads SDK helper type: only the members this app's code calls.
package csi;

import android.content.Context;

import java.io.File;

public class CsiReporter {
    public Context context;
    public String afmaVersion;
    public String adFormat;
    public Object fileLoggingEnabled;
    public File logFile;
    public Object parameters;
    public Object keyPolicies;
}
