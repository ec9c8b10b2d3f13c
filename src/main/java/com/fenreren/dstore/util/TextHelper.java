/*
 * Static display-text helpers: amount, price and discount formatting with rounding and
 * zero-trimming handed to CommonUtils, and literal string replacement that escapeHtml and
 * unescapeHtml build on. It also has small URL helpers and TextView setters that style a leading
 * currency code with a TextAppearanceSpan. Discount text is the value divided by ten followed by
 * 折, and it appears only for values strictly between 0 and 100.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.fenreren.dstore.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {

    private static Pattern WHITESPACE_PATTERN;

    public static String formatAmount(double amount) {
        // %.2f always prints two decimals, and String.format uses the default locale, so the
        // decimal separator follows it.
        return String.format("%.2f", Double.valueOf(CommonUtils.formatDecimal(amount)));
    }

    public static String formatAmountString(String amount) {
        // A null or non-numeric string throws from Double.valueOf instead of giving a default.
        return formatAmount(Double.valueOf(amount).doubleValue());
    }

    public static String formatDiscount(double discount) {
        String text = "";
        // A value of 100 or more, or of 0 or less, gives an empty string; e.g. 85 passes "8.5" to
        // trimTrailingZeros before 折 is appended.
        if (!(discount >= 100.0D) && !(discount <= 0.0D)) {
            text = CommonUtils.trimTrailingZeros(String.valueOf(discount / 10.0D)) + "折";
        }
        return text;
    }

    public static String formatPrice(double price) {
        return CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(price));
    }

    public static String formatPriceString(String price) {
        return CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(Double.valueOf(price).doubleValue()));
    }

    /**
     * Literal, non-regex replacement of every occurrence, scanning left to right; inserted text is
     * never rescanned. A null text gives null.
     */
    public static String replaceLiteral(String text, String target, String replacement) {
        if (text == null) {
            return null;
        }
        // With no match, text comes back unchanged; otherwise each pass moves the part before the
        // match plus the replacement into result and keeps only what follows the match, e.g.
        // "a-b-c" with "-" to "+" builds "a+", then "a+b+", and ends at "a+b+c".
        if (text.indexOf(target) >= 0) {
            int i;
            String result = "";
            for (i = text.indexOf(target); ; i = text.indexOf(target)) {
                if (i < 0) {
                    return result + text;
                }
                result = result + text.substring(0, i) + replacement;
                text = text.substring(i + target.length());
            }
        }
        return text;
    }

    public static boolean isEmpty(String text) {
        return (text == null) || (text.length() < 1);
    }

    public static String resolveText(String text, int id, Context context) {
        // The resource string is looked up even when text is non-empty.
        return defaultIfEmpty(text, context.getString(id));
    }


    public static String appendQuery(@NonNull String url, @NonNull String params) {
        // A '?' anywhere in url counts, so "a?x=1" with "y=2" gives "a?x=1&y=2"; params are
        // appended as given, without encoding.
        if (url.contains("?")) {
            return url + "&" + params;
        }
        return url + "?" + params;
    }


    public static String defaultIfEmpty(String text, String defaultText) {
        if (TextUtils.isEmpty(text)) {
            return defaultText;
        }
        return text;
    }

    /**
     * "&" must be escaped first, or the "&" in "&lt;" and the other entities would be escaped
     * again. Null gives "".
     */
    public static String escapeHtml(String text) {
        if (text == null) {
            return "";
        }
        text = replaceLiteral(text, "&", "&amp;");
        text = replaceLiteral(text, "<", "&lt;");
        text = replaceLiteral(text, ">", "&gt;");
        text = replaceLiteral(text, "'", "&apos;");
        return replaceLiteral(text, "\"", "&quot;");
    }

    public static String removeLineBreaks(String text) {
        String result = "";
        if (text != null) {
            // Spaces are kept; null input gives "" rather than null.
            Matcher matcher = Pattern.compile("\r|\n|\t").matcher(text);
            result = matcher.replaceAll("");
        }
        return result;
    }

    public static void setStyledText(Context context, String text, TextView textView) {
        // E.g. "MOP12" shows as "MOP 12" with "MOP" styled. Three chars or fewer are shown plain
        // with no space.
        if (text.length() > 3) {
            String currency = text.substring(0, 3);
            String amount = text.substring(3);
            SpannableString spannable = new SpannableString(currency + " " + amount);
            // The span 0–3 covers only the three-character code, so the inserted space and the
            // amount stay plain.
            spannable.setSpan(new TextAppearanceSpan(context, R.style.style_mop_txt_size), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        } else {
            textView.setText(text);
        }
    }

    public static void showDiscount(double discount, TextView textView) {
        String text = "";
        if ((discount < 100.0D) && (discount > 0.0D)) {
            text = CommonUtils.trimTrailingZeros(String.valueOf(discount / 10.0D)) + "折";
        }
        if (TextUtils.isEmpty(text)) {
            // The discount range matches formatDiscount.
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void showPriceString(Context context, String price, TextView view) {
        // Double.valueOf throws for a null or non-numeric price before any text is set.
        showPriceText(context, Double.valueOf(price).doubleValue(), view);
    }

    public static void showPriceText(Context context, double price, TextView view) {
        showPriceWithPrefix(context, price, view, null);
    }

    public static void showPriceWithPrefix(Context context, double price, TextView textView, String prefix) {
        if (prefix == null) {
            prefix = "";
        }
        String priceText = formatPrice(price);
        int prefixLength = prefix.length();
        SpannableString spannable = new SpannableString(prefix + "MOP " + priceText);
        // The span covers the prefix and "MOP"; e.g. the prefix "From " makes it 0–8, leaving the
        // space and the price plain.
        spannable.setSpan(new TextAppearanceSpan(context, R.style.style_mop_txt_size), 0, prefixLength + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    public static String stripUrlHost(String url) {
        String path;
        if (!url.contains("http://")) {
            path = url;
        } else {
            int slash = url.indexOf("/", 8);
            if (slash == -1) {
                path = url;
            } else {
                path = url.substring(slash + 1);
            }
        }
        return path;
    }

    /**
     * "&amp;" is undone last, so "&amp;lt;" becomes "&lt;" rather than "<". Null stays null.
     */
    public static String unescapeHtml(String text) {
        text = replaceLiteral(text, "&lt;", "<");
        text = replaceLiteral(text, "&gt;", ">");
        text = replaceLiteral(text, "&apos;", "'");
        text = replaceLiteral(text, "&quot;", "\"");
        return replaceLiteral(text, "&amp;", "&");
    }

    public static String urlDecode(String text) {
        try {
            // '+' decodes to a space; a malformed %-escape throws IllegalArgumentException, which
            // is not caught here.
            text = URLDecoder.decode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            text = "";
            e.printStackTrace();
        }
        return text;
    }

    public static String toUnicodeEscapes(String text) {
        String escaped = "";
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c > 'ÿ') {
                escaped = escaped + "\\u" + Integer.toHexString(c);
            } else {
                escaped = escaped + "\\" + Integer.toHexString(c);
            }
        }
        return escaped;

    }
}
