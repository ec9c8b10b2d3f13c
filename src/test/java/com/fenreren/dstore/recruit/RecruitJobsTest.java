/*
 * Drives the recruitment screens through Robolectric, from the home module or a direct intent into
 * detail pages, search, the privacy terms and every résumé form. Each step follows the activity
 * the previous screen started, types and taps as a user would, and then checks both what the
 * screen renders and what the server returns for the demo user's key. A child screen's result
 * reaches its parent only when RecruitSupport.returnResult hands it over after the child finishes.
 * Server answers arrive asynchronously, so every check that depends on them polls with waitFor
 * under a time limit in milliseconds.
 */
package com.fenreren.dstore.recruit;

import static com.fenreren.dstore.AppTestSupport.*;
import static com.fenreren.dstore.util.CommonUtils.MODULE_RECRUIT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.recruit.RecruitAttachmentActivity;
import com.fenreren.dstore.widget.clip.ClipImageActivity;
import com.fenreren.dstore.ui.recruit.RecruitCollectionListActivity;
import com.fenreren.dstore.ui.recruit.RecruitColumnActivity;
import com.fenreren.dstore.ui.recruit.RecruitDegreeActivity;
import com.fenreren.dstore.ui.recruit.RecruitMajorActivity;
import com.fenreren.dstore.ui.recruit.RecruitSelectedIndustryActivity;
import com.fenreren.dstore.ui.recruit.education.RecruitAddEducationActivity;
import com.fenreren.dstore.ui.recruit.education.RecruitEducationListActivity;
import com.fenreren.dstore.ui.recruit.project.RecruitProjectActivity;
import com.fenreren.dstore.ui.recruit.work.RecruitWorkExperienceListActivity;
import com.fenreren.dstore.ui.recruit.project.RecruitAddProjectActivity;
import com.fenreren.dstore.ui.recruit.work.RecruitAddExperienceActivity;
import com.fenreren.dstore.ui.recruit.RecruitDetailActivity;
import com.fenreren.dstore.ui.recruit.RecruitCreateOrEditResumeActivity;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.recruit.RecruitIndustryActivity;
import com.fenreren.dstore.ui.recruit.RecruitTypeIndActivity;
import com.fenreren.dstore.ui.recruit.RecruitOfficeDetailActivity;
import com.fenreren.dstore.ui.recruit.RecruitDeliveryListActivity;
import com.fenreren.dstore.ui.recruit.RecruitInputTextActivity;
import com.fenreren.dstore.ui.recruit.RecruitMainActivity;
import com.fenreren.dstore.ui.recruit.RecruitPositionDetailActivity;
import com.fenreren.dstore.ui.recruit.RecruitPrivacyActivity;
import com.fenreren.dstore.ui.recruit.RecruitProfileActivity;
import com.fenreren.dstore.ui.recruit.RecruitResumeActivity;
import com.fenreren.dstore.ui.recruit.search.RecruitSearchActivity;
import com.fenreren.dstore.ui.recruit.search.RecruitSearchResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Recruitment home, privacy terms, search, job postings, the résumé and its lists. */
public class RecruitJobsTest extends AppTestBase {

    /**
     * Resolves a string resource through the application, so assertions compare against the same
     * text the screens load instead of a hard-coded copy.
     */
    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Home module 22 opens the recruitment home, whose jobs tab shows the server's hot jobs. */
    @Test
    public void recruitHomeShowsHotJobs() {
        // MODULE_RECRUIT is the home-module index; openHomeModule taps it and returns the started
        // screen as the given activity class.
        RecruitMainActivity main = openHomeModule(MODULE_RECRUIT, RecruitMainActivity.class);
        // The first argument is the failure message: RecruitSupport.shown describes what the
        // screen held, so a timeout reports the actual content.
        assertTrue(RecruitSupport.shown(main), waitText(main, "Android 工程師"));
    }

    /** A user who has not agreed taps the résumé prompt, reads the terms, agrees; the server keeps it. */
    @Test
    public void agreeingToPrivacyTermsOpensResume() {
        // Logging in gives the server a user whose agreement flag this test changes; the résumé
        // prompt routes that user to the privacy terms first.
        logInAsDemoUser();
        RecruitMainActivity main = openHomeModule(MODULE_RECRUIT, RecruitMainActivity.class);
        click(main, R.id.view_resume);
        RecruitPrivacyActivity privacy = follow(main, RecruitPrivacyActivity.class);
        assertTrue(RecruitSupport.shown(privacy), waitText(privacy, "歡迎註冊龍商城。註冊即表示你同意遵守本平台的服務條款及私隱政策。"));
        click(privacy, R.id.btn_agree);
        // Agreeing sends a request, so the screen finishes only after its answer; the test waits
        // up to 15 s for that.
        assertTrue(waitFor(privacy::isFinishing, 15000));
        // Checks that the privacy screen itself started the résumé screen as it closed.
        started(privacy, RecruitResumeActivity.class);
        // server takes the API name followed by alternating parameter names and values; the stored
        // agreement flag must now read 1.
        assertTrue(server("JobManageVII_User_GetIsAgreeJobPost", "UserNeiMa", "10001").contains("\"IsAgreeJobPost\":1"));
    }

