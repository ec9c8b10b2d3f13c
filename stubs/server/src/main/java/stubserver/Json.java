// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): JSON helpers
// and the answer envelope {"IsSuccess":true,"Flag":1,"Decription":"…","Object":…}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.util.*;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private Json() {}

    /** An ordered map from key, value pairs. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> a(Object... v) { return new ArrayList<>(Arrays.asList(v)); }

    /** Flag 1 with the given payload. */
    static Map<String, Object> ok(Object obj) { return env(1, "", obj); }

    static Map<String, Object> ok(String msg, Object obj) { return env(1, msg, obj); }

    /** Application failure: IsSuccess stays true (else the app drops the text), Flag 0, no Object. */
    static Map<String, Object> fail(String msg) { return env(0, msg, null); }

    static Map<String, Object> fail(int flag, String msg, Object obj) { return env(flag, msg, obj); }

    static Map<String, Object> env(int flag, String msg, Object obj) {
        Map<String, Object> m = o("IsSuccess", true, "Flag", flag, "Decription", msg);
        if (obj != null) m.put("Object", obj);
        return m;
    }

    static String str(Object o) { return GSON.toJson(o); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> parseMap(String s) { return GSON.fromJson(s, Map.class); }
}
