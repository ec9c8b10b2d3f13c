/*
 * Stand-in for the Message Carbons manager (XEP-0280) of asmack/Smack 4, which the Smack 3.2.1
 * jars on Maven Central lack. Loading this class registers the carbon parsers with Smack's
 * ProviderManager; getInstanceFor(connection).sendCarbonsEnabled(true) asks the server (after
 * login) to send carbons; getCarbon(message) returns the carbon a message carries.
 */
package org.jivesoftware.smackx.carbons;

import java.util.Map;
import java.util.WeakHashMap;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.forward.Forwarded;

public class CarbonManager {
    private static final Map<Connection, CarbonManager> INSTANCES = new WeakHashMap<Connection, CarbonManager>();

    static {
        ProviderManager providers = ProviderManager.getInstance();
        providers.addExtensionProvider(Carbon.Direction.received.name(), Carbon.NAMESPACE, new Carbon.Provider());
        providers.addExtensionProvider(Carbon.Direction.sent.name(), Carbon.NAMESPACE, new Carbon.Provider());
        providers.addExtensionProvider(Forwarded.ELEMENT, Forwarded.NAMESPACE, new Forwarded.Provider());
    }

    private final Connection connection;

    private CarbonManager(Connection connection) {
        this.connection = connection;
    }

    public static synchronized CarbonManager getInstanceFor(Connection connection) {
        CarbonManager manager = INSTANCES.get(connection);
        if (manager == null) {
            manager = new CarbonManager(connection);
            INSTANCES.put(connection, manager);
        }
        return manager;
    }

    /**
     * Sends &lt;iq type='set'&gt;&lt;enable xmlns='urn:xmpp:carbons:2'/&gt;&lt;/iq&gt; (or disable); the answer is not
     * awaited.
     */
    public void sendCarbonsEnabled(final boolean enable) {
        IQ request = new IQ() {
            @Override
            public String getChildElementXML() {
                return "<" + (enable ? "enable" : "disable") + " xmlns='" + Carbon.NAMESPACE + "'/>";
            }
        };
        request.setType(IQ.Type.SET);
        connection.sendPacket(request);
    }

    /** The received or sent carbon in the message, or null when it carries none. */
    public static Carbon getCarbon(Message message) {
        PacketExtension extension = message.getExtension(Carbon.Direction.received.name(), Carbon.NAMESPACE);
        if (extension == null) {
            extension = message.getExtension(Carbon.Direction.sent.name(), Carbon.NAMESPACE);
        }
        return extension instanceof Carbon ? (Carbon) extension : null;
    }
}
