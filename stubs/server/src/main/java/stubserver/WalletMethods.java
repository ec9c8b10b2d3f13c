// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): the wallet — pay
// exchanges (ExchangeNo) made by orders, recharges and shop payments, their pay options, payment
// from the balance or a VIP card with the pay password, bills, and the ICBC/UnionPay post pages
// (billing stand-ins: they always answer "not completed", the exchange stays unpaid).
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Consumer;

final class WalletMethods {
    /** What a paid exchange does, by its kind ("order", "vipRecharge", "mobile"…); parts register here. */
    static final Map<String, Consumer<Map<String, Object>>> onPaid = new HashMap<>();
    static int seq;

    private WalletMethods() {}

    static void register() {
        Server.on("MyWallet_OperType_GetInfo", r -> ok(list("operTypes")));
        Server.on("MyWallet_VipCard_GetInfo", r -> {
            List<Object> out = a(o("VipCardName", "錢包餘額", "VipCardID", 0));
            for (Map<String, Object> c : where("vipCards", "UserNeiMa", r.s("UserNeiMa")))
                out.add(o("VipCardName", s(CardMethods.type(c), "VipCardName"), "VipCardID", c.get("VipCardID")));
            return ok(out);
        });
        Server.on("MyWallet_UserAmountExchange_GetInfoByExchangeNo", r -> {
            Map<String, Object> ex = find("exchanges", "ExchangeNo", r.s("ExchangeNo"));
            if (ex == null) return fail(0, "交易不存在", a());
            Map<String, Object> v = view(ex);
            if (s(ex, "ExchangeStatus").equals("1") && l(ex, "pendingQueries") > 0) { // paid, still being settled (-2) for so many queries
                ex.put("pendingQueries", l(ex, "pendingQueries") - 1);
                v.put("ExchangeStatus", "-2");
                v.put("ExchangeStatusDesc", "處理中");
            }
            return ok(a(v));
        });
        Server.on("MyWallet_UserAmountExchange_GetInfo", r -> {
            long from = r.has("StartTime") ? parseTime(r.s("StartTime")) : -1, to = r.has("EndTime") ? parseTime(r.s("EndTime")) : -1;
            if (to > 0 && r.s("EndTime").length() <= 10) to += 86_400_000L - 1;
            final long f = from, t = to;
            List<Map<String, Object>> exs = filter(where("exchanges", "UserNeiMa", r.s("UserNeiMa")), ex -> {
                long time = parseTime(s(ex, "ExchangeTime"));
                return l(ex, "IsDelete") == 0 && (r.all("OperType") || same(ex.get("OperType"), r.s("OperType")))
                        && (r.s("VipCardID").isEmpty() || r.s("VipCardID").equals("-1") || same(ex.get("VipCardID"), r.s("VipCardID")))
                        && (r.s("PayStatus").isEmpty() || r.s("PayStatus").equals("-1") || s(ex, "ExchangeStatus").equals(r.s("PayStatus")))
                        && (f < 0 || time >= f) && (t < 0 || time <= t);
            });
            Collections.reverse(exs);
            Map<String, Double> months = new LinkedHashMap<>();
            for (Map<String, Object> ex : exs) months.merge(s(ex, "ExchangeTime").substring(0, 7), d(ex, "Value"), Double::sum);
            List<Object> totals = new ArrayList<>(), infos = new ArrayList<>();
            months.forEach((m, v) -> totals.add(o("Total", String.format("%.2f", v), "Time", m)));
            for (Map<String, Object> ex : r.page(exs)) infos.add(view(ex));
            return ok(o("Total", totals, "MyWalletInfo", infos, "AmountExchangeID", exs.isEmpty() ? "0" : s(exs.get(0), "ExchangeID")));
        });
        Server.on("UserAmountExchange_UpdateIsDelete", r -> {
            Map<String, Object> ex = find("exchanges", "ExchangeNo", r.s("ExchangeNo"));
            if (ex == null || !same(ex.get("UserNeiMa"), r.s("UserNeiMa"))) return fail("交易不存在");
            ex.put("IsDelete", 1);
            return ok("已刪除", null);
        });
        Server.on("ShoppingManage_UserAmountExchange_UpdateByPayment", WalletMethods::pay);
        Server.on("MyWallet_UserAmountExchange_GetPaymentInfo", r -> {
            Map<String, Object> s = find("sellers", "SellerID", r.s("SellerID"));
            return s == null ? fail(0, "商家不存在", a()) : ok(a(BusinessMethods.storeInfo(s, r.user())));
        });
        Server.on("MyWallet_UserAmountExchange_GetPaymentInfoByChainShopID", r -> {
            Map<String, Object> s = find("sellers", "ChainShopID", r.s("ChainShopID"));
            return s == null ? fail(0, "商家不存在", a()) : ok(a(BusinessMethods.storeInfo(s, r.user())));
        });
        Server.on("MyWallet_UserAmountExchange_GetPaymentInfoByMobile", r -> {
            for (Map<String, Object> s : list("sellers")) if (r.s("Mobile").endsWith(s(s, "SellerTel"))) return ok(a(BusinessMethods.storeInfo(s, r.user())));
            Map<String, Object> u = userByMobile(null, r.s("Mobile").replaceFirst("^\\+?(853|86|852)", ""));
            if (u == null) u = userByMobile(null, r.s("Mobile"));
            if (u == null) return fail(0, "找不到該收款帳號", a());
            return ok(a(o("CurrencyID", 1, "GroupCode", "", "GroupID", 0, "SellerAddress", "", "SellerBaseInfo", "", "SellerCode", "", "SellerDesc", "",
                    "SellerID", 0, "SellerLogo", s(u, "UserPicture"), "SellerName", s(u, "NickName"), "SellerTel", s(u, "Mobile"), "UserAccount", s(u, "Mobile"),
                    "UserName", s(u, "UserName"), "UserNeiMa", u.get("UserNeiMa"), "Discount", 1, "Memo", "")));
        });
        Server.on("MyWallet_UserAmountExchange_InsertVIV", r -> {
            Map<String, Object> u = r.user(), seller = find("sellers", "SellerID", r.s("SellerID"));
            Map<String, Object> to = r.all("TransferUserNeiMa") ? null : find("users", "UserNeiMa", r.s("TransferUserNeiMa"));
            if (u == null) return fail("請先登入");
            if (seller == null && to == null) return fail("收款方不存在");
            // A VIP card may cover the whole bill (Value 0): ReduceAmount is taken from the card when the exchange is paid.
            if (r.d("Value") <= 0 && !(r.d("ReduceAmount") > 0 && !r.all("VipCardID"))) return fail("請輸入金額");
            Map<String, Object> ex = newExchange(u, "11", seller != null ? "商家付款" : "轉賬", money(r.d("Value")), "sellerPay", exchangeNo(),
                    seller != null ? s(seller, "SellerName") : s(to, "NickName"), seller);
            ex.put("PrimeCost", r.d("PrimeCost") > 0 ? r.d("PrimeCost") : r.d("Value"));
            ex.put("UserCouponID", r.s("UserCouponID"));
            if (r.d("ReduceAmount") > 0 && !r.all("VipCardID")) { ex.put("CardPayID", r.s("VipCardID")); ex.put("CardPayAmount", money(r.d("ReduceAmount"))); }
            ex.put("TransferUserNeiMa", to == null ? 0 : to.get("UserNeiMa"));
            ex.put("Memo", r.s("Memo"));
            return ok("訂單已生成", payOptions(u, ex));
        });
        Server.on("MyWallet_UserAmountExchange_InsertWithPayNoPaymentVIII", r -> {
            // Pays an exchange with the pay password in clear (shop payment page); Flag -1 = password problem.
            Map<String, Object> ex = find("exchanges", "ExchangeNo", r.s("ExchangeNo"));
            String err = charge(r.user(), ex, r.s("SafePassword"), r.i("VipCardID", -1));
            if (err != null) return fail(err.contains("密碼") ? -1 : 0, err, null);
            ex.put("PayNo", r.s("PayNo"));
            return ok("付款成功", a(view(ex)));
        });
        Server.on("MyWallet_UserAmountExchange_InsertWithCash", r -> {
            Map<String, Object> ex = find("exchanges", "ExchangeNo", r.s("ExchangeNo"));
            if (ex == null || !same(ex.get("UserNeiMa"), r.s("UserNeiMa"))) return fail("交易不存在");
            if (!s(ex, "ExchangeStatus").equals("0")) return fail("交易已完成");
            ex.put("PayType", "6");
            ex.put("PayAccount", "現金");
            settle(ex);
            return ok("已記錄現金付款", null);
        });
    }

