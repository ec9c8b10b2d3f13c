// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): login, register,
// SMS identify codes, passwords and pay (safe) passwords, profile, third-party bindings, areas.
// The login password travels plain; the password-change calls come encrypted (see Crypto).
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

final class UserMethods {
    private UserMethods() {}

    static void register() {
        Server.on("Area_GetList", r -> ok(list("areas")));
        Server.on("MobileIdentifyCode_Insert", r -> {
            String op = r.s("OperType"), mobile = r.s("Mobile");
            if (mobile.isEmpty()) return fail("請輸入手機號碼");
            Map<String, Object> u = userByMobile(r.s("CountryCode"), mobile);
            if (op.equals("1") && u != null) return fail("該手機號碼已註冊");
            if (op.equals("2") && u == null) return fail("該手機號碼未註冊");
            newCode(r.s("CountryCode"), mobile, op);
            return ok("驗證碼已發送", o("CheckCode", ""));
        });
        Server.on("MobileIdentifyCode_CheckCodeConfirm", r -> checkCode(r.s("CountryCode"), r.s("Mobile"), r.s("CheckCode"))
                ? ok("驗證成功", null) : fail("驗證碼錯誤或已過期"));
        Server.on("User_IsExists", r -> {
            // The register screen sends country code and number joined ("+85361234567").
            boolean known = userByMobile(null, r.s("Mobile")) != null;
            for (Map<String, Object> u : list("users")) known |= ("+" + cc(s(u, "CountryCode")) + s(u, "Mobile")).equals("+" + cc(r.s("Mobile")));
            return known ? fail(2, "該手機號碼已註冊", null) : fail(0, "該手機號碼可以註冊", null);
        });
        Server.on("User_InsertVII", r -> {
            if (userByMobile(r.s("CountryCode"), r.s("Mobile")) != null) return fail("該手機號碼已註冊");
            if (!checkCode(r.s("CountryCode"), r.s("Mobile"), r.s("CheckCode"))) return fail("驗證碼錯誤或已過期");
            if (r.s("Password").length() < 6) return fail("密碼至少6位");
            newUser(r.s("CountryCode"), r.s("Mobile"), r.s("Password"));
            return ok("註冊成功", null);
        });
        Server.on("User_Insert", r0 -> {
            Req r = Crypto.open(r0);
            if (r == null) return fail("資料無法解密");
            // after User_InsertVII the gesture step sends the user's gesture and profile with the same SMS code
            Map<String, Object> u = userByMobile(r.s("CountryCode"), r.s("Mobile"));
            if (u != null && !checkCode(r.s("CountryCode"), r.s("Mobile"), r.s("CheckCode"))) return fail("該手機號碼已註冊");
            if (u == null) u = newUser(r.s("CountryCode"), r.s("Mobile"), r.s("Password"));
            else u.put("Password", r.s("Password"));
            fill(u, r, "SafePassword", "NickName", "Sex", "Birthday", "Name", "Address", "Industry", "Country", "Email");
            // this older register flow logs in to chat with the (gesture) password right after
            ChatAccounts.ensure(u, r.s("Password"));
            return ok("註冊成功", o("UserNeiMa", s(u, "UserNeiMa"), "CertificatePicture", r.s("CertificatePicture")));
        });
        Server.on("User_LoginVII", UserMethods::login);
        Server.on("UserMores_GetInfo", r -> {
            Map<String, Object> u = r.user();
            if (u == null) return fail(0, "用戶不存在", a());
            // The profile screen reads Birthday as "yyyy-MM-dd'T'HH:mm:ss.SSS" (DateFormatUtils.formatDateOrEmpty).
            String birthday = s(u, "Birthday").matches("\\d{4}-\\d{2}-\\d{2}") ? s(u, "Birthday") + "T00:00:00.000" : s(u, "Birthday");
            return ok(a(o("UserNeiMa", u.get("UserNeiMa"), "Address", s(u, "Address"), "Birthday", birthday, "Country", s(u, "Country"),
                    "Industry", s(u, "Industry"), "Name", s(u, "Name"), "NickName", s(u, "NickName"), "Sex", l(u, "Sex"))));
        });
        Server.Handler moresUpdate = r -> {
            Map<String, Object> u = r.user();
            if (u == null) return fail("用戶不存在");
            // The profile screen sends every field, "" (Sex "-1") for the ones the user left alone.
            for (String k : new String[]{"Name", "Sex", "Birthday", "Country", "Address", "Industry"})
                if (r.has(k) && !(k.equals("Sex") && r.s(k).equals("-1"))) u.put(k, val(r.s(k)));
            return ok("修改成功", o("Birthday", s(u, "Birthday"), "Sex", l(u, "Sex")));
        };
        Server.on("UserMores_Update", moresUpdate);
        Server.on("UserMores_UpdateVII", moresUpdate);
        Server.on("UserMores_UpdateUserPicture", r -> {
            Map<String, Object> u = r.user();
            if (u == null) return fail("用戶不存在");
            if (r.has("NickName")) u.put("NickName", r.s("NickName"));
            if (!r.has("UserPicture")) return ok("修改成功", s(u, "NickName"));
            byte[] img;
            try { img = Base64.getMimeDecoder().decode(r.s("UserPicture")); } catch (IllegalArgumentException e) { return fail("圖片格式錯誤"); }
            String path = "/upload/avatar/" + s(u, "UserNeiMa") + "_" + System.currentTimeMillis() + ".jpg";
            Media.files.put(path, img);
            u.put("UserPicture", "~" + path);
            return ok("修改成功", o("UserPicture", "~" + path));
        });
        Server.on("User_CheckPassword", r0 -> withUser(r0, (r, u) -> r.s("Password").equals(s(u, "Password")) ? ok("密碼正確", "1") : fail(0, "密碼錯誤", "0")));
        Server.on("User_UpdatePasswordByMobile", r0 -> {
            Req r = Crypto.open(r0);
            if (r == null) return fail("資料無法解密");
            Map<String, Object> u = userByMobile(r.s("CountryCode"), r.s("Mobile"));
            if (u == null) return fail("該手機號碼未註冊");
            if (!checkCode(r.s("CountryCode"), r.s("Mobile"), r.s("CheckCode"))) return fail("驗證碼錯誤或已過期");
            if (r.s("Password").isEmpty()) return fail("請輸入新密碼");
            u.put("Password", r.s("Password"));
            return ok("密碼已重設", "");
        });
        Server.on("User_UpdatePasswordByOldPassword", r0 -> withUser(r0, (r, u) -> {
            if (!r.s("OldPassword").equals(s(u, "Password"))) return fail("舊密碼錯誤");
            u.put("Password", r.s("Password"));
            return ok("密碼已修改", "");
        }));
        Server.on("User_UpdateSafePassword", r0 -> withUser(r0, (r, u) -> {
            if (!r.s("SafePassword").matches("\\d{6}")) return fail("支付密碼須為6位數字");
            fill(u, r, "SafePassword", "Email", "SecurityQuestion", "SecurityAnswer");
            return ok("支付密碼已設定", "");
        }));
        Server.on("User_UpdateSafePasswordByOldSafePassword", r0 -> withUser(r0, (r, u) -> {
            if (!r.s("OldSafePassword").equals(s(u, "SafePassword"))) return fail("原支付密碼錯誤");
            if (!r.s("SafePassword").matches("\\d{6}")) return fail("支付密碼須為6位數字");
            u.put("SafePassword", r.s("SafePassword"));
            return ok("支付密碼已修改", "");
        }));
        Server.on("User_UpdateSafePasswordBySendMessage", r -> {
            Map<String, Object> u = r.user();
            if (u == null) return fail("用戶不存在");
            String pw = String.format("%06d", RND.nextInt(1000000));
            u.put("SafePassword", pw);
            Server.log("SMS to " + s(u, "CountryCode") + " " + s(u, "Mobile") + ": new pay password " + pw);
            return ok("新支付密碼已通過短信發送", "");
        });
        Server.on("User_UpdateMobileBySafePassword", r0 -> withUser(r0, (r, u) -> {
            if (!r.s("SafePassword").equals(s(u, "SafePassword"))) return fail("支付密碼錯誤");
            Map<String, Object> other = userByMobile(r.s("CountryCode"), r.s("Mobile"));
            if (other != null && other != u) return fail("該手機號碼已被使用");
            u.put("CountryCode", r.s("CountryCode"));
            u.put("Mobile", r.s("Mobile"));
            return ok("手機號碼已更換", null);
        }));
        Server.on("ThirthLoginAccount_Insert", r -> {
            Map<String, Object> u = r.user();
            if (u == null) return fail("用戶不存在");
            u.put("Thirth" + r.s("ThirthLoginType"), r.s("ThirthLoginID"));
            return ok("綁定成功", "");
        });
        Server.on("ThirthLoginAccount_Delete", r -> {
            Map<String, Object> u = r.user();
            if (u == null) return fail("用戶不存在");
            u.remove("Thirth" + r.s("ThirthLoginType"));
            return ok("已解除綁定", "");
        });
        Server.on("ThirthLoginAccount_InsertWithMobile", r -> {
            if (!checkCode(r.s("CountryCode"), r.s("Mobile"), r.s("CheckCode"))) return fail(0, "驗證碼錯誤或已過期", "");
            Map<String, Object> u = userByMobile(r.s("CountryCode"), r.s("Mobile"));
            if (u == null) u = newUser(r.s("CountryCode"), r.s("Mobile"), "");
            u.put("Thirth" + r.s("ThirthLoginType"), r.s("ThirthLoginID"));
            return ok("綁定成功", "");
        });
    }

