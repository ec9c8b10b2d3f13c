/*
 * Pulls the text of a string element out of an XML document read from a Reader, from a String
 * wrapped in a StringReader, or from an InputStream decoded as UTF-8. Each variant walks pull
 * events until the end of the document. When several string elements appear, the last one's text
 * wins. Parse and IO errors are printed, and the text found so far is returned, or an empty string
 * if there is none.
 */
package com.fenreren.dstore.ui.chat;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlStringParser {
	public static String parseString(Reader reader) {
		String content = "";
		XmlPullParser parser = Xml.newPullParser();
		try {
			parser.setInput(reader);
			int type = parser.getEventType();
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if ("string".equals(parser.getName())) {
						// nextText leaves the parser on the element's end tag, so the following
						// next() continues after the element.
						content = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				type = parser.next();
			}
		} catch (XmlPullParserException xppe) {
			xppe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return content;
	}

	public static String parseString(String xml) {
		Reader reader = new StringReader(xml);
		return parseString(reader);
	}

	public static String parseString(InputStream is) {

		String content = "";
		XmlPullParser parser = Xml.newPullParser();
		try {
			parser.setInput(is, "UTF-8");
			int type = parser.getEventType();
			while (type != XmlPullParser.END_DOCUMENT) {
				switch (type) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if ("string".equals(parser.getName())) {
						content = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				type = parser.next();
			}
		} catch (XmlPullParserException xppe) {
			xppe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return content;
	}
}
