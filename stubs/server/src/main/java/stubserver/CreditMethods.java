// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): phone credit top-up
// (operators, orders, reminders), good (lucky) numbers and third-party platform recharge.
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

final class CreditMethods {
    private CreditMethods() {}

    /** ApplyTime as the app reads it (yyyy-MM-ddTHH:mm:ss.SSS). */
    static String isoNow() { return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()); }

    static void register() {
        WalletMethods.onPaid.put("goodNumber", ex -> {
            Map<String, Object> n = find("goodNumbers", "GoodNumberID", ex.get("GoodNumberID"));
            if (n == null) return;
            n.put("ApproveStatus", 0);
            n.put("ApproveStatusName", "審核中");
            insert("goodNumberApplies", "ApplyID", o("UserNeiMa", ex.get("UserNeiMa"), "GoodNumberID", n.get("GoodNumberID"), "GoodNumber", n.get("GoodNumber"),
                    "ApplyTime", isoNow(), "ApproveStatus", 0, "ApproveStatusName", "審核中", "Value", ex.get("Value")));
        });
        // A paid top-up is only written to the log; no credit reaches the number.
        WalletMethods.onPaid.put("mobile", ex -> Server.log("phone credit " + s(ex, "ExchangeObjectName") + " topped up by " + s(ex, "RechargeValue")));
        Server.on("GoodNumbersManage_GoodNumbers_GetListByPage", r -> ok(r.page(filter(list("goodNumbers"), n ->
                (r.s("ApproveStatus").isEmpty() || r.s("ApproveStatus").equals("-1") || same(n.get("ApproveStatus"), r.s("ApproveStatus")))
                        && (r.all("GoodNumberType") || same(n.get("GoodNumberType"), r.s("GoodNumberType"))) && contains(n.get("GoodNumber"), r.s("GoodNumber"))))));
        Server.on("GoodNumbersManage_ApplyHistory_GetList", r -> ok(where("goodNumberApplies", "UserNeiMa", r.s("UserNeiMa"))));
        Server.on("GoodNumbersManage_GoodNumbers_ApplyInsert", r -> {
            Map<String, Object> n = find("goodNumbers", "GoodNumberID", r.s("GoodNumberID"));
            if (r.user() == null || n == null) return fail("號碼不存在");
            if (l(n, "ApproveStatus") != -1) return fail("該號碼已被申請");
            n.put("ApproveStatus", 0);
            n.put("ApproveStatusName", "審核中");
            insert("goodNumberApplies", "ApplyID", fill(o("GoodNumber", n.get("GoodNumber"), "ApplyTime", isoNow(), "ApproveStatus", 0, "ApproveStatusName", "審核中",
                    "Value", 0.0), r, "UserNeiMa", "GoodNumberID", "ApplicantName", "ApplicantCountryCode", "ApplicantMobile", "ApplicantDesc"));
            return ok("申請已提交", null);
        });
        Server.on("GoodNumbersManage_UserAmountExchange_Insert", r -> {
            Map<String, Object> n = find("goodNumbers", "GoodNumberID", r.s("GoodNumberID"));
            if (r.user() == null || n == null) return fail("號碼不存在");
            if (l(n, "ApproveStatus") != -1) return fail("該號碼已被申請");
            Map<String, Object> ex = WalletMethods.newExchange(r.user(), "4", "靚號申請", money(d(n, "Deposit") * (1 + d(n, "Poundage"))), "goodNumber",
                    WalletMethods.exchangeNo(), s(n, "GoodNumber"), null);
            ex.put("GoodNumberID", n.get("GoodNumberID"));
            return ok("訂單已生成", WalletMethods.payOptions(r.user(), ex));
        });
        Server.on("GoodNumbersManage_UserAmountExchange_InsertWithGoodNumber", r -> {
            Map<String, Object> ex = find("exchanges", "ExchangeNo", r.s("ExchangeNo"));
            if (ex != null && ex.get("GoodNumberID") == null) ex.put("GoodNumberID", r.i("GoodNumberID"));
            String err = WalletMethods.charge(r.user(), ex, r.s("PayPassword"), r.i("VipCardID", -1));
            return err == null ? ok("付款成功，申請已提交", null) : fail(err);
        });
        Server.on("MobileRecharge_Seller_GetList", r -> ok(list("mobileOperators")));
        // RechargeOrderItem of the number: a subscriber of the operator (RechargeUserType 20 = monthly plan), else an empty type
        Server.on("MobileRecharge_UserMobile_IsExist", r -> {
            // The subscriber check strips non-digits from Mobile and looks the result up only in
            // the local mobileSubscribers table.
            Map<String, Object> m = find("mobileSubscribers", "Mobile", r.s("Mobile").replaceAll("\\D", ""));
            return m != null ? ok("", copy(m)) : fail(0, "此號碼不是本營運商用戶，不能充值", o("Subscrbid", "", "Acctid", "", "RechargeUserType", "", "Arrearage", ""));
        });
        Server.on("MobileRecharge_UserWalletAmount_GetListByUserNeiMa", r -> {
            Map<String, Object> u = r.user();
            return u == null ? fail(0, "用戶不存在", a()) : ok(a(o("UserNeiMa", u.get("UserNeiMa"), "RemainAmount", d(u, "Balance"), "TotalAmount", d(u, "Balance"), "ValidValue", text(root.get("pointCardValues")))));  // ValidValue: the point-card values in stock
        });
        Server.on("MobileRecharge_MobileRechargeOrder_Insert", r -> {
            Map<String, Object> op = find("mobileOperators", "SellerID", r.s("SellerID"));
            if (r.user() == null || op == null) return fail("營運商不存在");
            if (r.d("Value") <= 0) return fail("請選擇充值金額");
            String target = r.has("RechargeMobile") ? r.s("RechargeCountryCode") + r.s("RechargeMobile") : r.s("Mobile");
            Map<String, Object> ex = WalletMethods.newExchange(r.user(), "3", "話費充值", money(r.d("Value") * d(op, "Discount") / 100), "mobile",
                    WalletMethods.exchangeNo(), s(op, "SellerName") + " " + target, null);
            ex.put("RechargeValue", r.d("Value"));
            return ok("訂單已生成", WalletMethods.payOptions(r.user(), ex));
        });
        Server.Handler encPay = r0 -> {
            // Crypto.open also lets through calls that carry no Content, reading their plain
            // parameters instead.
            Req r = Crypto.open(r0);
            if (r == null) return fail("支付資料無法解密，付款未完成");
            String err = WalletMethods.charge(r.user(), find("exchanges", "ExchangeNo", r.s("ExchangeNo")), r.s("PayPassword"), r.i("VipCardID", -1));
            return err == null ? ok("充值成功", null) : fail(err);
        };
        Server.on("MobileRecharge_Mobile_Recharge", encPay);
        Server.on("OtherPlatformRecharge_OtherPlatformRechargeOrder_UpdateAmount", encPay);
        Server.on("OtherPlatformRecharge_UserAmountExchange_Insert", r -> {
            if (r.user() == null) return fail("請先登入");
            if (r.d("Value") <= 0 || !r.has("OtherPlatformAccount")) return fail("請輸入帳號及金額");
            Map<String, Object> ex = WalletMethods.newExchange(r.user(), "5", r.s("OtherPlatformName") + "充值", money(r.d("Value")), "other",
                    WalletMethods.exchangeNo(), r.s("OtherPlatformAccount"), null);
            return ok("訂單已生成", WalletMethods.payOptions(r.user(), ex));
        });
        String[] remindKeys = {"UserNeiMa", "Mobile", "ReminderName", "SellerID", "SellerName", "RechargeTime", "PushTime"};
        Server.on("MobileRecharge_MobileReminder_Getlist", r -> ok(where("reminders", "UserNeiMa", r.s("UserNeiMa"))));
        Server.on("MobileRecharge_MobileReminder_Insert", r -> {
            if (r.user() == null || !r.has("Mobile")) return fail(0, "請輸入手機號碼", "");
            return ok("提醒已設定", s(insert("reminders", "RID", fill(new LinkedHashMap<>(), r, remindKeys)), "RID"));
        });
        Server.on("MobileRecharge_MobileReminder_Update", r -> {
            Map<String, Object> m = find("reminders", "RID", r.s("RID"));
            if (m == null) return fail(0, "提醒不存在", "");
            for (String k : remindKeys) if (r.p.containsKey(k) && !k.equals("UserNeiMa")) m.put(k, val(r.s(k)));
            return ok("提醒已修改", s(m, "RID"));
        });
        Server.on("MobileRecharge_MobileReminder_Delete", r -> list("reminders").removeAll(where("reminders", "RID", r.s("RID"))) ? ok("已刪除", "") : fail(0, "提醒不存在", ""));
    }
}