    static synchronized String exchangeNo() {
        return "EX" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", ++seq % 1000);
    }

    /** A new unpaid exchange (a bill row) of the user. */
    static Map<String, Object> newExchange(Map<String, Object> u, String operType, String title, double value, String kind, String exNo,
                                           String objectName, Map<String, Object> seller) {
        String typeName = "";
        for (Map<String, Object> t : list("operTypes")) if (same(t.get("OperType"), operType)) typeName = s(t, "OperTypeName");
        return insert("exchanges", "ExchangeID", o("ExchangeNo", exNo, "UserNeiMa", u.get("UserNeiMa"), "kind", kind, "Value", value,
                "Title", title, "TitleDesc", objectName, "ExchangeTime", now(), "ExchangeObjectName", objectName, "PayAccount", "",
                "ExchangeInfo", String.format("MOP|-%.2f", value), "ExchangeDetailInfo", String.format("支付金額:MOP%.2f", value), "ExchangeStatus", "0",
                "ExchangeStatusDesc", "待付款", "ExchangeTypeName", typeName, "OperType", operType, "CanShare", 0, "PayType", "",
                "ExchangePicture", seller == null ? "~/img/exchange/" + kind + ".png" : s(seller, "SellerLogo"), "PayTypeLogo", "",
                "SellerLogo", s(seller, "SellerLogo"), "SellerName", s(seller, "SellerName"), "SellerID", seller == null ? 0 : seller.get("SellerID"),
                "ShareURL", "", "VipCardID", -1, "IsDelete", 0));
    }

