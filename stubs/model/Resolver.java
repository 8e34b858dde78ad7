// Stand-in for a play services / image loading library type: only the members this app's code calls.
package model;

import android.net.Uri;

import fetch.DataFetcher;

public interface Resolver {
    DataFetcher createStreamFetcher(Uri uri);
}
