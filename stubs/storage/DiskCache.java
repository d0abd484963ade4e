// Stand-in for an ad SDK video cache's storage.DiskCache: not served.
// A cache over an existing directory; nothing is written to it here.
package storage;

import java.io.File;
import java.io.IOException;

public class DiskCache {

    public DiskCache(File dir) throws IOException {
        if (!dir.isDirectory()) {
            throw new IOException("not a directory: " + dir);
        }
    }

    public void setMaxSize(long maxSize) {
    }

    public void release() {
    }
}