    interface UserCall { Map<String, Object> call(Req r, Map<String, Object> u) throws Exception; }

    /** Decrypts the call and finds its UserNeiMa, then runs the body. */
    static Map<String, Object> withUser(Req r0, UserCall body) throws Exception {
        Req r = Crypto.open(r0);
        if (r == null) return fail("資料無法解密");
        Map<String, Object> u = r.user();
        return u == null ? fail("用戶不存在") : body.call(r, u);
    }

    static Map<String, Object> newUser(String cc, String mobile, String password) {
        String c = cc(cc);
        Map<String, Object> u = insert("users", "UserNeiMa", o("CountryCode", c.isEmpty() ? "" : "+" + c, "Mobile", mobile.trim(), "Password", password,
                "SafePassword", "", "NickName", mobile.trim(), "UserName", mobile.trim(), "Name", "", "Sex", 0, "Birthday", "", "Address", "", "Country", "",
                "Industry", "", "Email", "", "UserPicture", "", "Balance", 0.0, "ApproveStatus", 0, "CVType", 0, "IsAgreeJobPost", 0, "IsFirstLogin", 1));
        Server.log("new user " + s(u, "UserNeiMa") + " " + s(u, "CountryCode") + " " + mobile);
        return u;
    }

    static Map<String, Object> login(Req r) {
        String type = r.s("LoginType");
        Map<String, Object> u;
        if (!r.s("ThirthLoginType").isEmpty() && !r.s("ThirthLoginType").equals("-1")) {
            u = null;
            for (Map<String, Object> x : list("users"))
                if (!r.s("ThirthLoginID").isEmpty() && r.s("ThirthLoginID").equals(s(x, "Thirth" + r.s("ThirthLoginType")))) u = x;
            if (u == null) return fail(-1, "用戶不存在，請綁定手機號碼", null);
        } else if (type.equals("1")) {
            if (!checkCode(r.s("CountryCode"), r.s("Mobile"), r.s("CheckCode"))) return fail("驗證碼錯誤或已過期");
            u = userByMobile(r.s("CountryCode"), r.s("Mobile"));
            if (u == null) u = newUser(r.s("CountryCode"), r.s("Mobile"), "");
        } else {
            u = userByMobile(r.s("CountryCode"), r.s("Mobile"));
            if (u == null) return fail("該手機號碼未註冊");
            if (s(u, "Password").isEmpty() || !s(u, "Password").equals(r.s("Password"))) return fail("帳號或密碼錯誤");
        }
        String token = token();
        u.put("LoginToken", token);
        u.put("DeviceID", r.s("DeviceID"));
        ChatAccounts.ensure(u, token);
        Map<String, Object> view = userView(u);
        u.put("IsFirstLogin", 0);
        return ok("登入成功", a(view));
    }

