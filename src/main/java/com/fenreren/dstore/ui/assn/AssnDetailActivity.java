/*
 * Shows one association's detail and lets the user map its address, dial its phone, and collect or
 * uncollect it. onCreate binds views, wires clicks and sends a SOAP detail request keyed by the
 * CorporationID intent extra. showDetail then stores the DetailInfo and fills the views and
 * slideshow. onClick reads that stored detail, so address and phone taps do nothing until
 * showDetail has run. The top-bar button sends an add or a delete collect request depending on
 * state.
 */
package com.fenreren.dstore.ui.assn;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.business.BaiduMapAct;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssnDetailActivity extends BaseActivity implements View.OnClickListener {
	public class IntHolder {
		private int value;

		/**
		 * @return the value
		 */
		public int getValue() {
			return value;
		}

		/**
		 * @param value
		 *            the value to set
		 */
		public void setValue(final int value) {
			this.value = value;
		}
	}

	Activity activity = this;
	/**
	 * Only the value 1 makes the top-bar button cancel; any other value, including this starting
	 * 0, adds a collect.
	 */
	int state = 0;
	/**
	 * Sent as CollectID when cancelling; it is -1 until something assigns it.
	 */
	int selectedId = -1;
	private DetailInfo detail;
	@Bind(R.id.address_txt)
	TextView addressTxt;
	@Bind(R.id.assn_name)
	TextView assnName;
	@Bind(R.id.desc_tv)
	TextView descTv;
	@Bind(R.id.img_iv)
	ImageView imgIv;
	@Bind(R.id.slideshowView)
	SlideShowView slideshowView;
	@Bind(R.id.topbar_skip_btn)
	Button topbar_skip_btn;


	/**
	 * Holds one detail response. location carries two comma-separated fields, and onClick passes
	 * them to start in reverse order.
	 */
	class DetailInfo {
		public DetailInfo(final String name, final String logo, final String address, final String location, final String phone,
				final String description, final List<String> pictures) {
			this.name = name;
			this.logo = logo;
			this.address = address;
			this.location = location;
			this.phone = phone;
			this.description = description;
			this.pictures = pictures;
		}

		public String name;
		public String logo;
		public String address;
		// 两个坐标，以逗号分隔
		public String location;
		public String phone;
		public String description;
		public List<String> pictures;
	}

	/**
	 * Sends CollectType 3, with the same CorporationID extra that loadDetail uses (0 if absent) as
	 * CollectInfoID. The SOAP operation name is passed both as method and as action.
	 */
	private void addCollect() {
		ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new AssnCollectResponseHandler(this));
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("UserNeiMa", user.getUserNeiMa());
		properties.put("CollectType", "3");
		properties.put("CollectInfoID", String.valueOf(getIntent().getIntExtra("CorporationID", 0)));
		client.call("CollectManage_UserCollect_Update", "CollectManage_UserCollect_Update", properties);
	}

	/**
	 * Must run after ButterKnife.bind, since topbar_skip_btn is a bound field and is still null
	 * before that.
	 */
	private void bindClickListeners() {
		findViewById(R.id.address_txt).setOnClickListener(this);
		findViewById(R.id.phone_ib).setOnClickListener(this);
		topbar_skip_btn.setOnClickListener(this);
	}

	/**
	 * Deletes by the collect id pk, not by the association id.
	 */
	private void cancelCollect(final int pk) {
		ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new AssnCancelCollectResponseHandler(this));
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("CollectID", String.valueOf(pk));
		client.call("CollectManage_UserCollect_Delete", "CollectManage_UserCollect_Delete", properties);
	}

	@Override
	public void onClick(final View v) {
		// The top-bar button is left out of this guard, so collecting works even while the detail
		// request is still pending.
		if (detail == null && (v.getId() == R.id.address_txt || v.getId() == R.id.phone_ib)) {
			return;
		}
		if (v.getId() == R.id.address_txt) {
			if (!TextUtils.isEmpty(detail.location)) {
				// The second field goes to start first and the first field second. Keep this
				// order in step with how the server writes location.
				String[] parts = detail.location.split(",");
				BaiduMapAct.start(activity, parts[1], parts[0], detail.address, detail.name);
			} else {
				Toast.makeText(activity, R.string.business_not_support_location, Toast.LENGTH_LONG).show();
			}
		} else if (v.getId() == R.id.phone_ib) {
			// ACTION_DIAL opens the dialer with the number filled in and does not place the call.
			Uri uri = Uri.parse("tel:" + detail.phone);
			Intent intent = new Intent(Intent.ACTION_DIAL, uri);
			activity.startActivity(intent);
		} else if (v.getId() == R.id.topbar_skip_btn) {
			// 收藏按钮：已收藏(state 1)时按收藏ID取消，否则收藏
			if (state == 1) {
				cancelCollect(selectedId);
			} else {
				addCollect();
			}
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Order matters: the layout must be set before ButterKnife.bind looks up views, and
		// binding must come before bindClickListeners, which uses a bound field.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assn_detail_activity);
		ButterKnife.bind(this);
		setTopBarTitleRes(R.string.assn_detail);
		bindClickListeners();
		loadDetail();
	}

	private void loadDetail() {
		ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new AssnDetailResponseHandler(this));
		HashMap<String, String> properties = new HashMap<String, String>();
		// A missing extra becomes 0. user is not declared here, so it comes from BaseActivity and
		// must be set before this runs.
		properties.put("CorporationID", String.valueOf(getIntent().getIntExtra("CorporationID", 0)));
		properties.put("UserNeiMa", user.getUserNeiMa());
		client.call("CorporationManage_Corporation_GetDetail", "CorporationManage_Corporation_GetDetail", properties);

	}

	/**
	 * Package-private so other classes in this package can hand it a parsed detail. The field is
	 * stored first so later clicks see it. An empty or null description shows as blank text;
	 * otherwise its HTML markup is rendered.
	 */
	final void showDetail(final DetailInfo detail) {
		this.detail = detail;
		UiUtils.loadImage(imgIv, detail.logo);
		assnName.setText(detail.name);
		addressTxt.setText(detail.address);
		descTv.setText(TextUtils.isEmpty(detail.description) ? "" : Html.fromHtml(detail.description));
		// With three picture URLs, for example, three center-cropped ImageViews are built in list
		// order and the slideshow is shown; with none it is hidden.
		if (detail.pictures.size() > 0) {
			List<ImageView> images = new ArrayList<ImageView>();
			List<String> urls = new ArrayList<String>();
			for (String url : detail.pictures) {
				ImageView iv = new ImageView(this);
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// The height of 145 is in raw pixels, as LayoutParams takes pixels.
				iv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 145));
				ImageLoaderHelper.loadUrl(activity, url, iv);
				urls.add(url);
				images.add(iv);
			}
			slideshowView.setData(images, urls);
			slideshowView.setOnPictureClickListener(new SlideClickListener(this));
			slideshowView.setVisibility(View.VISIBLE);
		} else {
			slideshowView.setVisibility(View.GONE);
		}
	}

}
