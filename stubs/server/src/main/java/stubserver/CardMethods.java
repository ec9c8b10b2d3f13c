// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): VIP cards and card
// types, applying for cards, card recharge, entity (real) cards, seller coupons and the lottery.
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

final class CardMethods {
    private CardMethods() {}

    static void register() {
        WalletMethods.onPaid.put("vipRecharge", ex -> {
            Map<String, Object> c = find("vipCards", "VipCardID", ex.get("RechargeCardID"));
            // Recharge is credited here as soon as the hook runs, as Value times the type's
            // RechargeRate (never less than 1): paying 100 on a card type with rate 1.2 adds 120
            // to RemainAmount.
            if (c != null) c.put("RemainAmount", money(d(c, "RemainAmount") + d(ex, "Value") * Math.max(1, d(type(c), "RechargeRate"))));
        });
        Server.Handler cards = r -> {
            List<Map<String, Object>> cs = where("vipCards", "UserNeiMa", r.s("UserNeiMa"));
            cs.sort(Comparator.comparingLong(c -> l(c, "OrderNo")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cs) {
                Map<String, Object> seller = find("sellers", "GroupID", type(c).get("GroupID"));
                if (r.all("SellerType") || (seller != null && BusinessMethods.ofType(seller, r))) out.add(view(c));
            }
            return ok(out);
        };
        Server.on("VipCardManage_VipCard_GetInfoVII", cards);
        // the pay tab's list (VIPPayFragment, VIPListActivity): Status 0 there means the card's use statement is not agreed yet
        Server.on("VipCardManage_VipCard_GetInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where("vipCards", "UserNeiMa", r.s("UserNeiMa"))) {
                Map<String, Object> v = view(c);
                if (l(c, "AgreeStatement") != 1) v.put("Status", 0);
                out.add(v);
            }
            return ok(out);
        });
        Server.on("VipCardManage_VipCard_GetDetail", r -> {
            Map<String, Object> c = find("vipCards", "VipCardID", r.s("VipCardID"));
            if (c == null) return fail("會員卡不存在");
            List<Object> sellers = sellers(type(c), "");
            for (Object s : sellers) ((Map<String, Object>) s).put("VipCardID", c.get("VipCardID"));
            return ok(o("VipCardInfo", a(view(c)), "DiscountInfo", sellers));
        });
        Server.Handler detail = r -> {
            Map<String, Object> c = find("vipCards", "VipCardID", r.s("VipCardID"));
            return c == null ? fail("會員卡不存在") : ok(o("VipCard", a(view(c)), "Seller", sellers(type(c), r.s("Position"))));
        };
        Server.on("VipCardManage_VipCard_GetDetailVIII", detail);
        Server.on("VipCardManage_VipCard_GetDetailVIV", detail);
        Server.on("VipCardManage_GroupCardType_GetDetailVII", r -> {
            Map<String, Object> t = find("vipCardTypes", "VipCardTypeID", r.s("VipCardTypeID"));
            return t == null ? fail("會員卡類型不存在") : ok(o("DiscountInfo", sellers(t, r.s("Position")), "VipCardInfo", a(t)));
        });
        Server.Handler fromModule = r -> {
            List<Object> cs = new ArrayList<>(), sellers = new ArrayList<>();
            for (Map<String, Object> t : where("vipCardTypes", "GroupID", r.s("GroupID"))) {
                List<Map<String, Object>> mine = where("vipCards", "UserNeiMa", r.s("UserNeiMa"), "VipCardTypeID", t.get("VipCardTypeID"));
                if (!mine.isEmpty()) cs.add(view(mine.get(0)));
                else { Map<String, Object> v = copy(t); v.put("VipCardID", 0); v.put("VipCardNo", ""); v.put("RemainAmount", 0); v.put("RemainPoints", 0); v.put("Status", 0); cs.add(v); }
                if (sellers.isEmpty()) sellers = sellers(t, r.s("Position"));
            }
            return cs.isEmpty() ? fail("會員卡不存在") : ok(o("VipCard", cs, "Seller", sellers));
        };
        Server.on("VipCardManage_GroupCardType_GetInfoFromSellerModuleVII", fromModule);
        Server.on("VipCardManage_GroupCardType_GetInfoFromSellerModuleVIII", fromModule);
        Server.on("VipCardManage_GroupCardType_GetInfoVII", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : where("vipCardTypes", "GroupID", r.s("GroupID"))) {
                Map<String, Object> v = copy(t);
                v.put("SellerDiscount", sellers(t, r.s("Position")));
                out.add(v);
            }
            return ok(out);
        });
        Server.on("VipCardManage_GroupCardType_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : r.page(filter(list("vipCardTypes"), t -> contains(t.get("VipCardName"), r.s("VipCardName")))))
                out.add(o("GroupID", t.get("GroupID"), "VipCardTypeID", t.get("VipCardTypeID"), "VipCardPicture", t.get("VipCardPicture"),
                        "VipCardName", t.get("VipCardName"), "VipCardUse", t.get("VipCardUse"), "IsApply", held(r.s("UserNeiMa"), t) ? 1 : 0));
            return ok(out);
        });
        Server.Handler create = r -> {
            Map<String, Object> t = find("vipCardTypes", "VipCardTypeID", r.s("VipCardTypeID"));
            if (r.user() == null || t == null) return fail(0, "會員卡類型不存在", "");
            if (held(r.s("UserNeiMa"), t)) return fail(0, "你已擁有此會員卡", "");
            // An application is stored already with Status 1, and the card is opened in the same
            // call, so there is no approval step between applying and holding the card.
            if (r.method.contains("Apply")) insert("cardApplies", "ApplyID", o("UserNeiMa", r.uid(), "VipCardTypeID", t.get("VipCardTypeID"), "CreateTime", now(), "Status", 1));
            Map<String, Object> c = insert("vipCards", "VipCardID", o("UserNeiMa", r.uid(), "VipCardTypeID", t.get("VipCardTypeID"),
                    "RemainAmount", 0.0, "RemainPoints", d(t, "VipCardDefaultPoints"), "Experience", 0, "Status", 1, "CreateTime", now()));
            // The card number is made from the new row's ID, "88" followed by the ID padded to ten
            // digits, so ID 7 gives 880000000007.
            c.put("VipCardNo", String.format("88%010d", l(c, "VipCardID")));
            c.put("OrderNo", where("vipCards", "UserNeiMa", r.s("UserNeiMa")).size());
            return ok(r.method.contains("Apply") ? "申請成功，已開卡" : "領取成功", s(c, "VipCardID"));
        };
        Server.on("VipCardManage_VipCard_InsertVII", create);
        Server.on("VipCardManage_UserVipCardApply_Insert", create);
        Server.on("VipCardManage_VipCard_ArgeeUseStatement", r -> {
            Map<String, Object> c = find("vipCards", "VipCardID", r.s("VipCardID"));
            if (c == null) return fail("會員卡不存在");
            c.put("AgreeStatement", 1);
            return ok("", null);
        });
        Server.on("VipCardManage_VipCard_UpdateOrderNo", r -> {
            for (String pair : r.s("VipCardXML").split(";")) {
                String[] p = pair.split(",");
                Map<String, Object> c = p.length == 2 ? find("vipCards", "VipCardID", p[0].trim()) : null;
                if (c != null && same(c.get("UserNeiMa"), r.s("UserNeiMa"))) c.put("OrderNo", num(p[1], 0) + 1);
            }
            return ok("排序已保存", null);
        });
        Server.on("VipCardManage_VipCard_GetInfoWithMobileRecharge", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where("vipCards", "UserNeiMa", r.s("UserNeiMa"))) {
                Map<String, Object> t = type(c);
                out.add(o("VipCardID", c.get("VipCardID"), "VipCardType", t.get("VipCardType"), "VipCardName", t.get("VipCardName"),
                        "VipCardPicture", t.get("VipCardPicture"), "RemainAmount", String.format("%.2f", d(c, "RemainAmount")),
                        "PayAmount", String.format("%.2f", r.d("PayAmount")), "Discount", 100));
            }
            return ok(out);
        });
        Server.on("VipCardManage_VipCard_GetInfoWithShoppingVII", r -> {
            Map<String, Object> ex = find("exchanges", "ExchangeNo", r.s("ExchangeNo"));
            // my orders (ShoppingMainBillActivity) send the order's order_sn as ExchangeNo: its order's exchange
            Map<String, Object> order = ex == null ? find("orders", "order_sn", r.s("ExchangeNo")) : null;
            if (order != null) ex = find("exchanges", "ExchangeNo", order.get("ExchangeNo"));
            return ex == null || r.user() == null ? fail(0, "交易不存在", a()) : ok(WalletMethods.payOptions(r.user(), ex));
        });
        Server.on("VipCardRecharge_UserAmountExchange_InsertVII", r -> {
            Map<String, Object> c = find("vipCards", "VipCardID", r.s("VipCardID"));
            if (r.user() == null || c == null || !same(c.get("UserNeiMa"), r.s("UserNeiMa"))) return fail("會員卡不存在");
            if (l(type(c), "CanRecharge") != 1) return fail("此會員卡不支持充值");
            if (r.d("Value") <= 0) return fail("請輸入充值金額");
            // No payment happens here; the exchange only records RechargeCardID, and the card is
            // credited by the vipRecharge hook once the exchange is paid.
            Map<String, Object> ex = WalletMethods.newExchange(r.user(), "2", "會員卡充值", money(r.d("Value")), "vipRecharge", WalletMethods.exchangeNo(),
                    s(type(c), "VipCardName"), find("sellers", "GroupID", type(c).get("GroupID")));
            ex.put("RechargeCardID", c.get("VipCardID"));
            return ok("訂單已生成", WalletMethods.payOptions(r.user(), ex));
        });
        Server.on("VipCardManage_RealCardType_GetList", r -> ok(o("Custom", where("userRealCards", "UserNeiMa", r.s("UserNeiMa")), "Default", list("realCardTypes"))));
        // DefaultRealCardType -1 is the add-card screen's "all" tab
        Server.on("VipCardManage_RealCardTemplate_GetInfo", r -> ok(r.s("DefaultRealCardType").equals("-1") ? list("realCardTemplates")
                : where("realCardTemplates", "DefaultRealCardType", r.s("DefaultRealCardType"))));
        String[] realKeys = {"UserNeiMa", "FrontSidePicture", "BackSidePicture", "SellerName", "UserName", "RealCardNo", "RealCardName", "RealCardDesc", "IsDefaultRealCardType", "RealCardType"};
        Server.on("VipCardManage_UserRealCard_Insert", r -> {
            if (r.user() == null) return fail("用戶不存在");
            Map<String, Object> c = insert("userRealCards", "RealCardID", fill(o("CreateTime", now()), r, realKeys));
            return ok("添加成功", o("RealCardID", c.get("RealCardID")));
        });
        Server.on("VipCardManage_UserRealCard_Update", r -> {
            Map<String, Object> c = find("userRealCards", "RealCardID", r.s("RealCardID"));
            if (c == null) return fail("實體卡不存在");
            for (String k : realKeys) if (r.p.containsKey(k)) c.put(k, val(r.s(k)));
            return ok("修改成功", "");
        });
        Server.on("VipCardManage_UserRealCard_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> cs = filter(where("userRealCards", "UserNeiMa", r.s("UserNeiMa")),
                    c -> r.s("RealCardType").isEmpty() || r.s("RealCardType").equals("-1") || same(c.get("RealCardType"), r.s("RealCardType")));
            Collections.reverse(cs);
            for (Map<String, Object> c : r.page(cs)) out.add(realCard(c));
            return ok(out);
        });
        Server.on("VipCardManage_UserRealCard_Delete", r -> list("userRealCards").removeAll(where("userRealCards", "RealCardID", r.s("RealCardID")))
                ? ok("刪除成功", "") : fail("實體卡不存在"));
        Server.on("LotteryManage_UserCoupon_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.page(filter(where("userCoupons", "UserNeiMa", r.s("UserNeiMa")), c -> r.all("Type") || ShoppingMethods.couponType(c) == r.i("Type"))))
                out.add(coupon(c));
            return ok(out);
        });
        Server.on("LotteryManage_UserCoupon_GetListBySellerIDVII", r -> {
            Map<String, Object> seller = find("sellers", "SellerID", r.s("SellerID"));
            List<Object> cs = new ArrayList<>(), vc = new ArrayList<>();
            for (Map<String, Object> c : where("userCoupons", "UserNeiMa", r.s("UserNeiMa"), "SellerID", r.s("SellerID"))) if (ShoppingMethods.usable(c)) cs.add(coupon(c));
            for (Map<String, Object> c : where("vipCards", "UserNeiMa", r.s("UserNeiMa")))
                if (seller != null && same(type(c).get("GroupID"), seller.get("GroupID"))) vc.add(payCard(c));
            return ok(o("UserCoupon", cs, "VipCard", vc));
        });
        Server.on("LotteryManage_ExchangeLottery_GetInfoVII", r -> {
            Map<String, Object> ex = find("exchanges", "ExchangeNo", r.s("ExchangeNo"));
            if (ex == null) return fail("交易不存在");
            Map<String, Object> seller = find("sellers", "SellerID", ex.get("SellerID"));
            List<Object> cs = new ArrayList<>(), vc = new ArrayList<>();
            for (Map<String, Object> c : where("userCoupons", "ExchangeNo", r.s("ExchangeNo"))) cs.add(coupon(c));
            if (seller != null) for (Map<String, Object> t : where("vipCardTypes", "GroupID", seller.get("GroupID")))
                vc.add(o("VipCardTypeID", t.get("VipCardTypeID"), "VipCardPicture", t.get("VipCardPicture"), "IsApply", held(r.s("UserNeiMa"), t) ? 1 : 0));
            return ok(o("ExchangeInfo", a(o("ExchangeID", ex.get("ExchangeID"), "PrimeCost", ex.getOrDefault("PrimeCost", ex.get("Value")), "SellerID", ex.get("SellerID"),
                    "SellerLogo", s(seller, "SellerLogo"), "SellerShortName", s(seller, "SellerShortName"))), "CouponInfo", cs, "VipCardInfo", vc));
        });
        // The lottery draws nothing: any logged-in user gets a fresh token and a path under
        // ~/web/lottery/ built from the UserNeiMa.
        Server.on("LotteryManage_UserLottery_UpdateLotteryNo", r -> r.user() == null ? fail("請先登入")
                : ok(o("key", token(), "URL", "~/web/lottery/" + r.s("UserNeiMa"))));
    }

    static Map<String, Object> type(Map<String, Object> card) {
        Map<String, Object> t = find("vipCardTypes", "VipCardTypeID", card.get("VipCardTypeID"));
        return t == null ? new LinkedHashMap<>() : t;
    }

    static boolean held(String uid, Map<String, Object> t) { return !where("vipCards", "UserNeiMa", uid, "VipCardTypeID", t.get("VipCardTypeID")).isEmpty(); }

    /** A held card: its type's fields plus the card's own. */
    static Map<String, Object> view(Map<String, Object> c) {
        Map<String, Object> v = copy(type(c));
        v.putAll(c);
        v.remove("UserNeiMa");
        v.put("VipCardValidTime", l(v, "VipCardValidTerm"));
        return v;
    }

    /** VipEntityCardJson: a stored entity card; pictures as full URLs and without the host (NoUrl…). */
    static Map<String, Object> realCard(Map<String, Object> c) {
        boolean def = l(c, "IsDefaultRealCardType") == 1;
        Map<String, Object> v = o("RealCardID", c.get("RealCardID"), "RealCardName", s(c, "RealCardName"), "SellerName", s(c, "SellerName"),
                "UserName", s(c, "UserName"), "RealCardNo", s(c, "RealCardNo"), "RealCardDesc", s(c, "RealCardDesc"),
                "DefaultRealCardType", def ? l(c, "RealCardType") : 0, "CustomRealCardType", def ? 0 : l(c, "RealCardType"));
        for (String side : new String[]{"FrontSidePicture", "BackSidePicture"}) {
            String pic = s(c, side), path = pic.replaceFirst("^https?://[^/]+", "");
            v.put(side, BusinessMethods.web(pic));
            v.put("NoUrl" + side, path);
        }
        return v;
    }

    /** BusinessPreferentialWay.VipCard: a card usable for paying / discount. */
    static Map<String, Object> payCard(Map<String, Object> c) {
        Map<String, Object> t = type(c);
        // the pay screens' VipCard.Discount is the percent still paid (90 = 10% off); the card types hold the fraction (0.9)
        return o("VipCardID", c.get("VipCardID"), "Discount", money(d(t, "Discount") * 100), "ExchangeRate", 0, "GroupID", t.get("GroupID"), "RemainAmount", d(c, "RemainAmount"),
                "RemainPoints", d(c, "RemainPoints"), "VipCardName", t.get("VipCardName"), "VipCardTypeID", t.get("VipCardTypeID"),
                "VipCardPicture", t.get("VipCardPicture"), "CanUsePoints", 0);
    }

    /** The sellers of the card type's group, with group names, distance and the card's discount (the percent still paid, as payCard). */
    static List<Object> sellers(Map<String, Object> t, String position) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> g = find("groups", "GroupID", t.get("GroupID"));
        for (Map<String, Object> s : where("sellers", "GroupID", t.get("GroupID"))) {
            Map<String, Object> v = BusinessMethods.shop(s, position);
            v.put("GroupFullName", s(g, "GroupFullName"));
            v.put("GroupShortName", s(g, "GroupShortName"));
            v.put("VipCardTypeID", t.get("VipCardTypeID"));
            v.put("Discount", t.containsKey("Discount") ? money(d(t, "Discount") * 100) : d(s, "Discount"));
            out.add(v);
        }
        return out;
    }

    /** CardTicketJson: a seller coupon with the seller's name and logo. */
    static Map<String, Object> coupon(Map<String, Object> c) {
        Map<String, Object> v = copy(c), s = find("sellers", "SellerID", c.get("SellerID"));
        v.put("SellerShortName", s(s, "SellerShortName"));
        v.put("SellerLogo", s(s, "SellerLogo"));
        v.put("type", ShoppingMethods.couponType(c));
        // the app reads coupon dates as "yyyy-MM-dd'T'HH:mm:ss.SSS" (DateFormatUtils.formatDateOrEmpty / formatSlashDate)
        for (String k : new String[]{"ValidStartTime", "ValidEndTime"}) if (s(v, k).length() == 19) v.put(k, s(v, k).replace(' ', 'T') + ".000");
        return v;
    }
}
