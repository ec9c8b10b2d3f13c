/*
 * Static string checks and conversions, built mostly on regular expressions that must match the
 * whole input. They cover phone, QQ, email, URL and number formats, plus digit extraction,
 * word-character filtering, country-code phone resolution and reading a store_id query parameter.
 */
package com.fenreren.dstore.util;

import android.net.Uri;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class StringChecks {

    /**
     * Keeps a character if it is in the range U+4E00 to U+9FA5 or matches \w, and returns "?"
     * otherwise; for example, 'a' stays and '!' becomes "?". The pattern is compiled again on
     * every call.
     */
    private String filterWordChar(char ch) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5\\w]+",
                Pattern.CASE_INSENSITIVE);
        String s = Character.toString(ch);
        boolean b = p.matcher(s).matches();
        if (b) {
            return s;
        } else {
            return "?";
        }
    }

    /**
     * Deletes every character that is not 0 to 9; for example, "a1-2 b3" gives "123".
     */
    public static String digitsOnly(String s) {
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(s);
        String digits = matcher.replaceAll("");
        return digits.trim();
    }

    public static boolean isHttpUrl(String s) {
        Pattern pattern = Pattern
                .compile("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?");
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }

    /**
     * Exactly 11 digits starting with 1: "13800000000" passes and "23800000000" fails.
     */
    public static boolean isMobileNumber(String s) {
        Pattern pattern = Pattern.compile("1[0-9]{10}");
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }

    /**
     * True only for text that Double.parseDouble accepts and that also contains a dot: "1.5" and
     * "1." pass, while "15" and "1e5" do not. A null input makes parseDouble throw a
     * NullPointerException, which is not caught here.
     */
    public static boolean isDecimal(String s) {
        try {
            double n = Double.parseDouble(s);
            if (s.contains(".")) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isEmailAddress(String s) {
        Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }

    /**
     * Accepts whatever Integer.parseInt accepts, including a leading sign; a value outside the int
     * range such as "3000000000", and null, both return false.
     */
    public static boolean isInteger(String s) {
        try {
            int n = Integer.parseInt(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Tests only whether org.json can parse s as an object, so "[]" and "abc" both give false.
     */
    public static boolean isJsonObject(String s) {
        if (s == null) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(s);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    /**
     * "12" passes the integer check and "1.5" the decimal check, while "3000000000" fails both,
     * being too large for an int and having no dot.
     */
    public static boolean isNumeric(String s) {
        if (StringChecks.isInteger(s) || StringChecks.isDecimal(s)) {
            return true;
        }
        return false;
    }

    /**
     * An optional sign, digits, and optionally a dot followed by more digits: "-3.5" passes, while
     * "3." and ".5" fail.
     */
    public static boolean isSignedNumber(String str) {
        boolean isSignedNumber = false;
        String expr = "^[-+]?[0-9]+(\\.[0-9]+)?$";
        Pattern p = null;
        Matcher m = null;

        p = Pattern.compile(expr);
        m = p.matcher(str);
        if (m.matches()) {
            isSignedNumber = true;
        }

        return isSignedNumber;
    }

    /**
     * The empty string matches [0-9]* and so returns true.
     */
    public static boolean isDigitsOnly(String str) {
        // 用于判断是否为阿拉伯数字
        String regex = "[0-9]*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        // 当且仅当整个区域序列匹配此匹配器的模式时，才返回 true
        boolean f = m.matches();
        if (!f) {
            return false;
        }
        return true;
    }

    /**
     * 5 to 10 digits with no leading zero: "10000" passes and "01234" fails.
     */
    public static boolean isQqNumber(String s) {
        Pattern pattern = Pattern.compile("[1-9][0-9]{4,9}");
        Matcher matcher = pattern.matcher(s);
        return matcher.matches();
    }

    public static boolean startsWithHttp(String s) {
        return s.startsWith("http://") || s.startsWith("https://")
                || s.startsWith("HTTP://") || s.startsWith("HTTPS://");
    }

    /**
     * Makes a real connection by opening the URL's stream and closing it at once, so the call
     * blocks on network I/O. A malformed URL or an I/O failure is printed and gives false.
     */
    public static boolean isUrlReachable(String urlAddress) {
        try {
            URL url = new URL(urlAddress);
            try {
                url.openStream().close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs filterWordChar over each character through a new instance; for example, "a b!" becomes
     * "a?b?".
     */
    public static String filterWordChars(String s) {
        char[] chars = s.toCharArray();
        StringBuffer sb = new StringBuffer();
        StringChecks sc = new StringChecks();
        for (int i = 0; i < s.length(); i++) {
            sb.append(sc.filterWordChar(chars[i]));
        }
        return sb.toString();
    }

    /**
     * Returns "" when areaCode has no leading "+" or the number carries a different prefix. With
     * areaCode "+86": "+86138" is returned as is, "0086138" becomes "+86138", and "138" becomes
     * "+86138".
     */
    public static String resolveCountryPhone(String areaCode, String phoneNum) {
        if (!areaCode.startsWith("+")) {
            return "";
        }
        if (phoneNum.startsWith("+")) {
            if (phoneNum.startsWith(areaCode)) {
                return phoneNum;
            } else {
                return "";
            }
        } else if (phoneNum.startsWith("00")) {
            // replaceFirst reads "00" as a regex, which matches the leading pair here because
            // startsWith has just checked it.
            String tempNum = phoneNum.replaceFirst("00", "+");
            if (tempNum.startsWith(areaCode)) {
                return tempNum;
            } else {
                return "";
            }
        } else { // 无"+"或"00"前缀
            String phoneNumWithCountryPrefix = areaCode + phoneNum;
            return phoneNumWithCountryPrefix;
        }
    }

    /**
     * Reads the store_id query parameter from a URI string; Uri returns null when the parameter is
     * absent.
     */
    public static String getStoreId(String idIntent) {
        return Uri.parse(idIntent).getQueryParameter("store_id");
    }
}
