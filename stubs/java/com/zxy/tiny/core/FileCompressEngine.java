/*
 * Stand-in for Tiny's file compression (see com.zxy.tiny.Tiny): decodes with sampling, writes a
 * JPEG on a worker thread and reports on the main thread.
 */
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileCompressEngine {
    private final String source;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    FileCompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    public void compress(final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Each call starts a new thread of its own. Tiny runs its compressions on a shared
        // executor.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                String out = null;
                Throwable error = null;
                try {
                    out = compressNow();
                    ok = true;
                } catch (Throwable t) {
                    error = t;
                }
                final boolean success = ok;
                final String outfile = out;
                final Throwable t = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.callback(success, outfile, t);
                        }
                    }
                });
            }
        }, "tiny-compress").start();
    }

    private String compressNow() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= options.maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source, decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        File outFile = options.outfile != null ? new File(options.outfile)
                : new File(System.getProperty("java.io.tmpdir"), "tiny-" + System.nanoTime() + ".jpg");
        OutputStream os = new FileOutputStream(outFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
        } finally {
            os.close();
        }
        return outFile.getAbsolutePath();
    }
}
