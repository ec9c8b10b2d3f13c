/*
 * Shows a bottom-anchored comment box as wide as the screen. initView inflates the layout, wires
 * the publish button and a TextWatcher on the input, and registers the dialog as its own show
 * listener. Typing toggles whether publish is enabled, and showing the window asks for the soft
 * keyboard. A publish click hands the typed text to the OnCommentListener set through setListener,
 * then closes the dialog.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;

public class CommentDialog extends Dialog implements View.OnClickListener,TextWatcher,DialogInterface.OnShowListener{
    private Activity activity;
    private OnCommentListener listener;
    private View contentView;
    private EditText editText;
    /**
     * The Activity is kept because initView and onShow use its window manager and system services.
     */
    public CommentDialog(Activity activity){
        super(activity,R.style.dialog);
        this.activity = activity;
        initView();
    }
    private void initView(){

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_news_publish_comment,null);
        this.addContentView(contentView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(contentView);
        contentView.findViewById(R.id.publish_btn).setOnClickListener(this);
        editText = (EditText)contentView.findViewById(R.id.comment_content);
        editText.addTextChangedListener(this);
        // Width is the full display width in pixels; the 0.3 dim only lightly darkens what lies
        // behind.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = screenWidth ;
        layoutParams.dimAmount = 0.3f;
        getWindow().setAttributes(layoutParams);
        setOnShowListener(this);
        getWindow().setGravity(Gravity.BOTTOM);
    }
    public void setListener(OnCommentListener listener){
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Publish is enabled only while the box holds at least one character, and clearing the
        // text disables it again. Its state before the first edit comes from the layout.
        if(s.length()>0){
            contentView.findViewById(R.id.publish_btn).setEnabled(true);
        }else{
            contentView.findViewById(R.id.publish_btn).setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // In initView this listener is set only on publish_btn. The text is passed exactly as
        // typed, spaces included, and the dialog closes even when no listener is set.
        if(v.getId()==R.id.publish_btn){
            if(listener!=null){
                listener.onComment(editText.getText().toString());
            }
        }
        dismiss();
    }

    public interface OnCommentListener{
        void onComment(String comment);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Runs after the window is shown, when the EditText can take input; SHOW_IMPLICIT lets the
        // system decline to open the keyboard.
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Gives callers direct access to the input; initView creates it in the constructor, so this is
     * non-null once construction returns.
     */
    public EditText getEditText() {
        return editText;
    }

    public void setPublishText(int resId){
        ((TextView)contentView.findViewById(R.id.publish_btn)).setText(resId);
    }
}
