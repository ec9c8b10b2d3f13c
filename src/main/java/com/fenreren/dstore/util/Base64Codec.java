/*
 * Encodes bytes to standard Base64 text (A–Z, a–z, 0–9, '+', '/', with '=' padding) and decodes it
 * back, using two lookup tables that the static block fills once when the class loads. encode
 * turns each 3-byte group into 4 characters and pads a final 1- or 2-byte remainder. decode first
 * uses stripWhitespace to compact away spaces, tabs, CR and LF. It then reverses the mapping four
 * characters at a time and gives the last group separate handling for padding. Both methods return
 * null for null input, and decode returns null for the malformed cases it checks.
 */
package com.fenreren.dstore.util;

public class Base64Codec {
    private static final int DECODE_TABLE_SIZE = 128;
    private static final int ENCODE_TABLE_SIZE = 64;
    private static final int BITS_PER_GROUP = 24;
    private static final int BITS_PER_BYTE = 8;
    private static final int BITS_PER_TWO_BYTES = 16;
    private static final int CHARS_PER_GROUP = 4;
    private static final int SIGN_BIT = -128;
    private static final char PAD = '=';
    private static final boolean DEBUG = false;
    /**
     * Maps each character code below 128 to its 6-bit value; -1 marks characters outside the
     * alphabet, and isAlphabetChar relies on that marker.
     */
    private static final byte[] decodeTable = new byte[DECODE_TABLE_SIZE];
    /**
     * Inverse of decodeTable: it maps index 0–63 to its alphabet character.
     */
    private static final char[] encodeTable = new char[ENCODE_TABLE_SIZE];

    static {
        // Filling with -1 first means only the 64 entries set below count as valid.
        for (int i = 0; i < DECODE_TABLE_SIZE; i++) {
            decodeTable[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    private static boolean isAlphabetChar(char c) {
        // The bound check runs first, so a character at or above 128 never indexes the table.
        return c < DECODE_TABLE_SIZE && decodeTable[c] != -1;
    }

    private static boolean isPadding(char c) {
        return c == PAD;
    }

    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        int bitCount = data.length * BITS_PER_BYTE;
        if (bitCount == 0) {
            return "";
        }
        // The remainder is 0, 8 or 16 bits (0, 1 or 2 trailing bytes), and any remainder adds one
        // padded 4-character group; e.g. 4 bytes are 32 bits, giving one full group with 8 bits
        // left over, so 8 characters ending in "==".
        int remainderBits = bitCount % BITS_PER_GROUP;
        int groupCount = bitCount / BITS_PER_GROUP;
        char[] encoded = new char[(remainderBits != 0 ? groupCount + 1 : groupCount) * CHARS_PER_GROUP];
        int dataIndex = 0;
        int outIndex = 0;
        for (int group = 0; group < groupCount; group++) {
            byte b1 = data[dataIndex++];
            byte b2 = data[dataIndex++];
            byte b3 = data[dataIndex++];
            // Each group splits 24 bits into four 6-bit indices: the top 6 bits of b1, the low 2
            // of b1 with the top 4 of b2, the low 4 of b2 with the top 2 of b3, then the low 6 of
            // b3.
            byte low2 = (byte) (b2 & 0xf);
            byte low1 = (byte) (b1 & 3);
            // Right shifts that drop the sign bits of negative bytes
            byte high1 = (byte) ((b1 & SIGN_BIT) == 0 ? b1 >> 2 : b1 >> 2 ^ 0xc0);
            byte high2 = (byte) ((b2 & SIGN_BIT) == 0 ? b2 >> 4 : b2 >> 4 ^ 0xf0);
            byte high3 = (byte) ((b3 & SIGN_BIT) == 0 ? b3 >> 6 : b3 >> 6 ^ 0xfc);
            encoded[outIndex++] = encodeTable[high1];
            encoded[outIndex++] = encodeTable[low1 << 4 | high2];
            encoded[outIndex++] = encodeTable[low2 << 2 | high3];
            encoded[outIndex++] = encodeTable[b3 & 0x3f];
        }
        if (remainderBits == BITS_PER_BYTE) {
            // One leftover byte gives two characters and two pads; low1 << 4 fills the low 4 bits
            // of the second index with zeros.
            byte b1 = data[dataIndex];
            byte low1 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & SIGN_BIT) == 0 ? b1 >> 2 : b1 >> 2 ^ 0xc0);
            encoded[outIndex++] = encodeTable[high1];
            encoded[outIndex++] = encodeTable[low1 << 4];
            encoded[outIndex++] = PAD;
            encoded[outIndex] = PAD;
        } else if (remainderBits == BITS_PER_TWO_BYTES) {
            // E.g. "Ma" (0x4D, 0x61) has no full group: the indices 19, 1 << 4 | 6 = 22 and 1 << 2
            // = 4 give "TWE", followed by one pad.
            byte b1 = data[dataIndex];
            byte b2 = data[dataIndex + 1];
            byte low2 = (byte) (b2 & 0xf);
            byte low1 = (byte) (b1 & 3);
            byte high1 = (byte) ((b1 & SIGN_BIT) == 0 ? b1 >> 2 : b1 >> 2 ^ 0xc0);
            byte high2 = (byte) ((b2 & SIGN_BIT) == 0 ? b2 >> 4 : b2 >> 4 ^ 0xf0);
            encoded[outIndex++] = encodeTable[high1];
            encoded[outIndex++] = encodeTable[high2 | low1 << 4];
            encoded[outIndex++] = encodeTable[low2 << 2];
            encoded[outIndex] = PAD;
        }
        return new String(encoded);
    }

