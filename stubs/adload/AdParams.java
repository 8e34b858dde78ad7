// Stands in for the Mobile Ads SDK's AdRequest.
package adload;

import android.os.Bundle;

import builder.RequestBuilder;

public final class AdParams {
    public final Bundle extras;

    public AdParams(RequestBuilder builder) {
        extras = new Bundle(builder.extras);
    }
}
