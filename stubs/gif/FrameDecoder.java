// Stand-in for the image loading library's type: only the members this app's code calls.
package gif;

import java.nio.ByteBuffer;

public class FrameDecoder {
    public ByteBuffer rawData;
}