    /** UserAmountExchangeInfo (the internal keys are left out). */
    static Map<String, Object> view(Map<String, Object> ex) {
        Map<String, Object> v = copy(ex);
        for (String k : new String[]{"kind", "UserNeiMa", "IsDelete", "PrimeCost", "UserCouponID", "TransferUserNeiMa", "Memo", "refs", "PayNo", "CardPayID", "CardPayAmount", "pendingQueries"}) v.remove(k);
        v.put("ExchangeTime", RecruitMethods.iso(s(ex, "ExchangeTime"))); // the app reads the service's ISO form (yyyy-MM-ddTHH:mm:ss.SSS)
        return v;
    }

    /** RechargeIntegralOrderItem rows: balance, the user's cards of the seller's group, ICBC page, UnionPay page. */
    static List<Object> payOptions(Map<String, Object> u, Map<String, Object> ex) {
        double price = d(ex, "Value");
        Object sellerId = ex.get("SellerID");
        // a card recharge's sheet has no pay-password callback (VIPRechargeActivity), so it offers only the bank pages
        List<Object> out = s(ex, "kind").equals("vipRecharge") ? a() : a(option(ex, 1, "餘額支付", -1, d(u, "Balance"), price, 1));
        Map<String, Object> seller = find("sellers", "SellerID", sellerId);
        for (Map<String, Object> c : where("vipCards", "UserNeiMa", u.get("UserNeiMa")))
            if (seller != null && same(CardMethods.type(c).get("GroupID"), seller.get("GroupID")) && !s(ex, "kind").equals("vipRecharge"))
                out.add(option(ex, 1, s(CardMethods.type(c), "VipCardName"), l(c, "VipCardID"), d(c, "RemainAmount"), price, 0));
        out.add(option(ex, 4, "工銀e支付", -1, 0, price, 0));
        out.add(option(ex, 5, "銀聯在線支付", -1, 0, price, 0));
        return out;
    }

