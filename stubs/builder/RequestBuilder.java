// Stands in for the Mobile Ads SDK's AdRequest.Builder.
package builder;

import android.os.Bundle;

public final class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder(int unused) {
    }

    public void addExtras(Bundle bundle) {
        extras.putAll(bundle);
    }
}
