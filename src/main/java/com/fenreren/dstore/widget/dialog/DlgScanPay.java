/*
 * Centered dialog that shows one seller's logo, name, address, optional distance from the user and
 * a three-column grid of that seller's modules. One constructor takes a single seller with its
 * module list. The other takes several sellers, shows the first one and reveals a store selector
 * whose dropdown switches the displayed seller. Both constructors run initView first, so the bound
 * views and the grid adapter exist before showSeller or applySeller write to them. The modules
 * list is shared with the grid adapter.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerModuleJson;
import com.fenreren.dstore.entity.SellerModulesBean;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.DegreeDropDown;
import com.fenreren.dstore.widget.recycleview.NestRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DlgScanPay extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    @Bind(R.id.scanpay_logo)
    ImageView scanpayLogo;
    @Bind(R.id.scanpay_name)
    TextView scanpayName;
    @Bind(R.id.scanpay_position)
    TextView scanpayPosition;
    @Bind(R.id.scanpay_description)
    TextView scanpayDescription;
    @Bind(R.id.loadMoreRecyclerView)
    NestRecyclerView loadMoreRecyclerView;
    @Bind(R.id.store_select)
    TextView storeSelect;

    /**
     * The same list object is handed to ScanModuleAdapter in initView. Later changes must mutate
     * it rather than reassign it, or the grid keeps showing the old list.
     */
    List<SellerModuleJson.ModuleInfoBean> modules = new ArrayList<>();
    Activity activity;
    SellerModuleJson.SellerInfoBean sellerInfo;
    private View contentView;
    Dialog phoneDialog;
    /**
     * Set only by the multi-seller constructor; the store dropdown and findSeller iterate it.
     */
    private List<SellerModulesBean> sellers;
    private DegreeDropDown storePopup;

    //商家id
    int sellerId;
    private Double userLat;//用户纬度
    private Double userLng;//用户经度


    public DlgScanPay(Activity activity, SellerModuleJson sellerModuleJson, int sellerId, double userLat,
                      double userLng) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.sellerId = sellerId;
        this.userLat = userLat;
        this.userLng = userLng;

        // Replaces the default empty list before initView builds the adapter, so the grid shows
        // this seller's modules. The first entry of getSellerInfo is the one displayed.
        modules = sellerModuleJson.getModuleInfo();

        initView();

        showSeller(sellerModuleJson.getSellerInfo().get(0));
    }

    public DlgScanPay(Activity activity, List<SellerModulesBean> sellerModuleJson, double userLat, double userLng) {
        super(activity, R.style.DialogStyle);
        this.activity = activity;
        this.sellers = sellerModuleJson;
        this.userLat = userLat;
        this.userLng = userLng;

        initView();

        // With several sellers the first one is shown at the start, and its id becomes sellerId.
        applySeller(sellers.get(0));

        findViewById(R.id.store_select_layout).setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.scanpay_cancel, R.id.scanpay_phone, R.id.scanpay_layout, R.id.store_select_layout})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scanpay_cancel) {
            dismiss();
        } else if (v.getId() == R.id.scanpay_layout) {
            // Uses sellerId and sellerInfo as last set by showSeller or applySeller, so the detail
            // screen follows the store currently chosen.
            BusinessInfoShopNewActivity.startWithId(activity, sellerId, sellerInfo.getSellerShortName(), sellerInfo
                    .getSellerLogo());
        } else if (v.getId() == R.id.scanpay_phone) {
            String phone = sellerInfo.getSellerTel();
            if (phone != null && !"".equals(phone.trim())) {
                // A comma-separated number string becomes one entry per number, for example
                // "111,222" gives ["111", "222", cancel label]. The cancel label is always the
                // last entry, and the same list is given to both the dialog and its
                // PhoneSelectListener.
                String[] phones = phone.split(",");
                List<String> data = new ArrayList<>();
                for (int i = 0; i < phones.length; i++) {
                    data.add(phones[i]);
                }
                data.add(activity.getString(R.string.cancle));
                phoneDialog = DialogUtils.showTelephoneDialog(activity, new PhoneSelectListener(this, data), data);
                phoneDialog.show();
            } else {
                // A null or whitespace-only number shows a toast instead of a dialog.
                ToastUtil.showShortResToast(activity, R.string.business_no_phone);
            }
        } else if (v.getId() == R.id.store_select_layout) {
            List<DegreeDropDown.DegreeItem> degreeItems = new ArrayList<>();
            for (SellerModulesBean bean : sellers) {
                degreeItems.add(new DegreeDropDown.DegreeItem(bean.getSellerShortName(), bean.getSellerID()));
            }
            // Each dropdown entry pairs a seller's short name with its id, and the popup is as
            // wide as the clicked layout. This dialog receives the row click through onItemClick.
            storePopup = new DegreeDropDown(activity, v.getWidth(), this, degreeItems, R.color.theme_gay);
            storePopup.showAsDropDown(v);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        storePopup.dismiss();
        // The clicked row's tag is expected to hold its DegreeItem, whose id selects the seller.
        DegreeDropDown.DegreeItem item = (DegreeDropDown.DegreeItem) view.getTag();
        selectStore(item);
    }

    private void selectStore(DegreeDropDown.DegreeItem item) {
        SellerModulesBean bean = findSeller(item.id);

        applySeller(bean);
    }

    /**
     * Shows the store name, replaces the header through showSeller and updates sellerId for the
     * detail screen. It then refills the shared modules list in place before telling the grid
     * adapter to redraw.
     */
    private void applySeller(SellerModulesBean bean) {
        storeSelect.setText(bean.getSellerShortName());

        showSeller(new SellerModuleJson.SellerInfoBean(bean));
        sellerId = bean.getSellerID();

        modules.clear();
        modules.addAll(bean.getSellerModule());
        loadMoreRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Linear search by id; returns null when no seller in the list matches.
     */
    private SellerModulesBean findSeller(int sellerID) {
        for (SellerModulesBean bean : sellers) {
            if (bean.getSellerID() == sellerID) {
                return bean;
            }
        }
        return null;
    }

    private void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_scanpay, null);
        addContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(contentView);

        ButterKnife.bind(this, contentView);

        loadMoreRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));

        ScanModuleAdapter adapter = new ScanModuleAdapter(this, activity, R.layout.dialog_recycler_item, modules);
        adapter.setOnItemClickListener(new ScanModuleClickListener(this));
        loadMoreRecyclerView.setAdapter(adapter);


        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The dialog is the screen width minus 40dp, for example 1080px minus 120px at density 3,
        // which gives 960px.
        lp.width = width - DensityUtil2.dp2px(activity, 40);
        dialogWindow.setAttributes(lp);
    }

    public void showSeller(SellerModuleJson.SellerInfoBean bean) {
        sellerInfo = bean;
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(bean.getSellerLogo(),
                scanpayLogo, ImageOptions.createDisplayOptions(R.drawable.default_avatar));
        scanpayName.setText(bean.getSellerShortName());
        scanpayDescription.setText(bean.getSellerAddress());

        // The distance is shown only when userLat is nonzero and the position has at least two
        // comma-separated fields. Otherwise the row is hidden.
        if (userLat != 0 && bean.getPosition() != null && bean.getPosition().split(",").length > 1) {
            String[] coordinates = bean.getPosition().split(",");
            // The first position field is passed alongside userLng and the second alongside
            // userLat. The result is divided by 1000 and given a km suffix, so 2500 becomes
            // formatDecimal(2.5) plus "km".
            double temp = CommonUtils.calculateDistance(Double.valueOf(coordinates[0]), Double.valueOf(coordinates[1])
                    , userLng, userLat);
            scanpayPosition.setText(CommonUtils.formatDecimal(temp / 1000) + "km");
            scanpayPosition.setVisibility(View.VISIBLE);

        } else {
            scanpayPosition.setVisibility(View.GONE);
        }
    }
}