    /** Search ▸ type a keyword ▸ the result list shows the matching jobs only. */
    @Test
    public void searchByKeywordListsMatchingJobs() {
        RecruitMainActivity main = openHomeModule(MODULE_RECRUIT, RecruitMainActivity.class);
        // The right-hand icon in the top bar opens the search screen.
        click(main, R.id.iv_right);
        RecruitSearchActivity search = follow(main, RecruitSearchActivity.class);
        assertTrue(RecruitSupport.shown(search), waitText(search, "培訓生"));
        type(search, R.id.et_search, "工程師");
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        RecruitSearchResultActivity result = follow(search, RecruitSearchResultActivity.class);
        assertTrue(RecruitSupport.shown(result), waitText(result, "測試工程師"));
        // Both titles containing the keyword must be listed, and the next check proves a posting
        // without it is filtered out.
        assertTrue(RecruitSupport.shown(result), texts(root(result)).contains("Android 工程師"));
        assertTrue(RecruitSupport.shown(result), !texts(root(result)).contains("前台接待"));
        click(result, R.id.ll_order);   // the order-type popup drops over the results
        // reads checks the text inside the most recent popup, so it fails if the popup opened
        // elsewhere or empty.
        assertTrue("the order types don't read over the results", reads(RecruitSupport.popup(), "按薪資排序"));
    }

    /**
     * A hot job ▸ its detail ▸ apply. Not having agreed to the recruitment terms yet, the user is shown
     * them first (the server's confirm answers flag 4); after agreeing, apply delivers: the button turns to
     * delivered and the server lists the application.
     */
    @Test
    public void applyForJobFromItsDetail() {
        logInAsDemoUser();
        RecruitMainActivity main = openHomeModule(MODULE_RECRUIT, RecruitMainActivity.class);
        assertTrue(RecruitSupport.shown(main), waitText(main, "Android 工程師"));
        // A condition that never holds makes waitFor a fixed 1.5 s pause, so later answers re-bind
        // the list before the tap picks its row.
        waitFor(() -> false, 1500); // the home's other answers re-bind the list meanwhile
        tap(main, "Android 工程師");
        RecruitPositionDetailActivity detail = follow(main, RecruitPositionDetailActivity.class);
        assertTrue(RecruitSupport.shown(detail), waitText(detail, "20000-30000"));
        // The first apply leads to the terms, because this user has not agreed yet; the same
        // button is pressed again once they are accepted.
        click(detail, R.id.btn_apply);
        RecruitPrivacyActivity privacy = follow(detail, RecruitPrivacyActivity.class);
        click(privacy, R.id.btn_agree);
        assertTrue(waitFor(privacy::isFinishing, 15000));
        click(detail, R.id.btn_apply);
        TextView apply = (TextView) detail.findViewById(R.id.btn_apply);
        // Delivery is confirmed only when the button shows the delivered text and is also
        // disabled, so it cannot be pressed twice.
        assertTrue(apply.getText().toString(), waitFor(() -> "已投遞".equals(apply.getText().toString()) && !apply.isEnabled(), 15000));
        // The application must appear on the first page of 20 of the user's postings list.
        assertTrue(server("JobManageVII_UserJobPosting_GetListByPage", "UserNeiMa", "10001", "PageSize", "20", "PageNum", "1").contains("Android 工程師"));
    }

