/*
 * Shows a spinner-style date picker in a centered window with cancel and OK buttons. Both buttons
 * close the dialog. OK also formats the picked date and passes it to the ResultCallback set
 * through setListener.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

/**
 * 时间选择器
 *
 * @className DatePickDialog
 */

public class DatePickDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private DatePicker datePicker;
    private ResultCallback listener;

    /**
     * initView runs here, so the picker and both buttons are wired before show() is called.
     */
    public DatePickDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        initView();
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before reading the picker; the picker still holds the chosen values, and
        // cancel does nothing beyond this.
        dismiss();
        if (v.getId() == R.id.tv_ok) {
            StringBuffer sb = new StringBuffer();
            // DatePicker months run 0 to 11, hence the +1. Month and day are zero-padded, so month
            // index 2 and day 9 come out as year-03-09. The callback receives the StringBuffer
            // itself, not a String.
            sb.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
            if (listener != null)
                listener.onResult(sb);
        }

    }

    private void initView() {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.dialog_creditrecord, null);
        addContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(contentView);
        datePicker = (DatePicker) contentView.findViewById(R.id.date_picker);
        TextView cancleTV = (TextView) contentView.findViewById(R.id.tv_cancle);
        TextView okTV = (TextView) contentView.findViewById(R.id.tv_ok);

        // Asks for the spinner controls; how they look depends on the layout and the platform.
        datePicker.setSpinnersShown(true);

        cancleTV.setOnClickListener(this);
        okTV.setOnClickListener(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The width is in pixels, not dp: 40 px narrower than the display, so about 20 px of
        // margin on each side once centered.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth() - 40;// 宽度
        dialogWindow.setAttributes(lp);
    }
}
