// Stand-in for opencc-android (com.zqc.opencc.android.lib.ConversionType): which Chinese script
// conversion to run.
package com.zqc.opencc.android.lib;

public enum ConversionType {
    /** Simplified Chinese to Traditional Chinese (Taiwan standard, with Taiwan phrases, e.g. 软件 → 軟體). */
    S2TWP
}
