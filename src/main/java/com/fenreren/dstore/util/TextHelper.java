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

    /**
     * Always two decimals, e.g. 3.5 becomes "3.50". The decimal separator follows the default
     * locale.
     */
    public static String formatAmount(double paramDouble) {
        return String.format("%.2f", Double.valueOf(CommonUtils.formatDecimal(paramDouble)));
    }

    public static String formatAmountString(String paramString) {
        // Throws NumberFormatException for non-numeric text and NullPointerException for null.
        return formatAmount(Double.valueOf(paramString).doubleValue());
    }

    /**
     * Takes a percentage: 85 gives "8.5折". Values of 0 or less, or 100 or more, give an empty
     * string.
     */
    public static String formatDiscount(double discount) {
        String str = "";
        if (!(discount >= 100.0D) && !(discount <= 0.0D)) {
            str = CommonUtils.trimTrailingZeros(String.valueOf(discount / 10.0D)) + "折";
        }
        return str;
    }

    public static String formatPrice(double price) {
        return CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(price));
    }

    public static String formatPriceString(String paramString) {
        return CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(Double.valueOf(paramString).doubleValue()));
    }

    /**
     * Literal, non-regex replacement of every occurrence, scanning left to right; inserted text is
     * never rescanned. A null str gives null.
     */
    public static String replaceAll2(String str, String paramString1, String paramString2) {
        if (str == null) {
            return null;
        }
        if (str.indexOf(paramString1) >= 0) {
            int i;
            String str1 = "";
            for (i = str.indexOf(paramString1); ; i = str.indexOf(paramString1)) {
                if (i < 0) {
                    return str1 + str;
                }
                str1 = str1 + str.substring(0, i) + paramString2;
                str = str.substring(i + paramString1.length());
            }
        }
        return str;
    }

    public static boolean isEmpty(String paramString) {
        // Whitespace-only strings count as non-empty.
        return (paramString == null) || (paramString.length() < 1);
    }

    public static String resolveText(String text, int id, Context context) {
        // Falls back to the resource string when text is null or empty. The resource is looked up
        // either way.
        return defaultIfEmpty(text, context.getString(id));
    }


    public static String appendQuery(@NonNull String url, @NonNull String params) {
        // Any "?" in the URL counts. Params are appended as given, without encoding.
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
    public static String escapeHtml(String str) {
        if (str == null) {
            return "";
        }
        str = replaceAll2(str, "&", "&amp;");
        str = replaceAll2(str, "<", "&lt;");
        str = replaceAll2(str, ">", "&gt;");
        str = replaceAll2(str, "'", "&apos;");
        return replaceAll2(str, "\"", "&quot;");
    }

    /**
     * Removes CR, LF and tab; null gives "".
     */
    public static String removeLineBreaks(String str) {
        String str1 = "";
        if (str != null) {
            Matcher matcher = Pattern.compile("\r|\n|\t").matcher(str);
            str1 = matcher.replaceAll("");
        }
        return str1;
    }

    public static void setStyledText(Context paramContext, String paramString, TextView paramTextView) {
        // E.g. "MOP12" shows as "MOP 12" with "MOP" styled. Three chars or fewer are shown plain
        // with no space.
        if (paramString.length() > 3) {
            String str1 = paramString.substring(0, 3);
            String str2 = paramString.substring(3);
            SpannableString localSpannableString = new SpannableString(str1 + " " + str2);
            localSpannableString.setSpan(new TextAppearanceSpan(paramContext, R.style.style_mop_txt_size), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            paramTextView.setText(localSpannableString, TextView.BufferType.SPANNABLE);
        } else {
            paramTextView.setText(paramString);
        }
    }

    public static void showDiscount(double discount, TextView textView) {
        String str = "";
        if ((discount < 100.0D) && (discount > 0.0D)) {
            str = CommonUtils.trimTrailingZeros(String.valueOf(discount / 10.0D)) + "折";
        }
        if (TextUtils.isEmpty(str)) {
            // The discount range matches formatDiscount.
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void showPriceString(Context context, String paramString, TextView view) {
        showPriceText(context, Double.valueOf(paramString).doubleValue(), view);
    }

    public static void showPriceText(Context context, double price, TextView view) {
        showPriceWithPrefix(context, price, view, null);
    }

    public static void showPriceWithPrefix(Context context, double price, TextView textView, String prefix) {
        if (prefix == null) {
            prefix = "";
        }
        String priceText = formatPrice(price);
        int l = prefix.length();
        SpannableString localSpannableString = new SpannableString(prefix + "MOP " + priceText);
        // Styles the prefix and "MOP" but not the following space: prefix "From " gives a span
        // from 0 to 8.
        localSpannableString.setSpan(new TextAppearanceSpan(context, R.style.style_mop_txt_size), 0, l + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(localSpannableString, TextView.BufferType.SPANNABLE);
    }

    public static String stripUrlHost(String str) {
        String str2;
        if (!str.contains("http://")) {
            str2 = str;
        } else {
            int i = str.indexOf("/", 8);
            if (i == -1) {
                str2 = str;
            } else {
                str2 = str.substring(i + 1);
            }
        }
        return str2;
    }

    /**
     * "&amp;" is undone last, so "&amp;lt;" becomes "&lt;" rather than "<". Null stays null.
     */
    public static String unescapeHtml(String str) {
        str = replaceAll2(str, "&lt;", "<");
        str = replaceAll2(str, "&gt;", ">");
        str = replaceAll2(str, "&apos;", "'");
        str = replaceAll2(str, "&quot;", "\"");
        return replaceAll2(str, "&amp;", "&");
    }

    public static String urlDecode(String str) {
        try {
            // URLDecoder also turns "+" into a space. Malformed "%" escapes throw
            // IllegalArgumentException.
            str = URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            str = "";
            e.printStackTrace();
        }
        return str;
    }

    public static String toUnicodeEscapes(String paramString) {
        String str = "";
        for (int i = 0; i < paramString.length(); i++) {
            char c = paramString.charAt(i);
            if (c > 'ÿ') {
                str = str + "\\u" + Integer.toHexString(c);
            } else {
                str = str + "\\" + Integer.toHexString(c);
            }
        }
        return str;

    }
}
