/*
 * Rebuilds a mixed text-and-image message from a database row. It copies the row's fields and
 * splits the row's JSON array content into a list of part strings.
 */
package com.fenreren.dstore.ui.chat;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文混合消息（displayType 4）：content 是各段（文字、图片）消息的 JSON 数组。
 */
public class MixMessage extends MessageEntity {

    private static final long serialVersionUID = 1L;

    private List<String> parts = new ArrayList<String>();

    /**
     * Copies fields only; parts stays empty unless parseFromDB fills it.
     */
    public MixMessage(MessageEntity msg) {
        super(msg);
    }

    /**
     * content 不是 JSON 数组时抛出 JSONException。
     */
    public static MixMessage parseFromDB(MessageEntity entity) throws JSONException {
        MixMessage message = new MixMessage(entity);
        JSONArray array = new JSONArray(entity.getContent());
        // Each element is read with getString. An empty array leaves no parts.
        for (int i = 0; i < array.length(); i++) {
            message.parts.add(array.getString(i));
        }
        return message;
    }

    public List<String> getParts() {
        return parts;
    }
}
