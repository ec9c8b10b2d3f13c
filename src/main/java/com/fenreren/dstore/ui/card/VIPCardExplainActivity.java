/*
 * Shows a VIP card's levels: an experience progress bar, a pager of card images with dot
 * indicators and, for the page in view, its conditions and a list of sellers giving that level's
 * discount. onCreate binds views, reads the starting experience from the intent and asks for
 * coarse-location permission. A fix in LocationReceiver calls requestCardTypes, and its reply in
 * onRequestSuccess fills explainList. That list feeds the progress bar, the pager and the first
 * page's details. onPageSelected swaps the details per page, and onResume may fetch the card
 * detail to refresh the experience once a location is known.
 */
package com.fenreren.dstore.ui.card;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;
import com.fenreren.dstore.entity.VIPExplainBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.adapter.ExclusiveRightsAdapter;
import com.fenreren.dstore.ui.card.adapter.ExclusiveRightsAdapter.ExclusiveRightsItem;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.VipExpProgressView;
import com.fenreren.dstore.widget.recycleview.NestRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.tbruyelle.rxpermissions.RxPermissions;

/**超级会员卡等级特权说明*/

public class VIPCardExplainActivity extends BaseActivity {

    @Bind(R.id.exp_progress)   VipExpProgressView expProgress;
    @Bind(R.id.condition_title_tv) TextView conditionTitleTv;
    @Bind(R.id.condition_tv) TextView conditionTv;
    @Bind(R.id.discount_name_tv) TextView discountNameTv;
    @Bind(R.id.recycler_view) NestRecyclerView recyclerView;
    @Bind(R.id.viewpager) ViewPager viewpager;
    @Bind(R.id.ll_dot) LinearLayout llDot;
    /**
     * Stopped and unregistered in onDestroy; LocationReceiver also stops it after the first usable
     * fix.
     */
    LocationClient locationClient;
    private ExclusiveRightsAdapter adapter;
    /**
     * Shared by reference with adapter: updateCondition clears and refills this same list and then
     * notifies the adapter.
     */
    ArrayList<ExclusiveRightsItem> sellerItems = new ArrayList<>();
    public LocationReceiver locationListener = new LocationReceiver();
    /**
     * pageViews and dotViews run in parallel: index i holds the image page and the dot for
     * explainList entry i.
     */
    private List<View> pageViews = new ArrayList<>();
    private List<View> dotViews = new ArrayList<>();
    /**
     * Both stay 0 until a fix arrives, and onResume treats a zero coordinate as no location yet.
     */
    double longitude, latitude;
    private List<VIPExplainBean> explainList;
    /**
     * Starts from the Experience extra, or 0 if absent, and is replaced by the first card's value
     * from the detail reply.
     */
    private int experience; //当前经验值

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_card_explain_act);
        ButterKnife.bind(this);
        experience = getIntent().getIntExtra("Experience",0);

        // initViews must run before any reply arrives, because updateCondition notifies the
        // adapter created there.
        initViews();
        //请求定位权限
        new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new ExplainLocationPermissionCallback(this));
    }

    @Override
    protected void onRequestSuccess(String methodName, String result) {
        //vip卡等级列表
        if (methodName.equals("VipCardManage_GroupCardType_GetInfoVII")) {
            Type type = new TypeToken<ResultObject<List<VIPExplainBean>>>() {
            }.getType();
            ResultObject<List<VIPExplainBean>> resultObject = new Gson().fromJson(result, type);
            // On success the list replaces explainList and the three views are rebuilt.
            // updateCondition(0) shows the first level because the pager starts on page 0. On
            // failure only the server's description is shown as a long toast, and earlier data
            // stays.
            if (resultObject.isFlagSuccess()) {
                explainList = resultObject.getObject();
                updateExperienceProgress();
                showCardImages(explainList);
                updateCondition(0);
            } else {
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        }else if (methodName.equals("VipCardManage_VipCard_GetDetailVIII")) {
            Type type = new TypeToken<ResultObject<VIPCardDetailBean>>() {
            }.getType();
            ResultObject<VIPCardDetailBean> resultObject = new Gson().fromJson(result, type);
            if (resultObject.isFlagSuccess()) {
                // An empty card list leaves experience and the bar unchanged; otherwise only the
                // first card's value is used.
                int cardsSize = resultObject.getObject().getVipCard().size();
                if (cardsSize > 0) {
                    experience = resultObject.getObject().getVipCard().get(0).getExperience();
                    expProgress.setCurExp(experience);
                }
            } else {
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        }

    }

    /**
     * Builds one label and one marker per level and passes them, with the current experience, to
     * the progress view. For example, a level named Gold with 500 points gives the label Gold(500)
     * and a marker at 500f. Nothing happens on a null or empty list.
     */
    private void updateExperienceProgress() {
        if (explainList != null&&explainList.size() > 0) {

            List<String> expNames = new ArrayList<>();
            List<Float>expPoints=new ArrayList<>();
            for (VIPExplainBean bean : explainList) {
                expNames.add(bean.getVipCardTypeName() + "(" + bean.getExperience() + ")");
                expPoints.add((float) bean.getExperience());
            }
            // The last entry's experience becomes the bar's maximum, so the order of levels in the
            // reply sets the top of the scale.
            float maxExperience=explainList.get(explainList.size() - 1).getExperience();
            expProgress.setData(experience,expNames,expPoints,maxExperience);
        }
    }

    /**
     * Clears pages, dots and the dot row first, so a repeated reply rebuilds them rather than
     * appending duplicates.
     */
    private void showCardImages(List<VIPExplainBean> explainList) {
        if (explainList == null || explainList.size() == 0) return;
        pageViews.clear();
        dotViews.clear();
        llDot.removeAllViews();
        // With a single card there is nothing to swipe, so the dot row is hidden.
        llDot.setVisibility(explainList.size() > 1 ? View.VISIBLE : View.GONE);
        for (VIPExplainBean bean : explainList) {
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.vip_explain_img_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.card_iv);
            UiUtils.loadImageWithHolder(imageView, bean.getVipCardPicture(), R.drawable.gray_long);
            pageViews.add(view);
            //点
            View imageDot = new View(context);
            // Dots are 15 by 15 pixels. The first is focused and has no margin; the rest are gray
            // and 14 pixels apart. With three levels this yields focused, gray, gray, matching
            // page 0.
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(15, 15);

            if (dotViews.size() == 0) {
                imageDot.setBackgroundResource(R.drawable.dot_focused);
            } else {
                dotParams.leftMargin = 14;
                imageDot.setBackgroundResource(R.drawable.dot_gray);
            }
            imageDot.setLayoutParams(dotParams);
            llDot.addView(imageDot);
            dotViews.add(imageDot);
        }
        // The adapter reads pageViews directly, so it is set only after the loop has filled the
        // list.
        viewpager.setAdapter(new CardPagerAdapter());
        viewpager.addOnPageChangeListener(new PageChangeListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 注意，这里的几个状态属于位操作，一定要理解位操作
         */
        int cardPayState = UserStore.getIntRes(context, R.string.pay_reflash_state);

        // The detail is fetched only when a card id was passed, the bit with value 1 is set in the
        // stored state, and a location has already arrived. Before the first fix this check fails
        // and nothing is sent.
        int vipCardID = getIntent().getIntExtra("VipCardID", 0);
        if (vipCardID != 0
                && (cardPayState & 1) != 0
                && longitude != 0 && latitude != 0) {
            // Masking with 0x110 keeps only the bits 0x100 and 0x010, so the value-1 bit is
            // cleared before the request and the refresh fires once per setting; for example, a
            // stored 0x111 becomes 0x110.
            UserStore.putIntRes(context, R.string.pay_reflash_state, cardPayState & 0x110);//清除标识
            requestCardDetail(vipCardID, longitude + "," + latitude);
        }
    }

    /**
     * Sets the base URL, builds a fresh client and parameter map, shows the loading dialog and
     * sends. positon is the longitude,latitude string from the fix, and GroupID falls back to 0 if
     * the intent lacks it.
     */
    private void requestCardTypes(String positon) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("GroupID", String.valueOf(getIntent().getIntExtra("GroupID", 0)));
        params.put("Position", positon);
        loadingDialog.show();
        soapClient.call("VipCardManage_GroupCardType_GetInfoVII", "VipCardManage_GroupCardType_GetInfoVII", params);
    }
    /**
     * Same steps as requestCardTypes, but keyed by the card id; its reply updates only the current
     * experience.
     */
    private void requestCardDetail(int cardID,String positon) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("VipCardID",String.valueOf(cardID));
        params.put("Position", positon);
        loadingDialog.show();
        soapClient.call("VipCardManage_VipCard_GetDetailVIII", "VipCardManage_VipCard_GetDetailVIII", params);
    }


    @Override
    protected void onDestroy() {
        // Stops location updates and detaches LocationReceiver from the client before the activity
        // is torn down.
        locationClient.stop();
        locationClient.unRegisterLocationListener(locationListener);
        super.onDestroy();
    }


    /**
     * 根据当前点的位置显示该卡级别的专享权益
     */
    private void updateCondition(int position) {
        // A call before the list arrives, or a position past the end of the list, is ignored.
        if (explainList == null || position >=explainList.size()) return;
        VIPExplainBean bean = explainList.get(position);
        conditionTitleTv.setText(bean.getVipCardTypeName() + getString(R.string.get_condition));
        // An empty use statement leaves conditionTv with the text of the level shown before;
        // otherwise the HTML is rendered as styled text.
        if (!TextUtils.isEmpty(bean.getVipCardUseStatement())) {
            conditionTv.setText(Html.fromHtml(bean.getVipCardUseStatement()));
        }
        discountNameTv.setText(bean.getVipCardTypeName() + getString(R.string.discount));
        sellerItems.clear();
        if (bean.getSellerDiscount() != null) {
            // Each seller becomes one row, with its distance formatted by
            // CommonUtils.formatDecimal and followed by km.
            for (VIPCardDetailBean.Seller seller : bean.getSellerDiscount()) {
                String distance = CommonUtils.formatDecimal(seller.getDistance()) + "km";
                sellerItems.add(new ExclusiveRightsItem(seller.getSellerID(), seller.getSellerLogo(), seller.getSellerFullName(),
                        seller.getDiscount(), distance, seller.getSellerAddress(), seller.getSellerTel(),seller.getSellerType()));
            }
        }
        // Needed because the adapter holds sellerItems itself; without the notify it would keep
        // showing the previous level's sellers.
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        setTopBarTitleRes(R.string.vip_card_explain);
        adapter = new ExclusiveRightsAdapter(context, sellerItems);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyclerDivider(1, getResources().getDrawable(R.drawable.shap_rv_line_gray)));

        // Item clicks go to CardExplainItemClickListener, which is given this activity.
        adapter.setOnItemClickListener(new CardExplainItemClickListener(this));
    }


    /**
     * Null fixes are skipped. The first real fix stores the coordinates, stops the client and
     * requests the levels for that position.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override public void onReceiveLocation(BDLocation location) {
            if (location == null) return;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Stopping here limits the level request to one per client start.
            locationClient.stop();
            requestCardTypes(longitude+","+latitude);
        }
    }


    /**
     * Pages over the prebuilt pageViews. Each view serves as both the page and its key, and pages
     * are never removed from the pager.
     */
    private class CardPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressLint("NewApi")
        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * Left empty so pages stay attached; instantiateItem copes with a view that is still in a
         * parent.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }


        @Override
        public Object instantiateItem(View container, int position) {
            // A view can have only one parent, so it is detached from any current parent before
            // being added; otherwise addView would throw an IllegalStateException.
            View view = pageViews.get(position);
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
            ((ViewPager) container).addView(view);
            return view;
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // No adapter state is saved, and restoreState likewise does nothing.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
            Logger.info("pos:" + pos);
            // Shows the selected level's details, then focuses only the dot at pos and grays the
            // others; dotViews and pos share the page index.
            updateCondition(pos);
            for (int i = 0; i < dotViews.size(); i++) {
                if (i == pos) {
                    dotViews.get(pos).setBackgroundResource(R.drawable.dot_focused);
                } else {
                    dotViews.get(i).setBackgroundResource(R.drawable.dot_gray);
                }
            }
        }
    }

}
