/*
 * A goods search screen that asks a SOAP service for goods matching a name, twenty per page, and
 * offers them in a list and a grid. initViews reads the search name from the intent, wires a
 * footer that loads further pages, attaches adapters over listGoods and gridGoods, and sends the
 * first request. Each footer tap raises pageIndex and sends the same request through
 * loadMoreGoods, which uses a different callback from the first load. A button swaps which of the
 * two views is visible, and tapping an item opens its detail screen.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.BrandStoreGoodsAdapter;
import com.fenreren.dstore.adapter.GoodsGridAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingSearchGoodsActivity extends BaseActivity
        implements View.OnClickListener {

    @Bind(R.id.shopping_species_back)
    ImageButton shopping_species_back;

    @Bind(R.id.shopping_search_edit)
    EditText shopping_search_edit;

    @Bind(R.id.shopping_button_order)
    Button shopping_button_order;

    @Bind(R.id.shopping_detail_species)
    GridView shopping_detail_species;

    @Bind(R.id.shopping_detail_listview)
    ListView shopping_detail_listview;

    List<GoodsChirdItem> listGoods = new ArrayList<GoodsChirdItem>();
    List<GoodsChirdItem> gridGoods = new ArrayList<GoodsChirdItem>();

    GoodsGridAdapter gridAdapter;
    BrandStoreGoodsAdapter listAdapter;

    private List<String> searchTerms = new ArrayList<String>();
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader = null;
    private int pageCounter = 0;
    int pageIndex = 1;
    private static final int PAGE_SIZE = 20;
    String goodsName = "";
    private RelativeLayout footerLayout;
    private View footerView;
    TextView footerText;
    ProgressBar footerProgress;
    private boolean gridVisible = false;
    Context activityContext;
    int searchId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_searchgoods);
        UiUtils.addStatusBarPadding(this, R.id.shops_searchgoods);

        ButterKnife.bind(this);
        initViews();
    }

    private List<ImageView> imageViews = new ArrayList<ImageView>();

    /**
     * Built when the activity is constructed, before onCreate, with this activity passed in.
     * initViews attaches it to the search box.
     */
    private TextView.OnEditorActionListener editorListener = new SearchGoodsEditorActionListener(this);

    private void initViews() {

        goodsName = getIntent().getStringExtra("goods_name");
        searchId = getIntent().getIntExtra("SHOPPING_SEARCH_ID", 1);
        activityContext = this;
        // The footer is inflated with no parent. Its inner RelativeLayout is the tap target that
        // triggers onClick below.
        footerView = LayoutInflater.from(activityContext).inflate(R.layout.pulladdmore, null);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        footerLayout.setOnClickListener(this);
        // The footer is added with isSelectable false, so it fires no item click. It is added
        // before setAdapter, which older Android versions require for footers.
        shopping_detail_listview.addFooterView(footerView, null, false);


        gridAdapter = new GoodsGridAdapter(activityContext, gridGoods, this);
        listAdapter = new BrandStoreGoodsAdapter(activityContext, listGoods);
        shopping_detail_species.setAdapter(gridAdapter);
        shopping_detail_listview.setAdapter(listAdapter);
        shopping_search_edit.setOnEditorActionListener(editorListener);

        // The first request sends goods_name from the intent, store_id fixed at "-1", PageIndex 1
        // and PageSize 20.
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("goods_name", goodsName);
        hm.put("store_id", "-1");
        hm.put("PageIndex", String.valueOf(pageIndex));
        hm.put("PageSize", String.valueOf(PAGE_SIZE));

        loadGoods(hm);
    }


    @OnClick(R.id.shopping_species_back)
    public void onShopping_species_back() {

        finish();
    }

    @OnClick(R.id.shopping_button_order)
    public void OnShopping_button_order(View v) {

        // gridVisible starts false, so the first tap takes the else branch: the list is shown, the
        // grid hidden and the flag set true. The next tap shows the grid with the checked
        // drawable.
        if (gridVisible) {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));

            shopping_detail_listview.setVisibility(View.GONE);
            shopping_detail_species.setVisibility(View.VISIBLE);

        } else {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));
            shopping_detail_species.setVisibility(View.GONE);
            shopping_detail_listview.setVisibility(View.VISIBLE);
        }
        gridVisible = !gridVisible;
    }

    @OnItemClick(R.id.shopping_detail_species)
    public void GridViewItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent(activityContext, ShoppingInfoActivity.class);
        // position indexes gridGoods directly, the same list the grid adapter was built over.
        intent.putExtra("ShoppingInfo", gridGoods.get(position));
        startActivity(intent);
    }

    @OnItemClick(R.id.shopping_detail_listview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activityContext, ShoppingInfoActivity.class);
        // The list has no header, and its footer comes after the last row and is not selectable,
        // so position maps straight onto listGoods.
        intent.putExtra("ShoppingInfo", listGoods.get(position));
        startActivity(intent);
    }

    final void loadGoods(HashMap<String, String> hashMap) {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        // First-page replies go to SearchGoodsLoadCallback, while loadMoreGoods uses
        // SearchGoodsCallback. Both call the same service method.
        SoapClient client = new SoapClient(new SearchGoodsLoadCallback(this));
        client.call("ShoppingManage_Goods_GetListByGoodsName", "ShoppingManage_Goods_GetListByGoodsName", hashMap);
    }


    private void loadMoreGoods(HashMap<String, String> hashMap) {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new SearchGoodsCallback(this));
        client.call("ShoppingManage_Goods_GetListByGoodsName", "ShoppingManage_Goods_GetListByGoodsName", hashMap);
    }

    @Override
    public void onClick(View v) {
        // The footer's text is swapped for its progress bar while the next page loads.
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);
        // pageIndex is raised before the map is built, so from the initial 1 the first tap asks
        // for page 2 and the next for page 3. Every other key repeats the first request.
        pageIndex += 1;
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("goods_name", goodsName);
        hm.put("store_id", "-1");
        hm.put("PageIndex", "" + pageIndex);
        hm.put("PageSize", String.valueOf(PAGE_SIZE));

        loadMoreGoods(hm);
    }
}
