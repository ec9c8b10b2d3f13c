/*
 * Shows the pictures attached to one activity in a two-column grid. onCreate sets the layout and
 * binds views, then sets up the toolbar and adapter before sending a SOAP request for the
 * activity's files. The reply arrives in onRequestSuccess, which refills the shared pictures list
 * or shows an empty view.
 */
package com.fenreren.dstore.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActPicBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.adapter.PicListAdapter;
import com.fenreren.dstore.ui.activitys.utils.DividerGridItemDecoration;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.StatusBarUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PictureListActivity extends BaseActivity {
    private static final String EXTRA_ACTIVITY_ID = "ACTIVITY_ID";

    /**
     * This list is handed to the adapter and is changed in place rather than reassigned, so the
     * adapter keeps seeing current data.
     */
    final List<ActPicBean> pictures = new ArrayList<>();
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.picListView)
    RecyclerView picListView;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    private PicListAdapter adapter;
    /**
     * Points the API client at the app's SOAP address, then calls the file-list function;
     * onRequestSuccess compares against this same function name, so the two must change together.
     */
    private void requestPictures() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        // A missing extra defaults to 0, so the request is still sent, with ActivityID "0".
        params.put("ActivityID", String.valueOf(getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0)));
        client.call("ActivityManage_ActivityFiles_GetList", "ActivityManage_ActivityFiles_GetList", params);
    }

    private void initAdapter() {
        adapter = new PicListAdapter(pictures, this);
        adapter.setOnItemClickListener(new PictureItemClickListener(this));
        picListView.setLayoutManager(new GridLayoutManager(this, 2));
        // The 2 here matches the two grid columns set above; the 20dp gap is converted to pixels
        // for the current screen.
        picListView.addItemDecoration(new DividerGridItemDecoration(2, UiUtils.dipToPx(this, 20), true));
        picListView.setAdapter(adapter);
    }

    private void initToolbar() {
        StatusBarUtils.setTransparentStatusBar(this);
        setSupportActionBar(toolbar);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(true);
        }

        // The same bold typeface is used for both the expanded and the collapsed title, so the
        // font does not change while the toolbar collapses.
        Typeface typeface = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(typeface);
        collapseToolbar.setCollapsedTitleTypeface(typeface);
    }

    /**
     * Order matters: the adapter must exist before the request goes out, because the success
     * callback notifies it.
     */
    private void initViews() {
        initToolbar();
        initAdapter();
        showLoading();
        requestPictures();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_list);
        ButterKnife.bind(this);
        initViews();
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onRequestSuccess(String funcName, String result) {
        if (funcName.equals("ActivityManage_ActivityFiles_GetList")) {
            // PictureListTypeToken supplies the generic List type that Gson needs to fill
            // ResultObject.
            ResultObject<List<ActPicBean>> object = new Gson().fromJson(result, new PictureListTypeToken(this).getType());
            if (object.isFlagSuccess()) {
                // A non-empty result replaces the current pictures; an empty one leaves the list
                // as it is and shows the no-data layout inside the RecyclerView's parent.
                if (object.getObject().size() > 0) {
                    pictures.clear();
                    pictures.addAll(object.getObject());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) picListView.getParent());
                }
            } else {
                ToastUtil.showLongToast(context, object.getDecription());
            }
        }
    }

    @Override
    protected void onRequestFail(String funcName, String errorMsg) {
        // Any failed call, whatever its function name, only shows the error message in a short
        // toast.
        ToastUtil.showToast(context, errorMsg, Toast.LENGTH_SHORT);
    }

    public static void start(Context context, int activityId) {
        Intent i = new Intent(context, PictureListActivity.class);
        i.putExtra(EXTRA_ACTIVITY_ID, activityId);
        context.startActivity(i);
    }

    /**
     * Maps pictures to their file paths in the same order, so index i of the result belongs to
     * picture i; an empty input gives an empty list.
     */
    final ArrayList<String> collectFilePaths(List<ActPicBean> pictures) {
        ArrayList<String> list = new ArrayList<>();
        for (ActPicBean bean : pictures) {
            list.add(bean.getFilepath());
        }
        return list;
    }
}
