/*
 * Stand-in for Tiny (com.zxy.android:tiny, image compression; not on Maven Central): the
 * file-compression path the app uses, Tiny.getInstance().source(path).asFile()
 * .withOptions(options).compress(callback). It really compresses: the picture is decoded with
 * sampling so its longer side is at most maxSide pixels, written as JPEG at options.quality, and
 * the callback gets the new file's path on the main thread.
 */
package com.zxy.tiny;

import com.zxy.tiny.core.CompressEngine;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(String filePath) {
        return new CompressEngine(filePath);
    }

    public static class BitmapCompressOptions {
        /** Longer side of the result in pixels. */
        public int maxSide = 1280;
    }

    public static class FileCompressOptions extends BitmapCompressOptions {
        /** JPEG quality, 0-100. */
        public int quality = 76;
        /** Path of the result; null writes a new file in the temporary directory. */
        public String outfile;
    }
}
