/*
 * Shows paged job search results for a keyword passed in by intent, with a sort-order popup and an
 * industry filter. Loading goes through the pull-to-refresh list: a refresh resets pageNum and the
 * jobs list, then searchJobs sends a SOAP request. Its reply lands in onRequestSuccess or onFail,
 * which either add a page of up to 20 jobs or change the status view. The listener classes in this
 * package read and write the package-private fields directly, so keyboardVisible, listOffset,
 * orderIndex, pageNum and popupWindow are shared state. The sort popup is built new on each show
 * and is removed only after its slide-out animation.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.Industry_ProfessionJson;
import com.fenreren.dstore.entity.RecruitHotJobsJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.RecruitSelectedIndustryActivity;
import com.fenreren.dstore.ui.recruit.adapter.HotJobsAdapter;
import com.fenreren.dstore.util.KeyboardUtils;
import com.fenreren.dstore.widget.CustomPopupWindow;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.zqc.opencc.android.lib.ChineseConverter;
import com.zqc.opencc.android.lib.ConversionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import com.google.gson.Gson;

//search实现代码
public class RecruitSearchResultActivity extends BaseActivity{
    /**
     * Request code for the industry picker. onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_CODE_INDUSTRY=0x100;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.content_view)
    PullLoadMoreRecyclerView rvSearch;
    @Bind(R.id.tv_order_type)
    TextView tvOrderType;
    @Bind(R.id.tv_industry)
    TextView tvIndustry;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    /**
     * Search text from the launching intent. initViews reads its length, so the extra is expected
     * to be present.
     */
    String keyword;
    /**
     * Distance in pixels that the sort popup slides up when dismissed. It stays zero until the
     * first layout pass sets it to the toolbar's bottom plus the tab bar's bottom.
     */
    int listOffset;
    /**
     * The selected row of orderTypes. searchJobs sends OrderType -1 for 0 and i+1 for any other
     * index i.
     */
    int orderIndex=0;
    /**
     * The next page to request, starting at 1. It goes up only when a reply brings at least one
     * job.
     */
    int pageNum=1;
    /**
     * Labels for the three sort rows, in the order that orderIndex and the OrderType mapping
     * expect.
     */
    private String[] orderTypeNames={"智能排序","按薪資排序","按發佈時間排序"};

    private List<String> orderTypes;
    HotJobsAdapter adapter;
    /**
     * HotJobsAdapter uses this same list object, so the list is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<RecruitHotJobsJson> jobs=new ArrayList<>();
    CustomPopupWindow popupWindow;
    /**
     * Written by KeyboardLayoutListener. It decides whether opening the sort popup must first wait
     * for the keyboard to close.
     */
    boolean keyboardVisible=false;

    /**
     * An empty value means all industries. Otherwise it holds the chosen child profession id,
     * which is sent as ProfessionIDArray.
     */
    private String professionId="";

    private  View popupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_search_result);
        // Binding has to happen before any of the view fields are used below.
        ButterKnife.bind(this);
        setTitleText(R.string.search);
        keyword=getIntent().getStringExtra("recruit_search_keyword");
        orderTypes=Arrays.asList(orderTypeNames);
        initViews();
        initAdapter();
        // refresh() calls PullLoadListener.onRefresh, which makes the first searchJobs call.
        // setRefreshing(true) shows the spinner while it runs.
        rvSearch.refresh();
        rvSearch.setRefreshing(true);

    }

    @Override
    protected void onRequestSuccess(String methodName, String response) {
        super.onRequestSuccess(methodName, response);
        if(methodName.equals("JobManageVII_JobPosting_GetListByPage")){
            // Stops the refresh or load-more spinner whatever the reply contains.
            rvSearch.setPullLoadMoreCompleted();
            // HotJobsTypeToken supplies the full generic type, so the response parses into a typed
            // job list.
            ResultObject<List<RecruitHotJobsJson>> resultObject=(ResultObject<List<RecruitHotJobsJson>>) new Gson().fromJson(response,new HotJobsTypeToken(this).getType());
            if(resultObject.isFlagSuccess()){
                // An empty page leaves pageNum as it is, so a later load-more asks for the same
                // page again.
                if(resultObject.getObject().size()>0){
                    pageNum++;
                    jobs.addAll(resultObject.getObject());
                    adapter.notifyDataSetChanged();
                }
                // Fewer than the 20 requested rows marks the last page. For example, a reply with
                // 12 jobs turns off push-to-load until the next refresh turns it back on.
                if(resultObject.getObject().size()<20){
                    rvSearch.setPushRefreshEnable(false);
                }
                // The choice is made on the whole accumulated list, so an empty last page that
                // follows earlier results still shows content.
                if(jobs.size()>0){
                    multipleStatusView.showContent();
                }else{
                    multipleStatusView.showEmpty();
                }
            }
        }
    }

    @Override
    public void onFail(String methodName, String msgError) {
        super.onFail(methodName, msgError);
        rvSearch.setPullLoadMoreCompleted();
        // The error page only replaces an empty list, so rows already loaded stay shown.
        if(jobs.isEmpty()){
            multipleStatusView.showError();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data leaves both the filter and the list unchanged.
        if(requestCode==REQUEST_CODE_INDUSTRY&&resultCode==RESULT_OK&&data!=null){
            Industry_ProfessionJson.ChildProfessionBean childProfessionBean=(Industry_ProfessionJson.ChildProfessionBean)data.getSerializableExtra("ChildProfessionBean");
            // A null bean stands for the all-industries choice and clears the filter.
            if(childProfessionBean!=null){
                professionId=String.valueOf(childProfessionBean.getChildProfessionID());
                // Labels longer than four characters are shortened: a six-character name shows its
                // first four characters plus an ellipsis.
                if(childProfessionBean.getProfessionName().length()>4){
                    tvIndustry.setText(childProfessionBean.getProfessionName().substring(0,4)+"...");
                }else {
                    tvIndustry.setText(childProfessionBean.getProfessionName());
                }
            }else{
                professionId="";
                tvIndustry.setText(R.string.all_industry);
            }
            // Reloads from page one with the new filter, through PullLoadListener.onRefresh.
            rvSearch.refresh();
            rvSearch.setRefreshing(true);
        }
    }

    @OnClick({R.id.ll_order, R.id.tv_industry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order:
                // The order tab works as a toggle: it closes an open popup and otherwise opens
                // one.
                if (popupWindow != null && popupWindow.isShowing()) {
                    dismissOrderPopup();
                }else{
                    if (keyboardVisible) {
                        // With the keyboard up, the keyboard is hidden first and the popup opens
                        // 200 ms later through PopupShowCallback. This gives the keyboard time to
                        // close before the popup is placed under llTab.
                        KeyboardUtils.hideSoftInputFromWindow2(this);
                        Handler handler=new Handler(new PopupShowCallback(this));
                        handler.sendEmptyMessageDelayed(0,200);
                    } else {
                        rotateArrowDown();
                        showOrderPopup();
                    }
                }
               break;
            case R.id.tv_industry:
                Intent intent = new Intent(this, RecruitSelectedIndustryActivity.class);
                intent.putExtra("isWithAll", true);
                // When no filter is set, the picker gets -1. Otherwise the current id is turned
                // back into a number.
                intent.putExtra("selId", TextUtils.isEmpty(professionId)?"-1":Integer.valueOf(professionId));
                startActivityForResult(intent, REQUEST_CODE_INDUSTRY);
                break;
        }
    }

    private void initViews(){
        etSearch.setText(keyword);
        // Puts the cursor after the prefilled keyword.
        etSearch.setSelection(keyword.length());
        etSearch.setOnEditorActionListener(new SearchActionListener(this));
        // Keyboard state and listOffset are updated on every layout of the root view.
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
        rvSearch.setLinearLayout();
        rvSearch.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL,context,R.drawable.shape_rv_line_gray_left_right_padding));

        rvSearch.setColorSchemeResources(R.color.text_blue);
        rvSearch.setOnPullLoadMoreListener(new PullLoadListener(this));
        multipleStatusView.setOnRetryClickListener(new RetryClickListener(this));
    }


    /**
     * OrderType：
     -1：智能排序；
     2：按薪资排序；
     3：按发布时间排序。
     */
    final void searchJobs(){
        // Points the API at the application's SOAP URL before each request.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client=new SoapClient(this);
        HashMap<String ,String> params=new HashMap<>();
        // The text in the box is trimmed and converted from simplified to Taiwan traditional
        // Chinese with OpenCC before it is sent as JobName.
        params.put("JobName",ChineseConverter.convert(etSearch.getText().toString().trim(), ConversionType.S2TWP,context));
        // orderIndex 0 sends -1, 1 sends 2 and 2 sends 3, which are the codes listed in the
        // Javadoc.
        if(orderIndex==0){
            params.put("OrderType",String.valueOf(-1));
        }else{
            params.put("OrderType",String.valueOf(orderIndex+1));
        }
        params.put("ProfessionIDArray",professionId);
        // Must stay in step with the 20-row last-page check in onRequestSuccess.
        params.put("PageSize", "20");
        params.put("PageNum",String.valueOf(pageNum));
        params.put("CompanyID","-1");
        // The reply comes back to onRequestSuccess or onFail under this same method name.
        client.call("JobManageVII_JobPosting_GetListByPage","JobManageVII_JobPosting_GetListByPage",params);


    }
    final void dismissOrderPopup(){
        // Slides the popup content up by listOffset while fading it out, then removes the window
        // after slideDuration, so the animation finishes before the window goes. With listOffset
        // 320, the content moves from 0 to -320 px over 300 ms.
        popupWindow.getContentView().startAnimation(createSlideOutAnimation(context,-listOffset));
        popupWindow.getContentView().postDelayed(new PopupDismissTask(this),slideDuration);
    }

    private int rotateDuration=300;
    final void rotateArrowUp(){
        RotateAnimation animation=new RotateAnimation(180f,0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(slideDuration);
        animation.setFillAfter(true);
        ivArrow.startAnimation(animation);
    }
    final void rotateArrowDown(){
        // Turns the arrow half a turn around its centre. fillAfter keeps it turned after the
        // animation ends.
        RotateAnimation animation=new RotateAnimation(0f,-180f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(rotateDuration);
        animation.setFillAfter(true);
        ivArrow.startAnimation(animation);
    }

    final void showOrderPopup(){
        // A new view and a new window are made on every show, and popupWindow is pointed at the
        // new window.
        popupView=View.inflate(context, R.layout.popupwindow_order_type,null);
        popupWindow=new CustomPopupWindow(popupView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        setupPopupList(popupView);
        // Being outside-touchable and focusable lets a tap elsewhere or the back key close the
        // window. The soft input mode keeps the keyboard hidden while the window is up.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if(!popupWindow.isShowing()){
            // Drops the list down just below the tab bar.
            popupWindow.showAsDropDown(llTab);
        }
        popupWindow.setOnDismissListener(new RecruitSearchResultDismissListener(this));

    }

    private void setupPopupList(View popupView){
        RecyclerView rvType=(RecyclerView)popupView.findViewById(R.id.rv_type);
        RelativeLayout bottomView=(RelativeLayout)popupView.findViewById(R.id.bottomView);
        rvType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        // The row adapter gets the activity and the shared orderTypes labels.
        // OrderTypeSelectListener keeps this adapter so it can redraw the rows after a pick.
        RecruitSearchResultAdapter adapter=new RecruitSearchResultAdapter(this,context,R.layout.item_order_type,orderTypes);
        adapter.setOnItemClickListener(new OrderTypeSelectListener(this,adapter));

        rvType.setAdapter(adapter);
        // Tapping the area below the list closes the popup with the slide-out animation.
        bottomView.setOnClickListener(new PopupDismissClickListener(this));

    }

    /**
     * Length in ms of the popup slide-out. dismissOrderPopup waits this long before removing the
     * window.
     */
    private int slideDuration=300;

    private Animation createSlideInAnimation(Context context, int type) {
        AnimationSet animationSet = new AnimationSet(context, null);
        animationSet.setFillAfter(true);

        TranslateAnimation slideInAnimation = new TranslateAnimation(0, 0, type, 0);
        slideInAnimation.setDuration(rotateDuration);
        animationSet.addAnimation(slideInAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(rotateDuration);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    private Animation createSlideOutAnimation(Context context, int type) {
        AnimationSet animationSet = new AnimationSet(context, null);
        animationSet.setFillAfter(true);

        // Moves the view vertically from its place by type pixels, so a negative type slides it
        // upward.
        TranslateAnimation slideOutAnimation = new TranslateAnimation(0, 0, 0, type);
        slideOutAnimation.setDuration(slideDuration);
        animationSet.addAnimation(slideOutAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(slideDuration);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }



    private void initAdapter() {

        // The adapter and the activity share the jobs list.
        adapter=new HotJobsAdapter(context,jobs);
        rvSearch.setAdapter(adapter);

    }

}
