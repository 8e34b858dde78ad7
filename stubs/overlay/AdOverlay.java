// Stand-in for a play services / image loading library type: only the members this app's code calls.
package overlay;

import com.google.android.gms.internal.ads.qu;

public class AdOverlay {
    public qu adWebView;
}
