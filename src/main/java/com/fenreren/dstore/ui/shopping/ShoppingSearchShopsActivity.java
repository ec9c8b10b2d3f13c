/*
 * A store search screen that requests stores by name and category from a SOAP service, twenty per
 * page, and shows them in a list or a grid. onCreate binds the views, shows a waiting dialog, runs
 * initViews, then builds and sends the first page request. The footer under the list raises
 * pageIndex and requests the next page through loadMoreStores, which uses a different callback
 * from loadStores. The list shows first with the grid hidden, a button swaps the two, and tapping
 * a store opens its store screen.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Dialog;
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ShopsGridAdapter;
import com.fenreren.dstore.adapter.ShoppingStoreAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingSearchShopsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.shopping_shppoing_listview)
    ListView shopping_detail_listview;

    @Bind(R.id.shopping_shppoing_species)
    GridView shopping_detail_species;

    List<ShoppingStore.ObjectEntity> listStores = new ArrayList<>();
    List<ShoppingStore.ObjectEntity> gridStores = new ArrayList<>();

    ShopsGridAdapter gridAdapter;
    ShoppingStoreAdapter listAdapter;

    @Bind(R.id.shopping_search_edit)
    EditText shopping_search_edit;

    @Bind(R.id.shopping_species_back)
    ImageButton shopping_species_back;

    @Bind(R.id.shopping_button_order)
    Button shopping_button_order;

    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private int storePageCount = 0;
    int pageIndex = 1;
    private static final int PAGE_SIZE = 20;
    String storeName = "";
    private RelativeLayout footerLayout;
    private View footerView;
    TextView footerText;
    ProgressBar footerProgress;
    /**
     * Starts false, matching the grid starting hidden (see initViews). The toggle below reads it
     * with the opposite sense to the goods screen.
     */
    private boolean gridVisible = false;
    Context activityContext;
    int catId = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_searchshops);
        UiUtils.addStatusBarPadding(this, R.id.shops_searchshops);
        // Set before initViews, which inflates the footer and builds both adapters with this
        // context.
        activityContext = this;
        ButterKnife.bind(this);
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // The waiting dialog is shown before the first request goes out, and is kept in
        // waitingDialog.
        waitingDialog = DialogUtils.showLoadingDialog(this);
        // initViews must run before the map is built, because it sets storeName and catId from the
        // intent. Otherwise the request would carry the fields' initial values.
        initViews();

        HashMap<String, String> hmStores = new HashMap<String, String>();
        // store_type is fixed at "-1", store_name and cat_id come from the intent, and paging
        // starts at page 1 of 20. cat_id stays -1 when no category was passed.
        hmStores.put("store_type", "-1");
        hmStores.put("store_name", storeName);
        hmStores.put("PageIndex", String.valueOf(pageIndex));
        hmStores.put("PageSize", String.valueOf(PAGE_SIZE));
        hmStores.put("cat_id", String.valueOf(catId));

        loadStores(hmStores);


    }

    /**
     * Created at construction with this activity, then attached to the search box in initViews.
     */
    private TextView.OnEditorActionListener editorListener = new SearchShopsEditorActionListener(this);

    Dialog waitingDialog;

    private void initViews() {


        storeName = getIntent().getStringExtra("store_name");
        catId = getIntent().getIntExtra("cat_id", -1);
        footerView = LayoutInflater.from(activityContext).inflate(R.layout.pulladdmore, null);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        footerLayout.setOnClickListener(this);
        // The footer is added as non-selectable, so it fires no item click, and before setAdapter,
        // which older Android versions require.
        shopping_detail_listview.addFooterView(footerView, null, false);

        gridAdapter = new ShopsGridAdapter(activityContext, gridStores, this);
        listAdapter = new ShoppingStoreAdapter(activityContext, listStores);
        shopping_detail_species.setAdapter(gridAdapter);
        shopping_detail_listview.setAdapter(listAdapter);

        shopping_detail_species.setVisibility(View.GONE);
        shopping_search_edit.setOnEditorActionListener(editorListener);


    }

    @OnItemClick(R.id.shopping_shppoing_listview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activityContext, ShoppingShopsStoreActivity.class);
        // The store at position is sent as "ShoppingInfo". store_type is sent as the int -1,
        // whereas the request maps carry it as a string.
        intent.putExtra("ShoppingInfo", listStores.get(position));
        intent.putExtra("store_type", -1);
        startActivity(intent);
    }

    @OnItemClick(R.id.shopping_shppoing_species)
    public void GridViewItemClick(AdapterView<?> parent, View v, int position, long id) {
        Intent intent = new Intent(activityContext, ShoppingShopsStoreActivity.class);
        // Same extras as a list tap, but the store is taken from gridStores.
        intent.putExtra("ShoppingInfo", gridStores.get(position));
        intent.putExtra("store_type", -1);
        startActivity(intent);
    }

    /**
     * With gridVisible starting false, the first tap shows the grid, switches the button
     * drawable and sets the flag. The second tap shows the list again.
     */
    @OnClick(R.id.shopping_button_order)
    public void onShopping_button_order(View view) {

        if (gridVisible) {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));

            shopping_detail_species.setVisibility(View.GONE);
            shopping_detail_listview.setVisibility(View.VISIBLE);


        } else {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));


            shopping_detail_species.setVisibility(View.VISIBLE);
            shopping_detail_listview.setVisibility(View.GONE);

        }
        gridVisible = !gridVisible;
    }

    @OnClick(R.id.shopping_species_back)
    public void onShopping_species_back() {
        finish();
    }


    final void loadStores(HashMap<String, String> hashMap) {

        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        // First-page replies go to ShopListCallback. loadMoreStores below sends the same service
        // call with SearchShopsCallback.
        final SoapClient client = new SoapClient(new ShopListCallback(this));
        client.call("ShoppingManage_store_GetListByPage", "ShoppingManage_store_GetListByPage", hashMap);
    }

    private void loadMoreStores(HashMap<String, String> hashMap) {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        final SoapClient client = new SoapClient(new SearchShopsCallback(this));
        client.call("ShoppingManage_store_GetListByPage", "ShoppingManage_store_GetListByPage", hashMap);

    }

    @Override
    public void onClick(View v) {

        // The footer shows its progress bar in place of its text while the next page loads.
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);
        // pageIndex is raised before the map is built, so from the initial 1 the first tap
        // requests page 2. All other keys repeat the first request, so paging keeps the same name
        // and category.
        pageIndex += 1;
        HashMap<String, String> hmStores = new HashMap<String, String>();
        hmStores.put("store_type", "-1");
        hmStores.put("store_name", storeName);
        hmStores.put("PageIndex", String.valueOf(pageIndex));
        hmStores.put("PageSize", String.valueOf(PAGE_SIZE));
        hmStores.put("cat_id", String.valueOf(catId));
        loadMoreStores(hmStores);
    }
}
