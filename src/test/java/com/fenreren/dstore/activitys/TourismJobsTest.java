package com.fenreren.dstore.activitys;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.tourism.TourismItemActivity;
import com.fenreren.dstore.ui.tourism.TourismMainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Tourism: the spots list, a spot's detail and collect, its comments. */
public class TourismJobsTest extends AppTestBase {

    @After
    public void noLocation() {
        LocationClient.setReportedLocation(null);
        waitFor(() -> false, 100);
    }

    static TourismItemActivity openSpot(String name) {
        TourismMainActivity main = openHomeModule(24, TourismMainActivity.class);
        assertTrue(String.valueOf(texts(root(main))), waitText(main, name));
        tap(main, name);
        TourismItemActivity spot = follow(main, TourismItemActivity.class);
        assertTrue(waitText(spot, name));
        return spot;
    }

    static String comments() {
        return server("CommentManage_ScenicSpotComment_GetListByPage", "ScenicSpotID", "1", "UserNeiMa", "10001");
    }

    /** Home module 24 lists the spots with their distance from the located phone; a spot type filters the list. */
    @Test
    public void browseSpotsByType() {
        BDLocation here = new BDLocation();
        here.setLatitude(22.1974);
        here.setLongitude(113.5409);
        LocationClient.setReportedLocation(here);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        TourismMainActivity main = openHomeModule(24, TourismMainActivity.class);
        assertTrue(String.valueOf(texts(root(main))), waitText(main, "大三巴牌坊"));
        assertTrue(String.valueOf(texts(root(main))), waitText(main, "0.00km"));
        assertTrue(String.valueOf(texts(root(main))), waitText(main, "公園海灘"));
        // a type's slot: its icon (which takes the tap) above its name
        tapView(((android.view.ViewGroup) find(main.getWindow().getDecorView(), "公園海灘").getParent()).getChildAt(0));
        assertTrue(waitFor(() -> texts(root(main)).contains("黑沙海灘") && !texts(root(main)).contains("大三巴牌坊"), 15000));
    }

    /** List ▸ spot: its detail (show more expands it, on every visit) and comments from the server; the top-bar star collects it on the server. */
    @Test
    public void viewAndCollectSpot() {
        logInAsDemoUser();
        TourismItemActivity spot = openSpot("大三巴牌坊");
        assertTrue(waitText(spot, "聖保祿教堂遺址。"));
        click(spot, R.id.show_more);
        assertEquals(Integer.MAX_VALUE, ((android.widget.TextView) spot.findViewById(R.id.text_content)).getMaxLines());
        TourismItemActivity again = openSpot("大三巴牌坊"); // opened anew, its description collapsed: one tap shows it all
        click(again, R.id.show_more);
        assertEquals(Integer.MAX_VALUE, ((android.widget.TextView) again.findViewById(R.id.text_content)).getMaxLines());
        assertTrue(String.valueOf(texts(root(spot))), ActivitiesSupport.waitListed(spot, R.id.recycler_view, "必到景點"));
        click(spot, R.id.topbar_skip_btn);
        assertTrue(waitFor(() -> server("TourManage_ScenicSpot_GetDetail", "ScenicSpotID", "1", "UserNeiMa", "10001")
                .contains("\"IsCollect\":1"), 15000));
    }

    /** Spot ▸ comment: an empty comment is refused, a rated one is posted with two pictures, shown loaded; the own comment is liked, then deleted. */
    @Test
    public void commentLikeAndDeleteOnSpot() throws Exception {
        logInAsDemoUser();
        TourismItemActivity spot = openSpot("大三巴牌坊");
        click(spot, R.id.publish_btn);
        Dialog dlg = ActivitiesSupport.dialogWith(R.id.confirm_btn);
        tapView(dlg.findViewById(R.id.confirm_btn));
        assertEquals(spot.getString(R.string.business_toast_tip_without_comment), ShadowToast.getTextOfLatestToast());
        type(dlg.findViewById(R.id.comment_content), "日落時最美");
        pickTwoPictures();
        tapView(dlg.findViewById(R.id.confirm_btn));
        assertTrue(waitFor(() -> comments().contains("日落時最美"), 15000));
        assertTrue(comments().contains("\"Points\":100"));
        assertEquals(comments(), 2, ActivitiesSupport.pictures(comments(), "BigPicture", "SpotCommentPictureUpload"));
        assertTrue(String.valueOf(texts(root(spot))), ActivitiesSupport.waitListed(spot, R.id.recycler_view, "日落時最美"));
        android.view.View row = row(find(spot.findViewById(R.id.recycler_view), "日落時最美"));
        assertEquals(2, ((android.widget.AdapterView<?>) row.findViewById(R.id.image_hl)).getAdapter().getCount());
        assertTrue(waitFor(() -> loadedPictures(row.findViewById(R.id.image_hl)) > 0, 15000)); // the picture in view
        tapView(row.findViewById(R.id.praise_num_rl));
        assertTrue(waitFor(() -> comments().contains("\"AgreeCount\":1,\"IsAgree\":1"), 15000));
        tapView(row(find(spot.findViewById(R.id.recycler_view), "日落時最美")).findViewById(R.id.delete_tv));
        tapView(ActivitiesSupport.dialogWith(R.id.rightBtn).findViewById(R.id.rightBtn));
        assertTrue(waitFor(() -> !comments().contains("日落時最美"), 15000));
    }
}
