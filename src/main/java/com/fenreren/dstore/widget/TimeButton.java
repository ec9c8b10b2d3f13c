/*
 * Runs a countdown on a button, such as a verification-code resend. A click calls startCountdown,
 * which disables and restyles the button and schedules TimeButtonTask every second on a Timer.
 * saveState records the remaining time and the wall-clock time in the shared MyApplication map and
 * stops the timer. restoreState later reads the map and resumes only if time is still left.
 */
package com.fenreren.dstore.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class TimeButton extends Button implements View.OnClickListener {
	
	@SuppressLint("HandlerLeak")
	Handler handler = new TimeButtonHandler(this);
	/**
	 * Milliseconds left; reset to duration by prepareCountdown and shown in whole seconds.
	 */
	long millisLeft;
	boolean idle = true; // 是否停止
	private long duration = (long) 60 * 1000; // 时间长度，默认60秒
	private Timer timer;
	private TimerTask timerTask;
	String countdownSuffix = "秒后從新獲取~";
	private String idleText = "點擊獲取驗證碼~";// 第一次時的文字
	String resendText = "重新發送";// 倒计时完毕后的文字
	private final String timeKey = "time";
	private final String ctimeKey = "ctime";
	private OnClickListener userClickListener;

	@Override
	public void onClick(View v) {

		startCountdown();

		if (userClickListener != null) {
			userClickListener.onClick(v);
		}
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		// Only a TimeButton is registered as the real listener, which initialize does with this.
		// Any other listener is stored and called by onClick after the countdown has started.
		if (listener instanceof TimeButton) {
			super.setOnClickListener(listener);
		} else {
			// 不允许使用覆盖点击事件
			this.userClickListener = listener;
		}
	}
	
	public void setTextResult(String result){
		resendText = result;
	}

	/**
	 * Sets idle, cancels and clears the task and timer; stopping twice is harmless because of the
	 * null checks.
	 */
	final void stopTimer() {
		idle = true;
		
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
		}
		timer = null;
	}

	private void prepareCountdown() {
		idle = false;
		millisLeft = duration;
		timer = new Timer();
		timerTask = new TimeButtonTask(this);
	}


	public void saveState() {
		if (MyApplication.timestampMap == null) {
			MyApplication.timestampMap = new HashMap<String, Long>();
		}
		// Only a running countdown is saved; an idle button leaves the map untouched.
		if (!idle) {
			MyApplication.timestampMap.put(timeKey, millisLeft);
			MyApplication.timestampMap.put(ctimeKey, System.currentTimeMillis());
		}

		stopTimer();
	}

	public void reset() {
		stopTimer();
		setEnabled(true);
		setBackgroundResource(enabledBackground);
		setText(idleText);
		setTextColor(getResources().getColor(R.color.white));
		// An enabled text colour of -1 keeps white; any other value is read as a colour resource.
		if (enabledTextColor != -1) {
			setTextColor(getContext().getResources().getColor(enabledTextColor));
		}

	}

	private void initialize(Context ctx) {

		countdownSuffix = ctx.getString(R.string.confirm_check_code_date);
		idleText = ctx.getString(R.string.confirm_check_code_input);
		resendText = ctx.getString(R.string.again_check_code_input);

		setOnClickListener(this);

		enabledBackground = R.drawable.shape_blue_corner;
		disabledBackground = R.drawable.shape_gray_corner_r10;
		enabledTextColor = -1;
		disabledTextColor = -1;
	}

	public TimeButton setIdleText(String idleText) {
		this.idleText = idleText;
		setText(this.idleText);
		return this;
	}

	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);

	}

	public TimeButton(Context context) {
		super(context);
		initialize(context);
	}

	int enabledBackground;
	private int disabledBackground;

	int enabledTextColor;
	private int disabledTextColor;

	public void setColors(int enabledColor, int disabledColor,
			int enabledTextColor, int disabledTextColor) {
		this.enabledBackground = enabledColor;
		this.disabledBackground = disabledColor;
		this.enabledTextColor = enabledTextColor;
		this.disabledTextColor = disabledTextColor;
	}

	public void startCountdown() {

		stopTimer();
		prepareCountdown();

		setBackgroundResource(disabledBackground);
		setTextColor(getResources().getColor(R.color.text_gray));
		if (disabledTextColor != -1) {
			setTextColor(getContext().getResources().getColor(
					disabledTextColor));
		}

		// Integer seconds, so 60000 ms shows as 60 followed by the suffix.
		setText(millisLeft / 1000 + countdownSuffix);
		setEnabled(false);
		// Starts at once with a period of 1000 ms.
		timer.schedule(timerTask, 0, 1000);

	}

	public void restoreState(Bundle bundle) {

		if (MyApplication.timestampMap == null) {
			return;
		}
		if (MyApplication.timestampMap.size() <= 0) {
			return;
		}

		long ntime = System.currentTimeMillis();
		// stime is the time elapsed since saving minus the time that was left. For 40000 ms left
		// saved at 1000000 and a restore at 1015000, stime is -25000, so 25 s remain.
		long stime = ntime - MyApplication.timestampMap.get(ctimeKey)
				- MyApplication.timestampMap.get(timeKey);
		// The map is cleared before the check, so a saved state is used at most once.
		MyApplication.timestampMap.clear();

		// A positive result means the countdown ran out while the button was away, so it stays as
		// it is.
		if (stime > 0) {
			return;
		}

		prepareCountdown();
		millisLeft = Math.abs(stime);

		timer.schedule(timerTask, 0, 1000);
		setBackgroundResource(disabledBackground);
		setTextColor(getResources().getColor(R.color.text_gray));
		if (disabledTextColor != -1) {
			setTextColor(getContext().getResources().getColor(
					disabledTextColor));
		}
		setText(millisLeft / 1000 + countdownSuffix);

		setEnabled(false);
	}

	public TimeButton setCountdownSuffix(String suffix) {
		this.countdownSuffix = suffix;
		return this;
	}

	/**
	 * Also sets millisLeft, but a countdown already running keeps its timer; startCountdown resets
	 * millisLeft from duration.
	 */
	public TimeButton setDuration(long duration) {
		this.duration = duration;
		millisLeft=duration;
		return this;
	}
}
