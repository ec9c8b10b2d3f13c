/*
 * Full-screen start-up advert: it shows an image decoded from the path passed in the intent, runs
 * a one-second countdown and then opens MainActivity. startCountdown schedules a
 * CountdownTimerTask on a Timer, and the countdown fields, isNavigated, the handler and the click
 * listeners are package-visible members that those classes receive through this activity. gotoMain
 * starts MainActivity and finishes this screen, the back key is swallowed, and onDestroy cancels
 * the timer.
 */
package com.fenreren.dstore.ui.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.push.PushHelper;
import com.fenreren.dstore.util.BitmapUtils;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.StorePrefs;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动画面
 */
public class AdvertiseActivity extends BaseActivity {
    AdvertisingChirdJson advertise;
    TextView skipText;
    private ImageView adImage;
    Context activityContext = AdvertiseActivity.this;


    int remainingSeconds = 3;    //倒计时3秒
    private Timer timer;
    private TimerTask countdownTask;
    boolean isNavigated = false;


    /**
     * A second call finds the task already null and cancels the timer again, which Timer allows.
     */
    final void cancelTimer() {
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    private void startCountdown() {
        countdownTask = new CountdownTimerTask(this);
        timer = new Timer();
        // A delay of 0 runs the first tick at once, then one every 1000 ms, on the Timer's own
        // background thread rather than the UI thread.
        timer.schedule(countdownTask, 0, 1000);
    }

    /**
     * Created while the activity is constructed; the lint warning about leak-prone handlers is
     * suppressed.
     */
    @SuppressLint("HandlerLeak")
    Handler timerHandler = new CountdownHandler(this);
    @Override
    protected void onFirstFocus() {
        super.onFirstFocus();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // The screen width is stored under SP_SCREEN_WIDTH on first focus, once the window exists,
        // for later reads from preferences.
        StorePrefs.putInt2(context, "SP_SCREEN_WIDTH", screenWidth);
    }

    private void initViews() {
        adImage = (ImageView) findViewById(R.id.advertise_Iv);
        skipText = (TextView) findViewById(R.id.advertise_text);
        // advertise is null when the extra is missing, and the cast throws if a different
        // Serializable type was stored under this key.
        advertise = (AdvertisingChirdJson) getIntent().getSerializableExtra("AdvertiseID");
        Bitmap mBitmap = BitmapUtils.decodeFileRgb565(context, getIntent().getStringExtra("imagePath"));
        adImage.setImageBitmap(mBitmap);
        adImage.setOnClickListener(new AdClickListener(this));
        skipText.setOnClickListener(new SkipAdClickListener(this));

    }

    final void gotoMain() {
        Intent intent = new Intent(AdvertiseActivity.this, MainActivity.class);
        // IS_NEED_LOGIN is the inverse of hasSavedCredentials.
        intent.putExtra("IS_NEED_LOGIN", !CommonUtils.hasSavedCredentials(activityContext));
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from MainActivity does not
        // return to the advert.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //统计 -- start
        MobclickAgent.onResume(this);
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.system_advertise_act);
        PushHelper.initPush(activityContext);
        initViews();
        startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer thread so that no ticks fire after the activity is gone.
        cancelTimer();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back keeps the advert from being dismissed with it; every other key goes
            // to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
