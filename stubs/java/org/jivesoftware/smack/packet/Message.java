/*
 * Stand-in for the modified Smack 3.x (asmack fork) Message the app was built against, which no registry
 * serves: a chat message packet with the members that the app and the Smack 3.2.1 jars call (type, subject,
 * body, thread, language, XML form), plus the fork's chat fields (Contents, MessageType 21 text / 22 picture /
 * 23 audio / 24 goods card, UserNeiMa, SendDt, UserType, MessageID, ClientMessageID, SendUserPicture, SendUserName,
 * SellerID, SendUserNeiMa, Times, FileSize, SmallPicture, BigPicture). This source shadows the jar's class.
 * The fork fields travel as one child element of <message>: <dstore xmlns="urn:fenreren:dstore:chat">
 * <Contents>..</Contents>...</dstore>; Smack's parser keeps an unknown child as a DefaultPacketExtension,
 * which the getters read back.
 */
package org.jivesoftware.smack.packet;

import org.jivesoftware.smack.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class Message extends Packet {

    private Type type = Type.normal;
    private String thread;
    private String language;
    /** language ("" for the message's own language) to text */
    private final Map<String, String> subjects = new LinkedHashMap<String, String>();
    private final Map<String, String> bodies = new LinkedHashMap<String, String>();

    public Message() {
    }

    public Message(String to) {
        setTo(to);
    }

    public Message(String to, Type type) {
        setTo(to);
        setType(type);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        // In this stub a null type becomes normal, whereas Smack 3's Message throws
        // IllegalArgumentException.
        this.type = type == null ? Type.normal : type;
    }

    private static String key(String language) {
        return language == null ? "" : language;
    }

    public String getSubject() {
        return getSubject(null);
    }

    public String getSubject(String language) {
        return subjects.get(key(language));
    }

    public void setSubject(String subject) {
        if (subject == null) {
            subjects.remove("");
        } else {
            subjects.put("", subject);
        }
    }

    public Subject addSubject(String language, String subject) {
        subjects.put(key(language), subject);
        return new Subject(language, subject);
    }

    public String getBody() {
        return getBody(null);
    }

    public String getBody(String language) {
        return bodies.get(key(language));
    }

    public void setBody(String body) {
        if (body == null) {
            bodies.remove("");
        } else {
            bodies.put("", body);
        }
    }

    public Body addBody(String language, String body) {
        bodies.put(key(language), body);
        return new Body(language, body);
    }

    public String getThread() {
        return thread;
    }

    public void setThread(String thread) {
        this.thread = thread;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    // ---- fork fields (see the note at the top of this file) ----

    /** Element and namespace of the child that carries the fork fields. */
    public static final String FORK_ELEMENT = "dstore";
    public static final String FORK_NAMESPACE = "urn:fenreren:dstore:chat";

    private final Map<String, String> forkFields = new LinkedHashMap<String, String>();

    /** Moves the values of a received fork element into the fields (once) and drops the element. */
    private synchronized void readForkExtension() {
        PacketExtension extension = getExtension(FORK_ELEMENT, FORK_NAMESPACE);
        if (extension instanceof DefaultPacketExtension) {
            DefaultPacketExtension values = (DefaultPacketExtension) extension;
            for (String name : values.getNames()) {
                if (!forkFields.containsKey(name)) {
                    forkFields.put(name, values.getValue(name));
                }
            }
            removeExtension(extension);
        }
    }

    private String getForkField(String name) {
        readForkExtension();
        return forkFields.get(name);
    }

    private int getForkInt(String name) {
        String value = getForkField(name);
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void setForkField(String name, Object value) {
        readForkExtension();
        if (value == null) {
            forkFields.remove(name);
        } else {
            forkFields.put(name, String.valueOf(value));
        }
    }

    public String getContents() { return getForkField("Contents"); }
    public void setContents(String contents) { setForkField("Contents", contents); }

    public int getMessageType() { return getForkInt("MessageType"); }
    public void setMessageType(int messageType) { setForkField("MessageType", messageType); }

    public int getUserNeiMa() { return getForkInt("UserNeiMa"); }
    public void setUserNeiMa(int userNeiMa) { setForkField("UserNeiMa", userNeiMa); }

    public String getSendDt() { return getForkField("SendDt"); }
    public void setSendDt(String sendDt) { setForkField("SendDt", sendDt); }

    public int getUserType() { return getForkInt("UserType"); }
    public void setUserType(int userType) { setForkField("UserType", userType); }

    public String getMessageID() { return getForkField("MessageID"); }
    public void setMessageID(String messageID) { setForkField("MessageID", messageID); }

    public String getClientMessageID() { return getForkField("ClientMessageID"); }
    public void setClientMessageID(String clientMessageID) { setForkField("ClientMessageID", clientMessageID); }

    public String getSendUserPicture() { return getForkField("SendUserPicture"); }
    public void setSendUserPicture(String sendUserPicture) { setForkField("SendUserPicture", sendUserPicture); }

    public String getSendUserName() { return getForkField("SendUserName"); }
    public void setSendUserName(String sendUserName) { setForkField("SendUserName", sendUserName); }

    public int getSellerID() { return getForkInt("SellerID"); }
    public void setSellerID(int sellerID) { setForkField("SellerID", sellerID); }

    public int getSendUserNeiMa() { return getForkInt("SendUserNeiMa"); }
    public void setSendUserNeiMa(int sendUserNeiMa) { setForkField("SendUserNeiMa", sendUserNeiMa); }

    public String getTimes() { return getForkField("Times"); }
    public void setTimes(String times) { setForkField("Times", times); }

    public String getFileSize() { return getForkField("FileSize"); }
    public void setFileSize(String fileSize) { setForkField("FileSize", fileSize); }

    public String getSmallPicture() { return getForkField("SmallPicture"); }
    public void setSmallPicture(String smallPicture) { setForkField("SmallPicture", smallPicture); }

    public String getBigPicture() { return getForkField("BigPicture"); }
    public void setBigPicture(String bigPicture) { setForkField("BigPicture", bigPicture); }

    /** The fork element, or "" when no fork field is set. */
    private String getForkXML() {
        readForkExtension();
        if (forkFields.isEmpty()) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        buf.append("<").append(FORK_ELEMENT).append(" xmlns=\"").append(FORK_NAMESPACE).append("\">");
        for (Map.Entry<String, String> field : forkFields.entrySet()) {
            buf.append("<").append(field.getKey()).append(">");
            buf.append(StringUtils.escapeForXML(field.getValue()));
            buf.append("</").append(field.getKey()).append(">");
        }
        buf.append("</").append(FORK_ELEMENT).append(">");
        return buf.toString();
    }

    public String toXML() {
        StringBuilder buf = new StringBuilder("<message");
        attribute(buf, "xmlns", getXmlns());
        attribute(buf, "xml:lang", language);
        attribute(buf, "id", getPacketID());
        attribute(buf, "to", getTo());
        attribute(buf, "from", getFrom());
        if (type != Type.normal) {
            attribute(buf, "type", type.toString());
        }
        buf.append(">");
        texts(buf, "subject", subjects);
        texts(buf, "body", bodies);
        if (thread != null) {
            buf.append("<thread>").append(StringUtils.escapeForXML(thread)).append("</thread>");
        }
        if (type == Type.error && getError() != null) {
            buf.append(getError().toXML());
        }
        buf.append(getExtensionsXML());
        buf.append(getForkXML());
        return buf.append("</message>").toString();
    }

    private static void attribute(StringBuilder buf, String name, String value) {
        if (value != null) {
            buf.append(' ').append(name).append("=\"").append(StringUtils.escapeForXML(value)).append('"');
        }
    }

    private static void texts(StringBuilder buf, String element, Map<String, String> byLanguage) {
        for (Map.Entry<String, String> text : byLanguage.entrySet()) {
            buf.append('<').append(element);
            if (!text.getKey().isEmpty()) {
                attribute(buf, "xml:lang", text.getKey());
            }
            buf.append('>').append(StringUtils.escapeForXML(text.getValue())).append("</").append(element).append('>');
        }
    }

    /** A subject in one language. */
    public static class Subject {
        private final String language;
        private final String subject;

        Subject(String language, String subject) {
            this.language = language;
            this.subject = subject;
        }

        public String getLanguage() {
            return language;
        }

        public String getSubject() {
            return subject;
        }
    }

    /** A body in one language. */
    public static class Body {
        private final String language;
        private final String message;

        Body(String language, String message) {
            this.language = language;
            this.message = message;
        }

        public String getLanguage() {
            return language;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum Type {
        normal, chat, groupchat, headline, error;

        public static Type fromString(String name) {
            try {
                return Type.valueOf(name);
            } catch (Exception e) {
                return normal;
            }
        }
    }
}
