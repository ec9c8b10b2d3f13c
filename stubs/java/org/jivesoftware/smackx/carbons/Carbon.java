/*
 * Stand-in for the Message Carbons extension (XEP-0280) of asmack/Smack 4, which the Smack 3.2.1
 * jars on Maven Central lack: <received/> or <sent/> in urn:xmpp:carbons:2 around a forwarded
 * message. CarbonManager registers the Provider so incoming carbons are parsed into this class.
 */
package org.jivesoftware.smackx.carbons;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smackx.forward.Forwarded;
import org.xmlpull.v1.XmlPullParser;

public class Carbon implements PacketExtension {
    public static final String NAMESPACE = "urn:xmpp:carbons:2";

    /** received: a copy of a message to this account; sent: a copy of one another client sent. */
    public enum Direction {
        received,
        sent
    }

    private final Direction direction;
    private final Forwarded forwarded;

    public Carbon(Direction direction, Forwarded forwarded) {
        this.direction = direction;
        this.forwarded = forwarded;
    }

    public Direction getDirection() {
        return direction;
    }

    public Forwarded getForwarded() {
        return forwarded;
    }

    public String getElementName() {
        return direction.name();
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    public String toXML() {
        return "<" + getElementName() + " xmlns='" + NAMESPACE + "'>"
                + (forwarded == null ? "" : forwarded.toXML()) + "</" + getElementName() + ">";
    }

    /** Parses <received/> or <sent/>: starts on its start tag, ends on its end tag. */
    public static class Provider implements PacketExtensionProvider {
        public PacketExtension parseExtension(XmlPullParser parser) throws Exception {
            Direction direction = Direction.valueOf(parser.getName());
            Forwarded forwarded = null;
            int depth = parser.getDepth();
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    if (forwarded == null && Forwarded.ELEMENT.equals(parser.getName())) {
                        forwarded = (Forwarded) new Forwarded.Provider().parseExtension(parser);
                    } else {
                        Forwarded.skip(parser);
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                    return new Carbon(direction, forwarded);
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    throw new IllegalStateException("unexpected end of stream in carbon");
                }
            }
        }
    }
}
