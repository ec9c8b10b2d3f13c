/*
 * Stand-in for ksoap2-android (not on Maven Central): the SOAP 1.1 envelope. It writes the request
 * (Envelope, empty Header, Body with bodyOut) and reads the answer into bodyIn: a SoapFault for a
 * Fault element, otherwise what the subclass makes of the body's first element.
 */
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapEnvelope {
    /** SOAP 1.1, the only version this stand-in speaks. */
    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public Object bodyIn;
    public Object bodyOut;
    public int version;

    public SoapEnvelope(int version) {
        if (version != VER11) {
            throw new IllegalArgumentException("only SOAP 1.1 (VER11) is supported");
        }
        this.version = version;
    }

    /** The request document, UTF-8 text without an XML declaration. */
    public String writeRequest() {
        StringBuilder out = new StringBuilder(512);
        out.append("<v:Envelope xmlns:i=\"").append(XSI).append("\" xmlns:d=\"").append(XSD)
                .append("\" xmlns:c=\"").append(ENC).append("\" xmlns:v=\"").append(ENV).append("\">");
        out.append("<v:Header />");
        out.append("<v:Body>");
        writeBody(out);
        out.append("</v:Body></v:Envelope>");
        return out.toString();
    }

    /** Writes bodyOut inside v:Body; the plain envelope writes its text as escaped content. */
    protected void writeBody(StringBuilder out) {
        if (bodyOut != null) {
            escape(out, bodyOut.toString());
        }
    }

    /**
     * Reads an answer envelope. The parser must be namespace aware and positioned before the
     * Envelope element.
     */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, "Envelope");
        int event = parser.nextTag();
        if (event == XmlPullParser.START_TAG && "Header".equals(parser.getName())) {
            skipElement(parser);
            event = parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, null, "Body");
        event = parser.nextTag();
        if (event == XmlPullParser.START_TAG) {
            if ("Fault".equals(parser.getName())) {
                bodyIn = parseFault(parser);
            } else {
                bodyIn = parseBodyElement(parser);
            }
        }
    }

    /** Reads the body's first element; the parser is on its start tag and ends on its end tag. */
    protected Object parseBodyElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        return readText(parser);
    }

    private SoapFault parseFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        String code = null;
        String string = null;
        String actor = null;
        String detail = null;
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if ("faultcode".equals(name)) {
                code = readText(parser);
            } else if ("faultstring".equals(name)) {
                string = readText(parser);
            } else if ("faultactor".equals(name)) {
                actor = readText(parser);
            } else if ("detail".equals(name)) {
                detail = readText(parser);
            } else {
                skipElement(parser);
            }
        }
        return new SoapFault(code, string, actor, detail);
    }

    /**
     * All text inside the current element (child elements' text included); the parser ends on
     * the element's end tag.
     */
    protected static String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
        return text.toString();
    }

    protected static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        readText(parser);
    }

    /** Appends text with the XML special characters escaped. */
    protected static void escape(StringBuilder out, String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\r':
                    out.append("&#13;");
                    break;
                default:
                    out.append(c);
            }
        }
    }
}
