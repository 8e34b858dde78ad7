// Stand-in for the image loading library's type: only the members this app's code calls.
package transcode;

import options.Options;
import resources.Resource;

public interface ResourceTranscoder {
    Resource decode(Resource source, Options options);
}
