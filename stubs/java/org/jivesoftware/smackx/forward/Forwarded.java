/*
 * Stand-in for the Stanza Forwarding extension (XEP-0297) of asmack/Smack 4, which the Smack 3.2.1
 * jars on Maven Central lack: <forwarded xmlns='urn:xmpp:forward:0'> holding one forwarded
 * message, as carried inside a message carbon.
 */
package org.jivesoftware.smackx.forward;

import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;

public class Forwarded implements PacketExtension {
    public static final String ELEMENT = "forwarded";
    public static final String NAMESPACE = "urn:xmpp:forward:0";

    private final Packet forwardedPacket;

    public Forwarded(Packet forwardedPacket) {
        this.forwardedPacket = forwardedPacket;
    }

    public Packet getForwardedPacket() {
        return forwardedPacket;
    }

    public String getElementName() {
        return ELEMENT;
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    public String toXML() {
        return "<" + ELEMENT + " xmlns='" + NAMESPACE + "'>"
                + (forwardedPacket == null ? "" : forwardedPacket.toXML()) + "</" + ELEMENT + ">";
    }

    /**
     * Parses a forwarded element: starts on its start tag, ends on its end tag. The first
     * message inside becomes the forwarded packet; other children (such as delay) are skipped.
     */
    public static class Provider implements PacketExtensionProvider {
        public PacketExtension parseExtension(XmlPullParser parser) throws Exception {
            Packet packet = null;
            int depth = parser.getDepth();
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    if (packet == null && "message".equals(parser.getName())) {
                        packet = PacketParserUtils.parseMessage(parser);
                    } else {
                        skip(parser);
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                    return new Forwarded(packet);
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    throw new IllegalStateException("unexpected end of stream in <forwarded>");
                }
            }
        }
    }

    /** From a start tag to its matching end tag. */
    public static void skip(XmlPullParser parser) throws Exception {
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                return;
            }
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new IllegalStateException("unexpected end of stream");
            }
        }
    }
}
