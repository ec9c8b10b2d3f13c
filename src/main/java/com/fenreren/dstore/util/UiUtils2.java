package com.fenreren.dstore.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

/**
 * 用户界面帮助类
 * 
 */
public class UiUtils2 {

	/**
	 * These two mode values are public constants; nothing in this class reads them.
	 */
	public final static int MODE_FIRST = 1;
	public final static int MODE_SECOND = 2;

	public static void addTopbarPadding(Activity activity) {
		addStatusBarPadding(activity, R.id.topbar);
	}

	/**
	 * Shows the progress bar and hides the text. showFooterText does the reverse. The view must
	 * contain addmore_text and addmore_bar, as the pulladdmore footer does.
	 */
	public static void showLoadingFooter(View footerView) {
		footerView.findViewById(R.id.addmore_text).setVisibility(View.GONE);
		footerView.findViewById(R.id.addmore_bar).setVisibility(View.VISIBLE);
	}

	/**
	 * @param activity
	 *            目标Activity
	 * @param viewId
	 *            需要增加topPadding的View id
	 */
	public static void addStatusBarPadding(Activity activity, int viewId) {
		applyStatusBarPadding(activity, viewId, null);
	}

	/**
	 * Sets the top padding to the status bar height and keeps the other three sides. Because the
	 * value is replaced rather than added, calling this twice does not double the padding.
	 */
	public static void applyStatusBarPadding(Activity activity, int viewId,
			View parentView) {
		// Android 4.4 以下不支持，SDK < 19 直接返回
		if (Build.VERSION.SDK_INT < 19) {
			return;
		}

		View sysTextView = null;
		// When parentView is given, the id is searched only inside it, not in the whole activity.
		if (parentView != null) {
			sysTextView = parentView.findViewById(viewId);
		} else {
			sysTextView = activity.findViewById(viewId);
		}

		int statusBarHeight = getStatusBarHeight(activity);
		// An id that is not found is skipped without error.
		if (sysTextView != null) {
			sysTextView.setPadding(sysTextView.getPaddingLeft(),
					statusBarHeight, sysTextView.getPaddingRight(),
					sysTextView.getPaddingBottom());
		}
	}

	/**
	 * 状态栏高度
	 * 
	 * @param context
	 *            上下文环境
	 * @return 状态栏高度（像素）
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;
		int resId = context.getResources().getIdentifier("status_bar_height",
				"dimen", "android");
		// Returns 0 when the system dimension cannot be found.
		if (resId > 0) {
			result = context.getResources().getDimensionPixelOffset(resId);
		}
		return result;
	}

	public static void loadImage(ImageView view, String url) {
		ImageLoaderHelper.loadUrlWithError(view.getContext(), url, R.drawable.base_holder_11,
				view);
	}

	public static void loadImageWithHolder(ImageView view, String url,
			int holder) {
		ImageLoaderHelper.loadUrlWithError(view.getContext(), url, holder, view);
	}

	public static void loadImageWithOptions(ImageView view, String url,
			int holder, int borderRadius) {
		ImageLoaderHelper.loadRoundedUrlWithRadius(view.getContext(), url, holder, view, borderRadius);
	}

	/**
	 * 给ListView添加上拉加载更多
	 * 
	 * @return 返回加载Loading View
	 */
	public static View addLoadMoreFooter(ListView parent, Context context,
			View.OnClickListener listener) {
		View footerView = LayoutInflater.from(context).inflate(
				R.layout.pulladdmore, null);
		// The footer is added as not selectable. On platforms before API 19, footers must be added
		// before setAdapter.
		parent.addFooterView(footerView, null, false);

		footerView.setOnClickListener(listener);

		return footerView;
	}

	public static void showFooterText(View footView) {
		footView.findViewById(R.id.addmore_text).setVisibility(View.VISIBLE);
		footView.findViewById(R.id.addmore_bar).setVisibility(View.GONE);
	}

	/**
	 * 全局消息对话框
	 * 
	 * @param message
	 */
	public static AlertDialog showMessageDialog(Context context, String sign,
			String message, ResultCallback callback) {
		return showTwoButtonDialog(context, "", sign, message, callback);
	}

	public static AlertDialog showMessageDialogRes(Context context, int sign,
			int message, ResultCallback callback) {
		return showMessageDialogResAll(context, -1, sign, message, callback);
	}

	public static AlertDialog showMessageDialogResAll(Context context,
			int cancel, int sign, int message, ResultCallback callback) {
		// An id of 0 or less means that button is left out, so passing -1 drops the cancel button.
		// message must be a valid string id.
		return showTwoButtonDialog(context, cancel > 0 ? context
				.getString(cancel) : "", sign > 0 ? context.getString(sign)
				: "", context.getString(message), callback);
	}

	public static AlertDialog showTwoButtonDialog(Context context,
			String cancel, String sign, String message, ResultCallback callback) {
		return showTitledDialog(context, "", cancel, sign, message, callback);
	}

	/**
	 * 带标题的对话框
	 * 
	 * @param title
	 *            标题
	 * @param message
	 *            消息
	 */
	public static AlertDialog showTitledDialog(Context context, String title,
			String cancel, String sign, String message, ResultCallback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(message);
		builder.setTitle(title);
		builder.setCancelable(true);
		// A button is added only when its label is non-empty. With both labels empty the dialog
		// has no buttons and can only be closed with back or an outside tap.
		if (!TextUtils.isEmpty(sign)) {
			builder.setPositiveButton(sign, new OptionTwoClickListener(callback));
		}
		if (!TextUtils.isEmpty(cancel)) {
			builder.setNegativeButton(cancel, new OptionOneClickListener(callback));
		}
		AlertDialog dialog = builder.create();
		// getButton returns the buttons only once the dialog is shown, so the colouring must come
		// after show().
		dialog.show();
		
		if (!TextUtils.isEmpty(sign)) {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE)
					.setTextColor(
							ContextCompat.getColor(context,
									R.color.text_blue));
		}
		if (!TextUtils.isEmpty(cancel)) {
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
					.setTextColor(
							ContextCompat.getColor(context,
									R.color.text_red));
		}
		return dialog;
	}
}
