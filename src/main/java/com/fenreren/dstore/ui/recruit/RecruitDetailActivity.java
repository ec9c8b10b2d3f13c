/*
 * Shows one job posting and lets a logged-in user open the company page, apply with a resume or
 * start a chat. onCreate binds the views, reads the posting id from the intent and requests the
 * posting details over SOAP. bindJobDetail stores the posting in jobDetail and fills the screen.
 * Applying starts by fetching the user's resumes, and showResumeChoices either opens resume
 * creation or shows a picker of existing resumes. Every request sets the API base URL again and
 * uses a new SoapClient whose callback holds this activity.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RecruitDetaiJson;
import com.fenreren.dstore.entity.RecruitResumsJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.dialog.DlgSingleSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitDetailActivity extends BaseActivity implements
		View.OnClickListener {
	@Bind(R.id.office_iv)
	ImageView officeIv;
	@Bind(R.id.office_name_txt)
	TextView officeNameTxt;
	@Bind(R.id.job_title_txt)
	TextView jobTitleTxt;
	@Bind(R.id.job_title2_txt)
	TextView jobTitle2Txt;
	@Bind(R.id.salary_txt)
	TextView salaryTxt;
	@Bind(R.id.person_num_txt)
	TextView personNumTxt;
	@Bind(R.id.require_txt)
	TextView requireTxt;
	@Bind(R.id.push_time_txt)
	TextView pushTimeTxt;
	@Bind(R.id.welfare_ll)
	LinearLayout welfareLl;
	@Bind(R.id.job_responsibility)
	TextView jobResponsibility;
	@Bind(R.id.welfare_ll2)
	LinearLayout welfareLl2;
	@Bind(R.id.welfare_ll3)
	LinearLayout welfareLl3;
	/**
	 * Alias of this activity, used as the Context for intents, login checks, the picker dialog and
	 * the tag views.
	 */
	Activity hostActivity = this;
	/**
	 * Read from the JobPostingID extra in onCreate. It is 0 when the extra is absent, and that
	 * value is still sent with the detail and apply requests.
	 */
	private int jobPostingId;
	/**
	 * Null until bindJobDetail runs. While it is null, a tap on the company area does nothing.
	 */
	private RecruitDetaiJson jobDetail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recruit_detail_activity);
		// Must follow setContentView so the bound ids exist. The binder fails if any required view
		// is missing from the layout.
		ButterKnife.bind(this);

		findViewById(R.id.office_info_ll).setOnClickListener(this);
		findViewById(R.id.apply_job_btn).setOnClickListener(this);
		findViewById(R.id.chat_with_TA_btn).setOnClickListener(this);

		jobPostingId = getIntent().getIntExtra("JobPostingID", 0);

		setTopBarTitleRes(R.string.detail);

		// Called last, so the request starts only after the views are bound and jobPostingId is
		// set.
		loadJobDetail();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the result code is compared, not the request code. Any returning activity that
		// reports this code has its CVID extra submitted, and that id is 0 if the extra is
		// missing.
		if (resultCode == RecruitCreateOrEditResumeActivity.requestCodeEdit) {
			int cvId = data.getIntExtra("CVID", 0);
			submitApplication(cvId);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.office_info_ll) {
			if (jobDetail != null) {
				Intent intent = new Intent(hostActivity,
						RecruitOfficeInfoActivity.class);
				intent.putExtra("officeId", jobDetail.getCompanyID());
				startActivity(intent);
			}
		} else if (view.getId() == R.id.apply_job_btn) {
			// Applying and chatting go ahead only when CommonUtils.isLoggedIn returns true.
			// Otherwise this handler does nothing further.
			if (CommonUtils.isLoggedIn(hostActivity)) {
				loadUserResume();
			}

		} else if (view.getId() == R.id.chat_with_TA_btn) {
			if (CommonUtils.isLoggedIn(hostActivity)) {
				chatWithSeller();
			}
		}
	}

	private void loadJobDetail() {
		// The base URL is reset from the application's SOAP URL before this and every other
		// request in this class.
		ApiMethods.setApiBaseUrl(hostActivity, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new RecruitDetailResultCallback(this));
		HashMap<String, String> params = new HashMap<>();
		params.put("JobPostingID", String.valueOf(jobPostingId));
		client.call("JobManage_RobPosting_GetDetail",
				"JobManage_RobPosting_GetDetail", params);
	}

	/**
	 * 提交工作申请
	 */
	final void submitApplication(int cvId) {
		// Sends the user's UserNeiMa, the posting id and the chosen resume id. The user is
		// reloaded from UserStore on each call instead of being kept from an earlier call.
		ApiMethods.setApiBaseUrl(hostActivity, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new RecruitApplyJobCallback(this));
		HashMap<String, String> params = new HashMap<>();
		user = UserStore.getUser(this);
		params.put("UserNeiMa", user.getUserNeiMa());
		params.put("JobPostingID", String.valueOf(jobPostingId));
		params.put("CVID", String.valueOf(cvId));
		client.call("JobManage_UserJobPosting_Insert",
				"JobManage_UserJobPosting_Insert", params);
	}

	private void chatWithSeller() {
		ApiMethods.setApiBaseUrl(hostActivity, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new RecruitSellerChatCallback(this));
		// This request is the only one here that sends no parameters, so it does not depend on the
		// posting or the user.
		client.call("ChatManage_Seller_GetServiceSeller",
				"ChatManage_Seller_GetServiceSeller");
	}

	private void loadUserResume() {
		ApiMethods.setApiBaseUrl(hostActivity, MyApplication.getInstance().getSoapUrl());
		// Fetches the resumes belonging to the stored user. This is the first step of applying,
		// started from onClick.
		SoapClient client = new SoapClient(new RecruitDetailListCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		user = UserStore.getUser(this);
		params.put("UserNeiMa", user.getUserNeiMa());
		client.call("JobManage_UserCV_GetInfo", "JobManage_UserCV_GetInfo",
				params);
	}

	/**
	 * Package-private so other classes in this package can hand in a loaded posting. It changes
	 * views, so it has to run on the UI thread.
	 */
	void bindJobDetail(RecruitDetaiJson d) {
		jobDetail = d;
		UiUtils.loadImage(officeIv, d.getCompanyLogo());
		officeNameTxt.setText(d.getCompanyName());
		jobTitleTxt.setText(d.getJobName());
		jobTitle2Txt.setText(d.getJobName());
		salaryTxt.setText(d.getPay());
		officeNameTxt.setText(d.getCompanyName());
		officeNameTxt.setText(d.getCompanyName());
		pushTimeTxt.setText(getString(R.string.push_time_colon)
				+ DateFormatUtils.formatChineseDateMinute(d.getUpdateTime()));
		// A job count of 3, for example, shows the recruit label followed by "3人".
		personNumTxt.setText(getString(R.string.recruit_colon)
				+ d.getJobCount() + "人");
		// Builds the requirement line as: label, work years, the experience text, a slash, the
		// education value, then the degree text.
		StringBuilder builder = new StringBuilder();
		builder.append(getString(R.string.require_colon));
		builder.append(d.getWorkYear()).append(
				getString(R.string.year_job_experience));
		builder.append("/").append(d.getEduca())
				.append(getString(R.string.up_degree));
		requireTxt.setText(builder.toString());
		// An empty description leaves the view's existing text unchanged. A non-empty one is
		// rendered as HTML.
		if (!TextUtils.isEmpty(d.getJobDesc())) {
			jobResponsibility.setText(Html.fromHtml(d.getJobDesc()));
		}
		addWelfareTags(d.getWelfare());
	}

	private void addWelfareTags(String data) {
		// Turns a comma-separated list into tag views spread over up to three rows. The row comes
		// from the entry's position in the split array, and empty entries count toward that
		// position. For "a,,b,c,d,e", a, b and c go to the first row (indexes 0, 2 and 3), and d
		// and e go to the second row (indexes 4 and 5). String.split also drops trailing empty
		// entries.
		String[] str = data.split(",");
		for (int i = 0; i < str.length; i++) {
			if (!TextUtils.isEmpty(str[i])) {
				TextView tv = new TextView(hostActivity);
				tv.setText(str[i]);
				tv.setBackgroundResource(R.drawable.shape_rect_white_blue);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// Every tag after index 0 gets a 20-pixel left gap, including the first tag of
				// rows two and three and a first visible tag that follows an empty entry.
				if (i != 0) {
					params.leftMargin = 20;
				}
				// The padding and margin are raw pixels and are not scaled by screen density.
				tv.setPadding(8, 0, 8, 0);
				tv.setLayoutParams(params);
				tv.setTextColor(getResources().getColor(R.color.font_blue));
				if (i < 4) {
					welfareLl.addView(tv);
				} else if (i < 8) {
					// The second and third rows become visible only when a tag is placed in them.
					welfareLl2.setVisibility(View.VISIBLE);
					welfareLl2.addView(tv);
				} else {
					welfareLl3.setVisibility(View.VISIBLE);
					welfareLl3.addView(tv);
				}

			}
		}
	}

	void showResumeChoices(List<RecruitResumsJson> data) {
		// An empty list means the user has no resume yet. Resume creation then opens with
		// IS_APPLYING set and request code 1001, and its result comes back through
		// onActivityResult.
		if (data.size() <= 0) {
			// 没有建立简历的情况下，新建一份
			Intent intent = new Intent(hostActivity,
					RecruitCreateOrEditResumeActivity.class);
			intent.putExtra("IS_APPLYING",
					true);
			startActivityForResult(
					intent,
					1001);
			return;
		}
		List<DlgSingleSelector.SingleSelectorItem> list = new ArrayList<DlgSingleSelector.SingleSelectorItem>();
		// Each resume becomes a picker item that displays its name and carries its CVID as the
		// value.
		for (int i = 0; i < data.size(); i++) {
			RecruitResumsJson t = data.get(i);
			DlgSingleSelector.SingleSelectorItem item = new DlgSingleSelector.SingleSelectorItem(t.getCVName(),
					t.getCVID());
			list.add(item);
		}
		DlgSingleSelector dlg = new DlgSingleSelector(hostActivity, list);
		// The selection is handed to SingleSelectorCallback, which is given this activity.
		dlg.setListener(new SingleSelectorCallback(this));
		dlg.show();
	}

}
