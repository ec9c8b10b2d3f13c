/*
 * Builds a fixed settings-row layout in code: a title on the left, an arrow glyph at the right
 * edge, and a grey detail text placed just left of the arrow. Padding, minimum height and margins
 * are converted from dp, so they scale with screen density. Text for both sides comes from
 * attributes in the app namespace, read either as a string resource or as a literal. Callers can
 * change the texts later through the two getters.
 */
package com.fenreren.dstore.widget.supertext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 设置项一行：左侧标题，右侧说明文字和箭头。标题、说明可在布局中用
 * app:sLeftTextString、app:sRightTextString 设置。
 */
public class SuperTextView extends RelativeLayout {
    /**
     * Attributes are read by this namespace and their raw name directly from the AttributeSet, not
     * through obtainStyledAttributes.
     */
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftTextView;
    private final TextView rightTextView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(15);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(dp(48));
        setGravity(Gravity.CENTER_VERTICAL);

        leftTextView = new TextView(context);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftTextView.setTextColor(Color.parseColor("#333333"));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftTextView, leftParams);

        TextView arrowView = new TextView(context);
        // The arrow needs an id so rightParams can position against it with LEFT_OF; no other view
        // in this row uses android.R.id.icon.
        arrowView.setId(android.R.id.icon);
        arrowView.setText("›");
        arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        arrowView.setTextColor(Color.parseColor("#BBBBBB"));
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(ALIGN_PARENT_RIGHT);
        arrowParams.addRule(CENTER_VERTICAL);
        addView(arrowView, arrowParams);

        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        rightTextView.setTextColor(Color.parseColor("#999999"));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Keeps the detail text ending 6dp left of the arrow, so it never covers it.
        rightParams.addRule(LEFT_OF, android.R.id.icon);
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.rightMargin = dp(6);
        addView(rightTextView, rightParams);

        if (attrs != null) {
            leftTextView.setText(readText(context, attrs, "sLeftTextString"));
            rightTextView.setText(readText(context, attrs, "sRightTextString"));
        }
    }

    private static CharSequence readText(Context context, AttributeSet attrs, String name) {
        // A value written as a string resource gives a nonzero id and is resolved through the
        // context; a literal gives 0 and is read as raw text, and a missing attribute becomes
        // empty text.
        int resId = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (resId != 0) {
            return context.getText(resId);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? "" : value;
    }

    private int dp(float value) {
        // The cast truncates: 15dp at density 1.5 is 22.5 px, which becomes 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}
