// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): recruitment —
// companies, job postings, search, collects, applications, and the user's CVs (profile, work,
// education, project experience, self evaluation, attachment; old-style named CVs too).
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

final class RecruitMethods {
    private RecruitMethods() {}

    static void register() {
        Server.on("JobManageVII_Company_GetDetail", r -> {
            Map<String, Object> c = find("companies", "CompanyID", r.s("CompanyID"));
            if (c == null) return fail("公司不存在");
            List<Object> pics = new ArrayList<>();
            for (int i = 1; i <= 3; i++) pics.add(o("BigPicture", "~/img/company/" + s(c, "CompanyID") + "/" + i + ".png", "CompanyID", c.get("CompanyID"), "PictureID", i));
            return ok(o("JobCount", where("jobs", "CompanyID", c.get("CompanyID")).size(), "CompanyInfo", a(c), "CompanyPicture", pics));
        });
        Server.on("JobManageVII_Company_GetListByPage", r -> ok(companies(r, filter(list("companies"), c -> l(c, "IsSchool") == 0))));
        Server.on("JobManageVII_Company_GetSchoolListByPage", r -> ok(companies(r, filter(list("companies"), c -> l(c, "IsSchool") == 1))));
        Server.on("JobManage_Company_GetListByPage", r -> ok(companies(r, filter(list("companies"), c -> contains(c.get("CompanyName"), r.s("CompanyName"))))));
        Server.on("JobManageVII_Educa_GetInfo", r -> ok(list("educa")));
        Server.on("JobManageVII_Major_GetInfo", r -> ok(list("majors")));
        Server.on("JobManageVII_KeyWords_GetList", r -> ok(list("jobKeywords")));
        Server.on("JobManage_JobType_GetInfo", r -> ok(list("jobTypes")));
        Server.on("JobManage_Profession_GetInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : list("professions")) { Map<String, Object> v = copy(p); v.put("isFold", false); out.add(v); }
            return ok(out);
        });
        Server.on("JobManageVII_JobPosting_GetDetail", r -> {
            Map<String, Object> j = find("jobs", "JobPostingID", r.s("JobPostingID"));
            return j == null ? fail(0, "職位不存在", a()) : ok(a(detail(j, r.s("UserNeiMa"))));
        });
        Server.on("JobManage_RobPosting_GetDetail", r -> {
            Map<String, Object> j = find("jobs", "JobPostingID", r.s("JobPostingID"));
            return j == null ? fail(0, "職位不存在", a()) : ok(a(detail(j, "")));
        });
        Server.on("JobManageVII_JobPosting_GetListByPage", r -> {
            List<String> profs = ShoppingMethods.ids(r.s("ProfessionIDArray"));
            List<Map<String, Object>> js = filter(list("jobs"), j -> contains(j.get("JobName"), r.s("JobName"))
                    && (r.all("CompanyID") || same(j.get("CompanyID"), r.s("CompanyID")))
                    && (profs.isEmpty() || profs.contains(s(j, "ProfessionID")) || profs.contains(parent("professions", "ChildProfession", "ChildProfessionID", "ProfessionID", j.get("ProfessionID")))));
            if (r.i("OrderType", 0) == 1) js.sort(Comparator.comparing(j -> s((Map<String, Object>) j, "UpdateTime")).reversed());
            return ok(jobs(r.page(js)));
        });
        Server.on("JobManageVII_JobPosting_GetTOPJob", r -> ok(jobs(filter(list("jobs"), j -> l(j, "IsTop") == 1))));
        Server.on("JobManageVII_JobPosting_GetSchoolJob", r -> {
            Map<String, Object> c = find("companies", "CompanyID", r.s("CompanyID"));
            return c == null ? fail("公司不存在") : ok(o("JobInfo", jobs(where("jobs", "CompanyID", c.get("CompanyID"))), "CompanyInfo", a(company(c))));
        });
        Server.on("JobManage_JobPosting_GetListByPageWITHJobName", r -> ok(jobs(r.page(filter(list("jobs"), j -> contains(j.get("JobName"), r.s("JobName")))))));
        Server.on("JobManage_JobPosting_GetListByPageWITHJobType", r -> ok(jobs(r.page(filter(list("jobs"), j -> r.all("JobType") || same(j.get("JobType"), r.s("JobType"))
                || same(parent("jobTypes", "ChildJob", "ChildJobType", "JobType", j.get("JobType")), r.s("JobType")))))));
        Server.on("JobManage_JobPosting_GetListByPageWITHProfession", r -> ok(jobs(r.page(filter(list("jobs"), j -> r.all("ProfessionID") || same(j.get("ProfessionID"), r.s("ProfessionID"))
                || same(parent("professions", "ChildProfession", "ChildProfessionID", "ProfessionID", j.get("ProfessionID")), r.s("ProfessionID")))))));
        Server.on("JobManageVII_UserCollect_GetListByPage", r -> ok(jobs(r.page(byRows("jobCollects", r.s("UserNeiMa"))))));
        Server.on("JobManageVII_UserCollect_Insert", r -> {
            if (r.user() == null || find("jobs", "JobPostingID", r.s("JobPostingID")) == null) return fail(0, "職位不存在", "");
            List<Map<String, Object>> had = where("jobCollects", "UserNeiMa", r.s("UserNeiMa"), "JobPostingID", r.s("JobPostingID"));
            if (!had.isEmpty()) { list("jobCollects").removeAll(had); return ok("已取消收藏", "0"); }
            insert("jobCollects", "CollectID", o("UserNeiMa", r.uid(), "JobPostingID", r.i("JobPostingID"), "CreateTime", now()));
            return ok("收藏成功", "1");
        });
        Server.on("JobManageVII_UserJobPosting_GetListByPage", r -> ok(jobs(r.page(byRows("jobApplies", r.s("UserNeiMa"))))));
        Server.on("JobManageVII_UserJobPosting_Insert", r -> apply(r, ""));
        Server.on("JobManage_UserJobPosting_Insert", r -> apply(r, r.s("CVID")));
        // Flag 4: the job seeker has not agreed to the recruitment terms yet (the app then opens them)
        Server.on("JobManageVII_UserJobPosting_Confirm", r -> r.user() == null ? fail(0, "用戶不存在", "")
                : l(r.user(), "IsAgreeJobPost") != 1 ? fail(4, "請先同意求職協議", "") : ok("已確認", ""));
        Server.on("JobManageVII_User_GetCVType", r -> r.user() == null ? fail("用戶不存在") : ok(o("CVType", l(r.user(), "CVType") == 1 ? 1 : 0)));
        Server.on("JobManageVII_User_UpdateCVType", r -> {
            if (r.user() == null) return fail(0, "用戶不存在", "");
            r.user().put("CVType", r.i("CVType", 0));
            return ok("已設為默認簡歷", "");
        });
        Server.on("JobManageVII_User_GetIsAgreeJobPost", r -> r.user() == null ? fail("用戶不存在") : ok(o("IsAgreeJobPost", l(r.user(), "IsAgreeJobPost"))));
        Server.on("JobManageVII_User_UpdateIsAgreeJobPost", r -> {
            if (r.user() == null) return fail(0, "用戶不存在", "");
            r.user().put("IsAgreeJobPost", 1);
            return ok("", "");
        });
        Server.on("JobManageVII_UserCV_IsExists", r -> ok(o("IsExists", !where("cvs", "UserNeiMa", r.s("UserNeiMa")).isEmpty() ? 1 : 0)));
        Server.on("JobManageVII_UserCV_GetInfo", r -> {
            Map<String, Object> cv = cv(r);
            return cv == null ? fail(0, "用戶不存在", a()) : ok(a(cv));
        });
        Server.on("JobManageVII_UserCV_Update", r -> {
            Map<String, Object> cv = cv(r);
            if (cv == null) return fail(0, "用戶不存在", "");
            if (!r.has("UserName")) return fail(0, "請輸入姓名", "");
            fill(cv, r, "UserPicture", "UserName", "Sex", "Birthday", "WorkTime", "CityName", "CountryCode", "Mobile", "Email");
            // the app sends the picture's path under the host and dates as yyyy-MM-dd; kept as the server's own forms
            cv.put("UserPicture", BusinessMethods.web(s(cv, "UserPicture")));
            cv.put("Birthday", iso(s(cv, "Birthday")));
            cv.put("WorkTime", iso(s(cv, "WorkTime")));
            cv.put("HavePersonInfo", 1);
            return ok("保存成功", "");
        });
        Server.on("JobManageVII_UserCV_GetStat", r -> {
            Map<String, Object> cv = cv(r);
            if (cv == null) return fail("用戶不存在");
            String uid = r.s("UserNeiMa"), t = cvType(r);
            return ok(o("JobPostingCount", where("jobApplies", "UserNeiMa", uid).size(), "CollectCount", where("jobCollects", "UserNeiMa", uid).size(),
                    "HaveWork", has("cvWork", uid, t), "HaveEduca", has("cvEduca", uid, t), "HaveExperience", has("cvExperience", uid, t),
                    "HaveSelfEvaluation", s(cv, "SelfEvaluation").isEmpty() ? 0 : 1, "HaveUserFile", s(cv, "UserFilePath").isEmpty() ? 0 : 1,
                    "HavePersonInfo", l(cv, "HavePersonInfo"), "UserName", s(cv, "UserName"), "UserCVLink", "~/web/cv?id=" + uid + "," + t));
        });
        Server.on("JobManageVII_UserSelfEvaluation_GetDetail", r -> cv(r) == null ? fail("用戶不存在") : ok(o("SelfEvaluation", s(cv(r), "SelfEvaluation"))));
        Server.on("JobManageVII_UserSelfEvaluation_Update", r -> {
            if (cv(r) == null) return fail(0, "用戶不存在", "");
            cv(r).put("SelfEvaluation", r.s("SelfEvaluation"));
            return ok("保存成功", "");
        });
        Server.on("JobManageVII_UserFile_GetDetail", r -> cv(r) == null ? fail("用戶不存在") : ok(o("UserFilePath", s(cv(r), "UserFilePath"))));
        Server.on("JobManageVII_UserFile_Update", r -> {
            if (cv(r) == null) return fail(0, "用戶不存在", "");
            cv(r).put("UserFilePath", r.s("UserFilePath"));
            return ok("附件已保存", "");
        });
        Server.on("JobManageVII_UserFile_Delete", r -> {
            if (cv(r) == null) return fail(0, "用戶不存在", "");
            cv(r).put("UserFilePath", "");
            return ok("附件已刪除", "");
        });
        part("cvEduca", "UserCVEducaID", "JobManageVII_UserCVEduca", "SchoolName", "Educa", "StartTime", "EndTime", "Major");
        part("cvExperience", "UserCVExperienceID", "JobManageVII_UserCVExperience", "ProjectName", "StartTime", "EndTime", "WorkDesc");
        part("cvWork", "UserCVWordID", "JobManageVII_UserCVWork", "CompanyName", "StartTime", "EndTime", "ProfessionID", "JobName", "WordDesc");
        Server.on("JobManage_UserCV_GetInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where("oldCvs", "UserNeiMa", r.s("UserNeiMa"))) out.add(o("CVID", c.get("CVID"), "CVName", s(c, "CVName"), "UpdateTIme", s(c, "UpdateTime")));
            return ok(out);
        });
        Server.on("JobManage_UserCV_GetDetail", r -> {
            Map<String, Object> c = find("oldCvs", "CVID", r.s("CVID"));
            if (c == null) return fail("簡歷不存在");
            List<Object> pics = new ArrayList<>();
            for (String[] p : BusinessMethods.pictureXml(s(c, "CVPicture")))
                pics.add(o("BigPicture", BusinessMethods.web(p[0]), "SmallPicture", BusinessMethods.web(p[1]), "NoURLBigPicture", p[0].replaceFirst("^https?://[^/]+", ""), "NoURLSmallPicture", p[1].replaceFirst("^https?://[^/]+", "")));
            // the birthday as the app sent it (yyyy-MM-dd), answered in the server's own form
            Map<String, Object> v = copy(c);
            v.put("Birthday", iso(s(c, "Birthday")));
            return ok(o("CVInfo", a(v), "PictureInfo", pics));
        });
        String[] oldKeys = {"CVName", "CVPicture", "UserPicture", "UserName", "Sex", "Birthday", "Educa", "CountryCode", "Mobile", "UserMoreInfo"};
        Server.on("JobManage_UserCV_Insert", r -> {
            if (r.user() == null) return fail("用戶不存在");
            if (!r.has("CVName")) return fail("請輸入簡歷名稱");
            Map<String, Object> c = insert("oldCvs", "CVID", fill(o("UserNeiMa", r.s("UserNeiMa"), "UpdateTime", now()), r, oldKeys));
            return ok("簡歷已創建", o("CVID", c.get("CVID")));
        });
        Server.on("JobManage_UserCV_Update", r -> {
            Map<String, Object> c = find("oldCvs", "CVID", r.s("CVID"));
            if (c == null) return fail(0, "簡歷不存在", "");
            for (String k : oldKeys) if (r.p.containsKey(k)) c.put(k, val(r.s(k)));
            c.put("UpdateTime", now());
            return ok("簡歷已保存", "");
        });
    }

    /** The id of the parent row whose child list holds the id, or "". */
    @SuppressWarnings("unchecked")
    static String parent(String list, String kids, String childKey, String parentKey, Object id) {
        for (Map<String, Object> p : list(list))
            for (Map<String, Object> k : (List<Map<String, Object>>) p.getOrDefault(kids, List.of())) if (same(k.get(childKey), id)) return s(p, parentKey);
        return "";
    }

    static List<Object> companies(Req r, List<Map<String, Object>> cs) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : r.page(cs)) out.add(company(c));
        return out;
    }

    /** RecruitCompanyBean / RecruitOfficesJson. */
    static Map<String, Object> company(Map<String, Object> c) {
        List<Map<String, Object>> js = where("jobs", "CompanyID", c.get("CompanyID"));
        Map<String, Object> v = copy(c);
        v.put("JobCount", js.size());
        v.put("JobPostingID", js.isEmpty() ? 0 : js.get(0).get("JobPostingID"));
        v.put("JobName", js.isEmpty() ? "" : s(js.get(0), "JobName"));
        return v;
    }

    /** RecruitHotJobsJson (and the other job list shapes): the posting plus its company's fields. */
    static Map<String, Object> job(Map<String, Object> j) {
        Map<String, Object> c = find("companies", "CompanyID", j.get("CompanyID")), v = c == null ? new LinkedHashMap<>() : copy(c);
        v.putAll(j);
        v.put("JobIcon", s(c, "CompanyLogo"));
        v.put("UpdateTime", iso(s(j, "UpdateTime")));
        return v;
    }

    static List<Object> jobs(List<Map<String, Object>> js) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> j : js) out.add(job(j));
        return out;
    }

    static Map<String, Object> detail(Map<String, Object> j, String uid) {
        Map<String, Object> v = job(j);
        v.put("IsCollect", where("jobCollects", "UserNeiMa", uid, "JobPostingID", j.get("JobPostingID")).isEmpty() ? 0 : 1);
        v.put("IsPost", where("jobApplies", "UserNeiMa", uid, "JobPostingID", j.get("JobPostingID")).isEmpty() ? 0 : 1);
        v.put("JobPostingShareURL", "~/web/job/" + s(j, "JobPostingID"));
        v.put("ProfessionName", parentName(j));
        return v;
    }

    @SuppressWarnings("unchecked")
    static String parentName(Map<String, Object> j) {
        for (Map<String, Object> p : list("professions"))
            for (Map<String, Object> k : (List<Map<String, Object>>) p.get("ChildProfession")) if (same(k.get("ChildProfessionID"), j.get("ProfessionID"))) return s(k, "ProfessionName");
        return "";
    }

    /** The jobs named by the user's rows of a list (collects, applications), newest first. */
    static List<Map<String, Object>> byRows(String list, String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : where(list, "UserNeiMa", uid)) {
            Map<String, Object> j = find("jobs", "JobPostingID", row.get("JobPostingID"));
            if (j != null) out.add(0, j);
        }
        return out;
    }

    static Map<String, Object> apply(Req r, String cvId) {
        Map<String, Object> j = find("jobs", "JobPostingID", r.s("JobPostingID"));
        if (r.user() == null || j == null) return fail(0, "職位不存在", "");
        if (!where("jobApplies", "UserNeiMa", r.s("UserNeiMa"), "JobPostingID", j.get("JobPostingID")).isEmpty()) return fail(0, "你已投遞過此職位", "");
        if (cvId.isEmpty() ? where("cvs", "UserNeiMa", r.s("UserNeiMa")).isEmpty() : find("oldCvs", "CVID", cvId) == null) return fail(0, "請先完善簡歷", "");
        insert("jobApplies", "ApplyID", o("UserNeiMa", r.uid(), "JobPostingID", j.get("JobPostingID"), "CVID", cvId, "CreateTime", now()));
        return ok("投遞成功", "");
    }

    /** 0 = the Chinese résumé (the default), 1 = the English one. */
    static String cvType(Req r) { return r.has("CVType") ? r.s("CVType") : "0"; }

    /** A date as the backend sends it ("1990-01-01T00:00:00.000"); "" stays "". */
    static String iso(String d) {
        if (d == null || d.isEmpty()) return "";
        return d.matches("\\d{4}-\\d{2}-\\d{2}") ? d + "T00:00:00.000" : d.replace(' ', 'T').matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}") ? d.replace(' ', 'T') + ".000" : d;
    }

    /** The user's CV profile of the CVType, made from the account on first use. */
    static Map<String, Object> cv(Req r) {
        Map<String, Object> u = r.user();
        if (u == null) return null;
        List<Map<String, Object>> cs = where("cvs", "UserNeiMa", r.s("UserNeiMa"), "CVType", cvType(r));
        if (!cs.isEmpty()) return cs.get(0);
        Map<String, Object> cv = o("UserNeiMa", u.get("UserNeiMa"), "CVType", num(cvType(r), 0), "UserPicture", s(u, "UserPicture"), "UserName", s(u, "Name"),
                "WorkTime", "", "Birthday", iso(s(u, "Birthday")), "CountryCode", s(u, "CountryCode"), "Mobile", s(u, "Mobile"), "Sex", l(u, "Sex"), "CityID", 0,
                "Email", s(u, "Email"), "CityName", "", "SelfEvaluation", "", "UserFilePath", "", "HavePersonInfo", 0);
        list("cvs").add(cv);
        return cv;
    }

    static int has(String list, String uid, String type) { return where(list, "UserNeiMa", uid, "CVType", type).isEmpty() ? 0 : 1; }

    /** _GetList/_Insert/_Update/_Delete of one CV section, rows keyed by idKey. */
    static void part(String list, String idKey, String prefix, String... keys) {
        Server.on(prefix + "_GetList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> row : where(list, "UserNeiMa", r.s("UserNeiMa"), "CVType", cvType(r))) {
                Map<String, Object> v = copy(row);
                if (row.containsKey("ProfessionID")) {
                    v.put("ProfessionName", parentName(o("ProfessionID", row.get("ProfessionID"))));
                    v.put("EnglishProfessionName", "");
                }
                out.add(v);
            }
            return ok(out);
        });
        Server.on(prefix + "_Insert", r -> {
            if (r.user() == null) return fail(0, "用戶不存在", "");
            if (!r.has(keys[0])) return fail(0, "請填寫完整資料", "");
            Map<String, Object> row = insert(list, idKey, fill(o("UserNeiMa", r.uid(), "CVType", num(cvType(r), 0)), r, keys));
            return ok("保存成功", s(row, idKey));
        });
        Server.on(prefix + "_Update", r -> {
            Map<String, Object> row = find(list, idKey, r.s(idKey));
            if (row == null) return fail(0, "記錄不存在", "");
            for (String k : keys) if (r.p.containsKey(k)) row.put(k, val(r.s(k)));
            return ok("保存成功", s(row, idKey));
        });
        Server.on(prefix + "_Delete", r -> list(list).removeAll(where(list, idKey, r.s(idKey))) ? ok("已刪除", "") : fail(0, "記錄不存在", ""));
    }
}
