/*
 * Deletes, on a background thread, up to 100 of the files CacheManager's PlainFileFilter accepts
 * in one directory, then resets the owner's clearing flag.
 */
package app.update;

import java.io.File;

class DirTrimThread extends Thread {
    final CacheManager owner;
    final String dirPath;

    DirTrimThread(CacheManager owner, String dirPath) {
        this.owner = owner;
        this.dirPath = dirPath;
    }

    public void run() {
        File dir = new File(dirPath);
        File[] miss = dir.listFiles(owner.new PlainFileFilter());
        if (miss != null) {
            // listFiles guarantees no order, so which 100 files go is not fixed.
            int nMiss = Math.min(100, miss.length);
            for (int i = 0; i < nMiss; i++) {
                miss[i].delete();
            }
        }
        owner.clearing = false;
    }
}
