/*
 * Lists the user's lucky draw win records in a pull-to-load list, with a status view that offers a
 * retry. onCreate builds the adapter and sets up the list, then asks the server for a page of 20
 * records through a SOAP call handled by MessageLuckyDrawCallback. Taps on rows go to
 * LuckyDrawItemClickListener, and the retry handler requests again while luckyDraws is empty.
 */
package com.fenreren.dstore.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.LuckyDrawBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageLuckyDrawActivity extends BaseActivity {
    @Bind(R.id.content_view)
    PullLoadMoreRecyclerView loadMoreRecyclerView ;
    @Bind(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    BaseRecyclerAdapter<LuckyDrawBean> luckyDrawAdapter;

    /**
     * This is the list given to the adapter, and the retry handler reads its size to decide
     * whether to request again.
     */
    List<LuckyDrawBean> luckyDraws = new ArrayList<>();

    Context activityContext = MessageLuckyDrawActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_lucky_draw);
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.message_luckyDraw_score);

        // initRecyclerView runs first, so the adapter and the retry listener are in place by the
        // time the request is sent.
        initRecyclerView();
        loadLuckyDraws();
    }

    /**
     * 加载中奖记录
     */
    int pageNum=1;
    final void loadLuckyDraws() {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new MessageLuckyDrawCallback(this));
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("UserNeiMa", user.getUserNeiMa());
        // Pages hold 20 records, so with pageNum 1 this asks for the first 20.
        properties.put("PageSize", String.valueOf(20));
        properties.put("PageNum", String.valueOf(pageNum));
        client.call("MessageManage_LuckyMessage_GetListByPage", "MessageManage_LuckyMessage_GetListByPage", properties);
    }

    /**
     * 显示LuckyDraw数据的Adapter
     */
    public void initRecyclerView(){
        // LuckyDrawAdapter receives the activity, its context, the row layout and luckyDraws.
        luckyDrawAdapter = new LuckyDrawAdapter(this, activityContext, R.layout.lucky_draw_item, luckyDraws);
        loadMoreRecyclerView.setLinearLayout();
        loadMoreRecyclerView.addItemDecoration(new RecyclerDivider(1, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        // Both pull-down refresh and push-up load-more are turned on, and both report to
        // RecyclerViewListener.
        loadMoreRecyclerView.setPushRefreshEnable(true);
        loadMoreRecyclerView.setPullRefreshEnable(true);
        loadMoreRecyclerView.setAdapter(luckyDrawAdapter);
        loadMoreRecyclerView.setOnPullLoadMoreListener(new RecyclerViewListener());

        /**
         * 实现点击事件
         */
        luckyDrawAdapter.setOnItemClickListener(new LuckyDrawItemClickListener(this));
        multiplestatusview.setOnRetryClickListener(new MultiplestatusViewListener());
    }

    /**
     * MultiplestatusView 实现点击事件
     */
    class  MultiplestatusViewListener  implements  View.OnClickListener{

        @Override
        public void onClick(View view) {
           // Retry shows the loading view and requests again, only while no record has been loaded.
           if (luckyDraws.size()==0){
               multiplestatusview.showLoading();
               loadLuckyDraws();
           }
        }
    }

    class RecyclerViewListener implements  PullLoadMoreRecyclerView.PullLoadMoreListener{

        /**
         * Refresh and load-more both redraw the current rows and then call
         * setPullLoadMoreCompleted, which ends the pull indicator.
         */
        @Override
        public void onRefresh() {
            //完成刷新代码
            luckyDrawAdapter.notifyDataSetChanged();
            loadMoreRecyclerView.setPullLoadMoreCompleted();

        }

        @Override
        public void onLoadMore() {
            //完成获取更多代码
            luckyDrawAdapter.notifyDataSetChanged();
            loadMoreRecyclerView.setPullLoadMoreCompleted();
        }
    }


}
