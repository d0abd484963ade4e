// Stand-in for an ad SDK video cache's storage.DiskCache: not served.
// A cache directory with a size limit.
package storage;

import java.io.File;
import java.io.IOException;

public class DiskCache {
    public final File dir;
    public long maxSize;
    public boolean released;

    public DiskCache(File dir) throws IOException {
        if (!dir.isDirectory()) {
            throw new IOException("not a directory: " + dir);
        }
        this.dir = dir;
    }

    public void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public void release() {
        released = true;
    }
}
