/*
 * Stand-in for ksoap2-android (not on Maven Central): posts a SOAP 1.1 envelope over
 * HttpURLConnection (Content-Type text/xml;charset=utf-8, SOAPAction "<action>", the caller's
 * extra headers) and parses the answer into envelope.bodyIn. An HTTP error status with a SOAP
 * body yields its Fault; one without an XML body throws IOException.
 */
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class HttpTransportSE {
    private final String url;
    private final int timeout;

    /** When set, the last request and answer texts are kept in requestDump and responseDump. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    /**
     * @param timeout connect and read timeout in milliseconds
     */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Sends the envelope and reads the answer into envelope.bodyIn.
     *
     * @param headers extra request headers; entries with a null key or value are left out
     * @return the answer's headers
     */
    public List<HeaderProperty> call(String soapAction, SoapEnvelope envelope, List<HeaderProperty> headers)
            throws IOException, XmlPullParserException {
        String request = envelope.writeRequest();
        byte[] requestBytes = request.getBytes("UTF-8");
        requestDump = debug ? request : null;
        responseDump = null;

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            // This sends a fixed agent name, while ksoap2-android sends its own library name.
            connection.setRequestProperty("User-Agent", "ksoap2-stand-in");
            // This always wraps the action in double quotes, while ksoap2-android sends a non-null
            // action as given and sends "" only when it is null.
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            if (headers != null) {
                for (HeaderProperty header : headers) {
                    if (header != null && header.getKey() != null && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            connection.setFixedLengthStreamingMode(requestBytes.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(requestBytes);
                out.flush();
            } finally {
                out.close();
            }

            int status = connection.getResponseCode();
            List<HeaderProperty> responseHeaders = new ArrayList<HeaderProperty>();
            for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
                if (entry.getKey() == null) {
                    continue;
                }
                for (String value : entry.getValue()) {
                    responseHeaders.add(new HeaderProperty(entry.getKey(), value));
                }
            }

            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] answer = in == null ? new byte[0] : readAll(in);
            if (debug) {
                responseDump = new String(answer, "UTF-8");
            }
            if (status >= 400 && !looksLikeXml(answer)) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(true);
                XmlPullParser parser = factory.newPullParser();
                parser.setInput(new ByteArrayInputStream(answer), null);
                envelope.parse(parser);
            } catch (XmlPullParserException e) {
                if (status >= 400) {
                    throw new IOException("HTTP request failed, HTTP status: " + status);
                }
                throw e;
            }
            return responseHeaders;
        } finally {
            connection.disconnect();
        }
    }

    private static boolean looksLikeXml(byte[] data) {
        for (byte b : data) {
            if (b == ' ' || b == '\t' || b == '\r' || b == '\n' || b == (byte) 0xEF || b == (byte) 0xBB
                    || b == (byte) 0xBF) {
                continue;
            }
            return b == '<';
        }
        return false;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        } finally {
            in.close();
        }
    }
}