    /** The User entity of the app. */
    static Map<String, Object> userView(Map<String, Object> u) {
        return o("UserNeiMa", s(u, "UserNeiMa"), "UserName", s(u, "UserName"), "NickName", s(u, "NickName"), "Mobile", s(u, "Mobile"),
                "CountryCode", s(u, "CountryCode"), "Sex", l(u, "Sex"), "Birthday", s(u, "Birthday"), "Address", s(u, "Address"),
                "UserPicture", s(u, "UserPicture"), "ApproveStatus", l(u, "ApproveStatus"), "WarnState", 0, "Memo", "", "VersionUpdate", "0",
                "VersionUpdateContent", "", "HaveSafeOrNot", s(u, "SafePassword").isEmpty() ? 0 : 1, "IsFirstLogin", l(u, "IsFirstLogin"),
                "CouponActivityPicture", "", "LotteryPicture", "", "ActivityInfo", o("LoadingID", "", "ADID", 0, "ADType", 0, "ADFilePath", "", "ADInfo", ""),
                "LoginToken", s(u, "LoginToken"), "IsWeiXin", u.containsKey("Thirth1") ? 1 : 0, "IsQQ", u.containsKey("Thirth2") ? 1 : 0,
                "IsFaceBook", u.containsKey("Thirth3") ? 1 : 0);
    }
}
