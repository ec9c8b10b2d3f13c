/*
 * Builds a full-width dialog pinned to the bottom of the screen that lets the user pick one string
 * from a list. The constructor creates the dialog and looks up its picker, cancel and confirm
 * views. show() then fills the picker, attaches listeners and displays the dialog. The picker
 * listener stores the index of the chosen string in selectedIndex, the confirm listener reads that
 * index to report the item, and cancel only dismisses.
 */
package com.fenreren.dstore.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ScreenMetrics;

import java.util.List;

/**
 * 底部弹出的单项选择对话框
 */
 
public class PickerDialog {
    /**
     * The picker, confirm and cancel listener classes access these fields directly.
     */
    List<String> items;
    /**
     * The index into items that confirm reports; the picker listener sets it.
     */
    int selectedIndex = 0;
    private TextView confirmView, cancelView;
    private PickerView pickerView;
    Dialog dialog;
    OnItemPickedListener listener;
    private Context context;

    public interface OnItemPickedListener{
        void onPicked(String selected);
    }

    public PickerDialog(OnItemPickedListener listener, Context context, List<String> items){
        this.listener = listener;
        this.context = context;
        this.items = items;

        // findViews must run after createDialog, because the views come from the dialog's content
        // layout.
        createDialog();
        findViews();
    }

    private void findViews() {
        pickerView = (PickerView) dialog.findViewById(R.id.area_pv);
        cancelView = (TextView) dialog.findViewById(R.id.tv_cancle);
        confirmView = (TextView) dialog.findViewById(R.id.tv_select);
    }

    private void bindListeners() {
        pickerView.setOnSelectListener(new PickerSelectListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
        confirmView.setOnClickListener(new ConfirmClickListener(this));
    }

    private void populateData() {
        pickerView.setData(items);
        pickerView.setSelected(0);
    }

    private void createDialog() {
        // With this guard, a repeated call reuses the existing dialog.
        if(dialog ==null) {
            dialog = new Dialog(context, R.style.time_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Android requires the no-title feature to be requested before setContentView, or it
            // throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_career_dialog);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets the width to the full screen width, with the window pinned to the bottom edge.
            lp.width = ScreenMetrics.getInstance(context).getWidth();
            window.setAttributes(lp);
        }
    }

    private final long animDuration =200;

    public void show() {
        // Data and listeners are set again on every show, so repeated calls reload the picker from
        // items.
        populateData();
        bindListeners();
        dialog.show();
    }

    private void animateView(long duration, View view){
        PropertyValuesHolder alphaPvh = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, alphaPvh, scaleX, scaleY).setDuration(duration).start();
    }
}
