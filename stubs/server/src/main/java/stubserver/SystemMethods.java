// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): system, home page,
// ads/banners, contents, config URLs, version check, QR codes, feedback; and the /web/ pages that
// the data's URLs point at.
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

final class SystemMethods {
    private SystemMethods() {}

    static void register() {
        Server.on("System_Version_GetUpdate", r -> {
            Map<String, Object> v = map("version");
            String min = s(v, "minVersion"), force = s(v, "forceVersion");
            // below forceVersion the update is forced (2), below minVersion it is offered (1)
            int update = !force.isEmpty() && compare(r.s("Version"), force) < 0 ? 2 : !min.isEmpty() && compare(r.s("Version"), min) < 0 ? 1 : 0;
            return ok(o("VersionUpdate", update, "VersionUpdateContent", update == 0 ? "" : s(v, "apkUrl")));
        });
        Server.on("SystemManage_AD_GetInfo", r -> ok(ads(r.s("ModuleID"))));
        Server.on("System_AD_GetInfo", r -> ok(ads(r.s("ModuleID"))));
        Server.on("SystemManage_HomePageVIII_GetInfo", r -> {
            Map<String, Object> h = copy(map("home"));
            h.put("ADInfo", ads("1"));
            h.put("News", NewsMethods.top(3));
            List<Object> acts = new ArrayList<>();
            for (Map<String, Object> a : list("activities")) acts.add(ActivityMethods.brief(a));
            h.put("Activity", acts);
            List<Object> sellers = new ArrayList<>();
            for (Map<String, Object> s : list("sellers")) { Map<String, Object> v = BusinessMethods.withPictures(s); v.put("Distance", 0); sellers.add(v); }
            h.put("SellerInfo", sellers);
            return ok(h);
        });
        Server.on("SystemManage_HomePage_GetInfo", r -> {
            Map<String, Object> home = map("home");
            List<Object> jobs = new ArrayList<>();
            for (Map<String, Object> j : list("jobs")) jobs.add(RecruitMethods.job(j));
            List<Object> live = new ArrayList<>(), chains = new ArrayList<>();
            for (Map<String, Object> s : list("sellers")) chains.add(o("ChainShopID", s.get("ChainShopID"), "ChainShopLogo", s(s, "SellerLogo"), "ChainShopName", s(s, "SellerName"),
                    "SellerTypeName", s(find("sellerTypes", "SellerType", s.get("SellerType")), "SellerTypeName"), "Discount", d(s, "Discount"),
                    "SellerCount", where("sellers", "ChainShopID", s.get("ChainShopID")).size(), "SellerTel", s(s, "SellerTel"), "SellerMessage", s(s, "Propaganda"),
                    "SellerAddress", s(s, "SellerAddress")));
            for (Map<String, Object> m : list("sellerMessages")) live.add(NewsMethods.sellerMessage(m));
            return ok(o("ADInfo", ads("1"), "Eat", home.get("Services"), "HomePageModule", home.get("ModuleInfo"), "Hover", home.get("Hover"),
                    "Live", live, "Seller", chains, "Job", jobs, "News", NewsMethods.top(5), "Services", home.get("Services"),
                    "ModulePicture", home.get("ModulePicture")));
        });
        Server.on("SystemManage_QRCode_GetInfo", r -> {
            String code = r.s("QRCode");
            for (Map<String, Object> s : list("sellers"))
                if (code.equals(s(s, "SellerCode")) || code.endsWith("SellerID=" + s(s, "SellerID")) || code.equals(s(s, "SellerID"))) {
                    Map<String, Object> ans = ok(a(BusinessMethods.storeInfo(s, r.user())));
                    ans.put("QRType", "2");
                    return ans;
                }
            return fail("無法識別的二維碼");
        });
        Server.on("SystemManage_Suggest_Insert", r -> {
            if (!r.has("Content")) return fail("請輸入意見內容");
            insert("suggests", "SuggestID", fill(o("CreateTime", now()), r, "UserNeiMa", "Mobile", "Email", "Content", "PictureXML"));
            return ok("感謝你的寶貴意見", "");
        });
        // My collection (MainCollectFragment): the user's collected goods and stores, as ShoppingMethods' collect calls keep them
        Server.on("ShoppingManage_Goods_GetCollectInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where("goodsCollects", "UserNeiMa", r.s("userneima"))) {
                Map<String, Object> v = ShoppingMethods.goodsView(find("goods", "goods_id", c.get("goods_id")));
                v.put("rec_id", c.get("rec_id"));
                out.add(v);
            }
            return ok(out);
        });
        Server.on("ShoppingManage_store_GetCollectInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where("storeCollects", "UserNeiMa", r.s("userneima"))) out.add(find("stores", "store_id", c.get("store_id")));
            return ok(out);
        });
        Server.on("SystemManage_SystemConfig_GetMobileRechargeDiscount", r -> ok(o("Discount", root.get("mobileRechargeDiscount"))));
        Server.on("SystemManage_SystemConfig_GetURL", r -> ok(o("URL", "~/web/help/" + r.s("Type"))));
        Server.on("SystemManage_SystemContent_GetInfo", r -> {
            Object c = map("contents").get(r.s("ContentType"));
            return ok(a(c != null ? c : o("ContentTitle", "說明", "ContentInfo", "暫無內容 (ContentType " + r.s("ContentType") + ")", "ContentDesc", "")));
        });
    }

    /** Ads of one module (ModuleID), as AdvertisingChirdJson / ADInfoBean / ActivityBannerBean rows. */
    static List<Map<String, Object>> ads(String moduleId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : where("ads", "ModuleID", moduleId)) {
            Map<String, Object> c = copy(a);
            c.putIfAbsent("LoadingID", s(a, "ADID"));
            c.putIfAbsent("HomePageADID", a.get("ADID"));
            out.add(c);
        }
        return out;
    }

    /** Compares dotted version names; unparseable parts count as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? num(x[i], 0) : 0, q = i < y.length ? num(y[i], 0) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** A simple HTML page for a /web/ URL: from "pages", or made from the row the path names. */
    static String webPage(String path, Map<String, String> form) {
        String title = path, body = "";
        Map<String, Object> page = (Map<String, Object>) map("pages").get(path);
        String[] parts = path.split("/");
        // news URLs carry their article in a query (the app adds "&type=app" to them)
        String id = parts.length > 1 ? parts[1] : form.getOrDefault("id", "");
        Object[][] kinds = {{"news", "news", "article_id", "title", "description"}, {"activity", "activities", "ActivityID", "ActivityName", "ActivityMemo"},
                {"store", "stores", "store_id", "store_name", "address"}, {"seller", "sellers", "SellerID", "SellerName", "SellerDesc"},
                {"company", "companies", "CompanyID", "CompanyName", "CompanyDesc"}, {"msg", "sellerMessages", "MessageID", "Title", "Content"},
                {"goods", "goods", "goods_id", "goods_name", "goods_desc"}, {"job", "jobs", "JobPostingID", "JobName", "JobDesc"}};
        if (page != null) { title = s(page, "title"); body = s(page, "body"); }
        else if (path.equals("cv")) {
            // the résumé preview (RecruitResumeActivity): id is Base64 of "<UserNeiMa>,<CVType>,<language>"
            String[] v = new String(Base64.getMimeDecoder().decode(form.getOrDefault("id", "")), java.nio.charset.StandardCharsets.UTF_8).split(",");
            List<Map<String, Object>> cv = v.length > 1 ? where("cvs", "UserNeiMa", v[0], "CVType", v[1]) : List.of();
            if (!cv.isEmpty()) { title = s(cv.get(0), "UserName") + " 的簡歷"; body = s(cv.get(0), "SelfEvaluation"); }
        }
        else for (Object[] k : kinds) if (parts[0].equals(k[0])) {
            Map<String, Object> row = find((String) k[1], (String) k[2], id);
            if (row != null) { title = s(row, (String) k[3]); body = s(row, (String) k[4]); }
        }
        // the picture links to itself under /image/, which the news page opens in its picture viewer
        String pic = "~/image/web/" + Server.esc(parts.length > 1 || id.isEmpty() ? path : path + "/" + id) + ".png";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + Server.esc(title)
                + "</title></head><body><h2>" + Server.esc(title) + "</h2><p>" + Server.esc(body) + "</p><p><a href=\"" + pic + "\"><img src=\"" + pic
                + "\" width=\"240\"></a></p><p style=\"color:#888\">測試頁面 (stand-in page /web/" + Server.esc(path) + ")</p></body></html>";
    }
}
