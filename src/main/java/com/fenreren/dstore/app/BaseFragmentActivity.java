/*
 * Base for FragmentActivity screens. onCreate asks for a translucent status bar on KitKat and
 * later, hands the activity to MyApplication, builds a loading dialog and reads the stored user.
 * onDestroy drops the dialog and passes the activity to MyApplication.finishActivity. Subclasses
 * can set a top bar title with a back button, and an icon skip button that calls onSkip.
 */
package com.fenreren.dstore.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.umeng.analytics.MobclickAgent;

public class BaseFragmentActivity extends FragmentActivity {

    public Dialog loadingDialog = null;

    public User user;

    /**
     * Needs a topbar view that contains back_btn and title_tv. The back button finishes the
     * activity, and UiUtils then adds padding to the bar.
     */
    public void setTopBarTitle(String title) {
        final View parent = getWindow().getDecorView().findViewById(R.id.topbar);
        ImageButton backButton = (ImageButton) parent.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new FinishListener(this));
        ((TextView) parent.findViewById(R.id.title_tv)).setText(title);

        UiUtils.addTopbarPadding(this);
    }

    public void setTopBarTitleRes(int title) {
        setTopBarTitle(getResources().getString(title));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        MyApplication.getInstance().pushActivity(this);

        loadingDialog = DialogUtils.showLoadingDialog((Context) this);

        user = UserStore.getUser(this);
    }

    @Override
    public void onDestroy() {
        // The dialog reference is cleared before super.onDestroy runs.
        loadingDialog = null;
        super.onDestroy();
        MyApplication.getInstance().finishActivity(this);
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Unlike the BaseActivity version, there is no null check here, so the layout must contain
     * topbar_skip_btn.
     */
    protected void setSkipButtonIcon(int icon) {
        Button skipButton = (Button) getWindow().getDecorView().findViewById(R.id.topbar_skip_btn);
        skipButton.setBackgroundResource(icon);
        skipButton.setText("");
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setOnClickListener(new SkipListener(this));
    }

    /**
     * Empty hook, run by SkipListener when the skip button is clicked.
     */
    protected void onSkip() {

    }
}
