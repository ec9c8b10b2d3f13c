/*
 * Opens the VIP card screen behind a gesture check. startAtIndex skips the gesture dialog only
 * when the stored password time is under 15 minutes old; otherwise VipMainNavigator receives the
 * context and index.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.dialog.DlgValidateGesture;

public class VIPMainActivity extends BaseActivity {

	public static void start(Context context){
		startAtIndex(context, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vip_main_activity);
		AnalyticsHelper.Analytics.trackPage(this, "VipCard_Main_Pager");
	}

	/**
	 * An empty stored time always requires the gesture. Otherwise the age is compared with 900000
	 * ms, so a time set 10 minutes earlier (600000 ms) starts the activity directly with the index
	 * extra.
	 */
	public static void startAtIndex(Context context, int index) {
		String time = UserStore.getStringRes(context, R.string.SetPasswordTime);
		if(!"".equalsIgnoreCase(time)) {
			long timeNow = System.currentTimeMillis();
			if ((timeNow - Long.valueOf(time)) > 15 * 60 * 1000) {
				new DlgValidateGesture(context,new VipMainNavigator(context, index)).show();
			} else {
				Intent vipcardIntent = new Intent(context, VIPMainActivity.class);
				vipcardIntent.putExtra("index", index);
				context.startActivity(vipcardIntent);
			}
		}else{
			new DlgValidateGesture(context, new VipMainNavigator(context, index)).show();
		}
	}
}
