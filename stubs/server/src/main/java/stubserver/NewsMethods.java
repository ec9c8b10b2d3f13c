// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): news, news comments,
// the message centre (counts, bills, system/coupon/lucky messages, seller pushes), subscriptions
// to sellers, invitations, and the Macau government/life information pages.
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

final class NewsMethods {
    private NewsMethods() {}

    static void register() {
        Server.on("NewsManage_Article_GetCat", r -> ok(list("newsCats")));
        Server.on("NewsManage_Article_GetListByPage", r -> {
            List<Map<String, Object>> ns = filter(list("news"), n -> r.all("cat_id") || same(n.get("cat_id"), r.s("cat_id")));
            List<Object> info = new ArrayList<>(), top = new ArrayList<>();
            for (Map<String, Object> n : r.page(ns)) info.add(article(n));
            if (r.i("PageNum", 1) <= 1) for (Map<String, Object> n : ns) if (Boolean.TRUE.equals(n.get("show_in_nav"))) top.add(article(n));
            return ok(o("Info", info, "TopInfo", top));
        });
        Server.on("NewsManage_Article_GetDetail", r -> {
            Map<String, Object> n = find("news", "article_id", r.s("article_id"));
            return n == null ? fail(0, "文章不存在", a()) : ok(a(article(n)));
        });
        Server.on("NewsComment_Comment_Insert", r -> {
            if (find("news", "article_id", r.s("article_id")) == null) return fail("文章不存在");
            if (!r.has("comment")) return fail("請輸入評論內容");
            insert("newsComments", "comment_id", fill(o("add_time", now()), r, "userneima", "mobile", "article_id", "comment"));
            return ok("評論成功", null);
        });
        // The app calls it as "NewsComment_Comment_GetListByPage " (trailing space; the SOAPAction is trimmed).
        Server.on("NewsComment_Comment_GetListByPage", r -> {
            List<Map<String, Object>> cs = where("newsComments", "article_id", r.s("article_id"));
            Collections.reverse(cs);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.page(cs)) {
                Map<String, Object> u = find("users", "UserNeiMa", c.get("userneima"));
                out.add(o("comment_id", c.get("comment_id"), "comment_rank", 0, "content", s(c, "comment"),
                        "add_time", s(c, "add_time").replace(' ', 'T') + ".000", "Mobile", s(c, "mobile"),
                        "UserNeiMa", l(c, "userneima"), "UserPicture", s(u, "UserPicture")));
            }
            return ok(out);
        });
        Server.on("MessageManage_MessageExchange_GetCountByCacheVII", r -> {
            int n = 0;
            for (Map<String, Object> row : stats(r)) n += (int) l(row, "Count");
            return ok(o("Count", n));
        });
        Server.on("MessageManage_MessageExchange_GetStatListByCacheVII", r -> ok(stats(r)));
        Server.on("MessageManage_SystemMessage_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : r.page(newest(system(r.s("UserNeiMa")), "RID"))) out.add(times(copy(m), "SendTime"));
            return ok(out);
        });
        Server.on("MessageManage_UserSellerMessage_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.page(newest(where("userCoupons", "UserNeiMa", r.s("UserNeiMa")), "UserCouponID")))
                out.add(o("RID", c.get("UserCouponID"), "SendTime", RecruitMethods.iso(s(c, "ValidStartTime")), "Contents", "你獲得了「" + s(c, "CouponName") + "」，" + s(c, "UseRules"),
                        "MessagePicture", s(find("sellers", "SellerID", c.get("SellerID")), "SellerLogo")));
            return ok(out);
        });
        Server.on("MessageManage_LuckyMessage_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : r.page(newest(filter(list("luckyMessages"), m -> l(m, "UserNeiMa") == 0 || same(m.get("UserNeiMa"), r.s("UserNeiMa"))), "LuckyMessageID"))) {
                Map<String, Object> v = times(copy(m), "SendTime"), g = find("groups", "GroupID", m.get("GroupID"));
                v.put("GroupName", s(g, "GroupShortName"));
                v.put("GroupLogo", s(g, "GroupLogo"));
                out.add(v);
            }
            return ok(out);
        });
        Server.on("MessageManage_UserSellerMessage_GetDetail", r -> {
            Map<String, Object> m = find("sellerMessages", "MessageID", r.s("MessageID"));
            return m == null ? fail(0, "消息不存在", a()) : ok(a(sellerMessage(m)));
        });
        Server.on("MessageManage_UserSellerMessage_GetInfoByGroupID", r -> ok(messages("GroupID", r.s("GroupID"))));
        Server.on("MessageManage_UserSellerMessage_GetInfoBySeller", r -> ok(messages("SellerID", r.s("SellerID"))));
        Server.on("MessageManage_SellerGroup_GetRecommend", r -> ok(r.page(groups(r.s("UserNeiMa"), false))));
        Server.on("MessageManage_UserSeller_GetListByPage", r -> ok(r.page(groups(r.s("UserNeiMa"), true))));
        Server.on("MessageManage_Seller_GetListBySellerName", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : r.page(filter(list("sellers"), s -> contains(s.get("SellerName"), r.s("SellerName")))))
                out.add(focus(s, r.s("UserNeiMa")));
            return ok(out);
        });
        Server.on("MessageManage_UserSeller_InsertByGroup", r -> {
            List<Map<String, Object>> ss = where("sellers", "GroupID", r.s("GroupID"));
            if (ss.isEmpty() || r.user() == null) return fail("商家組不存在");
            for (Map<String, Object> s : ss) subscribe(r.s("UserNeiMa"), s, r.s("Status"));
            return ok(r.s("Status").equals("1") ? "訂閱成功" : "已取消訂閱", null);
        });
        Server.on("MessageManage_UserSeller_InsertBySeller", r -> {
            Map<String, Object> s = find("sellers", "SellerID", r.s("SellerID"));
            if (s == null || r.user() == null) return fail("商家不存在");
            subscribe(r.s("UserNeiMa"), s, r.s("Status"));
            return ok(r.s("Status").equals("1") ? "訂閱成功" : "已取消訂閱", null);
        });
        Server.on("MessageManage_InvitationRecord_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            int i = 0;
            for (Map<String, Object> v : r.page(where("invitations", "UserNeiMa", r.s("UserNeiMa"))))
                out.add(o("ExchangeID", ++i, "Title", "邀請獎勵", "InvitationInfo", "成功邀請 " + s(v, "Mobile") + "，獎勵 " + s(v, "Amount") + " 元", "InvitationTime", RecruitMethods.iso(s(v, "InvitationTime"))));
            return ok(out);
        });
        Server.on("InvitationManage_InvitationRecord_GetListByPageVII", r -> {
            List<Map<String, Object>> all = where("invitations", "UserNeiMa", r.s("UserNeiMa"));
            double sum = 0;
            for (Map<String, Object> v : all) sum += d(v, "Amount");
            return ok(o("TotalAmount", money(sum), "TotalCount", all.size(), "InvitationInfo", r.page(all)));
        });
        Server.on("GovernmentInfo_MacauGovernment_GetInfo", r -> ok(list("governments")));
        // TelID 1 the phone book, 2 the airport's numbers (NewsRealPhoneActivity)
        Server.on("GovernmentInfo_MacauTel_GetInfo", r -> ok(map("tels").getOrDefault(r.s("TelID"), List.of())));
        Server.on("InfoManage_MacauGovernment_GetInfo", r -> {
            Map<String, Object> v = copy(map("selfHelp"));
            v.put("AD", SystemMethods.ads("31"));
            return ok(v);
        });
    }

    /** Newest first. */
    static List<Map<String, Object>> newest(List<Map<String, Object>> l, String idKey) {
        l.sort(Comparator.comparingLong(m -> -l(m, idKey)));
        return l;
    }

    static List<Map<String, Object>> system(String uid) {
        return filter(list("systemMessages"), m -> l(m, "UserNeiMa") == 0 || same(m.get("UserNeiMa"), uid));
    }

    /** A news row with its comment count. */
    static Map<String, Object> article(Map<String, Object> n) {
        Map<String, Object> v = copy(n);
        v.put("commentcount", where("newsComments", "article_id", n.get("article_id")).size());
        return times(v, "add_time");
    }

    static List<Object> top(int n) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : list("news")) if (out.size() < n) out.add(article(a));
        return out;
    }

    /** A seller push message with the seller's and group's names and logo. */
    static Map<String, Object> sellerMessage(Map<String, Object> m) {
        Map<String, Object> v = copy(m), s = find("sellers", "SellerID", m.get("SellerID")), g = find("groups", "GroupID", m.get("GroupID"));
        v.put("SellerShortName", s(s, "SellerShortName"));
        v.put("SellerLogo", s(s, "SellerLogo"));
        v.put("GroupShortName", s(g, "GroupShortName"));
        v.put("MessageIcon", s(m, "PicturePath"));
        return times(v, "PushTime", "StartTime", "CloseTime");
    }

    static List<Object> messages(String key, String value) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : newest(where("sellerMessages", key, value), "MessageID")) out.add(sellerMessage(m));
        return out;
    }

    static Map<String, Object> focus(Map<String, Object> s, String uid) {
        return o("GroupID", s.get("GroupID"), "SellerDesc", s(s, "SellerDesc"), "SellerID", s.get("SellerID"), "SellerLogo", s(s, "SellerLogo"),
                "SellerShortName", s(s, "SellerShortName"), "IsFocus", where("subscriptions", "UserNeiMa", uid, "SellerID", s.get("SellerID")).isEmpty() ? 0 : 1);
    }

    /** Groups with their sellers; subscribed = groups the user follows a seller of, else the others. */
    static List<Object> groups(String uid, boolean subscribed) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : list("groups")) {
            List<Object> sellers = new ArrayList<>();
            boolean any = false;
            for (Map<String, Object> s : where("sellers", "GroupID", g.get("GroupID"))) {
                Map<String, Object> f = focus(s, uid);
                any |= l(f, "IsFocus") == 1;
                sellers.add(f);
            }
            if (any == subscribed) out.add(o("GroupID", g.get("GroupID"), "GroupShortName", g.get("GroupShortName"), "GroupDesc", g.get("GroupDesc"),
                    "GroupLogo", g.get("GroupLogo"), "SellerFocus", sellers));
        }
        return out;
    }

    static void subscribe(String uid, Map<String, Object> s, String status) {
        list("subscriptions").removeAll(where("subscriptions", "UserNeiMa", uid, "SellerID", s.get("SellerID")));
        if (status.equals("1")) list("subscriptions").add(o("UserNeiMa", num(uid, 0), "SellerID", s.get("SellerID"), "GroupID", s.get("GroupID")));
    }

    /** "a,b;c,d;" → map a→b. */
    static Map<String, Long> pairs(String x) {
        Map<String, Long> m = new HashMap<>();
        for (String p : x.split(";")) { String[] b = p.split(","); if (b.length == 2) m.put(b[0].trim(), num(b[1], 0)); }
        return m;
    }

    /** The message-centre rows (MessageStatsItem) with counts of what is newer than the app's cache. */
    static List<Map<String, Object>> stats(Req r) {
        String uid = r.s("UserNeiMa");
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> bills = newest(filter(where("exchanges", "UserNeiMa", uid), e -> s(e, "ExchangeStatus").equals("1") && l(e, "IsDelete") == 0), "ExchangeID");
        out.add(stat(1, -1, "我的賬單", "~/img/msg/bill.png", filter(bills, e -> l(e, "ExchangeID") > r.i("ExchangeID", 0)).size(),
                bills.isEmpty() ? "暫無賬單" : s(bills.get(0), "Title") + " " + s(bills.get(0), "ExchangeInfo").replace("|", " "), bills.isEmpty() ? "" : s(bills.get(0), "ExchangeTime"), 1));
        Map<String, Long> seenRid = new HashMap<>();
        for (Map.Entry<String, Long> e : pairs(r.s("RIDXML")).entrySet()) seenRid.merge("g", Long.parseLong(e.getKey()), Math::max);
        List<Map<String, Object>> sys = newest(system(uid), "RID");
        long lastRid = seenRid.getOrDefault("g", 0L);
        out.add(stat(7, -7, "系統消息", "~/img/msg/system.png", filter(sys, m -> l(m, "RID") > lastRid).size(),
                sys.isEmpty() ? "" : s(sys.get(0), "Title"), sys.isEmpty() ? "" : s(sys.get(0), "SendTime"), 2));
        List<Map<String, Object>> cs = where("userCoupons", "UserNeiMa", uid);
        out.add(stat(6, -6, "優惠券", "~/img/msg/coupon.png", 0, cs.isEmpty() ? "" : s(cs.get(cs.size() - 1), "CouponName"), cs.isEmpty() ? "" : s(cs.get(cs.size() - 1), "ValidStartTime"), 3));
        Map<String, Object> lucky = list("luckyMessages").isEmpty() ? null : list("luckyMessages").get(0);
        out.add(stat(8, -8, "幸運抽獎", "~/img/msg/lucky.png", 0, s(lucky, "Title"), s(lucky, "SendTime"), 4));
        List<Map<String, Object>> inv = where("invitations", "UserNeiMa", uid);
        if (!inv.isEmpty()) out.add(stat(5, -5, "邀請記錄", "~/img/msg/invite.png", 0, "成功邀請 " + s(inv.get(inv.size() - 1), "Mobile"),
                s(inv.get(inv.size() - 1), "InvitationTime"), 5));
        Map<String, Long> seen = pairs(r.s("MessageXml"));
        for (Map<String, Object> g : list("groups")) {   // a subscribed seller's row is no pinned one: RankNo 0
            if (where("subscriptions", "UserNeiMa", uid, "GroupID", g.get("GroupID")).isEmpty()) continue;
            List<Map<String, Object>> ms = newest(where("sellerMessages", "GroupID", g.get("GroupID")), "MessageID");
            long last = seen.getOrDefault(s(g, "GroupID"), 0L);
            out.add(stat(2, l(g, "GroupID"), s(g, "GroupShortName"), s(g, "GroupLogo"), filter(ms, m -> l(m, "MessageID") > last).size(),
                    ms.isEmpty() ? "" : s(ms.get(0), "Title"), ms.isEmpty() ? "" : s(ms.get(0), "PushTime"), 0));
        }
        return out;
    }

    static Map<String, Object> stat(int type, long groupId, String name, String logo, int count, String title, String time, int rank) {
        return o("GroupType", type, "GroupID", groupId, "GroupName", name, "GroupLogo", logo, "Count", count, "Title", title,
                "LastUpdateTime", RecruitMethods.iso(time.isEmpty() ? now() : time), "RankNo", rank);
    }

    /** The app reads these times in the service's ISO form (yyyy-MM-ddTHH:mm:ss.SSS). */
    static Map<String, Object> times(Map<String, Object> v, String... keys) {
        for (String k : keys) if (v.containsKey(k)) v.put(k, RecruitMethods.iso(s(v, k)));
        return v;
    }
}
