package com.fenreren.dstore.util;

import android.os.Build;
import android.text.Html;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * 编码与解码工具
 */
public final class EncodeUtils {

    private EncodeUtils() {
        // Throwing also blocks instantiation through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * url 解码
     *
     * @param input   要解码的字符串.
     * @param charset 字符集.
     * @return 解码后的字符串.
     */
    public static String urlDecode(String input, String charset) {
        try {
            // An unknown charset returns the input unchanged. A malformed % sequence still throws
            // IllegalArgumentException.
            return URLDecoder.decode(input, charset);
        } catch (UnsupportedEncodingException e) {
            return input;
        }
    }

    /**
     * url 编码
     *
     * @param input   待编码的字符串.
     * @param charset 字符集.
     * @return 编码后的字符串.
     */
    public static String urlEncode(String input, String charset) {
        try {
            return URLEncoder.encode(input, charset);
        } catch (UnsupportedEncodingException e) {
            return input;
        }
    }

    /**
     * btye数组 转 base64字符串
     *
     * @param input The byte array to encode
     */
    public static String base64EncodeToString(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    /**
     * 处理谷歌的兼容问题
     */
    public static CharSequence fromHtml(String source) {
        // The two-argument overload exists from API 24. Legacy mode matches the older one-argument
        // output.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return Html.fromHtml(source, android.text.Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    /**
     * 解码utf8字符串
     *
     * @param input 要解码的字符串.
     * @return 解码后的字符串.
     */
    public static String urlDecodeUtf8(String input) {
        return urlDecode(input, "UTF-8");
    }

    /**
     * 使用utf8字符集编码
     *
     * @param input 待编码的字符串.
     * @return 编码后的字符串.
     */
    public static String urlEncodeUtf8(String input) {
        return urlEncode(input, "UTF-8");
    }

    /**
     * 使用utf8字符集编码后，把 %21、%28、%29 还原为 !、(、)
     *
     * @return input 为 null 时返回 null
     */
    public static String urlEncodeRfc3986(String input) {
        // Spaces come out as %20 and ! ( ) stay unencoded, e.g. "a b!(c)" becomes "a%20b!(c)". Null
        // returns null.
        return input == null ? null : urlEncode(input, "UTF-8").replace("+", "%20").replace("%2A", "*")
                .replace("~", "%7E").replaceAll("%21", "!").replaceAll("'", "%27")
                .replaceAll("%28", "(").replaceAll("%29", ")").replaceAll("\\?", "%3F")
                .replaceAll("/", "%2F");
    }

    public static byte[] base64Decode(final String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    public static byte[] base64Encode(final String input) {
        // getBytes() uses the platform default charset, which is UTF-8 on Android.
        return base64Encode(input.getBytes());
    }

    public static byte[] base64EncodeUrlSafe(final String input) {
        // NO_WRAP keeps the output on one line with no trailing newline, and = padding is kept.
        return Base64.encode(input.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Base64 解码
     *
     * @param input The data to decode
     */
    public static byte[] base64Decode(final byte[] input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }

    /**
     * Base64 编码
     *
     * @param input The data to encode
     */
    public static byte[] base64Encode(final byte[] input) {
        return Base64.encode(input, Base64.NO_WRAP);
    }

    public static String escapeHtml(CharSequence source) {
        // Html.escapeHtml exists from API 16; the loop below is the fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return Html.escapeHtml(source);
        } else {
            StringBuilder out = new StringBuilder();
            int i = 0;

            for (int len = source.length(); i < len; ++i) {
                char c = source.charAt(i);
                if (c == 60) {
                    out.append("&lt;");
                } else if (c == 62) {
                    out.append("&gt;");
                } else if (c == 38) {
                    out.append("&amp;");
                } else if (c < '\ud800' || c > '\udfff') {
                    if (c <= 126 && c >= 32) {
                        // In a run of spaces every space but the last becomes &nbsp;, so three
                        // spaces give "&nbsp;&nbsp; " and a lone space stays plain.
                        if (c == 32) {
                            while (i + 1 < len && source.charAt(i + 1) == 32) {
                                out.append("&nbsp;");
                                ++i;
                            }

                            out.append(' ');
                        } else {
                            out.append(c);
                        }
                    } else {
                        // Control characters and anything above '~' become numeric references,
                        // e.g. é gives &#233;.
                        out.append("&#").append((int) c).append(";");
                    }
                } else if (c < '\udc00' && i + 1 < len) {
                    char d = source.charAt(i + 1);
                    if (d >= '\udc00' && d <= '\udfff') {
                        ++i;
                        int codepoint = 65536 | c - '\ud800' << 10 | d - '\udc00';
                        out.append("&#").append(codepoint).append(";");
                    }
                }
            }
            return out.toString();
        }
    }
}
