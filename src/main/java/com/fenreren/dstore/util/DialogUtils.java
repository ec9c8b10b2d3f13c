/*
 * Builds, sizes and opens the app's modal dialogs: confirmations, messages, payment password
 * entry, phone-number pickers, success notices and payment-method selection. Each dialog method
 * creates a Dialog with the DialogStyle theme (one uses DialogStyle2), inflates a layout, fills
 * its text views and wires button clicks to either the caller's listeners or fixed listener
 * classes. It then reads the window's LayoutParams, sets gravity and width, and writes them back
 * with setAttributes. Most methods call show() before returning, while showRegisterSuccessDialog,
 * showPayBillPwdDialog and createLoadingDialog leave that to the caller. Widths come from
 * getScreenWidth or the display width less a DensityUtil2.dip2px margin, and password dialogs
 * schedule hideKeyboardDelayed after showing.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PayWayDialogAdapter;
import com.fenreren.dstore.adapter.PhoneNumberAdapter;
import com.fenreren.dstore.listener.OrderSelectListener;
import com.fenreren.dstore.entity.RechargeIntegralOrder;

import java.util.List;

/**
 * There are no fields, so no state is shared between calls; each dialog method builds a new
 * Dialog, and the caller keeps the returned reference to dismiss it later.
 */
public class DialogUtils {

	/**
	 * Looks up the R.string.loading text and hands it to createLoadingDialog; this method never
	 * calls show() on the result.
	 */
	public static Dialog showLoadingDialog(Context ctx) {
		String content = ctx.getResources().getString(R.string.loading);
		return createLoadingDialog(ctx, content);
	}

