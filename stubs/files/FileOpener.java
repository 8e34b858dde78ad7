// Stand-in for the image loading library's type: only the members this app's code calls.
package files;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOpener {
    Object open(File data) throws FileNotFoundException;

    void close(Object data) throws IOException;

    Class getDataClass();
}
