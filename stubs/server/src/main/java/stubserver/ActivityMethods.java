// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): activities (events:
// sign-up, check-in, comments and replies), tourism (scenic spots and their comments),
// associations (corporations) and the user's collects of sellers, spots, associations, activities.
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.util.*;

final class ActivityMethods {
    private ActivityMethods() {}

    static void register() {
        Server.on("ActivityManage_Activity_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : r.page(newestFirst("activities", "ActivityID"))) out.add(brief(a));
            return ok(out);
        });
        Server.on("ActivityManage_Activity_GetDetail", r -> {
            Map<String, Object> a = find("activities", "ActivityID", r.s("ActivityID"));
            if (a == null) return fail("活動不存在");
            a.put("ViewCount", l(a, "ViewCount") + 1);
            Map<String, Object> info = brief(a);
            info.putAll(a);
            info.put("Status", status(a));
            Map<String, Object> col = collect(r.s("UserNeiMa"), 4, a.get("ActivityID"));
            info.put("IsCollect", col == null ? 0 : 1);
            info.put("CollectID", col == null ? 0 : col.get("CollectID"));
            info.put("IsSignUp", signup(r.s("UserNeiMa"), a) == null ? 0 : 1);
            info.put("PictureCount", where("activityFiles", "ActivityID", a.get("ActivityID")).size());
            info.put("CommentCount", where("activityComments", "ActivityID", a.get("ActivityID")).size());
            List<Object> users = new ArrayList<>(), others = new ArrayList<>();
            for (Map<String, Object> s : where("signups", "ActivityID", a.get("ActivityID"), "IsCancel", 0))
                users.add(o("UserNeiMa", s.get("UserNeiMa"), "UserPicture", s(find("users", "UserNeiMa", s.get("UserNeiMa")), "UserPicture"), "UserName", s(s, "UserName")));
            for (Map<String, Object> x : list("activities")) if (x != a) others.add(brief(x));
            return ok(o("RealActivitiesCount", l(info, "RealActivitiesCount"), "ActivityInfo", a(info), "UserPicture", users, "RecommendActivityInfo", others));
        });
        Server.on("ActivityManage_ActivityFiles_GetList", r -> ok(where("activityFiles", "ActivityID", r.s("ActivityID"))));
        Server.on("ActivityManage_UserActivity_Insert", r -> {
            Map<String, Object> a = find("activities", "ActivityID", r.s("ActivityID"));
            if (a == null || r.user() == null) return fail(0, "活動不存在", "");
            if (signup(r.s("UserNeiMa"), a) != null) return fail(0, "你已報名此活動", "");
            long now = System.currentTimeMillis();
            if (now > parseTime(s(a, "SignUpEndTime"))) return fail(0, "報名已截止", "");
            if (count(a) >= l(a, "ActivitiesCount")) return fail(0, "報名人數已滿", "");
            if (!r.has("UserName") || !r.has("Mobile")) return fail(0, "請填寫姓名及電話", "");
            list("signups").removeAll(where("signups", "UserNeiMa", r.s("UserNeiMa"), "ActivityID", a.get("ActivityID")));
            insert("signups", "SignUpID", fill(o("CreateTime", now(), "UpdateTime", now(), "IsSignIn", 0, "SignInTime", "", "IsCancel", 0), r,
                    "ActivityID", "UserNeiMa", "UserName", "CountryCode", "Mobile", "Sex"));
            return ok("報名成功", "");
        });
        Server.on("ActivityManage_UserActivity_UpdateIsCancel", r -> {
            Map<String, Object> s = signup(r.s("UserNeiMa"), find("activities", "ActivityID", r.s("ActivityID")));
            if (s == null) return fail(0, "你未報名此活動", "");
            s.put("IsCancel", 1);
            s.put("UpdateTime", now());
            return ok("已取消報名", "");
        });
        Server.on("ActivityManage_UserActivity_Update", r -> {
            Map<String, Object> s = signup(r.s("UserNeiMa"), find("activities", "ActivityID", r.s("ActivityID")));
            if (s == null) return fail("你未報名此活動");
            s.put("IsSignIn", 1);
            s.put("SignInTime", now());
            s.put("SignInCount", l(s, "SignInCount") + 1);
            return ok("簽到成功", o("ActivityID", s.get("ActivityID")));
        });
        Server.on("ActivityManage_UserActivity_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : r.page(where("signups", "ActivityID", r.s("ActivityID"), "IsCancel", 0)))
                out.add(o("CreateTime", s(s, "CreateTime"), "UserName", s(s, "UserName"), "UserNeiMa", s.get("UserNeiMa"),
                        "UserPicture", s(find("users", "UserNeiMa", s.get("UserNeiMa")), "UserPicture")));
            return ok(out);
        });
        // itemType 2: a plain row of RankingAdapter (the app groups the first three itself)
        Server.on("ActivityManage_UserActivity_GetIsSignListByPage", r -> {
            List<Map<String, Object>> ss = filter(where("signups", "ActivityID", r.s("ActivityID")), s -> l(s, "IsSignIn") == 1);
            ss.sort(Comparator.comparing(s -> s(s, "SignInTime")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : r.page(ss))
                out.add(o("itemType", 2, "UserNeiMa", s.get("UserNeiMa"), "UserName", s(s, "UserName"), "SignInTime", s(s, "SignInTime"),
                        "UserPicture", s(find("users", "UserNeiMa", s.get("UserNeiMa")), "UserPicture")));
            return ok(out);
        });
        Server.on("ActivityManage_Activity_GetStat", r -> {
            Map<String, Object> a = find("activities", "ActivityID", r.s("ActivityID"));
            if (a == null) return fail(0, "活動不存在", a());
            Map<String, Object> s = signup(r.s("UserNeiMa"), a);
            return ok(a(o("ADFilePath", s(a, "ActivityPicture"), "ActivityID", a.get("ActivityID"), "ActivityName", s(a, "ActivityName"),
                    "ActivityPicture", s(a, "ActivityPicture"), "DownloadURL", "~/web/download", "RGB", "#3F51B5",
                    "UserPicture", s(r.user(), "UserPicture"), "ActivityDay", l(s, "SignInCount"),
                    // ISO as the app reads it (DateFormatUtils.formatHourMinute); .NET's DateTime.MinValue before the first check-in
                    "SignInTime", s(s, "SignInTime").isEmpty() ? "0001-01-01T00:00:00.000" : RecruitMethods.iso(s(s, "SignInTime")),
                    "UserCount", filter(where("signups", "ActivityID", a.get("ActivityID")), x -> l(x, "IsSignIn") == 1).size())));
        });
        // My sign-ups ("orders") made between StartTime and EndTime, cancelled ones included; ActivityType is the order state.
        Server.on("ActivityManage_UserActivity_GetListByPageForMine", r -> {
            long from = r.has("StartTime") ? parseTime(r.s("StartTime")) : -1, to = r.has("EndTime") ? parseTime(r.s("EndTime")) : -1;
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> mine = newestFirst(filter(where("signups", "UserNeiMa", r.s("UserNeiMa")), s -> {
                Map<String, Object> a = find("activities", "ActivityID", s.get("ActivityID"));
                long t = parseTime(s(s, "CreateTime"));
                return a != null && (r.all("ActivityType") || orderState(a, s) == r.i("ActivityType")) && (from <= 0 || t >= from) && (to <= 0 || t <= to + 86400000L);
            }), "SignUpID");
            for (Map<String, Object> s : r.page(mine)) out.add(mine(find("activities", "ActivityID", s.get("ActivityID")), s));
            return ok(out);
        });
        Server.on("ActivityManage_UserActivity_GetDetailForMine", r -> {
            List<Map<String, Object>> l = newestFirst(where("signups", "UserNeiMa", r.s("UserNeiMa"), "ActivityID", r.s("ActivityID")), "SignUpID");
            return l.isEmpty() ? fail(0, "你未報名此活動", a()) : ok(a(mine(find("activities", "ActivityID", r.s("ActivityID")), l.get(0))));
        });
        Server.on("ActivityManage_ActivityComments_GetListByPage", r -> {
            List<Map<String, Object>> cs = newestFirst(where("activityComments", "ActivityID", r.s("ActivityID")), "CommentID");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.page(cs)) out.add(comment(c, r.s("UserNeiMa")));
            return ok(o("PageTotal", cs.size(), "CommentInfo", out));
        });
        Server.on("ActivityManage_ActivityComments_Insert", r -> {
            if (find("activities", "ActivityID", r.s("ActivityID")) == null || r.user() == null) return fail(0, "活動不存在", "");
            if (!r.has("CommentContent")) return fail(0, "請輸入評論內容", "");
            List<Object> pics = new ArrayList<>();
            int i = 0;
            for (String[] p : BusinessMethods.pictureXml(r.s("CommentsPhotos")))
                pics.add(o("PictureID", ++i, "PicturePath", p[0], "SmallPicturePath", p[1], "PicturePathURL", BusinessMethods.web(p[0]), "SmallPicturePathURL", BusinessMethods.web(p[1]), "Memo", "", "CreateTime", now(), "UpdateTime", now()));
            Map<String, Object> c = insert("activityComments", "CommentID", o("ActivityID", r.i("ActivityID"), "UserNeiMa", r.uid(), "NickName", s(r.user(), "NickName"),
                    "UserPicture", s(r.user(), "UserPicture"), "IsAnonymous", r.i("IsAnonymous"), "CommentTime", now(), "CreateTime", now(),
                    "CommentContent", r.s("CommentContent"), "agrees", new ArrayList<>(), "CommentPicture", pics));
            return ok("評論成功", s(c, "CommentID"));
        });
        Server.on("ActivityManage_ActivityCommentAgree_Insert", r -> agree(find("activityComments", "CommentID", r.s("CommentID")), r.s("UserNeiMa")));
        Server.on("ActivityManage_ActivityChildCommentAgree_Insert", r -> agree(find("childComments", "ChildCommentID", r.s("ChildCommentID")), r.s("UserNeiMa")));
        Server.on("ActivityManage_ActivityChlidComments_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.page(where("childComments", "CommentID", r.s("CommentID")))) out.add(comment(c, r.s("UserNeiMa")));
            return ok(out);
        });
        Server.on("ActivityManage_ActivityChlidComments_Insert", r -> {
            if (find("activityComments", "CommentID", r.s("CommentID")) == null || r.user() == null) return fail(0, "評論不存在", "");
            if (!r.has("CommentContent")) return fail(0, "請輸入回覆內容", "");
            Map<String, Object> c = insert("childComments", "ChildCommentID", o("CommentID", r.i("CommentID"), "UserNeiMa", r.uid(), "NickName", s(r.user(), "NickName"),
                    "UserPicture", s(r.user(), "UserPicture"), "IsAnonymous", r.i("IsAnonymous"), "CommentTime", now(), "CreateTime", now(),
                    "CommentContent", r.s("CommentContent"), "agrees", new ArrayList<>()));
            return ok("回覆成功", s(c, "ChildCommentID"));
        });
        Server.on("ActivityManage_UserCollect_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.page(where("collects", "UserNeiMa", r.s("UserNeiMa"), "CollectType", 4))) {
                Map<String, Object> a = find("activities", "ActivityID", c.get("CollectInfoID"));
                if (a != null) out.add(o("ActivityID", a.get("ActivityID"), "ActivityName", s(a, "ActivityName"), "ActivityAddress", s(a, "ActivityAddress"),
                        "StartTime", s(a, "StartTime"), "ActivityPicture", s(a, "ActivityPicture"), "CollectID", c.get("CollectID")));
            }
            return ok(out);
        });
        Server.on("CollectManage_UserCollect_Update", r -> {
            if (r.user() == null) return fail("請先登入");
            Map<String, Object> c = collect(r.s("UserNeiMa"), r.i("CollectType"), r.s("CollectInfoID"));
            if (c == null) c = insert("collects", "CollectID", o("UserNeiMa", r.uid(), "CollectType", r.i("CollectType"), "CollectInfoID", r.i("CollectInfoID"), "CreateTime", now()));
            return ok("收藏成功", o("CollectID", c.get("CollectID"), "value", c.get("CollectID")));
        });
        Server.on("CollectManage_UserCollect_Delete", r -> list("collects").removeAll(where("collects", "CollectID", r.s("CollectID")))
                ? ok("已取消收藏", "") : fail(0, "收藏不存在", ""));
        Server.on("TourManage_SpotType_GetInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : list("spotTypes")) { Map<String, Object> v = copy(t); v.put("isCheck", false); out.add(v); }
            return ok(out);
        });
        Server.on("TourManage_ScenicSpot_GetListByPage", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : r.page(filter(list("spots"), s -> contains(s.get("ScenicSpotName"), r.s("ScenicSpotName"))
                    && (r.all("SpotType") || same(s.get("SpotType"), r.s("SpotType")))))) {
                Map<String, Object> v = copy(s);
                List<Map<String, Object>> cs = where("spotComments", "ScenicSpotID", s.get("ScenicSpotID"));
                double sum = 0;
                for (Map<String, Object> c : cs) sum += d(c, "Points");
                v.put("Points", cs.isEmpty() ? 100.0 : money(sum / cs.size())); // 0-100, the app shows Points / 20 stars
                v.put("CommentContent", cs.isEmpty() ? "" : s(cs.get(cs.size() - 1), "CommentContent"));
                out.add(v);
            }
            return ok(out);
        });
        Server.on("TourManage_ScenicSpot_GetDetail", r -> {
            Map<String, Object> s = find("spots", "ScenicSpotID", r.s("ScenicSpotID"));
            if (s == null) return fail("景點不存在");
            Map<String, Object> v = copy(s), col = collect(r.s("UserNeiMa"), 2, s.get("ScenicSpotID"));
            v.put("IsCollect", col == null ? 0 : 1);
            v.put("CollectID", col == null ? 0 : col.get("CollectID"));
            List<Object> pics = new ArrayList<>();
            for (int i = 1; i <= 3; i++) pics.add(o("BigPicture", "~/img/spot/" + s(s, "ScenicSpotID") + "/" + i + ".png", "SmallPicture", "~/img/spot/" + s(s, "ScenicSpotID") + "/" + i + "s.png"));
            return ok(o("PictureInfo", pics, "ScenicSpotInfo", a(v)));
        });
        Server.on("CommentManage_ScenicSpotComment_GetListByPage", r -> {
            List<Map<String, Object>> cs = newestFirst(where("spotComments", "ScenicSpotID", r.s("ScenicSpotID")), "ScenicSpotCommentID");
            List<Map<String, Object>> hot = new ArrayList<>(filter(cs, c -> l(c, "AgreeCount") > 0));
            hot.sort(Comparator.comparingLong(c -> -l(c, "AgreeCount")));
            List<Object> h = new ArrayList<>(), n = new ArrayList<>();
            for (Map<String, Object> c : hot.subList(0, Math.min(3, hot.size()))) h.add(spotComment(c, r.s("UserNeiMa")));
            for (Map<String, Object> c : r.page(cs)) n.add(spotComment(c, r.s("UserNeiMa")));
            return ok(o("HotComment", r.i("PageNum", 1) <= 1 ? h : a(), "NewComment", n));
        });
        Server.on("CommentManage_ScenicSpotComment_Insert", r -> {
            if (find("spots", "ScenicSpotID", r.s("ScenicSpotID")) == null || r.user() == null) return fail("景點不存在");
            if (!r.has("CommentContent")) return fail("請輸入評論內容");
            List<Object> pics = new ArrayList<>();
            for (String[] p : BusinessMethods.pictureXml(r.s("PictureXML"))) pics.add(o("BigPicture", BusinessMethods.web(p[0]), "SmallPicture", BusinessMethods.web(p[1])));
            insert("spotComments", "ScenicSpotCommentID", o("ScenicSpotID", r.i("ScenicSpotID"), "UserNeiMa", r.uid(), "UserName", s(r.user(), "NickName"),
                    "Points", Math.max(0, Math.min(100, r.i("Point", 100))), "CommentContent", r.s("CommentContent"), "CommentDate", now(), "agrees", new ArrayList<>(), "CommentPicture", pics));
            return ok("評論成功", null);
        });
        Server.on("CommentManage_ScenicSpotComment_Agree", r -> agree(find("spotComments", "ScenicSpotCommentID", r.s("ScenicSpotCommentID")), r.s("UserNeiMa")));
        Server.on("CommentManage_ScenicSpotComment_Delete", r -> list("spotComments").removeAll(where("spotComments", "ScenicSpotCommentID", r.s("ScenicSpotCommentID")))
                ? ok("已刪除", "") : fail(0, "評論不存在", ""));
        Server.on("CorporationManage_CorporationType_GetInfo", r -> ok(list("corpTypes")));
        Server.on("CorporationManage_Corporation_GetListByPage", r -> ok(r.page(filter(list("corporations"), c -> contains(c.get("CorporationName"), r.s("CorporationName"))
                && (r.all("CorporationType") || same(c.get("CorporationType"), r.s("CorporationType")))))));
        Server.on("CorporationManage_Corporation_GetDetail", r -> {
            Map<String, Object> c = find("corporations", "CorporationID", r.s("CorporationID"));
            if (c == null) return fail("社團不存在");
            Map<String, Object> v = copy(c), col = collect(r.s("UserNeiMa"), 3, c.get("CorporationID"));
            v.put("IsCollect", col == null ? 0 : 1);
            v.put("CollectID", col == null ? 0 : col.get("CollectID"));
            List<Object> pics = new ArrayList<>();
            for (int i = 1; i <= 3; i++) pics.add(o("BigPicture", "~/img/corp/" + s(c, "CorporationID") + "/" + i + ".png", "OrderNo", i, "SmallPicture", "~/img/corp/" + s(c, "CorporationID") + "/" + i + "s.png"));
            return ok(o("CorporationInfo", a(v), "PictureInfo", pics));
        });
    }

    static List<Map<String, Object>> newestFirst(String list, String key) { return newestFirst(list(list), key); }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> l, String key) {
        List<Map<String, Object>> c = new ArrayList<>(l);
        c.sort(Comparator.comparingLong(m -> -l(m, key)));
        return c;
    }

    static Map<String, Object> collect(String uid, Object type, Object infoId) {
        List<Map<String, Object>> l = where("collects", "UserNeiMa", uid, "CollectType", type, "CollectInfoID", infoId);
        return l.isEmpty() ? null : l.get(0);
    }

    static Map<String, Object> signup(String uid, Map<String, Object> a) {
        if (a == null) return null;
        List<Map<String, Object>> l = where("signups", "UserNeiMa", uid, "ActivityID", a.get("ActivityID"), "IsCancel", 0);
        return l.isEmpty() ? null : l.get(0);
    }

    static int count(Map<String, Object> a) { return where("signups", "ActivityID", a.get("ActivityID"), "IsCancel", 0).size(); }

    /** ActivityBean: list fields with the live sign-up count. */
    static Map<String, Object> brief(Map<String, Object> a) {
        Map<String, Object> v = o();
        for (String k : new String[]{"ActivityName", "ActivityID", "ActivityTypeName", "ActivityType", "StartTime", "EndTime", "Status", "SignUpEndTime",
                "ActivityPicture", "ActivitiesCount", "PushTime"}) v.put(k, a.get(k));
        v.put("RealActivitiesCount", count(a));
        v.put("Status", status(a));
        return v;
    }

    /**
     * Status as the app reads it (ActivityUtils.getStringIdByStatus, ActDetailFragment): 2 sign-up not yet open,
     * 3 signing up, 4 sign-up closed or full, 5 under way, 6 ended.
     */
    static int status(Map<String, Object> a) {
        long now = System.currentTimeMillis();
        if (now > parseTime(s(a, "EndTime"))) return 6;
        if (now < parseTime(s(a, "SignUpStartTime"))) return 2;
        if (now <= parseTime(s(a, "SignUpEndTime")) && count(a) < l(a, "ActivitiesCount")) return 3;
        return now >= parseTime(s(a, "StartTime")) ? 5 : 4;
    }

    /** Order state as OrderDetailActivity reads it: 1 signed up (to join), 2 done (the activity has ended), 3 cancelled. */
    static int orderState(Map<String, Object> a, Map<String, Object> s) {
        return l(s, "IsCancel") == 1 ? 3 : System.currentTimeMillis() > parseTime(s(a, "EndTime")) ? 2 : 1;
    }

    static Map<String, Object> mine(Map<String, Object> a, Map<String, Object> s) {
        return o("UserNeiMa", s.get("UserNeiMa"), "ActivityID", a.get("ActivityID"), "ActivityType", orderState(a, s), "Mobile", s(s, "Mobile"), "Sex", l(s, "Sex"),
                "Logo", s(a, "ActivityPicture"), "UserName", s(s, "UserName"), "CreateTime", s(s, "CreateTime"), "UpdateTime", s(s, "UpdateTime"),
                "IsSignIn", l(s, "IsSignIn"), "SignInTime", s(s, "SignInTime"), "Title", s(a, "ActivityName"), "ActivityPicture", s(a, "ActivityPicture"),
                "ActivityAddress", s(a, "ActivityAddress"), "StartTime", RecruitMethods.iso(s(a, "StartTime")), // ISO: ActOrderAdapter reads it with DateFormatUtils
                "ActivityName", s(a, "ActivityName"));
    }

    /** CommentInfoBean / ChildCommentBean: agree count, praise by the user, anonymous names hidden. */
    static Map<String, Object> comment(Map<String, Object> c, String uid) {
        Map<String, Object> v = copy(c);
        List<?> ag = (List<?>) c.get("agrees");
        v.put("AgreeCount", ag.size());
        v.put("IsPraise", ag.stream().anyMatch(x -> same(x, uid)) ? 1 : 0);
        v.remove("agrees");
        if (l(c, "IsAnonymous") == 1) { v.put("NickName", "匿名用戶"); v.put("UserPicture", ""); }
        if (c.containsKey("ChildCommentID")) v.put("itemType", 2); // AddCommentAdapter: 0 the comment, 1 the title row, 2 a reply
        else {
            List<Map<String, Object>> kids = where("childComments", "CommentID", c.get("CommentID"));
            v.put("CommentCount", kids.size());
            v.put("ChildNickName", kids.isEmpty() ? "" : s(kids.get(kids.size() - 1), "NickName"));
            v.put("itemType", 0);
        }
        return v;
    }

    static Map<String, Object> spotComment(Map<String, Object> c, String uid) {
        Map<String, Object> v = copy(c);
        List<?> ag = (List<?>) c.get("agrees");
        v.put("AgreeCount", ag.size());
        v.put("IsAgree", ag.stream().anyMatch(x -> same(x, uid)) ? 1 : 0);
        v.put("CommentDate", RecruitMethods.iso(s(c, "CommentDate"))); // the app reads the service's ISO form (DateFormatUtils.formatDateOrEmpty)
        v.remove("agrees");
        return v;
    }

    /**
     * Toggles the user's agree on a comment row (the app sends the same call to praise and to take the praise
     * back, ActTopicCommentClickListener / AddCommentChildClickListener); answers the new count as text.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> agree(Map<String, Object> c, String uid) {
        if (c == null) return fail(0, "評論不存在", "");
        List<Object> ag = (List<Object>) c.get("agrees");
        boolean undo = ag.removeIf(x -> same(x, uid));
        if (!undo) ag.add(num(uid, 0));
        c.put("AgreeCount", ag.size());
        return ok(undo ? "已取消點讚" : "點讚成功", String.valueOf(ag.size()));
    }
}