    public static byte[] decode(String encoded) {
        // result stays null unless the one-pad branch fills it, so a last group with a bad first
        // or second character, or with '=' before a non-pad, ends in null.
        byte[] result = null;
        if (encoded == null) {
            return null;
        }
        char[] chars = encoded.toCharArray();
        // toCharArray gives a copy, so compacting in place leaves the caller's string unchanged;
        // only the first length entries are read after this.
        int length = stripWhitespace(chars);
        if (length % CHARS_PER_GROUP != 0) {
            return null;
        }
        int groupCount = length / CHARS_PER_GROUP;
        if (groupCount == 0) {
            // Empty or whitespace-only input decodes to an empty array, not null.
            return new byte[0];
        }
        // Sized for full groups only; padded endings are copied into a shorter array.
        byte[] decoded = new byte[groupCount * 3];
        int group = 0;
        int charIndex = 0;
        int byteIndex = 0;
        // Every group but the last must be four alphabet characters, so an '=' anywhere earlier
        // gives null.
        for (; group < groupCount - 1; group++) {
            char c1 = chars[charIndex++];
            if (!isAlphabetChar(c1)) {
                return null;
            }
            char c2 = chars[charIndex++];
            if (!isAlphabetChar(c2)) {
                return null;
            }
            char c3 = chars[charIndex++];
            if (!isAlphabetChar(c3)) {
                return null;
            }
            char c4 = chars[charIndex++];
            if (!isAlphabetChar(c4)) {
                return null;
            }
            byte v1 = decodeTable[c1];
            byte v2 = decodeTable[c2];
            byte v3 = decodeTable[c3];
            byte v4 = decodeTable[c4];
            // Reassembles three bytes: the 6 bits of v1 with the top 2 of v2, the low 4 of v2 with
            // the top 4 of v3, then the low 2 of v3 with v4; the byte cast drops anything shifted
            // past 8 bits.
            decoded[byteIndex++] = (byte) (v1 << 2 | v2 >> 4);
            decoded[byteIndex++] = (byte) ((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
            decoded[byteIndex++] = (byte) (v3 << 6 | v4);
        }

        // The last group may end in one or two padding characters
        char c1 = chars[charIndex++];
        if (isAlphabetChar(c1)) {
            char c2 = chars[charIndex++];
            if (isAlphabetChar(c2)) {
                byte v1 = decodeTable[c1];
                byte v2 = decodeTable[c2];
                char c3 = chars[charIndex];
                char c4 = chars[charIndex + 1];
                if (isAlphabetChar(c3) && isAlphabetChar(c4)) {
                    byte v3 = decodeTable[c3];
                    byte v4 = decodeTable[c4];
                    decoded[byteIndex] = (byte) (v1 << 2 | v2 >> 4);
                    decoded[byteIndex + 1] = (byte) ((v2 & 0xf) << 4 | v3 >> 2 & 0xf);
                    decoded[byteIndex + 2] = (byte) (v4 | v3 << 6);
                    return decoded;
                }
                if (isPadding(c3) && isPadding(c4)) {
                    // With two pads only 8 bits are data, so the low 4 bits of v2 must be zero, as
                    // encode writes them, or the input is rejected.
                    if ((v2 & 0xf) != 0) {
                        return null;
                    }
                    // After the loop, group equals groupCount - 1, so copied equals byteIndex, the
                    // number of bytes decoded from full groups.
                    int copied = group * 3;
                    byte[] shorter = new byte[copied + 1];
                    System.arraycopy(decoded, 0, shorter, 0, copied);
                    shorter[byteIndex] = (byte) (v1 << 2 | v2 >> 4);
                    return shorter;
                }
                if (!isPadding(c3) && isPadding(c4)) {
                    byte v3 = decodeTable[c3];
                    // With one pad only 16 bits are data, so the low 2 bits of v3 must be zero;
                    // e.g. "TWE=" gives v1 19, v2 22, v3 4, which decode to 0x4D and 0x61.
                    if ((v3 & 3) != 0) {
                        return null;
                    }
                    int copied = group * 3;
                    result = new byte[copied + 2];
                    System.arraycopy(decoded, 0, result, 0, copied);
                    result[byteIndex] = (byte) (v1 << 2 | v2 >> 4);
                    result[byteIndex + 1] = (byte) (v3 >> 2 & 0xf | (v2 & 0xf) << 4);
                }
            }
        }
        return result;
    }

    // Moves all non-whitespace characters to the front and returns their count
    private static int stripWhitespace(char[] chars) {
        // Null gives 0; order is kept, and slots from the returned count onward keep their old
        // characters and must be ignored.
        int i = 0;
        if (chars == null) {
            return 0;
        }
        int length = chars.length;
        int kept = 0;
        for (; i < length; i++) {
            if (!isWhitespace(chars[i])) {
                chars[kept] = chars[i];
                kept++;
            }
        }
        return kept;
    }

    private static boolean isWhitespace(char c) {
        // Only these four characters are stripped; other whitespace, such as a form feed, stays in
        // and makes decode reject the input.
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
}
