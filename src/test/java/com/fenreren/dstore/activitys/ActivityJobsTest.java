package com.fenreren.dstore.activitys;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.activitys.ActivityCommentActivity;
import com.fenreren.dstore.ui.activitys.ClockRankingActivity;
import com.fenreren.dstore.ui.activitys.PictureListActivity;
import com.fenreren.dstore.ui.activitys.orders.ActCollectionsActivity;
import com.fenreren.dstore.ui.activitys.orders.ActOrdersActivity;
import com.fenreren.dstore.ui.activitys.orders.OrderDetailActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.AddCommentActivity;
import com.fenreren.dstore.ui.activitys.ActivityListActivity;
import com.fenreren.dstore.ui.activitys.SignSuccessActivity;
import com.fenreren.dstore.ui.activitys.ToSignActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Activities: the list, detail, sign-up, topics and replies, the check-in ranking, collected activities and my sign-ups. */
public class ActivityJobsTest extends AppTestBase {

    @After
    public void settle() {
        waitFor(() -> false, 100);
    }

    /** Home module 31 opens the activity list, newest first, with each activity's sign-up state. */
    @Test
    public void browseActivities() {
        ActivityListActivity list = openHomeModule(31, ActivityListActivity.class);
        assertTrue(String.valueOf(texts(root(list))), waitText(list, "環島跑步打卡"));
        assertTrue(texts(root(list)).contains(list.getString(R.string.act_state_3)));
        assertTrue("under the status bar", list.findViewById(R.id.coordinatorLayout).getPaddingTop() > 0);
    }

    /** List ▸ activity: its detail from the server; collecting it (logged in) is held by the server, and undone. */
    @Test
    public void viewAndCollectActivity() {
        logInAsDemoUser();
        ActivityDetailActivity detail = ActivitiesSupport.openActivity("環島跑步打卡");
        assertTrue(String.valueOf(texts(root(detail))), waitText(detail, "觀光塔"));
        assertTrue(texts(root(detail)).contains(detail.getString(R.string.act_sign_num, "50")));
        click(detail, R.id.act_detail_collect_layout);
        assertTrue(waitFor(() -> ShadowToast.showedToast("收藏成功"), 15000));
        assertTrue(server("ActivityManage_UserCollect_GetListByPage", "UserNeiMa", "10001").contains("環島跑步打卡"));
        click(detail, R.id.act_detail_collect_layout);
        assertTrue(waitFor(() -> ShadowToast.showedToast("已取消收藏"), 15000));
        assertFalse(server("ActivityManage_UserCollect_GetListByPage", "UserNeiMa", "10001").contains("環島跑步打卡"));
        click(detail, R.id.more_pic_layout);
        PictureListActivity pictures = follow(detail, PictureListActivity.class);
        android.support.v7.widget.RecyclerView grid = pictures.findViewById(R.id.picListView);
        assertTrue(waitFor(() -> texts(root(pictures)) != null && grid.getChildCount() == 2, 15000)); // the activity's two pictures
    }

    /** Detail ▸ sign up: the form comes filled from the profile; male or female picked on the sex sheet shows; a name with symbols or an unticked agreement is refused. */
    @Test
    public void signUpForActivity() {
        logInAsDemoUser();
        ActivityDetailActivity detail = ActivitiesSupport.openActivity("澳門美食節");
        assertTrue(waitText(detail, "西灣湖廣場"));
        click(detail, R.id.act_detail_to_sign);
        ToSignActivity form = follow(detail, ToSignActivity.class);
        assertEquals("Demo", ActivitiesSupport.text(form, R.id.name_edit));
        assertEquals(DEMO_MOBILE, ActivitiesSupport.text(form, R.id.phone_edit)); // the account's UserName is its phone number
        for (int sex : new int[] {R.string.recruit_gender_male, R.string.recruit_gender_female}) {   // the sex sheet offers both, each can be picked
            click(form, R.id.sex_text);
            tap(ActivitiesSupport.dialogWith(R.id.lay_container).getWindow().getDecorView(), form.getString(sex));
            assertEquals(form.getString(sex), ActivitiesSupport.text(form, R.id.sex_text));
        }
        type(form, R.id.name_edit, "Demo!");
        click(form, R.id.next_btn);
        assertEquals(form.getString(R.string.act_sign_name_unregular), ShadowToast.getTextOfLatestToast());
        type(form, R.id.name_edit, "陳大文");
        assertFalse(((CheckBox) form.findViewById(R.id.checkbox)).isChecked());
        click(form, R.id.next_btn);
        assertEquals(form.getString(R.string.act_sign_read_protocol), ShadowToast.getTextOfLatestToast());
        click(form, R.id.checkbox);
        click(form, R.id.next_btn);
        started(form, SignSuccessActivity.class);
        assertTrue(form.isFinishing());
        assertTrue(server("ActivityManage_UserActivity_GetListByPage", "ActivityID", "1").contains("陳大文"));
        // signed up: the activity's button now says so and takes no second sign-up
        ActivityDetailActivity again = ActivitiesSupport.openActivity("澳門美食節");
        assertTrue(waitText(again, again.getString(R.string.act_state_7)));
        assertFalse(again.findViewById(R.id.act_detail_to_sign).isEnabled());
    }

