/*
 * Lists system messages in a recycler that supports pull-to-refresh and load-more. onCreate binds
 * views through ButterKnife, sets up the recycler with MessageSystemAdapter over the messages list
 * and requests the first page of 20. loadMessages sends the SOAP request. MessageSystemCallback,
 * given the loadMore flag, handles the reply, and MessageSystemLoadListener reacts to pull and
 * push gestures. showDialog opens a two-button dialog wired to the credit click listeners.
 */
package com.fenreren.dstore.ui.message;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.MessageSystem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageSystemActivity extends BaseActivity {
    /**
     * Assigned at construction to the activity itself, which serves as the Context for dialogs,
     * resources and the request base URL.
     */
    Context context = this;
    @Bind(R.id.recycleView_message_system)
    PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;

    //设置一页加载20条
    private final int pageSize = 20;
    int pageNum = 1;
    BaseRecyclerAdapter<MessageSystem.ObjectBean> mRecyclerAdapter;

    /**
     * This is the list handed to MessageSystemAdapter in initRecycler.
     */
    List<MessageSystem.ObjectBean> messages = new ArrayList<>();

    void showDialog(String txt) {
        Dialog dialog = DialogUtils.showMessageWithButtonsDialog(context,
                txt, getString(R.string.buy_phone_card), getString(R.string
                        .ck_bill));
        dialog.setCancelable(true);

        // The button with id dialog_cancel_btn gets CreditCheckClickListener. The one with id
        // dialog_ok_btn gets CreditSelectionClickListener and blue text. Both listeners receive
        // the dialog.
        Button btn_ok = (Button) dialog
                .findViewById(R.id.dialog_cancel_btn);
        btn_ok.setOnClickListener(new CreditCheckClickListener(this, dialog));

        Button btn_cancel = (Button) dialog
                .findViewById(R.id.dialog_ok_btn);
        btn_cancel.setTextColor(ContextCompat.getColor(context, R.color
                .font_blue));
        btn_cancel.setOnClickListener(new CreditSelectionClickListener(this, dialog));
        dialog.show();
    }

    private void initRecycler() {
        mPullLoadMoreRecyclerView.setLinearLayout();
        mPullLoadMoreRecyclerView.setFooterViewText(getString(R.string.loading));

        mPullLoadMoreRecyclerView.setFooterViewTextColor(R.color.font_black);
        mPullLoadMoreRecyclerView.setFooterViewBackgroundColor(R.color.white);
        mPullLoadMoreRecyclerView.setColorSchemeResources(R.color.theme_blue);

        // Both gestures are enabled: pulling down and pushing up at the end each reach
        // MessageSystemLoadListener.
        mPullLoadMoreRecyclerView.setPullRefreshEnable(true);
        mPullLoadMoreRecyclerView.setPushRefreshEnable(true);

        mRecyclerAdapter = new MessageSystemAdapter(this, context, R.layout.message_system_item, messages);
        mPullLoadMoreRecyclerView.setAdapter(mRecyclerAdapter);

        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new MessageSystemLoadListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_system);
        setTopBarTitleRes(R.string.title_message_system);
        // This must run before initRecycler, because binding is what fills
        // mPullLoadMoreRecyclerView.
        ButterKnife.bind(this);
        initRecycler();

        // The first request asks for page 1 of 20, with loadMore false.
        loadMessages(pageSize, pageNum, false);
    }

    /**
     * The parameters shadow the fields of the same names, so callers choose the page; this method
     * never changes pageNum itself.
     */
    public void loadMessages(int pageSize, int pageNum, boolean loadMore) {
        // 初始化WebService接口
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient.ResultCallback resultCallback = new MessageSystemCallback(this, loadMore);
        SoapClient sc = new SoapClient(resultCallback);
        String method = "MessageManage_SystemMessage_GetListByPage";
        String enclosingTag = "MessageManage_SystemMessage_GetListByPage";
        HashMap<String, String> propertys = new HashMap<>();
        propertys.put("UserNeiMa", user.getUserNeiMa());
        propertys.put("PageSize", String.valueOf(pageSize));
        propertys.put("PageNum", String.valueOf(pageNum));
        sc.call(method, enclosingTag, propertys);
    }
}
