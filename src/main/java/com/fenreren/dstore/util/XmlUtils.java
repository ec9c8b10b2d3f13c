/*
 * Flattens a simple XML document into a map from element name to text, skipping a root element
 * named xml. The two methods differ in how the parser is created and in what they return on error.
 */
package com.fenreren.dstore.util;

import android.util.Xml;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlUtils {
	/**
	 * 解析xml，保存到map里
	 */
	public static Map<String, String> parseXmlToMap(String content) {
		try {
			Map<String, String> xml = new HashMap<String, String>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(content));
			int type = parser.getEventType();
			while (type != XmlPullParser.END_DOCUMENT) {
				String key = parser.getName();
				switch (type) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if (!"xml".equals(key)) {
						// nextText reads the element's text and leaves the parser on its end tag.
						// An element with child elements makes it throw, so the whole result
						// becomes null. A repeated tag keeps its last value, and
						// <xml><a>1</a><b>2</b></xml> gives {a=1, b=2}.
						String valueString = parser.nextText();
						xml.put(key, valueString);
					}
					break;
				}
				type = parser.next();
			}
			return xml;
		} catch (Exception e) {
			Logger.error("origin", e.toString());
			return null;
		}
	}

	/**
	 * 解析xml，使用XmlPullParserFactory创建解析器，保存到map里
	 */
	public static Map<String, String> parseXmlToMapWithFactory(String content) {

		// This is created outside the try, so null content throws here instead of being caught.
		StringReader strReader = new StringReader(content);

		Map<String, String> xml = new HashMap<String, String>();

		XmlPullParser parser;
		try {
			parser = XmlPullParserFactory.newInstance().newPullParser();
			parser.setInput(strReader);
			int type = parser.getEventType();
			while (type != XmlPullParser.END_DOCUMENT) {
				String key = parser.getName();
				switch (type) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if (!"xml".equals(key)) {
						String valueString = parser.nextText();
						xml.put(key, valueString);
						break;
					}
				}
				type = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// After a parse error this returns the entries collected so far rather than null.
		return xml;
	}
}
