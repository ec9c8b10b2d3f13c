/*
 * Shows real card templates in a list and lets the user filter them by card type through a row of
 * tabs. onCreate binds the views, and setupViews attaches the adapter over templates, a header
 * sized to the screen and the click and retry listeners. It then sends two SOAP requests, one for
 * the card types and one for the templates of type -1, and callback objects that keep a reference
 * to this activity receive the replies. buildTypeTabs turns cardTypes into tabs and records their
 * labels in typeLabels. onClick on a tab updates selectedCardType, shows or hides the header,
 * reloads the templates and recolours the labels.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ViewHolderAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RealCardTemplateJson;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.AutoNextLineLinearlayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class VIPAddInfoCardActivity extends BaseActivity {
    /**
     * 添加实体卡示例
     */
    @Bind(R.id.content_view)
    ListView vipAddinfoRv;
    @Bind(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @Bind(R.id.vip_card_linear)
    AutoNextLineLinearlayout wrapLinearLayout;

    /**
     * This is assigned in onCreate before setupViews runs, and every request and view-building
     * method reads it.
     */
    Context activityContext;
    private View headerView;

    /**
     * -1 stands for all types. It matches the entry that buildTypeTabs prepends, and it is the
     * value the first template request sends.
     */
    int selectedCardType = -1;

    ViewHolderAdapter<RealCardTemplateJson> cardTemplateAdapter;

    /**
     * buildTypeTabs inserts the synthetic all entry at index 0 of this list before it builds a tab
     * for each entry.
     */
    ArrayList<RealCardTypeJson.DefaultBean> cardTypes = new ArrayList<>();
    /**
     * setupViews builds the adapter on this same list instance.
     */
    ArrayList<RealCardTemplateJson> templates = new ArrayList<>();

    private boolean firstLoad = true;

    /**
     * The base URL is set again on every call. The type is sent as text, so the all selection goes
     * out as "-1".
     */
    final void loadTemplates(int cardType) {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new TemplateListLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("DefaultRealCardType", String.valueOf(cardType));
        client.call("VipCardManage_RealCardTemplate_GetInfo", "VipCardManage_RealCardTemplate_GetInfo", params);
    }

    /**
     * user is inherited from BaseActivity, and the reply goes to AddInfoCardCallback.
     */
    private void loadCardTypes() {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AddInfoCardCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("VipCardManage_RealCardType_GetList", "VipCardManage_RealCardType_GetList", params);
    }

    /**
     * 1.绑定适配器，并在顶部生成表头
     * 2.设置条目点击的监听
     * 3.设置无数据时的重新请求
     */
    private void setupViews() {
        cardTemplateAdapter = new RealCardTemplateAdapter(this, activityContext, templates, R.layout.real_card_item);
        vipAddinfoRv.setAdapter(cardTemplateAdapter);

        // The view is inflated with no parent, so its layout params are set explicitly below.
        headerView = LayoutInflater.from(activityContext).inflate(R.layout.real_card_item_title, null);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // Gives the header about a 16:9 ratio after a 20dp margin. For a 1080 px screen where 20dp
        // is 60 px, (1080 - 60) / 1.777 is about 574 px high.
        int height = (int) ((width - DensityUtil2.dip2px(activityContext, 20.0F)) / 1.777);
        AbsListView.LayoutParams layoutParams2 = new AbsListView.LayoutParams(width, height);
        Logger.debug("headHeight：" + height);
        Logger.debug("headWidth：" + width);
        headerView.setLayoutParams(layoutParams2);
        headerView.postInvalidate();
        // The header is attached before any tab is clicked, so the initial all listing shows it.
        // onClick treats a header count of 1 as meaning it is attached.
        vipAddinfoRv.addHeaderView(headerView);
        vipAddinfoRv.setOnItemClickListener(new TemplateItemClickListener(this));
        multiplestatusview.setOnRetryClickListener(new AddInfoCardClickListener(this));
    }

    /**
     * Builds one tile per entry in cardTypes, with the all entry first. If cardTypes is empty,
     * only the all tile appears. Each tile holds an image and a label below it, and both are
     * tagged with their DefaultBean so onClick can read the type.
     */
    final void buildTypeTabs() {
        int width = DensityUtil2.getScreenSize(activityContext)[0];
        RealCardTypeJson.DefaultBean defaultBean = new RealCardTypeJson.DefaultBean();
        defaultBean.setDefaultRealCardTypeName(getString(R.string.mybill_all));
        defaultBean.setDefaultRealCardType(-1);
        cardTypes.add(0, defaultBean);
        for (RealCardTypeJson.DefaultBean type : cardTypes) {
            RelativeLayout view = new RelativeLayout(activityContext);
            // Tiles are a quarter of the screen width in pixels, minus a margin. On a 1080 px
            // screen that gives 270 - 10 = 260 wide and 270 - 15 = 255 high.
            view.setLayoutParams(new LinearLayout.LayoutParams(width / 4 - 10, width / 4 - 15));
            view.setBackgroundResource(R.drawable.selector_white_gray);
            ImageView imageView = new ImageView(activityContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setTag(type);
            imageView.setOnClickListener(this);
            // The image needs an id only so that the label's BELOW rule can refer to it.
            int cardId = new Random().nextInt(Integer.MAX_VALUE - 1);
            imageView.setId(cardId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil2.dip2px(activityContext, 50.0F), DensityUtil2.dip2px(activityContext, 50.0F));
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imageView.setLayoutParams(params);
            RelativeLayout.LayoutParams txtParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            TextView txt = new TextView(activityContext);
            txt.setTextColor(getResources().getColor(R.color.font_gray));
            txtParams.addRule(RelativeLayout.BELOW, cardId);
            txtParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            txt.setLayoutParams(txtParams);
            // The all tile uses a bundled drawable and starts blue, because -1 is the selection
            // when the screen opens.
            if (type.getDefaultRealCardType() == -1) {
                imageView.setImageResource(R.drawable.business_type_all);
                txt.setTextColor(getResources().getColor(R.color.font_blue));
            } else {
                // Other types load their logo from a URL and show default_avatar if that load
                // fails.
                ImageLoaderHelper.loadUrlWithError(context, type.getDefaultRealCardLogo(), R.drawable.default_avatar, imageView);
            }
            txt.setTag(type);
            txt.setText(type.getDefaultRealCardTypeName());
            view.addView(imageView);
            view.addView(txt);
            // Only the labels are kept, because onClick recolours text and leaves the images
            // alone.
            typeLabels.add(txt);
            wrapLinearLayout.addView(view);
        }
    }

    /**
     * A field initialiser runs at construction, so this list exists before buildTypeTabs uses it,
     * even though it is declared below that method.
     */
    private List<TextView> typeLabels = new ArrayList<>();

    /**
     * Removes every entry whose type is 0. Stepping i back after a removal rechecks the element
     * that shifted into that slot. For example, the types [0, 0, 3] become [3].
     */
    final void removeDefaultType() {
        for (int i = 0; i < cardTypes.size(); i++) {
            if (cardTypes.get(i).getDefaultRealCardType() == 0) {
                cardTypes.remove(i);
                i--;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick has already run, so clicks on views without a DefaultBean tag get only the
        // base handling.
        if (v.getTag() == null || !(v.getTag() instanceof RealCardTypeJson.DefaultBean)) {
            return;
        }
        RealCardTypeJson.DefaultBean data = (RealCardTypeJson.DefaultBean) v.getTag();
        // Clicking the tab that is already selected neither reloads nor recolours.
        if (data.getDefaultRealCardType() == selectedCardType) {
            return;
        }

        // The header belongs only to the all listing. Selecting a specific type removes it, and
        // selecting all toggles it, which re-adds it after a specific type had removed it.
        if (data.getDefaultRealCardType() == -1) {
            if (vipAddinfoRv.getHeaderViewsCount() == 1) {
                vipAddinfoRv.removeHeaderView(headerView);
            } else {
                vipAddinfoRv.addHeaderView(headerView);
            }
        } else {
            if (vipAddinfoRv.getHeaderViewsCount() == 1) {
                vipAddinfoRv.removeHeaderView(headerView);
            }
        }

        // The selection is stored before the load, so the request carries the new type and a
        // repeat click on it is ignored.
        selectedCardType = data.getDefaultRealCardType();
        loadTemplates(selectedCardType);

        // Labels are compared by type value. The one matching the clicked tab turns blue and every
        // other label turns gray.
        for (TextView txt : typeLabels) {
            if (txt.getTag() == null || !(txt.getTag() instanceof RealCardTypeJson.DefaultBean)) {
                continue;
            }
            if (data.getDefaultRealCardType() == ((RealCardTypeJson.DefaultBean) txt.getTag()).getDefaultRealCardType()) {
                txt.setTextColor(getResources().getColor(R.color.font_blue));
            } else {
                txt.setTextColor(getResources().getColor(R.color.font_gray));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_addinfocard_act);
        setTopBarTitleRes(R.string.add_shop_card);
        ButterKnife.bind(this);
        activityContext = this;
        // Views must exist and activityContext must be set before either request is sent. The two
        // requests are independent, and nothing here orders their replies.
        setupViews();
        loadCardTypes();
        loadTemplates(selectedCardType);
    }
}
