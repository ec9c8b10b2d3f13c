// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): the encrypted
// parameters (Content = Base64(DESede/ECB/PKCS5(JSON, K)), Key = Base64(RSA/PKCS1(K))) some calls
// send. The stand-in holds the private half ("rsaPrivateKey" in data.json) of a test key pair;
// the app must encrypt with its public half ("rsaPublicKey") for these calls to be read. Calls
// without Content are read from their plain parameters (handy for tests).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Crypto {
    private Crypto() {}

    /** The call's parameters, with the decrypted Content merged in; null when it cannot be read. */
    static Map<String, String> params(Req r) {
        if (!r.has("Content")) return r.p;
        try {
            byte[] pk = Base64.getMimeDecoder().decode(Data.s(Data.root, "rsaPrivateKey"));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(pk)));
            byte[] enc = Base64.getMimeDecoder().decode(r.s("Key")), key = new byte[0];
            for (int i = 0; i < enc.length; i += 128) {
                byte[] part = rsa.doFinal(Arrays.copyOfRange(enc, i, Math.min(enc.length, i + 128)));
                byte[] all = Arrays.copyOf(key, key.length + part.length);
                System.arraycopy(part, 0, all, key.length, part.length);
                key = all;
            }
            Cipher des = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            des.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "DESede"));
            String json = new String(des.doFinal(Base64.getMimeDecoder().decode(r.s("Content"))), StandardCharsets.UTF_8);
            Map<String, String> out = new LinkedHashMap<>(r.p);
            Json.parseMap(json).forEach((k, v) -> out.put(k, Data.text(v)));
            return out;
        } catch (Exception e) {
            Server.log(r.method + ": cannot decrypt Content/Key (" + e + "); the app must use data.json's rsaPublicKey");
            return null;
        }
    }

    /** The decrypted call, or null (the caller then answers Flag 0). */
    static Req open(Req r) {
        Map<String, String> p = params(r);
        return p == null ? null : new Req(r.method, p);
    }
}
