/*
 * Stand-in for ksoap2-android (not on Maven Central): writes a SoapObject body as a SOAP 1.1
 * RPC element (.NET style when dotNet is set: the method element carries the default namespace,
 * so its children are in it too) and reads the answer's first body element into a SoapObject.
 * getResponse() gives the first child of that response element: its text for an ASMX answer
 * (<MethodResponse><MethodResult>text</MethodResult></MethodResponse>).
 */
package org.ksoap2.serialization;

import android.util.Base64;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** Set for .NET (ASMX) services. */
    public boolean dotNet;

    boolean base64Registered;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * The first property of the response element: a String for a text child, a SoapObject for
     * a child with elements, or null when there is no answer element or it has no children.
     *
     * @throws SoapFault when the answer was a SOAP Fault
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (bodyIn instanceof SoapObject) {
            SoapObject response = (SoapObject) bodyIn;
            return response.getPropertyCount() == 0 ? null : response.getProperty(0);
        }
        return null;
    }

    @Override
    protected void writeBody(StringBuilder out) {
        if (!(bodyOut instanceof SoapObject)) {
            super.writeBody(out);
            return;
        }
        SoapObject body = (SoapObject) bodyOut;
        String ns = body.getNamespace() == null ? "" : body.getNamespace();
        String tag;
        if (dotNet) {
            tag = body.getName();
            out.append('<').append(tag).append(" xmlns=\"");
            escape(out, ns);
            out.append("\"");
        } else {
            tag = "n0:" + body.getName();
            out.append('<').append(tag).append(" xmlns:n0=\"");
            escape(out, ns);
            out.append("\"");
        }
        out.append(" id=\"o0\" c:root=\"1\">");
        writeProperties(out, body);
        out.append("</").append(tag).append('>');
    }

    private void writeProperties(StringBuilder out, SoapObject object) {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            String name = object.getPropertyName(i);
            Object value = object.getProperty(i);
            out.append('<').append(name);
            if (value == null) {
                out.append(" i:null=\"true\" />");
                continue;
            }
            if (value instanceof SoapObject) {
                out.append('>');
                writeProperties(out, (SoapObject) value);
            } else {
                out.append(" i:type=\"d:").append(xsdType(value)).append("\">");
                if (value instanceof byte[]) {
                    out.append(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
                } else {
                    escape(out, value.toString());
                }
            }
            out.append("</").append(name).append('>');
        }
    }

    private String xsdType(Object value) {
        if (value instanceof String) {
            return "string";
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return "int";
        } else if (value instanceof Long) {
            return "long";
        } else if (value instanceof Boolean) {
            return "boolean";
        } else if (value instanceof Float) {
            return "float";
        } else if (value instanceof Double) {
            return "double";
        } else if (value instanceof byte[]) {
            if (!base64Registered) {
                throw new IllegalArgumentException("byte[] needs MarshalBase64 registered");
            }
            return "base64Binary";
        }
        throw new IllegalArgumentException("Cannot serialize: " + value.getClass().getName());
    }

    @Override
    protected Object parseBodyElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        return readObject(parser);
    }

    /** The parser is on the element's start tag and ends on its end tag. */
    private static SoapObject readObject(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                object.addProperty(parser.getName(), readValue(parser));
            } else if (event == XmlPullParser.END_TAG) {
                return object;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
    }

    /**
     * A child's value: null for xsi:nil/null, its text when it holds only text, otherwise a
     * SoapObject of its children.
     */
    private static Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        String nil = parser.getAttributeValue(XSI, "nil");
        if (nil == null) {
            nil = parser.getAttributeValue(XSI, "null");
        }
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        boolean hasChildren = false;
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                hasChildren = true;
                object.addProperty(parser.getName(), readValue(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
        if (hasChildren) {
            return object;
        }
        if ("true".equals(nil) || "1".equals(nil)) {
            return null;
        }
        return text.toString();
    }
}
