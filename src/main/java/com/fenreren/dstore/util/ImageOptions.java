package com.fenreren.dstore.util;

import android.graphics.Bitmap;

public class ImageOptions {

    /**
     * defaultImage fills several image slots. RGB_565 uses 2 bytes per pixel instead of 4 and has
     * no alpha channel.
     */
    public static e.n.a.b.d_2 createDisplayOptions(int defaultImage) {
        return new e.n.a.b.d_2.a_2().d(defaultImage)
                .b(defaultImage).c(defaultImage)
                .a(e.n.a.b.a.d_2.IN_SAMPLE_INT).a(true)
                .c(true).d(true).a(Bitmap.Config.RGB_565)
                .a();
    }

    public static e.n.a.b.d_2 createRoundedDisplayOptions(int defaultImage, int borderRadius) {
        // Like createDisplayOptions, but borderRadius is passed on as well.
        return new e.n.a.b.d_2.a_2().e(defaultImage)
                .b(defaultImage).c(defaultImage)
                .a(e.n.a.b.a.d_2.IN_SAMPLE_INT)
                .a(Bitmap.Config.RGB_565).a(true).b(true)
                .a(new e.n.a.b.c.c_2(borderRadius)).a();
    }

    public static e.n.a.b.d_2 createDefaultDisplayOptions() {
        return new e.n.a.b.d_2.a_2().a(true).c(true)
                .a(Bitmap.Config.RGB_565).a();
    }
}