    /** The activity's topics tab, as a tap on its tab title opens it. */
    static ActivityDetailActivity openTopics(String name) {
        ActivityDetailActivity detail = ActivitiesSupport.openActivity(name);
        tap(detail, detail.getString(R.string.act_topic));
        AppTestSupport.settle(detail.findViewById(R.id.vp_act_detail));
        return detail;
    }

    static String comments(String activityId) {
        return server("ActivityManage_ActivityComments_GetListByPage", "ActivityID", activityId, "UserNeiMa", "10001");
    }

    /** The topics tab lists the activity's comments; a tap on the thumb praises one, a second tap takes it back. */
    @Test
    public void readAndPraiseTopicComments() {
        logInAsDemoUser();
        ActivityDetailActivity detail = openTopics("澳門美食節");
        assertTrue(String.valueOf(texts(root(detail))), waitText(detail, "好期待！"));
        click(detail, R.id.praise_layout);
        assertEquals("(1)", ActivitiesSupport.text(detail, R.id.praise_count_txt));
        assertTrue(waitFor(() -> comments("1").contains("\"AgreeCount\":1,\"IsPraise\":1"), 15000));
        click(detail, R.id.praise_layout);
        assertEquals("(0)", ActivitiesSupport.text(detail, R.id.praise_count_txt));
        assertTrue(waitFor(() -> comments("1").contains("\"AgreeCount\":0,\"IsPraise\":0"), 15000));
    }

    /** Topics ▸ write: a comment shorter than 15 characters is refused, a longer one is posted with two pictures, shown loaded and counted. */
    @Test
    public void postActivityComment() throws Exception {
        logInAsDemoUser();
        ActivityDetailActivity detail = openTopics("澳門美食節");
        assertTrue(waitText(detail, "好期待！"));
        click(detail, R.id.comment_btn);
        ActivityCommentActivity write = follow(detail, ActivityCommentActivity.class);
        type(write, R.id.comment_txt, "好好玩");
        click(write, R.id.act_commetn_btn);
        assertEquals(write.getString(R.string.act_comment_hint_length_limit), ShadowToast.getTextOfLatestToast());
        String text = "美食節的攤位很多，下次一定再來參加！";
        type(write, R.id.comment_txt, text);
        pickTwoPictures();
        click(write, R.id.act_commetn_btn);
        assertTrue(waitFor(write::isFinishing, 15000));
        assertTrue(comments("1").contains(text));
        assertEquals(comments("1"), 2, ActivitiesSupport.pictures(comments("1"), "PicturePath", "ActivityCommentPictureUpload"));
        ActivityDetailActivity again = openTopics("澳門美食節");
        assertTrue(waitText(again, text));
        assertTrue("the header counts the two comments listed", shows(again, again.getString(R.string.act_comment_num, "2")));
        android.view.View pictures = row(find(root(again), text)).findViewById(R.id.pic_layout);
        assertEquals(android.view.View.VISIBLE, pictures.getVisibility());
        assertTrue(waitFor(() -> loadedPictures(pictures) == 2, 15000));
    }

    /** Topics ▸ a comment's replies: a reply typed into the input sheet is posted and listed. */
    @Test
    public void replyToComment() {
        logInAsDemoUser();
        ActivityDetailActivity detail = openTopics("澳門美食節");
        waitText(detail, "好期待！");
        click(detail, R.id.comment_count_txt);
        AddCommentActivity replies = follow(detail, AddCommentActivity.class);
        assertTrue(waitText(replies, "好期待！"));
        click(replies, R.id.bottom_layout);
        android.app.Dialog sheet = ActivitiesSupport.dialogWith(R.id.comment_content);
        type(sheet.findViewById(R.id.comment_content), "我也會去");
        tapView(sheet.findViewById(R.id.publish_btn));
        assertTrue(String.valueOf(texts(root(replies))), ActivitiesSupport.waitListed(replies, R.id.recyclerview, "我也會去"));
        assertTrue(server("ActivityManage_ActivityChlidComments_GetListByPage", "CommentID", "1").contains("我也會去"));
    }

