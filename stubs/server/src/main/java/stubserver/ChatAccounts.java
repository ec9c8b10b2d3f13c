// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): the hook that makes
// a user's chat (XMPP) account at login: user "1-<CountryCode>-<Mobile>", password = the login token.
// When the prosody config is named (-Dstub.xmpp.config or env STUB_XMPP_CONFIG, see stubs/xmpp), the
// account is registered there with `prosodyctl --config <cfg> register <user> <domain> <token>`
// (register also replaces the password of an existing account); otherwise it is only logged.
// Other settings: -Dstub.xmpp.domain (default 127.0.0.1), -Dstub.xmpp.prosodyctl (default prosodyctl);
// prosodyctl gets this process's environment, so STUB_XMPP_DIR must match the running prosody's.
package stubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class ChatAccounts {
    private ChatAccounts() {}

    static String account(Map<String, Object> user) {
        return "1-" + Data.s(user, "CountryCode") + "-" + Data.s(user, "Mobile");
    }

    static String setting(String property, String env, String def) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) v = System.getenv(env);
        return v == null || v.isEmpty() ? def : v;
    }

    /** Makes sure the chat account of the user exists with this password (the current LoginToken). */
    static void ensure(Map<String, Object> user, String password) {
        String config = setting("stub.xmpp.config", "STUB_XMPP_CONFIG", "");
        if (config.isEmpty()) {
            Server.log("chat account " + account(user) + " (no XMPP server configured)");
            return;
        }
        String domain = setting("stub.xmpp.domain", "STUB_XMPP_DOMAIN", "127.0.0.1");
        String ctl = setting("stub.xmpp.prosodyctl", "STUB_XMPP_PROSODYCTL", "prosodyctl");
        try {
            Process p = new ProcessBuilder(ctl, "--config", new File(config).getAbsolutePath(), "register", account(user), domain, password)
                    .redirectErrorStream(true).start();
            p.getOutputStream().close();
            boolean done = p.waitFor(20, TimeUnit.SECONDS);
            if (!done) p.destroyForcibly();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (done && p.exitValue() == 0) Server.log("chat account " + account(user) + "@" + domain + " registered");
            else Server.log("chat account " + account(user) + "@" + domain + " NOT registered (prosodyctl "
                    + (done ? "exit " + p.exitValue() : "timed out") + ")" + (out.isEmpty() ? "" : ": " + out));
        } catch (Exception e) {
            Server.log("chat account " + account(user) + " NOT registered: " + e);
        }
    }
}
