/*
 * Chronometer whose countdown is driven by an AnticlockwiseTickListener built with this view. The
 * target time string, its formatter and the completion listener sit in package-visible fields that
 * the listener, in the same package, can reach. showRemainingTime formats a millisecond count as
 * hours, minutes and seconds.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 倒计时：每秒显示距目标时间的剩余时间（时:分:秒），到点后停止并通知监听。
 */
public class Anticlockwise extends Chronometer {
    final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /** 目标时间，格式yyyy-MM-dd HH:mm:ss */
    String targetTime;
    OnTimeCompleteListener onTimeCompleteListener;

    public Anticlockwise(Context context) {
        this(context, null);
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnChronometerTickListener(new AnticlockwiseTickListener(this));
    }

    /** 设置目标时间；服务器时间中的T按空格处理 */
    public void setTargetTime(String targetTime) {
        // Replacing T lets a value with a T between the date and the time match the space in
        // timeFormat's pattern; null stays null.
        this.targetTime = targetTime == null ? null : targetTime.replace('T', ' ');
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener listener) {
        this.onTimeCompleteListener = listener;
    }

    /** 显示剩余时间 */
    void showRemainingTime(long timeLeftMillis) {
        long seconds = timeLeftMillis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        // For example, 3,725,000 ms is 3725 s and is shown as 01:02:05; hours are not wrapped at
        // 24, so 100 hours prints as 100.
        long secs = seconds % 60;
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs));
    }

    /** 倒计时结束回调，参数为本View的tag */
    public interface OnTimeCompleteListener {
        void onTimeComplete(Object param);
    }
}
