// Stand-in for an ads SDK helper type: only the members this app's code calls.
package adsinternal;

import adsutil.AdUtilities;
import reporting.ErrorReporter;

public class AdsServices {
    public static AdsServices INSTANCE;
    public ErrorReporter crashReporter;
    public AdUtilities utilities;
    public LooperProvider looperProvider;
}
