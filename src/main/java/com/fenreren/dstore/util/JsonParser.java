package com.fenreren.dstore.util;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.UploadImage;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    /**
     * Input that is not a JSON object is never parsed by Gson. The caller then gets an empty
     * instance of clazz with flag 0 and the raw text as its description.
     */
    @SuppressWarnings("unchecked")
    public static <T extends JSON> T parseJson(String result, Class<T> clazz) {
        Object json = null;
        if (StringChecks.isJsonObject(result)) {
            json = (Object)new Gson().fromJson(result, clazz);
        } else {
            json = (Object)new Gson().fromJson("{}", clazz);
            ((JSON)json).setFlag(0);
            ((JSON)json).setDecription(result);
        }
        return (T) json;
    }

    public static UploadImage parseUploadImage(String uploadResult) {
        UploadImage images = null;
        if(StringChecks.isJsonObject(uploadResult)) {
            images = new Gson().fromJson(uploadResult, UploadImage.class);
        } else {
            images = new UploadImage();
        }
        return images;
    }

    public static JSONObject toJsonObject(String jsonStr) {
        JSONObject jsonObject = null;
        try {
            // Returns null when jsonStr is not a valid JSON object.
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
