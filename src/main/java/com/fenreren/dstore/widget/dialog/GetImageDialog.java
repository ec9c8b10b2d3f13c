/*
 * Shows a bottom-anchored picker with take-photo, choose-picture, scan and cancel buttons, 90% of
 * the screen wide and animated with MenuDialogAnimation. Every button closes the dialog. Any
 * button other than cancel also passes the clicked view to the ResultCallback, so the caller
 * branches on its id. The scan button and its divider start as the layout defines them, and
 * setScanVisible can reveal them.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

public class GetImageDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private View contentView;
    private ResultCallback listener;

    public GetImageDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        initView();
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes even with no listener; the callback only ever gets take_photo_btn,
        // choose_picture_btn or scan_picture_btn_.
        dismiss();
        if (v.getId() != R.id.cancel_btn) {
            if (listener != null)
                listener.onResult(v);
        }
    }

    /**
     * This only reveals the views; passing false leaves them as they are, so any hiding must come
     * from the layout.
     */
    public void setScanVisible(boolean visible){
        if(visible){
            contentView.findViewById(R.id.scan_picture_btn_).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.scan_picture_btn_line).setVisibility(View.VISIBLE);
        }
    }
    private void initView() {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dlg_get_image, null);
        this.addContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(contentView);
        contentView.findViewById(R.id.take_photo_btn).setOnClickListener(this);
        contentView.findViewById(R.id.choose_picture_btn).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        contentView.findViewById(R.id.scan_picture_btn_).setOnClickListener(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A 1080 px wide screen gives 972 px; the window sits at the bottom over a 0.5 dim.
        layoutParams.width = screenWidth * 9 / 10;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.MenuDialogAnimation);
    }
}
