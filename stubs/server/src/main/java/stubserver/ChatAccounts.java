// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): the hook that makes
// a user's chat (XMPP) account at login: user "1-<CountryCode>-<Mobile>", password = the login token.
// For now it only logs the account; creating it on the XMPP server (stubs/xmpp) is done later here.
package stubserver;

import java.util.Map;

final class ChatAccounts {
    private ChatAccounts() {}

    static String account(Map<String, Object> user) {
        return "1-" + Data.s(user, "CountryCode") + "-" + Data.s(user, "Mobile");
    }

    /** Makes sure the chat account of the user exists with this password (the current LoginToken). */
    static void ensure(Map<String, Object> user, String password) {
        Server.log("chat account " + account(user));
    }
}
