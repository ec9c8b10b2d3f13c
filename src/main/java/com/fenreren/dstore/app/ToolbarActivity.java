/*
 * Base for collapsing-toolbar screens. After BaseActivity.onCreate it sets the layout from
 * getLayoutResId. When the layout contains both toolbar and collapse_toolbar, it makes the toolbar
 * the action bar, wires rl_back to finish, and shows getTitleText in a bold typeface.
 */
package com.fenreren.dstore.app;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;

public abstract class ToolbarActivity extends BaseActivity {

    CollapsingToolbarLayout collapsingToolbar;
    Toolbar toolbar;

    public abstract String getTitleText();

    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // BaseActivity.onCreate has already run initTitleViews before this layout exists, unless
        // getLayoutId is overridden as well.
        setContentView(getLayoutResId());

        initToolbar();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);

        // Layouts lacking either view skip the whole setup, leaving collapsingToolbar possibly
        // null for setToolbarTitle.
        if (toolbar == null || collapsingToolbar == null)
            return;

        // rl_back must exist whenever both toolbar views do, since it is used without a check.
        RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        rlBack.setOnClickListener(new ToolbarBackClickListener(this));

        StatusBarHelper.adjustForToolbar(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapsingToolbar.setExpandedTitleTypeface(typeface);
        collapsingToolbar.setCollapsedTitleTypeface(typeface);
        collapsingToolbar.setTitle(getTitleText());
    }

    protected void setShowTitle(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(visible);
        }
    }

    protected void setToolbarTitle(String title) {
        // Requires that initToolbar found collapse_toolbar.
        collapsingToolbar.setTitle(title);
    }

}