	public static Dialog showConfirmMobileDialog(final Activity ctx,
			View.OnClickListener listener, String mSMSClientphone) {
		// Cancelable is true here, so the back key can close this dialog as well as the cancel
		// button, which goes to DialogDismissListenerC; confirm goes straight to the caller's
		// listener, and nothing in this method dismisses the dialog on confirm.
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.dlg_comfirm_mobile);
		Button cancel = (Button) dialog.findViewById(R.id.comfirm_cancel);
		Button confirm = (Button) dialog.findViewById(R.id.comfirm_ok);
		TextView tv = (TextView) dialog.findViewById(R.id.dialog_comfirm_mobile);
		// The phone string is shown exactly as passed; ctx must be an Activity because the width
		// step uses its WindowManager.
		tv.setText(mSMSClientphone);
		confirm.setOnClickListener(listener);
		cancel.setOnClickListener(new DialogDismissListenerC(dialog));

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();
		int dialogWidth = (int) (getScreenWidth(ctx) * 0.9);
		lp.width = dialogWidth;
		window.setGravity(Gravity.CENTER);
		// This replaces the 90 percent width set just above, so the width applied is the display
		// width minus DensityUtil2.dip2px(ctx, 80). With a 1080 px display and dip2px returning
		// 240, the dialog is 840 px wide rather than 972.
		lp.width = ctx.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		// setAttributes has to follow the width change so the window takes the edited
		// LayoutParams, and it runs before show() so the first frame already has the final size.
		window.setAttributes(lp);
		dialog.show();
		return dialog;
	}

	public static Dialog showRegisterSuccessDialog(Activity ctx,
			OnClickListener listener, String account) {
		// Neither setAttributes nor show() is called in this method, so the caller must call
		// show() on the returned dialog.
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(true);
		dialog.setContentView(R.layout.register_dialog_sucess);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();
		int dialogWidth = (int) (getScreenWidth(ctx) * 0.9);
		lp.width = dialogWidth;

		Button confirm = (Button) dialog.findViewById(R.id.comfirm_ok);
		confirm.setOnClickListener(listener);

		TextView tipTextView = (TextView) dialog.findViewById(R.id.register_sucess_tip_account);
		// The account text goes into register_sucess_tip_account unchanged.
		tipTextView.setText(account);
		return dialog;
	}

	/**
	 * 设置手势密码成功的提示
	 */
	public static Dialog showPatternSuccessDialog(Activity context, View.OnClickListener listener) {
		Dialog dialog = new Dialog(context, R.style.DialogStyle);
		// Not cancelable, so the back key does not close it; the caller's listener on
		// dialog_ok_btn has to dismiss it.
		dialog.setCancelable(false);

		// Inflating with a null parent and only then calling setContentView lets the buttons be
		// looked up on the view before the dialog holds it; later methods keep the same order.
		View view = View.inflate(context, R.layout.dlg_pattern_success, null);
		Button button = (Button) view.findViewById(R.id.dialog_ok_btn);
		button.setOnClickListener(listener); // 设置按钮监听事件
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();
		int width = (int) (getScreenWidth(context) * 0.9);
		lp.width = width;

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		// As in showConfirmMobileDialog, this second assignment decides the width passed to
		// setAttributes.
		lp.width = context.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(context, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	public static Dialog createLoadingDialog(Context ctx, String content) {
		// Returns a new LoadingDialog built from ctx; this method does not call show() on it.
		return new LoadingDialog(ctx);
	}

	/**
	 * Reads widthPixels from the default display's metrics, so the result is in physical pixels.
	 * Callers scale it by 0.9, so 1080 becomes 972.
	 */
	public static int getScreenWidth(Activity ctx) {
		DisplayMetrics dm = new DisplayMetrics();
		ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * 输入支付密码窗口
	 */
	public static Dialog showPayBillPwdDialog(Activity ctx, View.OnClickListener confirmListener,
			View.OnClickListener cancelClickListener) {
		// Both buttons go to caller listeners and the dialog is not cancelable, so the caller
		// decides when it closes. The dialog comes back unshown, so the caller must also call
		// show().
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(ctx, R.layout.dlg_pay_bill_pwd, null);
		Button cancelButton = (Button) view.findViewById(R.id.cancel_btn);
		Button confirmButton = (Button) view.findViewById(R.id.confirm_btn);
		cancelButton.setOnClickListener(cancelClickListener);
		confirmButton.setOnClickListener(confirmListener); // 设置按钮监听事件
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		// No 90 percent step here; the width is set only once, to the display width less the 80
		// dip margin.
		lp.width = ctx.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		window.setAttributes(lp);

		return dialog;
	}

	/**
	 * 输入支付密码窗口
	 */
	public static Dialog showPayPwdDialog(Activity ctx, View.OnClickListener confirmClickListener) {
		// Cancel on pay_dlg_cancle_tv is wired to DialogDismissListenerE, built on this dialog,
		// while confirm goes to the caller.
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(ctx, R.layout.dlg_pay_pwd, null);
		final EditText pay_pwd_et = (EditText) view.findViewById(R.id.pay_pwd_et);
		TextView cancelTextView = (TextView) view.findViewById(R.id.pay_dlg_cancle_tv);
		TextView confirmTextView = (TextView) view.findViewById(R.id.pay_dlg_ok_tv);
		cancelTextView.setOnClickListener(new DialogDismissListenerE(dialog));
		confirmTextView.setOnClickListener(confirmClickListener);
		// PasswordLengthWatcher receives both the EditText and ctx and is called on each text
		// change in pay_pwd_et.
		pay_pwd_et.addTextChangedListener(new PasswordLengthWatcher(pay_pwd_et, ctx));
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = ctx.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		window.setAttributes(lp);
		dialog.show();
		// Runs after show(), so the posted runnable fires about 300 ms after the dialog is on
		// screen. new Handler() binds to the calling thread's Looper, so this method must be
		// called on a thread that has one, such as the main thread.
		hideKeyboardDelayed(ctx, new Handler(), 300);
		return dialog;
	}

	/**
	 * 输入支付密码窗口
	 */
	public static Dialog showPayBillPwdDelayedDialog(Activity ctx, View.OnClickListener confirmListener) {
		// Uses the same layout as showPayBillPwdDialog, but cancel is fixed to
		// DialogDismissListenerF, the dialog is shown here, and keyboard hiding is posted 300 ms
		// after show().
		final Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(ctx, R.layout.dlg_pay_bill_pwd, null);
		Button cancelButton = (Button) view.findViewById(R.id.cancel_btn);
		Button confirmButton = (Button) view.findViewById(R.id.confirm_btn);
		cancelButton.setOnClickListener(new DialogDismissListenerF(dialog));
		confirmButton.setOnClickListener(confirmListener); // 设置按钮监听事件
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = ctx.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		window.setAttributes(lp);

		dialog.show();

		hideKeyboardDelayed(ctx, new Handler(), 300);

		return dialog;
	}

	public static Dialog showUpdateDialog(Activity activity, String phone,
			View.OnClickListener confirmListener,
			View.OnClickListener cancelListener, boolean forceUpdate) {
		Dialog dialog = new Dialog(activity, R.style.DialogStyle);
		dialog.setCancelable(false);

		// The phone argument fills logout_phone_tv in the dialog_update layout; the buttons keep
		// that layout's logout_ ids.
		View view = View.inflate(activity, R.layout.dialog_update, null);
		Button btn_ok = (Button) view.findViewById(R.id.logout_dialog_ok);
		Button btn_cle = (Button) view.findViewById(R.id.logout_dialog_cancle);
		TextView logout_tv = (TextView) view.findViewById(R.id.logout_phone_tv);
		logout_tv.setText(phone);
		btn_ok.setOnClickListener(confirmListener);
		// With forceUpdate the cancel button is removed, and since the dialog is not cancelable,
		// confirm is the only way out. Otherwise a null cancelListener falls back to
		// DialogDismissListenerG.
		if (!forceUpdate) {
			if (cancelListener == null) {
				btn_cle.setOnClickListener(new DialogDismissListenerG(dialog));
			} else {
				btn_cle.setOnClickListener(cancelListener);
			}
		} else {
			btn_cle.setVisibility(View.GONE);
		}

		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();
		int width = (int) (getScreenWidth(activity) * 0.9);
		lp.width = width;

		window.setGravity(Gravity.CENTER);
		lp.width = activity.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(activity, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	public static Dialog showTipsDialog(final Activity ctx, final String phone,
			View.OnClickListener clickListener) {
		// Both buttons share clickListener, so the listener has to tell them apart, for example by
		// comparing the clicked view's id with R.id.cancel_btn and R.id.ok_btn. Nothing here
		// dismisses the dialog.
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(false);
		View view = View.inflate(ctx, R.layout.dialog_tips, null);
		Button btnCancel = (Button) view.findViewById(R.id.cancel_btn);
		Button btnOk = (Button) view.findViewById(R.id.ok_btn);
		TextView tipsTextView = (TextView) view.findViewById(R.id.tips_tv);
		tipsTextView.setText(phone);
		btnCancel.setOnClickListener(clickListener);
		btnOk.setOnClickListener(clickListener);
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = ctx.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	/**
	 * 退出登录操作
	 */
	public static Dialog showLogoutDialog(Activity activity, String phone,
			View.OnClickListener confirmListener) {
		// Confirm goes to the caller. Cancel uses DialogDismissListenerH.
		Dialog dialog = new Dialog(activity, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(activity, R.layout.dlg_logout, null);
		Button btn_ok = (Button) view.findViewById(R.id.logout_dialog_ok);
		Button btn_cle = (Button) view.findViewById(R.id.logout_dialog_cancle);
		btn_ok.setOnClickListener(confirmListener);
		btn_cle.setOnClickListener(new DialogDismissListenerH(dialog));
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();
		// Here too, the 90 percent width is replaced two lines below by the display width less the
		// 80 dip margin.
		int width = (int) (getScreenWidth(activity) * 0.9);
		lp.width = width;

		window.setGravity(Gravity.CENTER);
		lp.width = activity.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(activity, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	public static Dialog showMessageDialog(Context context, String message, String btnText) {
		// Passes null as the second label, so showMessageWithButtonsDialog hides the second button
		// and its spacer, leaving a single button.
		return showMessageWithButtonsDialog(context, message, btnText, null);
	}

	/**
	 * Accepts a plain Context because its width comes from getResources().getDisplayMetrics()
	 * rather than from an Activity's WindowManager. Both buttons go to the fixed listeners
	 * DialogDismissListenerI and DialogDismissListenerJ, so callers cannot attach their own
	 * actions.
	 */
	public static Dialog showMessageWithButtonsDialog(Context context, String message,
			String btnText, String btnTwoText) {

		Dialog dialog = new Dialog(context, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(context, R.layout.dlg_some_msg, null);
		TextView textViewMessage = (TextView) view.findViewById(R.id.dialog_msg);
		Button button = (Button) view.findViewById(R.id.dialog_ok_btn);
		button.setText(btnText);
		Button btnTwo = (Button) view.findViewById(R.id.dialog_cancel_btn);
		// The label is set before the visibility check, and the button is hidden afterwards if the
		// text is null or blank. A label of "  " trims to empty, so it counts as missing too.
		btnTwo.setText(btnTwoText);

		if (btnTwoText == null || btnTwoText.trim().isEmpty()) {
			btnTwo.setVisibility(View.GONE);
			view.findViewById(R.id.cancel_space).setVisibility(View.GONE);
		}

		button.setOnClickListener(new DialogDismissListenerI(dialog));
		btnTwo.setOnClickListener(new DialogDismissListenerJ(dialog));

		textViewMessage.setText(message);

		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		DisplayMetrics dm = new DisplayMetrics();
		int screenW = context.getResources().getDisplayMetrics().widthPixels;

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		// With screenW at 1080 and dip2px returning 240, lp.width becomes 840.
		lp.width = screenW - DensityUtil2.dip2px(context, 80.0F);
		window.setAttributes(lp);

		dialog.show();

		return dialog;
	}

	public static Dialog showConfirmDialog(Context context, String message) {
		// Same as showMessageDialog, except that the single button's label comes from
		// R.string.confirm.
		return showMessageWithButtonsDialog(context, message, context.getString(R.string.confirm), null);
	}

	public static Dialog showHighlightMessageDialog(Activity context, String message,
			String btnText, String btnTwoText,
			View.OnClickListener listener1, View.OnClickListener listener2) {

		// This is the only method that uses DialogStyle2. Both buttons go to caller listeners, and
		// since the dialog is not cancelable, one of them has to dismiss it.
		Dialog dialog = new Dialog(context, R.style.DialogStyle2);
		dialog.setCancelable(false);

		View view = View.inflate(context, R.layout.dlg_some_msg, null);
		TextView tvMessage = (TextView) view.findViewById(R.id.dialog_msg);
		Button button = (Button) view.findViewById(R.id.dialog_ok_btn);
		button.setText(btnText);
		Button btn_cancel = (Button) view.findViewById(R.id.dialog_cancel_btn);
		btn_cancel.setText(btnTwoText);

		if (btnTwoText == null || btnTwoText.trim().isEmpty()) {
			btn_cancel.setVisibility(View.GONE);
			view.findViewById(R.id.cancel_space).setVisibility(View.GONE);
		}

		button.setOnClickListener(listener1);

		btn_cancel.setOnClickListener(listener2); // 设置按钮监听事件

		// isNumber is true when StringChecks.digitsOnly(message) returns a non-empty string;
		// otherwise the message is shown unstyled.
		boolean isNumber = !"".equalsIgnoreCase(StringChecks.digitsOnly(message));
		if (!isNumber) {
			tvMessage.setText(message);
		} else {
			// left is the index of the first digit in message. For example, if message is
			// "Got 20 points", left is 4 and is passed on. A digit at the very start gives 0.
			int left = message.indexOf(StringChecks.digitsOnly(message).charAt(0));
			// CommonUtils.setSpannedText receives the R.style.txt_red_middle style together with
			// the offset computed above.
			CommonUtils.setSpannedText(context, message, tvMessage, R.style.txt_red_middle, left);
		}

		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		int width = (int) (getScreenWidth(context) * 0.9);
		lp.width = width;

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = context.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(context, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	public static Dialog showHighlightMessageWithButtonsDialog(Activity context, String message,
			String btnText, String btnTwoText,
			View.OnClickListener listener1, View.OnClickListener listener2) {

		Dialog dialog = new Dialog(context, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(context, R.layout.dlg_some_msg, null);
		TextView tvMessage = view.findViewById(R.id.dialog_msg);
		Button button = view.findViewById(R.id.dialog_ok_btn);
		// Labels are only overwritten when non-empty, so a null or "" argument keeps the text that
		// the dlg_some_msg layout already has.
		if (!TextUtils.isEmpty(btnText)) {
			button.setText(btnText);
		}
		Button btn_cancel = view.findViewById(R.id.dialog_cancel_btn);
		if (!TextUtils.isEmpty(btnTwoText)) {
			btn_cancel.setText(btnTwoText);
		}

		// TextUtils.isEmpty lets "  " through to setText above, but trim() treats it as blank
		// here, so the second button is still hidden.
		if (btnTwoText == null || btnTwoText.trim().isEmpty()) {
			btn_cancel.setVisibility(View.GONE);
			view.findViewById(R.id.cancel_space).setVisibility(View.GONE);
		}

		button.setOnClickListener(listener1);

		btn_cancel.setOnClickListener(listener2); // 设置按钮监听事件

		boolean isNumber = !"".equalsIgnoreCase(StringChecks.digitsOnly(message));
		if (!isNumber) {
			tvMessage.setText(message);
		} else {
			// Computes the same first-digit offset as showHighlightMessageDialog; for example, "5
			// coupons" gives 0, so the styling starts at the beginning of the text.
			int left = message.indexOf(StringChecks.digitsOnly(message).charAt(0));
			CommonUtils.setSpannedText(context, message, tvMessage, R.style.txt_red_middle, left);
		}

		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		int width = (int) (getScreenWidth(context) * 0.9);
		lp.width = width;

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = context.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(context, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	/**
	 * 输入支付密码窗口
	 */
	public static Dialog showPayPwdWithCancelDialog(Activity ctx, View.OnClickListener confirmClickListener,
			View.OnClickListener cancelClickListener) {
		// Unlike showPayPwdDialog, cancel goes to the caller's listener and the watcher is
		// PasswordLengthWatcher2; keyboard hiding is still posted 300 ms after show().
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(ctx, R.layout.dlg_pay_pwd, null);
		final EditText pay_pwd_et = (EditText) view.findViewById(R.id.pay_pwd_et);
		TextView cancelTextView = (TextView) view.findViewById(R.id.pay_dlg_cancle_tv);
		TextView confirmTextView = (TextView) view.findViewById(R.id.pay_dlg_ok_tv);
		cancelTextView.setOnClickListener(cancelClickListener);
		confirmTextView.setOnClickListener(confirmClickListener);
		pay_pwd_et.addTextChangedListener(new PasswordLengthWatcher2(pay_pwd_et, ctx));
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = ctx.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		window.setAttributes(lp);
		dialog.show();
		hideKeyboardDelayed(ctx, new Handler(), 300);
		return dialog;
	}

	/**
	 * 发送邀请成功提示
	 */
	public static Dialog showInviteFriendsDialog(Activity context, String message,
			View.OnClickListener clickListenerOne) {

		// One button, wired to the caller's listener; the dialog is not cancelable and nothing
		// else here dismisses it.
		Dialog dialog = new Dialog(context, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(context, R.layout.dlg_invite_friends, null);
		TextView tvMessage = (TextView) view.findViewById(R.id.dialog_msg);
		Button button = (Button) view.findViewById(R.id.dialog_ok_btn);
		tvMessage.setText(message);
		button.setOnClickListener(clickListenerOne);

		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		int width = (int) (getScreenWidth(context) * 0.9);
		lp.width = width;

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = context.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(context, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	/**
	 * 设置手势密码登录失败的提示
	 */
	public static Dialog showLoginFailDialog(Context ctx) {
		// ctx must be an Activity, because the width step casts it and any other Context throws
		// ClassCastException there.
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(ctx, R.layout.login_fail_dialog, null);
		Button cancelButton = (Button) view.findViewById(R.id.pay_dlg_cancle_tv);
		Button confirmButton = (Button) view.findViewById(R.id.pay_dlg_ok_tv);
		// Cancel gets LogoutListener(dialog, ctx) and confirm gets GestureLoginListener(ctx,
		// dialog); the two constructors take their arguments in opposite order.
		cancelButton.setOnClickListener(new LogoutListener(dialog, ctx));
		confirmButton.setOnClickListener(new GestureLoginListener(ctx, dialog));
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = ((Activity) ctx).getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	public static void hideKeyboardDelayed(Activity activity, Handler handler, int delay) {
		// The runnable keeps a reference to the activity until it runs. The delay is in
		// milliseconds, as postDelayed expects, and the callback runs on the handler's thread.
		handler.postDelayed(new HideKeyboardRunnable(activity), delay);
	}

	public static Dialog showPhotoDialog(Activity ctx,
			View.OnClickListener confirmListener) {
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(ctx, R.layout.dialog_photo, null);

		TextView cancelTextView = (TextView) view.findViewById(R.id.pay_dlg_cancle_tv);
		TextView confirmTextView = (TextView) view.findViewById(R.id.pay_dlg_ok_tv);
		// Cancel goes to a DismissAndFinishListener built on the dialog and ctx; confirm goes to
		// the caller.
		cancelTextView.setOnClickListener(new DismissAndFinishListener(dialog, ctx));
		confirmTextView.setOnClickListener(confirmListener);
		confirmTextView.setOnClickListener(confirmListener);
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = ctx.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	/**
	 * 登录协议的对话框的显示
	 */
	public static Dialog showAgreementDialog(Activity ctx,
			View.OnClickListener confirmClickListener, String message) {
		Dialog dialog = new Dialog(ctx, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(ctx, R.layout.dialog_argeeusestatement, null);

		TextView cancelTextView = (TextView) view.findViewById(R.id.pay_dlg_cancle_tv);
		TextView confirmTextView = (TextView) view.findViewById(R.id.pay_dlg_ok_tv);
		TextView vipcardAgreementTextView = (TextView) view.findViewById(R.id.vipcard_agreement);
		// The message fills vipcard_agreement; cancel uses a DismissListener on this dialog, and
		// confirm is the caller's listener.
		vipcardAgreementTextView.setText(message);
		cancelTextView.setOnClickListener(new DismissListener(dialog));
		confirmTextView.setOnClickListener(confirmClickListener);

		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = ctx.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(ctx, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	public static Dialog showTelephoneDialog(Activity activity,
			AdapterView.OnItemClickListener itemClickListener,
			List<String> phoneBooks) {
		Dialog dialog = new Dialog(activity, R.style.DialogStyle);
		dialog.setCancelable(false);
		View view = View.inflate(activity, R.layout.dialog_telphone, null);
		ListView lv = (ListView) view.findViewById(R.id.dialog_listView);
		// Each entry of phoneBooks becomes a row through PhoneNumberAdapter with the
		// dialog_telphoneitem layout; itemClickListener receives the tapped row's position.
		PhoneNumberAdapter adapter = new PhoneNumberAdapter(activity, R.layout.dialog_telphoneitem, phoneBooks);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(itemClickListener);
		dialog.setContentView(view);
		// Although setCancelable(false) ran earlier, this lets a touch outside the window close
		// the dialog.
		dialog.setCanceledOnTouchOutside(true);
		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();
		// 设置显示位置
		window.setGravity(Gravity.BOTTOM);
		// Bottom gravity with a 60 dip margin instead of 80: with a 1080 px display and dip2px(60)
		// returning 180, the width is 900.
		lp.width = activity.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(activity, 60.0F);
		window.setAttributes(lp);
		dialog.show();
		return dialog;
	}

	public static Dialog showCreditSuccessDialog(Activity activity, final String exchangeObjectId) {
		Dialog dialog = new Dialog(activity, R.style.DialogStyle);
		dialog.setCancelable(false);
		View view = View.inflate(activity, R.layout.credit_sucessshow, null);
		Button button = (Button) view.findViewById(R.id.dialog_ok_btn);
		button.setOnClickListener(new DialogFinishListener(activity, dialog));

		LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.credit_sucess_layout);
		// exchangeObjectId picks the background: "1", "2", "3" and "4" each map to one drawable,
		// compared ignoring case. Any other value, including null, keeps the layout's own
		// background, because equalsIgnoreCase(null) returns false.
		if ("1".equalsIgnoreCase(exchangeObjectId)) {
			linearLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.success_ec_cn));
		} else if ("4".equalsIgnoreCase(exchangeObjectId)) {
			linearLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.success_ec_macau));
		} else if ("3".equalsIgnoreCase(exchangeObjectId)) {
			linearLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.success_heji));
		} else if ("2".equalsIgnoreCase(exchangeObjectId)) {
			linearLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.success_smartone));
		}
		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();
		// 设置宽度 按屏幕比例
		int width = (int) (getScreenWidth(activity) * 0.9);
		// Here the 90 percent width is the one applied, for example 972 px on a 1080 px display,
		// since no display-minus-margin assignment follows.
		lp.width = width;

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		window.setAttributes(lp);
		dialog.show();
		return dialog;
	}

	public static Dialog showWeChatCopyDialog(Activity context, SpannableString message,
			OnClickListener cancelClickListener) {

		Dialog dialog = new Dialog(context, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(context, R.layout.dlg_some_msg, null);
		TextView tvMessage = (TextView) view.findViewById(R.id.dialog_msg);
		Button button = (Button) view.findViewById(R.id.dialog_ok_btn);
		Button btn_cancel = (Button) view.findViewById(R.id.dialog_cancel_btn);
		// The message keeps its spans because it is passed as a SpannableString. The first button
		// uses DialogDismissListener, while the second always stays visible, takes its label from
		// R.string.credit_weichat_copy and calls the caller's listener.
		button.setOnClickListener(new DialogDismissListener(dialog));
		btn_cancel.setText(context.getString(R.string.credit_weichat_copy));
		tvMessage.setText(message);
		btn_cancel.setOnClickListener(cancelClickListener);

		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		int width = (int) (getScreenWidth(context) * 0.9);
		lp.width = width;

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = context.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(context, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}

	public static Dialog showPayWayDialog(Activity mContext, RechargeIntegralOrder rechargeIntegralOrder, OrderSelectListener orderSelectListener) {
		// Fewer than two pay ways only logs an error and carries on. An empty list still makes the
		// get(0) call below throw.
		if (rechargeIntegralOrder.getObject().size() < 2) {
			LogUtil.error("getPayAlipayOrWechatDialog", "支付方式少于2");
		}

		Dialog dialog = new Dialog(mContext, R.style.DialogStyle);
		dialog.setCancelable(false);

		View view = View.inflate(mContext, R.layout.credit_dilaog_recharge, null);
		RechargeIntegralOrder.RechargeIntegralOrderItem firstPayWay = rechargeIntegralOrder.getObject().get(0);
		Button cancelButton = (Button) view.findViewById(R.id.cancel_btn);
		Button confirmButton = (Button) view.findViewById(R.id.confirm_btn);
		// Before any selection, the first pay way is the confirm button's tag and fills the name,
		// price and currency views.
		confirmButton.setTag(firstPayWay);

		TextView tv_goods_name = (TextView) view.findViewById(R.id.goods_name);
		tv_goods_name.setText(firstPayWay.getExchangeObjectName());

		// 赋值
		TextView tv_total_amount = (TextView) view.findViewById(R.id.trading_amount_tv);
		// The price is turned into text with String.valueOf and then passed through
		// CommonUtils.trimTrailingZeros before display.
		tv_total_amount.setText(CommonUtils.trimTrailingZeros(String.valueOf(firstPayWay.getPrice())));

		TextView payment_currency = (TextView) view.findViewById(R.id.trading_amount_currency);
		payment_currency.setText(firstPayWay.getCurrencyName());

		ListView lv = view.findViewById(R.id.dialog_pay_way_listview);
		PayWayDialogAdapter adapter = new PayWayDialogAdapter(mContext, rechargeIntegralOrder.getObject());
		// The binder holds the same three text views that were just filled and is registered as
		// the adapter's select listener.
		RechargeOrderItemBinder binder = new RechargeOrderItemBinder(tv_goods_name, tv_total_amount, payment_currency);
		adapter.setSelectListener(binder);
		lv.setAdapter(adapter);

		cancelButton.setOnClickListener(new DialogDismissListenerK(dialog));
		// Confirm receives the adapter, the dialog and the caller's OrderSelectListener. Cancel
		// uses a fixed DialogDismissListenerK.
		confirmButton.setOnClickListener(new PayWayConfirmListener(adapter, mContext, dialog, orderSelectListener));

		dialog.setContentView(view);

		Window window = dialog.getWindow();
		LayoutParams lp = window.getAttributes();

		// 设置显示位置
		window.setGravity(Gravity.CENTER);
		lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth()
					- DensityUtil2.dip2px(mContext, 80.0F);
		window.setAttributes(lp);

		dialog.show();
		return dialog;
	}
}
