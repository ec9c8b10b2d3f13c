/*
 * Stand-in for Tiny's source step (see com.zxy.tiny.Tiny).
 */
package com.zxy.tiny.core;

public class CompressEngine {
    private final String source;

    public CompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(source);
    }
}
