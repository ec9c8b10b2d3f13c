package com.fenreren.dstore;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.fenreren.dstore.util.RsaUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The encrypted calls (Content/Key) wrap their key with the real server's RSA public key, whose private key the
 * stand-in server does not have: as the tests point the app at the local servers, this points the key wrapping at the
 * stand-in's own public key (stubs/server/data.json "rsaPublicKey"); the app's code runs unchanged otherwise.
 */
@Implements(RsaUtil.class)
public class StandInKey {

    private static String key;

    @Implementation
    public static String encryptLong(String str, String ignoredKey) throws Exception {
        return reflector(RsaUtilReflector.class).encryptLong(str, standInKey());
    }

    private static synchronized String standInKey() throws Exception {
        if (key == null) {
            String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"rsaPublicKey\"\\s*:\\s*\"([^\"]+)\"").matcher(data);
            if (!m.find()) {
                throw new IllegalStateException("no rsaPublicKey in stubs/server/data.json");
            }
            key = m.group(1);
        }
        return key;
    }

    @ForType(RsaUtil.class)
    interface RsaUtilReflector {
        @Static
        @Direct
        String encryptLong(String str, String key);
    }
}
