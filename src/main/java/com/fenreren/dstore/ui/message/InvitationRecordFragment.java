/*
 * Shows the user's invitation records in a paged list. onCreateView builds an empty record list
 * and adapter, then calls initViews, which fetches the signed-in user, sends the first page
 * request and adds a "load more" footer. Each footer tap sends a SOAP request for the current
 * pageIndex. ListLoadCallback appends the reply to records, refreshes the adapter and advances
 * pageIndex. The footer's text and progress bar also serve as the request-in-flight state.
 */
package com.fenreren.dstore.ui.message;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PromoteMessageAdapter;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.PromoteMessageListJson;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvitationRecordFragment extends Fragment implements View.OnClickListener {

    ListView listView;
    Context context;
    private User user;
    PromoteMessageAdapter adapter;//消息列表适配器
    Dialog loadingDialog;//解析数据并更新UI时显示

    /** 底部更多的布局 */
    private RelativeLayout footerLayout;
    TextView footerText;// 点击加载更多的描述文字
    ProgressBar footerProgress;//加载更多中显示出现
    private View footerView, rootView;

    /**
     * This list is passed to the adapter in onCreateView; ListLoadCallback appends to it and then
     * notifies the adapter.
     */
    List<PromoteMessageListJson.PromoteMessageItemJson> records = null;
    //当前页码，会在成功解析返回数据时递增,默认加载第一页
    int pageIndex = 1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    /** 加载更多被点击时调用 */
    @Override
    public void onClick(View view) {
        // A visible progress bar means a page request is still pending, so returning here stops a
        // second tap from requesting the same page twice.
        if (footerProgress.getVisibility() == View.VISIBLE) {
            return;
        }
        if (MyApplication.getInstance().isNetworkConnected()) {
            footerText.setVisibility(View.GONE);
            footerProgress.setVisibility(View.VISIBLE);
            requestRecords();
        } else {
            ToastUtil.showShortResToast(context, R.string.net_error);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.message_shipping, null);
        records = new ArrayList<>();
        // Reset together with records, so a recreated view starts again from page 1 instead of
        // carrying on an old count.
        pageIndex = 1;
        //消息列表适配器
        adapter = new PromoteMessageAdapter(getActivity(),
                0, records);
        initViews();
        return rootView;
    }

    /**
     * Requests 20 records of page pageIndex for the current user. It reads context and user, which
     * initViews sets before calling it.
     */
    private void requestRecords() {
        // 初始化WebService接口
        ApiMethods.setApiBaseUrl(context,
                MyApplication.getInstance().getSoapUrl());
        SoapClient.ResultCallback resultCallback = new ListLoadCallback(this);
        SoapClient sc = new SoapClient(resultCallback);
        String method = "MessageManage_InvitationRecord_GetListByPage";
        String enclosingTag = method;
        HashMap<String, String> propertys = new HashMap<String, String>();
        propertys.put("UserNeiMa", user.getUserNeiMa());
        propertys.put("PageIndex", String.valueOf(pageIndex));
        propertys.put("PageSize", "20");
        sc.call(method, enclosingTag, propertys);
    }

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.shipping_listview);
        // context and user must be set before requestRecords below, which reads both.
        context = getActivity();
        user = UserStore.getUser(context);
        loadingDialog = DialogUtils
                .showLoadingDialog((Activity) context);
        listView.setAdapter(adapter);
        //设置监听
        listView.setOnItemClickListener(new PromoteDetailClickListener(this));
        requestRecords();
        footerView = LayoutInflater.from(context).
                inflate(R.layout.pulladdmore, null);

        footerLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        footerLayout.setOnClickListener(this);

        // Passing false keeps the list from treating the footer as a selectable item; loading more
        // is driven by footerLayout's own click listener.
        listView.addFooterView(footerView, null, false);
    }

}
