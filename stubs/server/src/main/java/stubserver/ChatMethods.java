// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): the chat helpers —
// which seller answers for a store, the news and customer-service sellers. The chat itself runs on
// the XMPP server (see ChatAccounts).
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

final class ChatMethods {
    private ChatMethods() {}

    static void register() {
        Server.on("ChatManage_SellerStore_Get", r -> {
            Map<String, Object> st = find("stores", "store_id", r.s("StoreID"));
            if (st == null) return fail(0, "店鋪不存在", a());
            Map<String, Object> s = find("sellers", "SellerID", st.get("sellerid"));
            return ok(a(entity(s, st)));
        });
        Server.on("ChatManage_SellerStore_GetStore", r -> {
            Map<String, Object> s = find("sellers", "SellerID", r.s("SellerID"));
            return s == null ? fail("商家不存在") : ok(o("StoreID", l(s, "StoreID")));
        });
        Server.on("ChatManage_Seller_GetNewsSeller", r -> ok(flagged("IsNews")));
        Server.on("ChatManage_Seller_GetServiceSeller", r -> ok(flagged("IsService")));
    }

    static List<Object> flagged(String key) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : list("sellers")) if (l(s, key) == 1) out.add(entity(s, find("stores", "store_id", s.get("StoreID"))));
        return out;
    }

    /** SellerStoreEntity: who to chat with about a store. */
    static Map<String, Object> entity(Map<String, Object> s, Map<String, Object> st) {
        return o("address", st != null ? s(st, "address") : s(s, "SellerAddress"), "description", s(s, "SellerDesc"), "sellerid", s == null ? 0 : s.get("SellerID"),
                "store_logo", st != null ? s(st, "store_logo") : s(s, "SellerLogo"), "store_name", st != null ? s(st, "store_name") : s(s, "SellerName"),
                "EaseId", "seller" + s(s, "SellerID"));
    }
}
