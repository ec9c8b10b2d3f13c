/*
 * Small string helpers build font-color HTML fragments, render them as styled text and treat null
 * and empty strings alike.
 */
package app.update;

import android.text.Html;
import android.text.Spanned;

public class HtmlUtils {
	public static String wrapColor(String in, String color) {
		return "<font color=\"" + color + "\">" + in + "</font>";
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() <= 0;
	}

	public static String wrapColor(String in, int color) {
		// The int is written in decimal, so 255 becomes color="255", not a hex color.
		return wrapColor(in, String.valueOf(color));
	}

	public static Spanned htmlWithColor(String color, String amount, String preFix, String postFix) {
		String html = preFix + "<font color=\"" + color + "\">" + amount + "</font>" + postFix;
		return Html.fromHtml(html);
	}
	public static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}
}
