/*
 * Shows the signed-in user's bills in a swipe list, requested from the SOAP service 20 at a time
 * with PayStatus 1. onCreate loads cached rows from the LitePal database into the adapter and then
 * calls loadBills, whose reply goes to BillListLoadCallback. The filter icon opens
 * MyBillFilterActivity for a result. Pull-to-refresh starts again at page 1, and the footer row
 * loads the next page. loadBills stores its arguments in the shared page and filter fields, so
 * later refreshes and page loads reuse the same filter. Swipe-menu deletes go through deleteBill.
 */
package com.fenreren.dstore.ui.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PayBillSwipeAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.Bill;
import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.entity.UserAmountExchangeJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.swipemenulistview.SwipeMenuListView;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;
import com.umeng.analytics.MobclickAgent;

public class MyBillSystemActivity extends BaseActivity implements
        RefreshLayout.OnRefreshListener,View.OnClickListener {
    @Bind(R.id.topbar_back_img)
    ImageView topbarBackImg;
    @Bind(R.id.topbar_back_txt)
    TextView topbarBackTxt;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;
    @Bind(R.id.topbar_title_img)
    ImageView topbarTitleImg;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.topbar_right_img)
    ImageView topbarRightImg;
    @Bind(R.id.topbar_right_txt)
    TextView topbarRightTxt;
    @Bind(R.id.right_btn_layout)
    LinearLayout rightBtnLayout;
    @Bind(R.id.topbar_layout)
    LinearLayout topbarLayout;

    PayBillSwipeAdapter billAdapter;
    private SwipeMenuListView billListView;
    UserAmountExchangeJson exchangeJson;
    UserAmountExchangeInfo exchangeInfo;
    RefreshLayout refreshLayout;
    private View footerView;
    private RelativeLayout addMoreLayout;
    TextView addMoreText;
    ProgressBar addMoreBar;
    private List<Bill> bills = new ArrayList<Bill>();
    /**
     * The rows the adapter shows. onCreate replaces this list with the database contents before
     * the adapter is built, so the adapter holds that list object.
     */
    List<PayBillSwipeListViewItem> billItems =new ArrayList<PayBillSwipeListViewItem>();
    Context context = this;
    /**
     * onCreate overwrites this with the stored user's code, so requests use that code.
     */
    private String userCode = "80565";
    private Button exportButton;
    /**
     * The 1-based page last requested. loadBills overwrites it, and the footer row increments it
     * before loading.
     */
    int pageNum = 1;
    /**
     * The current filter, sent with every page request. "-1" and empty strings are what an
     * unfiltered request sends.
     */
    private String mCurrencyID = "-1";
    private User currentUser = null;
    private String StartTime = "";
    private String EndTime = "";
    private String OperType = "-1";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_mybill);
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.my_bill);
        backLayout.setOnClickListener(this);
        topbarRightImg.setImageResource(R.drawable.ic_filter_blue);
        topbarRightImg.setVisibility(View.VISIBLE);
        topbarRightImg.setOnClickListener(this);

        // getUserNeiMa is called directly on the result, so a stored user must exist before this
        // screen opens.
        currentUser = UserStore.getUser(context);
        userCode = currentUser.getUserNeiMa();

        // The footer is inflated here because initRefreshViews looks up the footer's child views.
        footerView = LayoutInflater.from(context).inflate(
                R.layout.pulladdmore, null);

        // 读取数据库
        billItems = (ArrayList<PayBillSwipeListViewItem>) DataSupport.findAll(PayBillSwipeListViewItem.class, true);
        Logger.debug("arrayLists:"+ billItems.size());
        // initRefreshViews must run before initListView, because it assigns billListView, which
        // initListView configures.
        initRefreshViews();
        setupPlaceholder();
        initListView();

        // With cached rows, the first-page request is skipped when offline, so the cache is shown
        // as it is. With an empty cache, the request is always sent.
        if (billItems.size() > 0) {
            // 判断网络是否连接
            if (MyApplication.getInstance().isNetworkConnected()) {
                // Each first-page load clears the stored month_allmyblii string first; footer page
                // loads do not clear it.
                UserStore.putStringRes(context, R.string.month_allmyblii, "");
                loadBills(false,mCurrencyID,userCode,pageNum,"","",OperType);
            }
        } else {
            UserStore.putStringRes(context, R.string.month_allmyblii, "");
            loadBills(false, mCurrencyID, userCode, pageNum, "", "", OperType);
        }
        // 上传页面浏览记录（type=1）
        reportPageView();
    }

    /**
     * Finds the list and refresh layout, registers this activity for refresh, and makes the
     * footer's add-more row clickable through onClick.
     */
    private void initRefreshViews() {
        billListView = (SwipeMenuListView) findViewById(R.id.swipe_listView);
        refreshLayout = (RefreshLayout) findViewById(R.id.RefreshLayout);
        refreshLayout.setOnRefreshListener(MyBillSystemActivity.this, 0);
        billListView.setLongClickable(false);

        addMoreLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        addMoreText = (TextView) footerView.findViewById(R.id.addmore_text);
        addMoreBar = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        addMoreLayout.setOnClickListener(this);
    }

    // 上传页面浏览记录（type=1）
    private void reportPageView() {
        // Each creation of this screen sends one System_MyBill analytics event with type "1".
        HashMap<String, String> pageViewCtx = new HashMap<String, String>();
        pageViewCtx.put("type", "1");
        MobclickAgent.onEvent(context, "System_MyBill", pageViewCtx);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initListView() {
        // The footer is added before setAdapter, which older ListView versions require. The false
        // argument keeps the footer from being selectable.
        billListView.addFooterView(footerView,null,false);
        billAdapter = new PayBillSwipeAdapter(context,1,billItems);
        billListView.setAdapter(billAdapter);
        //添加滑动删除的功能
        MyBillSwipeMenuCreator creator = new MyBillSwipeMenuCreator(this);
        billListView.setMenuCreator(creator);
        billListView.setOnMenuItemClickListener(new MyBillSwipeMenuItemListener(this));
        billAdapter.notifyDataSetChanged();
        billListView.setOnItemClickListener(new MyBillItemClickListener(this));
    }

    /**
     * Only request 1 with result 2 is applied; a back-out from the filter returns no data and is
     * ignored. A picked start X becomes "X 00:00:00" and an end Y becomes "Y 23:59:59", so both
     * whole days are covered. The load then starts again at page 1.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            StartTime = data.getStringExtra("StartTime")+" 00:00:00";
            EndTime = data.getStringExtra("EndTime")+" 23:59:59";
            mCurrencyID = data.getStringExtra("mCurrencyID");
            OperType = data.getStringExtra("OperType");
            UserStore.putStringRes(context, R.string.month_allmyblii, "");
            loadBills(false,mCurrencyID, userCode, 1, StartTime, EndTime, OperType);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.topbar_right_img:
                Intent intent1 = new Intent(context, MyBillFilterActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.addmore_RelativeLayout:
                // Moves to the next page and swaps the footer label for the spinner. isAddMore
                // true tells BillListLoadCallback that this is an add-more load.
                pageNum = pageNum + 1;
                addMoreText.setVisibility(View.GONE);
                addMoreBar.setVisibility(View.VISIBLE);
                loadBills(true, mCurrencyID, userCode, pageNum, StartTime, EndTime, OperType);
                break;

            default:
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1 but keeps the current dates, card and operation type.
        pageNum = 1;
        UserStore.putStringRes(context, R.string.month_allmyblii, "");
        loadBills(false, mCurrencyID, userCode, pageNum, StartTime, EndTime, OperType);
    }

    /**
     * Converts density-independent pixels to pixels and truncates the result. For example,
     * dpToPx(10) on a screen with density 2 gives 20.
     */
    final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void setupPlaceholder() {
    }


    /**
     * Copies every argument into the matching field first, so later refresh and add-more calls
     * repeat the same filter. It then requests the page. PageSize is fixed at "20", and pageNum is
     * sent as a decimal string, so 3 becomes "3".
     */
    public void loadBills(final boolean isAddMore,String mCurrencyID,String userCode,int pageNum,String StartTime,String EndTime,String OperType) {
        this.pageNum = pageNum;
        this.userCode = userCode;
        this.mCurrencyID = mCurrencyID;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.OperType = OperType;
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new BillListLoadCallback(this,isAddMore));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", userCode);
        params.put("VipCardID", mCurrencyID);
        params.put("PayStatus","1");
        params.put("OperType",OperType);
        params.put("PageNum", pageNum + "");
        params.put("PageSize", "20");
        params.put("StartTime",StartTime);
        params.put("EndTime", EndTime);

        soapClient.call("MyWallet_UserAmountExchange_GetInfo", "MyWallet_UserAmountExchange_GetInfo", params);
    }

    /**
     * Asks the service to mark one exchange as deleted, identified by user code, exchange number
     * and operation type. BillItemDeleteCallback receives the list position so it can act on that
     * row when the reply arrives.
     */
    public void deleteBill(UserAmountExchangeInfo userbill,final int position) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new BillItemDeleteCallback(this,position));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", userCode);
        params.put("ExchangeNo", userbill.getExchangeNo());
        params.put("OperType", userbill.getOperType());

        soapClient.call("UserAmountExchange_UpdateIsDelete", "UserAmountExchange_UpdateIsDelete", params);
    }
}
