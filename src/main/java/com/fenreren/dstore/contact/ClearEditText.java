/*
 * EditText that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when a touch lifts over that icon. init picks the icon once.
 * Focus and text changes toggle it through setClearIconVisible. A static factory also builds a
 * horizontal shake animation.
 */
package com.fenreren.dstore.contact;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.fenreren.dstore.R;

/**
 * 带删除键的自定义控件
 */
public class ClearEditText extends EditText implements
        View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable clearIcon;

    /**
     * 构造函数
     */
    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 构造函数
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    /**
     * 构造函数
     */
    public ClearEditText(Context context) {
        this(context, null);
    }

    /**
     * 初始化
     */
    private void init() {

        // Index 2 is the right drawable. Reading it before setClearIconVisible(false) keeps any
        // layout-supplied icon, because that call removes the drawable from the view.
        clearIcon = getCompoundDrawables()[2];

        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.emotionstore_progresscancelbtn);
        }
        // setCompoundDrawables draws a drawable within its existing bounds, so the bounds are
        // fixed to the icon's intrinsic size once here.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);

        setOnFocusChangeListener(this);

        addTextChangedListener(this);
    }



    /**
     * 设置晃动动画
     */
    public void startShakeAnimation() {
        this.setAnimation(createShakeAnimation(5));
    }

    /**
     * 左右晃动的动画
     *
     * @param counts 晃动的次数
     */
    public static Animation createShakeAnimation(int counts) {
        // Shifts up to 10 pixels on x. CycleInterpolator(counts) makes that counts back-and-forth
        // swings, so 5 gives five 200 ms cycles over the 1000 ms duration.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置删除图标的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        // Only slot 2 changes; the left, top and bottom drawables are read back and passed through
        // untouched.
        Drawable right = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {


        // Text changes show the icon only while focused, so setting text on an unfocused field
        // leaves it hidden.
        setClearIconVisible(hasFocus() && s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A null right drawable means the icon is hidden, so taps then never clear the text.
        if (getCompoundDrawables()[2] != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 抬起时点在删除图标的范围内则清空内容
                boolean touchable = event.getX() > (getWidth()
                        - getPaddingRight() - clearIcon
                        .getIntrinsicWidth())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        // Every event still reaches EditText, so cursor placement and focus handling run after a
        // clear too.
        return super.onTouchEvent(event);
    }
}
