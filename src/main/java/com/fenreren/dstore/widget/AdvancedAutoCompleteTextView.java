/*
 * Compound view laid out horizontally: an auto-complete text field takes the remaining width, and
 * a "搜索" text button sits at the right end. Suggestions come from the adapter given to setAdapter,
 * with setThreshold controlling when they appear. The button's click listener is constructed with
 * this view.
 */
package com.fenreren.dstore.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * 商家搜索输入框：带联想下拉的输入框，右侧“搜索”按钮按输入的商家名打开搜索结果页。
 */
public class AdvancedAutoCompleteTextView extends LinearLayout {
    final Context context;
    final AutoCompleteTextView autoCompleteTextView;

    public AdvancedAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public AdvancedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        autoCompleteTextView = new AutoCompleteTextView(context);
        autoCompleteTextView.setSingleLine(true);
        autoCompleteTextView.setBackgroundColor(Color.TRANSPARENT);
        autoCompleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // A width of 0 with weight 1 lets the field fill whatever space the button leaves.
        addView(autoCompleteTextView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setGravity(Gravity.CENTER);
        // Converts 10 dp to pixels for the left and right padding, for example 30 px on a
        // density-3 screen.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        searchButton.setPadding(padding, 0, padding, 0);
        searchButton.setOnClickListener(new SellerSearchClickListener(this));
        // The button matches the row height, so its touch area spans the full bar.
        addView(searchButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public AutoCompleteTextView getAutoCompleteTextView() {
        return autoCompleteTextView;
    }

    /** 输入几个字后开始联想 */
    public void setThreshold(int threshold) {
        autoCompleteTextView.setThreshold(threshold);
    }

    /**
     * The bound requires an adapter that is both a ListAdapter and Filterable, the same
     * requirement that AutoCompleteTextView.setAdapter has.
     */
    public <T extends ListAdapter & android.widget.Filterable> void setAdapter(T adapter) {
        autoCompleteTextView.setAdapter(adapter);
    }
}
