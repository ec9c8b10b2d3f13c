// Stand-in for opencc-android (com.zqc.opencc.android.lib.ChineseConverter): converts Chinese text
// between scripts. It hands on to opencc4j (com.github.houbb:opencc4j, OpenCC's dictionaries in a
// Java library).
package com.zqc.opencc.android.lib;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhTwConverterUtil;

public class ChineseConverter {

    private ChineseConverter() {
    }

    /** Converts text; context is not needed here (the dictionaries come with opencc4j). */
    public static String convert(String text, ConversionType conversionType, Context context) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        switch (conversionType) {
            case S2TWP:
                return ZhTwConverterUtil.toTraditional(text);
            default:
                throw new IllegalArgumentException("unsupported conversion " + conversionType);
        }
    }
}
