/*
 * Lists group card types from a paged SOAP search that can be filtered by card name. onCreate
 * binds the views, pads the layout for the top bar and calls initViews. initViews attaches the
 * keyboard search listener, the pull-to-refresh and load-more listener and an adapter over
 * searchResults. It then requests the first page with an empty keyword and shows the refresh
 * indicator. Each call to searchCards asks for 20 items and advances pageNum, so that value is
 * shared state between successive searches.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.VIPSearchCardItem;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class VIPApplyActivity extends BaseActivity {
    Context activityContext;

    @Bind(R.id.vip_apply_edittext)
    EditText vipApplyEdittext;
    @Bind(R.id.recycler_view)
    PullLoadMoreRecyclerView recyclerView;

    //绑定ui需要
    ArrayList<VIPSearchCardItem> searchResults = new ArrayList<>();

    /**
     * The first search sends this empty keyword.
     */
    String searchKeyword = "";
    /**
     * This holds the next page to request. searchCards post-increments it, so the first call sends
     * 1 and leaves 2.
     */
    int pageNum = 1;

    BaseRecyclerAdapter<VIPSearchCardItem> searchAdapter;

    private TextView.OnEditorActionListener editorActionListener = new VipApplySearchListener(this);

    void searchCards(String keyword) {

        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());

        SoapClient client = new SoapClient(new CardListCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("VipCardName", keyword);
        // pageNum is read and then incremented. For example, a value of 3 sends "3" and leaves 4
        // for the next call, whatever the keyword.
        params.put("PageNum", String.valueOf(pageNum++));
        params.put("PageSize", "20");
        client.call("VipCardManage_GroupCardType_GetListByPage", "VipCardManage_GroupCardType_GetListByPage", params);
    }

    /**
     * 1.设置edittext有无输入提交的单击事件监听器
     * 2.设置recyclerview分组的分割线，上下拉刷新的监听
     * 3.绑定recyclerview的适配器，并设置item点击监听
     * */
    private void initViews() {
        vipApplyEdittext.setOnEditorActionListener(editorActionListener);

        recyclerView.setLinearLayout();
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPullRefreshEnable(true);
        recyclerView.addItemDecoration(new RecyclerDivider(1, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        recyclerView.setOnPullLoadMoreListener(new VipApplyLoadListener(this));

        searchAdapter = new VipSearchCardAdapter(this, activityContext, R.layout.adapter_vipapply, searchResults);
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new VipApplyItemClickListener(this));
    }

    @Override
    @OnClick(R.id.back_btn)
    public void onClick(View v) {
        super.onClick(v);
        // Only the back button finishes the activity. Other views reach only the base handling.
        if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    /**
     * 1.获取建立实例
     * 2.绑定布局，并做布局的顶部填充
     * 3.在initViews方法中初始化ui，最后再调用搜索接口获取数据
     * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_apply_act);
        ButterKnife.bind(this);
        UiUtils.addTopbarPadding(this);

        activityContext = this;
        initViews();

        searchCards(searchKeyword);
        // The refresh indicator is switched on after the first request is sent.
        recyclerView.setRefreshing(true);
    }

    /**
     * Starts this screen from any Context, with no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, VIPApplyActivity.class));
    }
}
