// Stand-in for the image loading library's type: only the members this app's code calls.
package transcode;

import resources.Resource;

public class BytesResource implements Resource {
    public BytesResource(byte[] bytes) {
    }

    @Override
    public Object get() {
        return null;
    }
}