    /** Résumé ▸ self-evaluation typed and saved; the section turns complete, the server holds the text and the preview shows it. */
    @Test
    public void resumeSelfEvaluationIsSaved() throws Exception {
        // openResume logs in and opens the résumé screen, which later steps use as the parent of
        // every form.
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_evaluation);
        RecruitInputTextActivity input = follow(resume, RecruitInputTextActivity.class);
        type(input, R.id.recruit_edit_input, "三年安卓開發經驗，熟悉 Java。");
        click(input, R.id.recruit_btn_save_resume);
        assertTrue(waitFor(input::isFinishing, 15000));
        // Hands the editor's result back to the résumé screen, which then reloads the section's
        // status.
        RecruitSupport.returnResult(resume, input);
        // The section status changes to the complete wording only after the saved text is fetched
        // again.
        assertTrue(waitFor(() -> str(R.string.perfect_info).equals(((TextView) resume.findViewById(R.id.status_evaluation)).getText().toString()), 15000));
        assertTrue(server("JobManageVII_UserSelfEvaluation_GetDetail", "UserNeiMa", "10001", "CVType", "0").contains("三年安卓開發經驗"));
        // the preview opens the résumé's page, which shows it
        click(resume, R.id.btn_preview);
        // The preview starts a web screen with the résumé page's address in WEB_URL; the test
        // fetches that address directly rather than rendering it.
        String page = follow(resume, com.fenreren.dstore.app.WebWithShareAct.class).getIntent().getStringExtra("WEB_URL");
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            // The whole body is decoded as UTF-8 so the Chinese text can be matched.
            assertTrue(page, new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("三年安卓開發經驗"));
        }
        // reopened and changed to another text of the same length: back asks before dropping the change
        click(resume, R.id.ll_evaluation);
        RecruitInputTextActivity again = follow(resume, RecruitInputTextActivity.class);
        // The new text has the same length as the saved one, so the editor has to compare content,
        // not only length, for the confirm dialog to appear.
        type(again, R.id.recruit_edit_input, "五年安卓開發經驗，熟悉 Java。");
        click(again, R.id.back_layout);
        // Back must leave the editor open and show a dialog instead of silently dropping the edit.
        assertTrue(!again.isFinishing() && dialog().isShowing());
    }

    /** Résumé ▸ personal info prefilled from the account; city and e-mail typed and saved on the server. */
    @Test
    public void resumeProfileIsSaved() {
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_personal_info);
        RecruitProfileActivity profile = follow(resume, RecruitProfileActivity.class);
        // The name field is filled from the account asynchronously; typing before it arrives could
        // be overwritten.
        assertTrue(waitFor(() -> "陳大文".equals(((TextView) profile.findViewById(R.id.recruit_edit_name)).getText().toString()), 15000));
        type(profile, R.id.recruit_text_city, "澳門");
        type(profile, R.id.recruit_edit_email, "dawen@example.com");
        click(profile, R.id.recruit_btn_save);
        assertTrue(waitFor(profile::isFinishing, 15000));
        assertTrue(server("JobManageVII_UserCV_GetInfo", "UserNeiMa", "10001", "CVType", "0").contains("dawen@example.com"));
    }

    /** Collect a job on its detail; résumé ▸ interested lists it. */
    @Test
    public void collectedJobIsListed() {
        logInAsDemoUser();
        RecruitMainActivity main = openHomeModule(MODULE_RECRUIT, RecruitMainActivity.class);
        assertTrue(RecruitSupport.shown(main), waitText(main, "前台接待"));
        tap(main, "前台接待");
        RecruitPositionDetailActivity detail = follow(main, RecruitPositionDetailActivity.class);
        assertTrue(RecruitSupport.shown(detail), waitText(detail, "12000-15000"));
        click(detail, R.id.iv_right2);
        // The collect icon reports success only by toast, so the test waits for that text.
        assertTrue(waitToast("收藏成功"));
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.interest_ll);
        RecruitCollectionListActivity list = follow(resume, RecruitCollectionListActivity.class);
        assertTrue(RecruitSupport.shown(list), waitText(list, "前台接待"));
        // The delivered list is opened only to check that it inflates; its title bar view being
        // present is the whole check.
        click(resume, R.id.deliver_ll);
        RecruitDeliveryListActivity delivered = follow(resume, RecruitDeliveryListActivity.class);
        assertTrue(RecruitSupport.shown(delivered), waitFor(() -> delivered.findViewById(R.id.topbar_title_txt) != null, 5000));
    }

    /** The job browse screen by industry (nothing in the app starts it: started directly, with its SearchType). */
    private static RecruitIndustryActivity industry() {
        // The browse screen needs SearchType in its intent; 1 selects browsing by industry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecruitIndustryActivity.class).putExtra("SearchType", 1);
        // RecruitSupport.start builds and shows the activity from this intent, since no screen in
        // the flow starts it.
        return RecruitSupport.start(RecruitIndustryActivity.class, intent);
    }

    /** The job browse screen (by industry) lists the jobs of the first industry; its industry grid shows every child. */
    @Test
    public void browseJobsByIndustry() {
        RecruitIndustryActivity industry = industry();
        assertTrue(RecruitSupport.shown(industry), waitText(industry, "Android 工程師"));
        click(industry, R.id.recruit_more_industry);
        RecruitTypeIndActivity types = follow(industry, RecruitTypeIndActivity.class);
        // The three waits are chained with &&, so each runs only after the previous text appeared,
        // and the first miss stops the check.
        assertTrue(RecruitSupport.shown(types), waitText(types, "軟件開發") && waitText(types, "軟件測試") && waitText(types, "管理"));
    }

    /** A job tapped on the industry list opens the legacy job page with the posting from the server. */
    @Test
    public void legacyJobDetailShowsPosting() {
        RecruitIndustryActivity industry = industry();
        assertTrue(RecruitSupport.shown(industry), waitText(industry, "Android 工程師"));
        tap(industry, "Android 工程師");
        RecruitDetailActivity detail = follow(industry, RecruitDetailActivity.class);
        assertTrue(RecruitSupport.shown(detail), waitText(detail, "Android 工程師"));
    }

    /**
     * Applying with no CV yet: the CV form opens; its photo (picked, cropped, uploaded), a picture and the
     * fields are saved with the new CV on the server.
     */
    @Test
    public void legacyApplyCreatesResumeWithPhoto() throws Exception {
        // A 60 by 60 RGB image written as PNG on the JVM gives the picker a real file to hand
        // over.
        java.io.File png = java.io.File.createTempFile("face", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        logInAsDemoUser();
        RecruitIndustryActivity industry = industry();
        assertTrue(RecruitSupport.shown(industry), waitText(industry, "Android 工程師"));
        tap(industry, "Android 工程師");
        RecruitDetailActivity detail = follow(industry, RecruitDetailActivity.class);
        assertTrue(RecruitSupport.shown(detail), waitText(detail, "Android 工程師"));
        click(detail, R.id.apply_job_btn);
        RecruitCreateOrEditResumeActivity form = follow(detail, RecruitCreateOrEditResumeActivity.class);
        click(form, R.id.my_image);
        // The photo dialog's choose-picture button starts the gallery pick, which the next line
        // answers.
        tapView(dialog().findViewById(R.id.choose_picture_btn));
        // Answers the gallery request with the PNG's file Uri, which leads the form to start the
        // crop request.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        // The crop intent names its output file in the output extra; that path is the file the
        // form reads back after cropping.
        java.nio.file.Path out = java.nio.file.Paths.get(((android.net.Uri) crop.getParcelableExtra("output")).getPath());
        java.nio.file.Files.createDirectories(out.getParent());
        // No cropper runs in the test, so the PNG is copied to the output path, creating its
        // folder first, before the crop result is delivered.
        java.nio.file.Files.copy(png.toPath(), out, java.nio.file.StandardCopyOption.REPLACE_EXISTING); // the cropper's square
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent());
        PictureItem picture = new PictureItem();
        picture.setPath(png.getAbsolutePath());
        // The form takes its extra pictures from a ListHolder on the default EventBus, so posting
        // one here adds the PNG as the picker would.
        de.greenrobot.event.EventBus.getDefault().post(new ListHolder(java.util.Collections.singletonList(picture))); // as the picture grid posts it
        type(form, R.id.name_txt, "陳大文");
        type(form, R.id.content_phone_txt, "62345678");
        type(form, R.id.resume_name_txt, "我的簡歷");
        click(form, R.id.highest_degree_ll);
        // The degree row opens a popup list; the undergraduate entry is tapped by its resource
        // text.
        tap(RecruitSupport.popup(), str(R.string.undergraduate));
        click(form, R.id.year_of_birth_ll);
        // Confirming the birth-year dialog accepts whatever the wheels show by default.
        tapView(dialog().findViewById(R.id.tv_ok));
        // The loading dialog covers the photo upload; committing before it closes would save the
        // CV without the uploaded path.
        assertTrue(waitFor(() -> !form.loadingDialog.isShowing(), 15000));
        click(form, R.id.commit_btn);
        assertTrue(toast(), waitFor(form::isFinishing, 15000));
        // The greedy (?s).* before the CVID match keeps the last CVID in the answer, across line
        // breaks: an answer containing "CVID":7 yields "7". Without a match the whole answer comes
        // back unchanged and the next query fails.
        String cv = server("JobManage_UserCV_GetInfo", "UserNeiMa", "10001").replaceAll("(?s).*\"CVID\":(\\d+).*", "$1");
        String saved = server("JobManage_UserCV_GetDetail", "CVID", cv);
        assertTrue(saved, saved.contains("upload/SVUserPictureUpload/") && saved.contains("我的簡歷"));
    }

    /** A CV opened in its editor, one of its two pictures deleted and saved, keeps the other picture on the server. */
    @Test
    public void editedResumeKeepsItsOtherPicture() {
        logInAsDemoUser();
        // CVPicture holds entries separated by ';', each a large and a small path separated by
        // ',', so this CV starts with two pictures.
        String cv = server("JobManage_UserCV_Insert", "UserNeiMa", "10001", "CVName", "我的簡歷", "CVPicture", "img/cv/1.png,img/cv/1_s.png;img/cv/2.png,img/cv/2_s.png;",
                "UserPicture", "img/cv/face.png", "UserName", "陳大文", "Sex", "1", "Birthday", "1990-01-01", "Educa", "本科", "Mobile", "62345678").replaceAll("(?s).*\"CVID\":(\\d+).*", "$1");
        RecruitCreateOrEditResumeActivity form = RecruitSupport.start(RecruitCreateOrEditResumeActivity.class, new Intent().putExtra("CVID", Integer.parseInt(cv)));
        android.widget.GridView grid = (android.widget.GridView) form.findViewById(R.id.grid_view);
        // With two stored pictures the grid reports three cells, and the loading dialog must be
        // gone before the grid is edited.
        assertTrue(waitFor(() -> grid.getCount() == 3 && !form.loadingDialog.isShowing(), 15000));
        // Deletes the first picture through its own delete icon in the first grid cell.
        tapView(grid.getChildAt(0).findViewById(R.id.delete_iv));
        click(form, R.id.commit_btn);
        assertTrue(toast(), waitFor(form::isFinishing, 15000));
        String saved = server("JobManage_UserCV_GetDetail", "CVID", cv);
        // After saving, only the second picture's path may remain in the CV's detail.
        assertTrue(saved, saved.contains("img/cv/2.png") && !saved.contains("img/cv/1.png"));
    }

    /** Companies tab ▸ a company ▸ its detail with its jobs. */
    @Test
    public void companyDetailShowsItsJobs() {
        RecruitMainActivity main = openHomeModule(MODULE_RECRUIT, RecruitMainActivity.class);
        tap(main, "公司");
        // settle lets the pager finish scrolling the companies page into view before its text is
        // searched.
        settle(root(main)); // the tab's page turns into view
        assertTrue(RecruitSupport.shown(main), waitText(main, "澳門宋玉生廣場180號"));
        tap(main, "澳門宋玉生廣場180號");
        RecruitOfficeDetailActivity office = follow(main, RecruitOfficeDetailActivity.class);
        assertTrue(RecruitSupport.shown(office), waitText(office, "私營 | 50-100人 | 資訊科技"));
        assertTrue(RecruitSupport.shown(office), waitText(office, "測試工程師"));
    }

    /** The recruitment home's column banner opens a recruitment column (a school's page), which lists its jobs. */
    @Test
    public void columnListsSchoolJobs() {
        // The banner sizes itself from the stored screen width, so the width is stored before the
        // home screen opens.
        RecruitSupport.storeScreenWidth();
        RecruitMainActivity main = openHomeModule(MODULE_RECRUIT, RecruitMainActivity.class);
        // The banner's first child is its ViewPager; pages are tapped and swiped on it directly.
        android.support.v4.view.ViewPager pages = (android.support.v4.view.ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // More than one page is needed, because the loop swipes on when a tap does not open the
        // column.
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1, 15000));
        // the banner's pages tapped one after the other, swiped on between: the job fair's web page, then the column
        Intent intent = null;
        // At most four turns: each taps the page in view and stops as soon as a column intent is
        // found.
        for (int turn = 0; intent == null && turn < 4; turn++) {
            tapView(RecruitSupport.shownPage(pages));
            // Drains every intent the tap started and keeps only the column's, so the job fair's
            // web page intent is skipped.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                intent = RecruitColumnActivity.class.getName().equals(i.getComponent().getClassName()) ? i : intent;
            }
            if (intent == null) {
                // A leftward swipe of half the pager width turns to the next page.
                swipe(pages, -pages.getWidth() / 2f);
                settle(pages);
            }
        }
        assertTrue("no column opened", intent != null);
        // Starts the column before its network answers arrive, so the list it binds from them is
        // the one checked.
        RecruitColumnActivity column = RecruitSupport.startBeforeAnswers(RecruitColumnActivity.class, intent);
        assertTrue(RecruitSupport.shown(column), waitText(column, "管理培訓生"));
    }

    /** Opens the description editor from the row, types the text and hands it back as the editor does. */
    private static void describe(Activity form, int row, String text) {
        click(form, row);
        RecruitInputTextActivity input = follow(form, RecruitInputTextActivity.class);
        type(input, R.id.recruit_edit_input, text);
        click(input, R.id.recruit_btn_save_resume);
        // Checked at once rather than awaited: the editor finishes straight after a valid save,
        // with no server round trip.
        assertTrue(input.isFinishing());
        RecruitSupport.returnResult(form, input);
    }

    /**
     * Résumé ▸ work experience (none yet) ▸ add form filled through its pickers and editors, saved on the server;
     * with a second entry the list shows both, a row opens its form and another row is deleted; the opened entry, its job
     * title changed, keeps its industry.
     */
    @Test
    public void workExperienceIsAdded() {
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_work_experience);
        RecruitAddExperienceActivity work = follow(resume, RecruitAddExperienceActivity.class);
        type(work, R.id.recruit_edit_company_name, "澳門電訊");
        type(work, R.id.recruit_job_name, "程序員");
        click(work, R.id.recruit_rl_start_date);
        // confirmPicker accepts the picker's preselected date, enough for the form to require no
        // more input.
        RecruitSupport.confirmPicker();
        click(work, R.id.recruit_rl_finish_date);
        RecruitSupport.confirmPicker();
        click(work, R.id.recruit_rl_industry);
        RecruitSelectedIndustryActivity industry = follow(work, RecruitSelectedIndustryActivity.class);
        assertTrue(RecruitSupport.shown(industry), waitText(industry, "資訊科技"));
        // Industries are picked in two levels, a parent first and then one of its children.
        tap(industry, "資訊科技");
        tap(industry, "軟件開發");
        RecruitSupport.returnResult(work, industry);
        describe(work, R.id.recruit_rl_work_description, "負責手機應用開發與維護。");
        click(work, R.id.recruit_btn_save);
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), waitFor(work::isFinishing, 15000));
        assertTrue(server("JobManageVII_UserCVWork_GetList", "UserNeiMa", "10001", "CVType", "0").contains("澳門電訊"));
        // A second entry is inserted straight on the server so the list has two rows, one to open
        // and one to delete.
        server("JobManageVII_UserCVWork_Insert", "UserNeiMa", "10001", "CVType", "0", "CompanyName", "銀河娛樂", "StartTime", "2015.01",
                "EndTime", "2017.12", "ProfessionID", "11", "JobName", "測試員", "WordDesc", "測試");
        // openAndDeleteEntries opens the first named entry's form from the list, deletes the
        // second through its delete view, and returns the opened form.
        Activity edit = RecruitSupport.openAndDeleteEntries(R.id.ll_work_experience, RecruitWorkExperienceListActivity.class, RecruitAddExperienceActivity.class,
                "澳門電訊", "銀河娛樂", R.id.recruit_linear_experience, R.id.view_delete);
        // the opened entry with only its job title changed keeps its industry on the server
        type(edit, R.id.recruit_job_name, "測試主管");
        click(edit, R.id.recruit_btn_save);
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), waitFor(edit::isFinishing, 15000));
        String saved = server("JobManageVII_UserCVWork_GetList", "UserNeiMa", "10001", "CVType", "0");
        // Saving with only the job title changed must still send the industry loaded with the
        // entry, so ProfessionID stays 11.
        assertTrue(saved, saved.contains("測試主管") && saved.contains("\"ProfessionID\":11"));
    }

    /** An entry saved with a company name over the form's 40 characters opens, and its job title is changed and saved. */
    @Test
    public void workEntryWithLongCompanyNameIsEdited() {
        // The company name exceeds the form's 40-character limit, so the form has to show and
        // re-save a value longer than it lets a user type.
        String company = "澳門國際機場專營股份有限公司航空貨運及物流服務部資訊系統開發及維護組（氹仔客運大樓辦事處）";
        server("JobManageVII_UserCVWork_Insert", "UserNeiMa", "10001", "CVType", "0", "CompanyName", company, "StartTime", "2015.01",
                "EndTime", "2017.12", "ProfessionID", "11", "JobName", "測試員", "WordDesc", "測試");
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_work_experience);
        RecruitWorkExperienceListActivity entries = follow(resume, RecruitWorkExperienceListActivity.class);
        assertTrue(RecruitSupport.shown(entries), waitText(entries, company));
        // The row's clickable layout, not the text view, opens the entry's form.
        tapView(row(find(root(entries), company)).findViewById(R.id.recruit_linear_experience));
        RecruitAddExperienceActivity edit = follow(entries, RecruitAddExperienceActivity.class);
        type(edit, R.id.recruit_job_name, "測試主管");
        click(edit, R.id.recruit_btn_save);
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), waitFor(edit::isFinishing, 15000));
        assertTrue(server("JobManageVII_UserCVWork_GetList", "UserNeiMa", "10001", "CVType", "0").contains("測試主管"));
    }

    /**
     * Résumé ▸ education (none yet) ▸ school, degree, major and an October enrolment picked, saved on the server as
     * picked; with a second school the list shows both, a row opens its form and another row is deleted.
     */
    @Test
    public void educationIsAdded() {
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_education);
        RecruitAddEducationActivity edu = follow(resume, RecruitAddEducationActivity.class);
        type(edu, R.id.recruit_school_name, "澳門大學");
        click(edu, R.id.ll_degree);
        RecruitDegreeActivity degree = follow(edu, RecruitDegreeActivity.class);
        assertTrue(RecruitSupport.shown(degree), waitText(degree, "學士"));
        tap(degree, "學士");
        RecruitSupport.returnResult(edu, degree);
        click(edu, R.id.ll_professional);
        RecruitMajorActivity major = follow(edu, RecruitMajorActivity.class);
        assertTrue(RecruitSupport.shown(major), waitText(major, "工科"));
        type(major, R.id.et_search, "計算機");
        ((TextView) major.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(RecruitSupport.shown(major), waitText(major, "計算機科學"));
        tap(major, "計算機科學");
        RecruitSupport.returnResult(edu, major);
        click(edu, R.id.ll_enrolment);
        // The second wheel is the month wheel, counted from January at step 0, so turning it 9
        // steps lands on October.
        com.fenreren.dstore.credit.DialogSupport.turnWheel(RecruitSupport.wheels(dialog().getWindow().getDecorView(),
                new java.util.ArrayList<>()).get(1), 9); // October
        RecruitSupport.confirmPicker();
        String enrolled = ((TextView) edu.findViewById(R.id.tv_enrolment)).getText().toString();
        // The enrolment field shows year and month joined by a dot, so October ends the text with
        // .10.
        assertTrue(enrolled, enrolled.endsWith(".10"));
        click(edu, R.id.ll_graduation);
        RecruitSupport.confirmPicker();
        click(edu, R.id.btn_add);
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), waitFor(edu::isFinishing, 15000));
        String saved = server("JobManageVII_UserCVEduca_GetList", "UserNeiMa", "10001", "CVType", "0");
        // The server must hold the enrolment exactly as the form displayed it, along with the
        // school, degree and major.
        assertTrue(saved, saved.contains("澳門大學") && saved.contains("學士") && saved.contains("計算機科學") && saved.contains(enrolled));
        server("JobManageVII_UserCVEduca_Insert", "UserNeiMa", "10001", "CVType", "0", "SchoolName", "澳門理工學院", "Educa", "1",
                "StartTime", "2010-09", "EndTime", "2014-06", "Major", "設計");
        // Same open-then-delete pass as for work experience, using the education list's row and
        // delete views.
        RecruitSupport.openAndDeleteEntries(R.id.ll_education, RecruitEducationListActivity.class, RecruitAddEducationActivity.class,
                "澳門大學", "澳門理工學院", R.id.ll_education_item, R.id.tv_delete);
    }

    /** Résumé ▸ projects (none yet) ▸ add form, saved; with a second project both are listed, one opened, one deleted. */
    @Test
    public void projectExperienceIsAdded() {
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_project_experience);
        RecruitAddProjectActivity project = follow(resume, RecruitAddProjectActivity.class);
        type(project, R.id.et_project_name, "會員卡應用");
        click(project, R.id.ll_start_time);
        RecruitSupport.confirmPicker();
        click(project, R.id.ll_end_time);
        RecruitSupport.confirmPicker();
        describe(project, R.id.ll_work_desc, "設計並實現會員卡模組。");
        click(project, R.id.btn_save);
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), waitFor(project::isFinishing, 15000));
        assertTrue(server("JobManageVII_UserCVExperience_GetList", "UserNeiMa", "10001", "CVType", "0").contains("會員卡應用"));
        server("JobManageVII_UserCVExperience_Insert", "UserNeiMa", "10001", "CVType", "0", "ProjectName", "點餐系統",
                "StartTime", "2016-01", "EndTime", "2016-12", "WorkDesc", "測試");
        // Same open-then-delete pass, using the project list's row and delete views.
        RecruitSupport.openAndDeleteEntries(R.id.ll_project_experience, RecruitProjectActivity.class, RecruitAddProjectActivity.class,
                "會員卡應用", "點餐系統", R.id.ll_project_item, R.id.view_delete);
    }

    /** Résumé ▸ attachment ▸ a PDF picked from the phone is uploaded and kept on the server. */
    @Test
    public void attachmentIsUploaded() throws Exception {
        java.io.File pdf = java.io.File.createTempFile("myresume", ".pdf");
        // A PDF header is enough for an upload that checks only the file's name and type.
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 my cv".getBytes("UTF-8"));
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_upload);
        RecruitAttachmentActivity attach = follow(resume, RecruitAttachmentActivity.class);
        // The upload screen checks storage permissions before starting the picker, so they are
        // granted first.
        shadowOf(attach.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(attach, R.id.upload_file_btn);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(attach).getNextStartedActivityForResult();
        // The upload button must start a plain content picker, which the test then answers with
        // the file's Uri.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(attach).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(pdf)));
        assertTrue(waitToast(str(R.string.upload_complete)));
        String saved = server("JobManageVII_UserFile_GetDetail", "UserNeiMa", "10001", "CVType", "0");
        assertTrue(saved, saved.contains("UserSVFilesUpload/") && saved.contains(".pdf"));
        // a file whose name is in capitals goes up too
        java.io.File upper = new java.io.File(pdf.getParentFile(), "MYCV" + System.nanoTime() + ".PDF");
        java.nio.file.Files.write(upper.toPath(), "%PDF-1.4 my cv".getBytes("UTF-8"));
        click(attach, R.id.upload_file_btn);
        pick = shadowOf(attach).getNextStartedActivityForResult();
        shadowOf(attach).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(upper)));
        // Success means the stored attachment differs from the first upload's answer; the latest
        // toast is the failure message.
        assertTrue(toast(), waitFor(() -> !saved.equals(server("JobManageVII_UserFile_GetDetail", "UserNeiMa", "10001", "CVType", "0")), 15000));
    }

    /** Rules of the résumé forms: a malformed e-mail is refused before anything is sent; a description under five characters is refused. */
    @Test
    public void resumeFormsRefuseBadInput() {
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_personal_info);
        RecruitProfileActivity profile = follow(resume, RecruitProfileActivity.class);
        assertTrue(waitFor(() -> "陳大文".equals(((TextView) profile.findViewById(R.id.recruit_edit_name)).getText().toString()), 15000));
        type(profile, R.id.recruit_text_city, "澳門");
        // An address with nothing after @ must be refused on the device.
        type(profile, R.id.recruit_edit_email, "dawen@");
        click(profile, R.id.recruit_btn_save);
        assertTrue(waitToast(str(R.string.recruit_profile_tip_email_format)));
        assertTrue(!profile.isFinishing());
        // The malformed address must never reach the server.
        assertTrue(!server("JobManageVII_UserCV_GetInfo", "UserNeiMa", "10001", "CVType", "0").contains("dawen@"));

        click(resume, R.id.ll_project_experience);
        RecruitAddProjectActivity project = follow(resume, RecruitAddProjectActivity.class);
        click(project, R.id.ll_work_desc);
        RecruitInputTextActivity input = follow(project, RecruitInputTextActivity.class);
        // Two characters is below the editor's five-character minimum, so the save is refused and
        // the editor stays open.
        type(input, R.id.recruit_edit_input, "做過");
        click(input, R.id.recruit_btn_save_resume);
        assertTrue(waitToast(str(R.string.words_less_than_five)));
        assertTrue(!input.isFinishing());
    }

    /** The photo: a picture picked from the gallery is clipped, uploaded and saved as the résumé photo. */
    @Test
    public void resumePhotoIsClippedAndSaved() throws Exception {
        java.io.File png = java.io.File.createTempFile("portrait", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(120, 160, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.ll_personal_info);
        RecruitProfileActivity profile = follow(resume, RecruitProfileActivity.class);
        assertTrue(waitFor(() -> "陳大文".equals(((TextView) profile.findViewById(R.id.recruit_edit_name)).getText().toString()), 15000));
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(profile, R.id.recruit_rl_avatar);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The avatar picker returns chosen file paths in SELECTED_PHOTOS, here a list with the one
        // portrait file.
        java.util.ArrayList<String> photos = new java.util.ArrayList<>(java.util.Collections.singletonList(png.getAbsolutePath()));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        ClipImageActivity clip = follow(profile, ClipImageActivity.class);
        // Confirming clips the image and finishes the clip screen at once, so its finishing state
        // is checked without a wait.
        tap(clip, str(R.string.confirm));
        assertTrue(clip.isFinishing());
        RecruitSupport.returnResult(profile, clip);
        type(profile, R.id.recruit_text_city, "澳門");
        // Saving while the photo upload is still running would store the profile without the
        // uploaded path.
        assertTrue(waitFor(() -> !profile.loadingDialog.isShowing(), 15000));
        click(profile, R.id.recruit_btn_save);
        assertTrue(waitFor(profile::isFinishing, 15000));
        String saved = server("JobManageVII_UserCV_GetInfo", "UserNeiMa", "10001", "CVType", "0");
        assertTrue(saved, saved.contains("upload/SVUserPictureUpload/"));
    }

    /** The default résumé: the settings icon's sheet sets the English résumé as default on the server. */
    @Test
    public void defaultResumeTypeIsChanged() {
        RecruitResumeActivity resume = RecruitSupport.openResume();
        click(resume, R.id.iv_right);
        android.app.Dialog sheet = dialog();
        assertTrue(sheet.isShowing());
        // The sheet's English option is tapped by its resource text inside the dialog window.
        tap(sheet.getWindow().getDecorView(), str(R.string.resume_type_english));
        assertTrue(waitToast("已設為默認簡歷"));
        // CVType 1 is the English résumé in these server queries, while 0 is used elsewhere for
        // the résumé being edited.
        assertTrue(server("JobManageVII_User_GetCVType", "UserNeiMa", "10001").contains("\"CVType\":1"));
    }
}
