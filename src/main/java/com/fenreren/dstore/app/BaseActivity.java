/*
 * Base activity shared by most screens. onCreate sets the subclass layout, hands the activity to
 * MyApplication, builds a loading dialog, reads the stored user and decorates any title views
 * found. SoapClient results reach subclasses through the onRequestSuccess and onRequestFail hooks,
 * and the dialog is dismissed afterwards, but only while the activity is not finishing. Two title
 * styles exist side by side: setupToolbar drives a collapsing Toolbar, and initTopBar drives an
 * older top bar; each finds its own view ids in the decor view. A static listener list is notified
 * of every resume and pause.
 */
package com.fenreren.dstore.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ServiceRequests;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.widget.StatusBarUtils;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.j.language.LanguageUtil;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class BaseActivity extends AppCompatActivity implements android.view.View.OnClickListener, SoapClient.ResultCallback {

    /**
     * Created in onCreate and dismissed by the result callbacks; setLoadingDialog can replace it,
     * and the show and dismiss helpers all act on this field.
     */
    public Dialog loadingDialog = null;

    public Button skipButton;

    public User user;
    public Context context;

    /**
     * Static, so a single list is shared by every BaseActivity instance and outlives each of them;
     * any subclass's onResume and onPause notify each listener in it.
     */
    public static ArrayList<LifecycleListener> listeners = new ArrayList<>();
    /**
     * Cleared on the first focus gain, so onFirstFocus runs once per activity instance.
     */
    private boolean firstFocus = true;
    /**
     * Language type read from LanguageUtil during onCreate.
     */
    public int themeIndex;
    protected boolean shouldFinish = false;
    protected ImageButton backButton;

    /**
     * Subclasses override this; onClick forwards here, so the activity can be set as the click
     * listener of any view.
     */
    public void click(View v) {

    }

    @Override
    public void onClick(View v) {
        click(v);
    }

    /**
     * Subclasses return a layout id. The default 0 means onCreate sets no content view;
     * ToolbarActivity, for one, sets its own layout after super.onCreate.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The layout must be set before initTitleViews runs at the end of onCreate, because that
        // method finds title views by id.
        if (getLayoutId() != 0)
            setContentView(getLayoutId());

        themeIndex = LanguageUtil.getInstance().getLanguageType();

        StatusBarHelper.setColor(this, ContextCompat.getColor(context, R.color.transparent));

        // Paired with MyApplication.finishActivity in onDestroy.
        MyApplication.getInstance().pushActivity(this);

        // Stored for showLoading, showLoadingDialog, dismissLoading and the result callbacks.
        loadingDialog = DialogUtils.showLoadingDialog((Context) this);

        // Read again in onResume, so the field tracks the stored user each time this screen
        // returns to the front.
        user = UserStore.getUser(this);

        initTitleViews();
    }

    @Override
    public void onSuccess(String method, String result) {
        // Results that arrive after finish() are dropped, so subclass hooks never run on a closing
        // activity; the dialog is dismissed only after the hook returns.
        if (!isFinishing()) {
            onRequestSuccess(method, result);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Empty hook; subclasses override it to handle the result of the request named by method.
     */
    protected void onRequestSuccess(String method, String result) {

    }

    @Override
    public void onFail(String method, String result) {
        // Same guard as onSuccess: failures reported to a finishing activity are ignored, and the
        // dialog is left as it is.
        if (!isFinishing()) {
            onRequestFail(method, result);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    protected void onRequestFail(String method, String result) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        user = UserStore.getUser(this);
        // Walks the static list, so one listener hears the resume of whichever BaseActivity comes
        // to the front.
        if (listeners.size() > 0) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityResume();
            }
        }
    }

    /**
     * Empty hook, called once per instance from onWindowFocusChanged on the first focus gain.
     */
    protected void onFirstFocus() {

    }

    /**
     * Unlike showLoadingDialog, this does no null, finishing or already-showing check, and it lets
     * a touch outside the dialog cancel it.
     */
    public void showLoading() {
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Mirrors onResume: every listener in the shared static list is told of the pause.
        if (listeners.size() > 0) {
            for (LifecycleListener listener : listeners) {
                listener.onActivityPause();
            }
        }
    }

    /**
     * Empty hook, run by the listeners that initSkipButton and setSkipButtonIcon attach.
     */
    protected void onSkip() {

    }

    /**
     * Finds the skip button in the decor view and returns silently if the layout has none;
     * otherwise it shows the button as text whose click calls onSkip.
     */
    protected void initSkipButton() {
        skipButton = (Button) getWindow().getDecorView().findViewById(R.id.topbar_skip_btn);
        if (skipButton == null) {
            return;
        }
        skipButton.setText("跳過");
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setOnClickListener(new SkipTextClickListener(this));
    }

    /**
     * Icon variant of initSkipButton: the background becomes the given drawable and the text is
     * cleared. It also returns silently when there is no skip button.
     */
    protected void setSkipButtonIcon(int icon) {
        skipButton = (Button) getWindow().getDecorView().findViewById(R.id.topbar_skip_btn);
        if (skipButton == null) {
            return;
        }
        skipButton.setBackgroundResource(icon);
        skipButton.setText("");
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setOnClickListener(new SkipClickListener(this));
    }

    /**
     * Reuses the skip button slot as a web-link button; findViewById may return null, and
     * showWebLink then does nothing.
     */
    public void showSkipButton(int urlType) {
        showWebLink(urlType, findViewById(R.id.topbar_skip_btn));
    }

    public void showWebLink(int urlType, View view) {
        if (view == null)
            return;

        // The icon is set at once, but the view is only made visible and clickable by
        // WebLinkCallback, after getSystemUrl delivers the link for urlType.
        view.setBackgroundResource(R.drawable.number_descrition);
        ServiceRequests.getSystemUrl(context, urlType, new WebLinkCallback(this, view));
    }

    public void setTitleRes(@StringRes int titleRes, boolean backVisible) {
        setupToolbar(getString(titleRes), backVisible);
    }

    public void setTitleText(String title) {
        setupToolbar(title, true);
    }

    /**
     * Runs at the end of onCreate. It styles the title text and wires the back area only when the
     * layout contains them, so layouts without these views are left alone.
     */
    protected void initTitleViews() {
        StatusBarHelper.adjustForToolbar(this);

        if (findViewById(R.id.topbar_title_txt) != null) {
            Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
            TextView titleTv = (TextView) findViewById(R.id.topbar_title_txt);
            titleTv.setTypeface(typeface);
        }

        if (findViewById(R.id.back_layout) != null) {
            findViewById(R.id.back_layout).setOnClickListener(new FinishClickListener(this));
        }
    }

    /**
     * The layout must contain toolbar, collapse_toolbar and rl_back, since rl_back and
     * collapse_toolbar are used directly. The default up arrow is turned off, rl_back acts as the
     * back control, and the CollapsingToolbarLayout draws the title.
     */
    public void setupToolbar(String title, boolean backVisible) {
        StatusBarHelper.adjustForToolbar(this);

        View view = getWindow().getDecorView();

        Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
        CollapsingToolbarLayout collapseToolbar = (CollapsingToolbarLayout)view.findViewById(R.id.collapse_toolbar);
        RelativeLayout rlBack = (RelativeLayout)view.findViewById(R.id.rl_back);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        if (backVisible) {
            rlBack.setVisibility(View.VISIBLE);
            rlBack.setOnClickListener(new FinishLayoutClickListener(this));
        } else {
            // INVISIBLE rather than GONE keeps rl_back's space in the layout.
            rlBack.setVisibility(View.INVISIBLE);
        }

        Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);

        collapseToolbar.setTitle(title);
        collapseToolbar.setExpandedTitleTypeface(typeface);
        collapseToolbar.setCollapsedTitleTypeface(typeface);
    }

    /**
     * Overload for a string resource; it always shows the back area.
     */
    public void setTitleText(@StringRes int title) {
        setTitleRes(title, true);
    }

    /**
     * Hook that ActionClickListener calls for the top bar back button; subclasses can override it
     * to intercept closing.
     */
    protected void finishActivity() {
        finish();
    }

    /**
     * Sets the top bar title and clears the translucent status flag on Lollipop and later, then
     * paints the status bar with theme_blue.
     */
    public void setTransparentTopBarTitle(String text) {
        initTopBar(text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.theme_blue));
    }

    /**
     * Requires a topbar view that contains back_btn and title_tv. The back button is kept in a
     * field so subclasses can reach it.
     */
    private void initTopBar(String title) {
        final View parent = getWindow().getDecorView().findViewById(R.id.topbar);
        backButton = (ImageButton) parent.findViewById(R.id.back_btn);
        backButton.setOnClickListener(new ActionClickListener(this));
        ((TextView) parent.findViewById(R.id.title_tv)).setText(title);
    }

    /**
     * Unlike setTransparentTopBarTitle, this adds top padding and lets StatusBarHelper adjust for
     * the top bar instead of painting the status bar.
     */
    public void setTopBarTitle(String title) {
        initTopBar(title);
        UiUtils.addTopbarPadding(this);
        StatusBarHelper.adjustForTopBar(this);
    }

    public void setTransparentTitleRes(int title) {
        setTransparentTopBarTitle(getResources().getString(title));
    }

    public void setTopBarTitleRes(int title) {
        setTopBarTitle(getResources().getString(title));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    public void setLoadingDialog(Dialog loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    public Button getSkipButton() {
        return skipButton;
    }

    /**
     * 当前登录用户（不能命名为getUser：与Context.getUser()冲突）
     */
    public User getCurrentUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Checks for a null dialog, a finishing activity and a dialog already hidden, so it can be
     * called any number of times.
     */
    public void dismissLoading() {
        if (loadingDialog != null && !isFinishing()) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // firstFocus is cleared before the hook runs, so later focus gains, such as after a dialog
        // closes, do not call onFirstFocus again.
        if (hasFocus && firstFocus) {
            firstFocus = false;
            onFirstFocus();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows the dialog only when it exists, the activity is not finishing and the dialog is not
     * already visible; the outside-touch setting is left unchanged.
     */
    public void showLoadingDialog() {
        if (loadingDialog != null && !isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Type of the entries in the static listeners list; each is called on every BaseActivity
     * resume and pause.
     */
    public interface LifecycleListener {
        void onActivityResume();
        void onActivityPause();
    }
}
