// Stand-in for a play services / image loading library type: only the members this app's code calls.
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentSource extends DataFetcher {
    public ContentSource(ContentResolver resolver, Uri uri, int kind) {
    }
}
