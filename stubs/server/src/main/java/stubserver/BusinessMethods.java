// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): SPay sellers (shops
// that take in-app payment) — home, search, detail, pictures, modules, seller comments.
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

/**
 * Wires seller features into the server: register() adds a "sellerPay" hook to
 * WalletMethods.onPaid and binds each seller, seller-type and seller-comment method name to a
 * handler through Server.on. After a payment, the hook marks the coupon that was used, takes the
 * card payment off a VIP card, credits the payee's balance and inserts a new coupon built from the
 * sellerPayCoupon template. Each handler reads its arguments from the request, works on the tables
 * reached through Data's list, find, where and insert, and answers with ok or fail. Handlers build
 * their rows with the static helpers below them: shop adds Distance, pictures filters by picture
 * type, ofType matches a type or its parent type, and pictureXml with web turns a comment's
 * picture list into "~/" paths.
 */
final class BusinessMethods {
    private BusinessMethods() {}

    static void register() {
        WalletMethods.onPaid.put("sellerPay", ex -> {
            Map<String, Object> used = find("userCoupons", "UserCouponID", ex.get("UserCouponID"));
            if (used != null) used.put("Status", 1);
            Map<String, Object> card = ex.containsKey("CardPayID") ? find("vipCards", "VipCardID", ex.get("CardPayID")) : null;
            if (card != null) card.put("RemainAmount", money(d(card, "RemainAmount") - d(ex, "CardPayAmount")));
            Map<String, Object> to = find("users", "UserNeiMa", ex.get("TransferUserNeiMa"));
            if (to != null) to.put("Balance", money(d(to, "Balance") + d(ex, "Value")));
            Map<String, Object> s = find("sellers", "SellerID", ex.get("SellerID")), c = copy(map("sellerPayCoupon"));
            if (s == null) return;
            // the coupon each merchant payment earns (sellerPayCoupon in the data), named after the merchant
            c.putAll(o("CouponID", 100 + l(s, "SellerID"), "UserNeiMa", ex.get("UserNeiMa"), "SellerID", s.get("SellerID"), "CouponName", s(s, "SellerShortName") + s(c, "CouponName"),
                    "ValidStartTime", now(), "ValidEndTime", fmt(System.currentTimeMillis() + l(c, "ValidDays") * 86_400_000L), "Status", 0,
                    "ShareURL", "~/web/seller/" + s(s, "SellerID"), "ExchangeNo", ex.get("ExchangeNo")));
            c.remove("ValidDays");
            insert("userCoupons", "UserCouponID", c);
        });
        Server.on("SPay_HomePageVIII_GetInfo", r -> ok(o("AD", SystemMethods.ads("2"), "CityHeadlines", list("cityHeadlines"), "Type", parentTypes())));
        Server.on("SPay_SellerType_GetInfo", r -> ok(typeTree()));
        Server.on("SPay_Seller_GetListByPageVII", r -> {
            List<Map<String, Object>> ss = filter(list("sellers"), s -> contains(s.get("SellerName"), r.s("SellerName")) && ofType(s, r));
            long t = r.i("OrderType", 0);
            String pos = r.s("Position");
            // OrderType as the app sends it: 1 recommended (OrderNo), 2 nearest first, 3 most liked first; other values keep OrderNo.
            ss.sort(t == 2 ? Comparator.comparingDouble(s -> distance(pos, s(s, "Position"))) : t == 3 ? Comparator.comparingLong(s -> -l(s, "CollectCount"))
                    : Comparator.comparingLong(s -> l(s, "OrderNo")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : r.page(ss)) out.add(shop(s, pos));
            return ok(out);
        });
        Server.on("SPay_Seller_GetSellerName", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : list("sellers")) if (contains(s.get("SellerName"), r.s("SellerName"))) out.add(o("SellerName", s.get("SellerName")));
            return ok(out);
        });
        Server.on("SPay_Seller_GetSellerDetailVII", r -> {
            Map<String, Object> s = find("sellers", "SellerID", r.s("SellerID"));
            if (s == null) return fail("商家不存在");
            Map<String, Object> info = copy(s);
            List<Map<String, Object>> col = where("collects", "UserNeiMa", r.s("UserNeiMa"), "CollectType", 5, "CollectInfoID", s.get("SellerID"));
            info.put("IsCollect", col.isEmpty() ? 0 : 1);
            info.put("CollectID", col.isEmpty() ? 0 : col.get(0).get("CollectID"));
            info.put("CommentCount", where("sellerComments", "SellerID", s.get("SellerID")).size());
            info.put("SellerPicture", pictures(s, "1").get(0).get("SellerPicturePath"));
            info.put("SellerPictureCount", pictures(s, "-1").size());
            List<Map<String, Object>> comments = where("sellerComments", "SellerID", s.get("SellerID"));
            Collections.reverse(comments);
            return ok(o("HardwareInfo", where("sellerHardware", "SellerID", s.get("SellerID")),
                    "SellerComment", comments.subList(0, Math.min(2, comments.size())), "SellerInfo", a(info), "SellerRecommendInfo", where("sellerRecommends", "SellerID", s.get("SellerID")),
                    "SellerReduceInfo", a(o("EndTime", s(s, "SellerReduceEndTime"), "ReduceName", s(s, "SellerReduce"), "SellerID", s.get("SellerID"), "SellerReduceID", s.get("SellerID")))));
        });
        Server.on("SPay_SellerModule_GetList", r -> {
            Map<String, Object> s = find("sellers", "SellerID", r.s("SellerID"));
            return s == null ? fail("商家不存在") : ok(o("ModuleInfo", list("sellerModules"), "SellerInfo", a(s)));
        });
        Server.on("SPay_SellerModule_GetListByChainShopID", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : where("sellers", "ChainShopID", r.s("ChainShopID"))) out.add(shop(s, ""));
            return ok(out);
        });
        Server.on("SPay_SellerPicture_GetList", r -> find("sellers", "SellerID", r.s("SellerID")) == null ? fail(0, "商家不存在", a())
                : ok(pictures(find("sellers", "SellerID", r.s("SellerID")), r.s("SellerPictureType"))));
        Server.on("SPay_SellerMenuPicture_GetList", r -> ok(where("sellerMenuPictures", "SellerID", r.s("SellerID"))));
        Server.on("SPay_Seller_GetListByChainShopIDWithModule", r -> {
            List<Map<String, Object>> ss = filter(where("sellers", "ChainShopID", r.s("ChainShopID")),
                    s -> (r.all("SellerArea") || same(s.get("SellerArea"), r.s("SellerArea"))) && ofType(s, r));
            List<Object> infos = new ArrayList<>(), groups = new ArrayList<>();
            for (Map<String, Object> s : ss) {
                Map<String, Object> v = copy(s);
                v.put("SellerPicture", pictures(s, "1"));
                infos.add(v);
                Map<String, Object> g = find("groups", "GroupID", s.get("GroupID"));
                if (g != null && !groups.contains(g)) groups.add(g);
            }
            List<Object> msgs = new ArrayList<>();
            for (Map<String, Object> s : ss) msgs.addAll(where("sellerMessages", "SellerID", s.get("SellerID")));
            return ok(o("SellerModule", list("sellerModules"), "SellerMessage", msgs, "GroupInfo", groups, "SellerInfoList", infos));
        });
        Server.on("CommentManage_SellerComment_GetListByPage", r -> {
            List<Map<String, Object>> all = where("sellerComments", "SellerID", r.s("SellerID"));
            String score = r.s("ScoreType");
            List<Map<String, Object>> cs = filter(all, c -> (!r.s("CommentType").equals("2") || !((List<?>) c.get("CommentPicture")).isEmpty())
                    && (r.all("ScoreType") || (score.equals("1") && l(c, "Points") >= 80) || (score.equals("2") && l(c, "Points") == 60) || (score.equals("3") && l(c, "Points") <= 60)));
            Collections.reverse(cs);
            return ok(o("AllCommentCount", all.size(), "HavePictureCommentCount", filter(all, c -> !((List<?>) c.get("CommentPicture")).isEmpty()).size(),
                    "CommentInfo", r.page(cs)));
        });
        Server.on("CommentManage_SellerComment_Insert", r -> {
            Map<String, Object> u = r.user(), s = find("sellers", "SellerID", r.s("SellerID"));
            if (u == null || s == null) return fail(0, "商家或用戶不存在", "");
            if (!r.has("CommentContent")) return fail(0, "請輸入評論內容", "");
            List<Object> pics = new ArrayList<>();
            for (String[] p : pictureXml(r.s("PictureXML"))) pics.add(o("SellerPicturePath", web(p[0]), "SellerSmallPicturePath", web(p[1])));
            Map<String, Object> c = insert("sellerComments", "SellerCommentID", o("SellerID", s.get("SellerID"), "UserNeiMa", u.get("UserNeiMa"),
                    "NickName", s(u, "NickName"), "UserPicture", s(u, "UserPicture"), "Points", Math.max(0, Math.min(100, r.i("Point", 100))),
                    "CommentDate", now(), "CommentContent", r.s("CommentContent"), "CommentPicture", pics));
            return ok("評論成功", s(c, "SellerCommentID"));
        });
        Server.on("CommentManage_Seller_GetRecommendVII", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : list("sellers")) if (!same(s.get("SellerID"), r.s("SellerID"))) out.add(shop(s, r.s("Position")));
            return ok(out);
        });
    }

    /** A picture's path under the host as the app sends it back ("upload/…", "/img/…"), kept as a "~/" path so that it is answered as an address. */
    static String web(String p) {
        return p.isEmpty() || p.startsWith("~/") || p.matches("^https?://.*") ? p : "~/" + p.replaceFirst("^/", "");
    }

    /** "big,small;big,small;" or "<ROOT><ROW PicturePath=\"big\" SmallPicturePath=\"small\"/>...</ROOT>" → pairs. */
    static List<String[]> pictureXml(String x) {
        List<String[]> out = new ArrayList<>();
        if (x.contains("<ROW")) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("PicturePath=\"([^\"]*)\"\\s+SmallPicturePath=\"\\s*([^\"]*)\"").matcher(x);
            while (m.find()) out.add(new String[]{m.group(1).trim(), m.group(2).trim().isEmpty() ? m.group(1).trim() : m.group(2).trim()});
            return out;
        }
        for (String p : x.split(";")) {
            String[] b = p.split(",");
            if (!b[0].trim().isEmpty()) out.add(new String[]{b[0].trim(), b.length > 1 ? b[1].trim() : b[0].trim()});
        }
        return out;
    }

    /** The home page's category icons: one entry per parent seller type (its id in SellerType), in data order. */
    static List<Object> parentTypes() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map<String, Object> t : list("sellerTypes")) out.putIfAbsent(s(t, "SellerParentType"), o("SellerType", t.get("SellerParentType"),
                "SellerTypeName", s(t, "SellerParentTypeName"), "SellerParentType", 0, "SellerTypeLogo", "~/img/sellertype/p" + s(t, "SellerParentType") + ".png"));
        return new ArrayList<>(out.values());
    }

    /** SellerTypeJson: the seller types grouped by parent type, children under SellerChild. */
    static List<Object> typeTree() {
        Map<String, Map<String, Object>> parents = new LinkedHashMap<>();
        for (Map<String, Object> t : list("sellerTypes")) {
            Map<String, Object> p = parents.computeIfAbsent(s(t, "SellerParentType"), k -> o("SellerParentType", t.get("SellerParentType"),
                    "SellerParentTypeName", s(t, "SellerParentTypeName"), "SellerParentTypeLogo", "~/img/sellertype/p" + k + ".png", "SellerChild", new ArrayList<>()));
            ((List<Object>) p.get("SellerChild")).add(o("SellerChildType", t.get("SellerType"), "SellerChildTypeName", s(t, "SellerTypeName"),
                    "SellerChildTypeLogo", s(t, "SellerTypeLogo")));
        }
        return new ArrayList<>(parents.values());
    }

    static boolean ofType(Map<String, Object> s, Req r) {
        if (r.all("SellerType")) return true;
        Map<String, Object> t = find("sellerTypes", "SellerType", s.get("SellerType"));
        return same(s.get("SellerType"), r.s("SellerType")) || (t != null && same(t.get("SellerParentType"), r.s("SellerType")));
    }

    /** SellerShop / BusinessSellerRecommedBean / SellerBean: the seller row plus Distance from the position. */
    static Map<String, Object> shop(Map<String, Object> s, String position) {
        Map<String, Object> v = copy(s);
        v.put("Distance", distance(position, s(s, "Position")));
        return v;
    }

    /** The seller's pictures of a SellerPictureType (1 shop, 2 environment; -1 all). */
    static List<Map<String, Object>> pictures(Map<String, Object> s, String type) {
        return filter(where("sellerPictures", "SellerID", s.get("SellerID")), p -> type.equals("-1") || same(p.get("SellerPictureType"), type));
    }

    /** BusinessMainJson: the seller with a list of pictures. */
    static Map<String, Object> withPictures(Map<String, Object> s) {
        Map<String, Object> v = copy(s);
        v.put("SellerPicture", pictures(s, "1"));
        return v;
    }

    /** StoreInfo: what the pay screens show of a seller; UserAccount/UserName are the payer's, UserNeiMa (the payee account the app
     *  sends back as TransferUserNeiMa) is 0: a seller is paid as a seller, not as a user. */
    static Map<String, Object> storeInfo(Map<String, Object> s, Map<String, Object> u) {
        return o("CurrencyID", l(s, "CurrencyID"), "GroupCode", s(s, "GroupCode"), "GroupID", s.get("GroupID"), "SellerAddress", s(s, "SellerAddress"),
                "SellerBaseInfo", s(s, "SellerBaseInfo"), "SellerCode", s(s, "SellerCode"), "SellerDesc", s(s, "SellerDesc"), "SellerID", s.get("SellerID"),
                "SellerLogo", s(s, "SellerLogo"), "SellerName", s(s, "SellerName"), "SellerTel", s(s, "SellerTel"), "UserAccount", s(u, "Mobile"),
                "UserName", s(u, "UserName"), "UserNeiMa", 0, "Discount", d(s, "Discount"), "Memo", s(s, "SellerReduce"));
    }
}