    /** The demo user signed up for the activity on the server (as ToSignActivity does), under the given name. */
    static void signedUp(String activityId, String name) {
        assertTrue(server("ActivityManage_UserActivity_Insert", "ActivityID", activityId, "UserNeiMa", "10001", "UserName", name,
                "CountryCode", "+853", "Mobile", DEMO_MOBILE, "Sex", "1").contains("\"Flag\":1"));
    }

    /** The Me tab of the main screen, as log-out reopens it (pageIndex 3). */
    static MainActivity meTab() {
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pageIndex", 3))
                .setup().visible().get();
        waitFor(() -> false, 500);
        return main;
    }

    /** A checked-in member is ranked; activity ▸ ranking shows the ranking and the day's check-in count; each share target can be tapped. */
    @Test
    public void checkInRanking() {
        signedUp("2", "陳大文");
        assertTrue(server("ActivityManage_UserActivity_Update", "ActivityID", "2", "UserNeiMa", "10001").contains("\"Flag\":1"));
        logInAsDemoUser();
        ActivityDetailActivity detail = ActivitiesSupport.openActivity("環島跑步打卡");
        click(detail, R.id.rank_btn);
        ClockRankingActivity ranking = follow(detail, ClockRankingActivity.class);
        assertTrue(String.valueOf(texts(root(ranking))), waitText(ranking, "陳大文"));
        assertTrue(ActivitiesSupport.text(ranking, R.id.punch_member), waitFor(() -> "1".equals(ActivitiesSupport.text(ranking, R.id.punch_member)), 15000));
        for (int target : new int[] {R.string.facebook, R.string.wx, R.string.share_wx_timeline, R.string.qq}) {   // each share target can be tapped
            click(ranking, R.id.share_btn);
            tap(ActivitiesSupport.dialogWith(R.id.lay_container).getWindow().getDecorView(), ranking.getString(target));
        }
    }

    /** Me ▸ activity collection lists the collected activity, whose title opens it; its delete button removes the collect on the server. */
    @Test
    public void collectedActivities() {
        assertTrue(server("CollectManage_UserCollect_Update", "UserNeiMa", "10001", "CollectType", "4", "CollectInfoID", "1").contains("\"Flag\":1"));
        logInAsDemoUser();
        MainActivity me = meTab();
        click(me, R.id.text_activity_collection);
        ActCollectionsActivity collections = follow(me, ActCollectionsActivity.class);
        assertTrue(String.valueOf(texts(root(collections))), waitText(collections, "澳門美食節"));
        tap(collections, "澳門美食節");   // the collected activity's title opens it
        started(collections, ActivityDetailActivity.class);
        click(collections, R.id.btnDelete);
        assertTrue(waitFor(() -> !server("ActivityManage_UserCollect_GetListByPage", "UserNeiMa", "10001").contains("澳門美食節"), 15000));
        assertTrue(texts(root(collections)).stream().noneMatch(t -> t.contains("澳門美食節")));
    }

    /** Me ▸ my activities lists my sign-up; its detail opens the activity from its title and cancels it after a confirmation, as the server then holds. */
    @Test
    public void cancelActivityOrder() {
        signedUp("1", "陳大文");
        logInAsDemoUser();
        MainActivity me = meTab();
        click(me, R.id.image_my_activity);
        ActOrdersActivity orders = follow(me, ActOrdersActivity.class);
        assertTrue(String.valueOf(texts(root(orders))), waitText(orders, "澳門美食節"));
        tap(orders, "澳門美食節");
        OrderDetailActivity detail = follow(orders, OrderDetailActivity.class);
        assertTrue(String.valueOf(texts(root(detail))), waitText(detail, "：陳大文"));
        click(detail, R.id.title_txt);   // the header's title opens the activity (the host shows the same name)
        started(detail, ActivityDetailActivity.class);
        assertEquals(detail.getString(R.string.act_orders_to_join), ActivitiesSupport.text(detail, R.id.state_txt));
        click(detail, R.id.cancel_btn);
        tapView(ActivitiesSupport.dialogWith(android.R.id.button1).findViewById(android.R.id.button1));
        assertTrue(waitFor(() -> server("ActivityManage_UserActivity_GetDetailForMine", "ActivityID", "1", "UserNeiMa", "10001")
                .contains("\"ActivityType\":3"), 15000));
        assertFalse(server("ActivityManage_UserActivity_GetListByPage", "ActivityID", "1").contains("陳大文"));
    }
}
