/*
 * Hosts the share popup in an otherwise empty full-screen activity. start() puts a ShareParams in
 * the intent under "DATA", and onCreate reads it into shareData. onCreate then posts a
 * ShowPopupTask on root_view, which leads to CreatePopupRunnable creating the popup. Dismissing
 * the popup finishes the activity, and so does a Facebook result when a popup with a helper
 * exists.
 */
package com.fenreren.dstore.util.thirdutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.SharePopupWindow;

import java.io.Serializable;

public class ShareMainActivity extends Activity implements View.OnClickListener {
    private Activity activity;
    /**
     * Set by CreatePopupRunnable and null until the delayed task has run.
     */
    SharePopupWindow popup;
    /**
     * Null if the starting intent carried no "DATA" extra.
     */
    ShareParams shareData;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a popup or a Facebook helper the result is ignored and the activity stays open.
        if (popup != null && popup.getFacebookHelper() != null) {
            popup.getFacebookHelper().onActivityResult(requestCode, resultCode, data);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) {
            finish();
        }else if (view.getId() == R.id.root_view) {
            finish();
        }
    }

    /**
     * 分享内容参数
     */
    public static class ShareParams implements Serializable {
        /* 分享图片 */
        public String imagePath;
        /* 分享文字描述 */
        public String shareText = "";
        public String subtitle;
        public String description;
        public String title;
        /* 标题提示文字的ID */
        public int titleResId;
        public String link;

        public ShareParams(String title, String subtitle, String link, String description) {
            this.title = title;
            this.subtitle = subtitle;
            this.link = link;
            this.description = description;
            titleResId = R.string.share_to_colon;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public void setTitleResId(int titleResId) {
            this.titleResId = titleResId;
        }

        /**
         * Overwrites shareText; for example title "Sale" and subtitle "50% off" give "【Sale】50%
         * off", and a null part is printed as "null".
         */
        public void buildShareText() {
            shareText = "【" + title + "】" + subtitle;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_share_main);
        // Stretches the window to full screen, so root_view covers the whole display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity = this;
        loadShareData();
        schedulePopup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void schedulePopup() {
        View rootView = findViewById(R.id.root_view);
        // Runs on the main thread at least 50 ms later, after onCreate has returned.
        rootView.postDelayed(new ShowPopupTask(this), 50);
    }

    public static void start(Context c, ShareParams shareData) {
        Intent intent = new Intent(c, ShareMainActivity.class);
        // The "DATA" key must match the one loadShareData reads.
        intent.putExtra("DATA", shareData);
        c.startActivity(intent);
    }

    private void loadShareData() {
        shareData = (ShareParams) getIntent().getSerializableExtra("DATA");
    }
}
