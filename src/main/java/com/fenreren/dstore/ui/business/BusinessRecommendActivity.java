/*
 * Lists a seller's recommendation entries, which arrive as a Serializable list in the launching
 * Intent. start stores the list under "data". onCreate binds views, sets the title and calls
 * setupRecyclerView, which copies the list into recommendList and shows it through
 * RecommendAdapter. getPicturePaths and getPictureDescriptions build parallel lists from
 * recommendList, where index i of each belongs to entry i. onFail and onSuccess only delegate to
 * the base class.
 */
package com.fenreren.dstore.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.SellerDetail;
import com.fenreren.dstore.ui.business.adapter.RecommendAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BusinessRecommendActivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Shared by the adapter and both getters; it is final so the adapter always sees the same list
     * instance.
     */
    private final List<SellerDetail.SellerRecommendInfoBean> recommendList = new ArrayList<>();

    /**
     * Keeps the order of recommendList, so list position i matches picture i; null paths stay in
     * the list as elements.
     */
    final ArrayList<String> getPicturePaths() {
        ArrayList<String> rspList = new ArrayList<String>();

        for (SellerDetail.SellerRecommendInfoBean item : recommendList) {
            rspList.add(item.getSellerRecommendPicturePath());
        }

        return rspList;
    }

    final ArrayList<String> getPictureDescriptions() {
        ArrayList<String> rspList = new ArrayList<String>();

        for (SellerDetail.SellerRecommendInfoBean item : recommendList) {
            rspList.add(item.getRecommendPictureDesc());
        }

        return rspList;
    }

    private void setupRecyclerView() {
        List<SellerDetail.SellerRecommendInfoBean> recommendInfoList =
                (List<SellerDetail.SellerRecommendInfoBean>) getIntent().getSerializableExtra("data");
        // ArrayList.addAll throws NullPointerException if the "data" extra is missing.
        recommendList.addAll(recommendInfoList);

        BaseQuickAdapter<SellerDetail.SellerRecommendInfoBean, BaseViewHolder> adapter = new RecommendAdapter(recommendList);
        // Item clicks go to a listener that holds this activity, which gives it access to the
        // getters above.
        adapter.setOnItemClickListener(new RecommendPictureClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void initTopBar() {
        topbarTitleTxt.setText(R.string.busines_recommend);
        setupRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_recomm);
        ButterKnife.bind(this);
        initTopBar();
    }

    @Override
    public void onFail(String methodName, String error) {
        super.onFail(methodName, error);
    }

    @Override
    public void onSuccess(String methodName, String result) {
        super.onSuccess(methodName, result);
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    public static void  start(Context inContext, List<SellerDetail.SellerRecommendInfoBean> recommendList) {
        Intent  tIntent = new Intent(inContext, BusinessRecommendActivity.class);
        // The cast requires the caller's list to be Serializable, for example an ArrayList; any
        // other list throws ClassCastException here.
        tIntent.putExtra("data", (Serializable)recommendList);

        inContext.startActivity(tIntent);
    }
}
