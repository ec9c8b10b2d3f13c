/*
 * Shows a placeholder dialog from a fixed layout, with no click handling set in code. The window
 * is 90% of the screen wide and 30% high, over a half-strength dim.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenreren.dstore.R;

public class DevelopingDialog extends Dialog {

    private Activity activity;
    private View contentView;

    public DevelopingDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        initView();
    }

    /**
     * Metrics come from the activity's default display, so both sizes follow the current
     * orientation.
     */
    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dlg_developing, null);
        this.addContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(contentView);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A 1080 x 1920 px display gives 1080 * 9 / 10 = 972 px wide and 1920 * 3 / 10 = 576 px
        // high, rounded down.
        layoutParams.width = screenWidth * 9 / 10;
        layoutParams.height = screenHeight * 3 / 10;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);
    }
}
