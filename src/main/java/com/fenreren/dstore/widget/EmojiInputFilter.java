/*
 * Drops text typed into a field when the whole inserted text equals one code point from a static
 * set. The static initializer fills that set once per class load, from single code points and
 * inclusive ranges. Each call first logs the inserted chars in hex along with the char and byte
 * lengths. Accepted text is returned unchanged; rejected text becomes an empty string.
 */
package com.fenreren.dstore.widget;

import android.text.InputFilter;
import android.text.Spanned;

import com.fenreren.dstore.util.Logger;

import java.util.HashSet;
import java.util.Set;

public class EmojiInputFilter implements InputFilter {
    /**
     * Shared by every instance and written only during class initialization.
     */
    private static Set<String> emojiSet = new HashSet();
    private static Set<EmojiInputFilter.CodeRange> ranges;

    public EmojiInputFilter() {
    }

    /**
     * Adds one string per code point from srcStart through srcEnd inclusive, so (8596, 8601) adds
     * six; a reversed range or a null set adds nothing.
     */
    private static void addRange(Set<String> emojiSet, int srcStart, int srcEnd) {
        if(emojiSet != null) {
            int tmp = srcStart;
            if(srcStart > srcEnd) {
                return;
            }

            while(tmp <= srcEnd) {
                // Character.toChars gives two chars for code points above 0xFFFF, so those entries
                // are surrogate-pair strings that match such a character inserted on its own.
                emojiSet.add(new String(Character.toChars(tmp)));
                ++tmp;
            }

        }
    }

    private static void addCodePoint(Set<String> emojiSet, int codePoint) {
        if(emojiSet != null) {
            emojiSet.add(new String(Character.toChars(codePoint)));
        }
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned target, int dstart, int dend) {
        for (int i = 0; i < source.length(); i++) {
            Logger.error(Integer.toHexString(source.charAt(i)));
        }
        Logger.error(source.toString() + " length： " + source.toString().length() + " ；bytes length： " + source.toString().getBytes().length);
        // The check uses all of source, not the start..end slice, and an entry matches only a
        // single code point, so inserted text that mixes letters with these characters passes
        // through.
        return emojiSet.contains(source.toString())?"":source;
    }

    private class CodeRange {
        int start;
        int end;

        private CodeRange() {
        }

        public boolean equals(Object obj) {
            if(obj instanceof EmojiInputFilter.CodeRange) {
                EmojiInputFilter.CodeRange range = (EmojiInputFilter.CodeRange)obj;
                if(range.start == this.start && range.end == this.end) {
                    return true;
                }
            }

            return super.equals(obj);
        }
    }

    static {
        // Some ranges overlap, which is harmless because the set keeps one copy of each string.
        addRange(emojiSet, 128513, 128591);
        addRange(emojiSet, 9986, 10160);
        addRange(emojiSet, 128640, 128704);
        addCodePoint(emojiSet, 9410);
        addRange(emojiSet, 127344, 127569);
        addRange(emojiSet, 128512, 128566);
        addRange(emojiSet, 128641, 128709);
        addRange(emojiSet, 127757, 128359);
        addCodePoint(emojiSet, 126980);
        addCodePoint(emojiSet, 127183);
        addRange(emojiSet, 127744, 127757);
        addRange(emojiSet, 128507, 128511);
        addCodePoint(emojiSet, 169);
        addCodePoint(emojiSet, 174);
        addCodePoint(emojiSet, 35);
        addCodePoint(emojiSet, 8252);
        addCodePoint(emojiSet, 8265);
        addCodePoint(emojiSet, 8419);
        addCodePoint(emojiSet, 8482);
        addCodePoint(emojiSet, 8505);
        addRange(emojiSet, 8596, 8601);
        addRange(emojiSet, 8617, 8618);
        addRange(emojiSet, 8986, 8987);
        addRange(emojiSet, 9193, 9196);
        addCodePoint(emojiSet, 9200);
        addCodePoint(emojiSet, 9203);
        addRange(emojiSet, 9642, 9643);
        addRange(emojiSet, 9723, 9726);
        addRange(emojiSet, 9728, 9982);
        addRange(emojiSet, 10548, 10549);
        addRange(emojiSet, 11013, 11015);
        addRange(emojiSet, 11035, 11036);
        addCodePoint(emojiSet, 11088);
        addCodePoint(emojiSet, 11093);
        addCodePoint(emojiSet, 12336);
        addCodePoint(emojiSet, 12349);
        addCodePoint(emojiSet, 12951);
        addCodePoint(emojiSet, 12953);
        ranges = new HashSet();
    }
}
