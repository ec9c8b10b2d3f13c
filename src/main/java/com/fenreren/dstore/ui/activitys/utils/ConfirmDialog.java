/*
 * Builds and shows an AlertDialog with a title, an optional message, and confirm and cancel
 * buttons. Both buttons report through one ConfirmDialogButtonListener. showView must run first,
 * because it stores the context and dialog that setCancelColor, setOkStr and dismiss use. It
 * returns this so those setters can be chained after it.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Button;

import com.fenreren.dstore.R;

/**
 * Describe: 确认对话框：标题、可选内容、取消与确定两个按钮。
 * 用法：new ConfirmDialog().showView(context, title, message, listener).setCancelColor(R.color.text_red);
 */
public class ConfirmDialog {

    public interface ConfirmDialogOnclickListner {
        void onConfrim();

        void onCancel();
    }

    private Context context;
    private AlertDialog dialog;

    /**
     * 显示对话框。message 为空时只显示标题。
     */
    public ConfirmDialog showView(Context context, String title, String message, ConfirmDialogOnclickListner listener) {
        this.context = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // One listener serves both buttons and tells them apart by the which argument it receives.
        ConfirmDialogButtonListener buttonListener = new ConfirmDialogButtonListener(listener);
        builder.setPositiveButton(R.string.confirm, buttonListener);
        builder.setNegativeButton(R.string.cancel, buttonListener);
        dialog = builder.create();
        dialog.show();
        return this;
    }

    /** 取消按钮的文字颜色（颜色资源 ID） */
    public ConfirmDialog setCancelColor(int colorRes) {
        // The dialog has already been shown by showView here, so the button can be looked up; a
        // null button is skipped, not styled.
        Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (button != null) {
            button.setTextColor(context.getResources().getColor(colorRes));
        }
        return this;
    }

    /** 确定按钮的文字（字符串资源 ID） */
    public ConfirmDialog setOkStr(int strRes) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.setText(strRes);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