    static Map<String, Object> option(Map<String, Object> ex, int payType, String name, long cardId, double remain, double price, int system) {
        return o("ExchangeObjectName", s(ex, "ExchangeObjectName"), "ExchangeNo", s(ex, "ExchangeNo"), "Discount", 1.0, "Price", price,
                "PayType", payType, "PayTypeName", name, "PayTypeLogo", "~/img/paytype/" + payType + ".png", "VipCardID", cardId, "RemainAmount", money(remain),
                "CurrencyName", "MOP", "thisUseLastPay", 0, "SellerID", ex.get("SellerID"), "PoundageAmount", 0.0, "IsSystem", system);
    }

    /** ShoppingManage_UserAmountExchange_UpdateByPayment: pays an exchange with the pay password (encrypted call). */
    static Map<String, Object> pay(Req r0) {
        Req r = Crypto.open(r0);
        if (r == null) return fail("支付資料無法解密，付款未完成");
        Map<String, Object> ex = find("exchanges", "ExchangeNo", r.s("ExchangeNo"));
        String err = charge(r.user(), ex, r.s("SafePassword"), r.i("VipCardID", -1));
        if (err != null) return fail(err.startsWith("請先設定") ? 3 : 0, err, null);
        return ok("付款成功", a(view(ex)));
    }

    /** Pays the exchange from the balance (cardId ≤ 0) or a VIP card after checking the pay password; an error text or null. */
    static String charge(Map<String, Object> u, Map<String, Object> ex, String password, long cardId) {
        if (u == null || ex == null || !same(ex.get("UserNeiMa"), u.get("UserNeiMa"))) return "交易不存在";
        if (!s(ex, "ExchangeStatus").equals("0")) return "該交易已付款";
        if (s(u, "SafePassword").isEmpty()) return "請先設定支付密碼";
        if (!password.equals(s(u, "SafePassword"))) return "支付密碼錯誤";
        double value = d(ex, "Value");
        Map<String, Object> card = cardId > 0 ? find("vipCards", "VipCardID", cardId) : null;
        if (card != null) {
            if (!same(card.get("UserNeiMa"), u.get("UserNeiMa"))) return "會員卡不存在";
            if (d(card, "RemainAmount") < value) return "會員卡餘額不足";
            card.put("RemainAmount", money(d(card, "RemainAmount") - value));
            ex.put("VipCardID", card.get("VipCardID"));
            ex.put("PayAccount", s(CardMethods.type(card), "VipCardName"));
        } else {
            if (d(u, "Balance") < value) return "餘額不足";
            u.put("Balance", money(d(u, "Balance") - value));
            ex.put("PayAccount", "錢包餘額");
        }
        ex.put("PayType", "1");
        settle(ex);
        return null;
    }

    /** Marks the exchange paid and runs what its kind does when paid. */
    static void settle(Map<String, Object> ex) {
        ex.put("ExchangeStatus", "1");
        ex.put("ExchangeStatusDesc", "交易成功");
        ex.put("ExchangeTime", now());
        Consumer<Map<String, Object>> c = onPaid.get(s(ex, "kind"));
        if (c != null) c.accept(ex);
        Server.log("exchange " + s(ex, "ExchangeNo") + " paid (" + s(ex, "kind") + ", " + s(ex, "Value") + ")");
    }

    /** The ICBC / UnionPay form-post page: a billing stand-in that never completes a payment. */
    static String payPage(String bank, Map<String, String> form) {
        String no = form.getOrDefault("orderid", form.getOrDefault("orderId", "")), amount = form.getOrDefault("amount", form.getOrDefault("txnAmt", ""));
        Server.log(bank + " pay page for " + no + " amount " + amount + ": answered not completed");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + bank + "</title></head><body><h3>" + bank
                + " 支付</h3><p>訂單 " + Server.esc(no) + " 付款未完成。</p><p>Payment not completed (test stand-in: no bank here).</p>"
                + "<p><a id=\"back\" href=\"/UnionPayBackAPP.aspx?orderid=" + Server.esc(no) + "\">返回商戶</a></p></body></html>";
    }
}
