/*
 * Search screen that keeps a local history of goods names and store names and opens a goods or
 * store results screen. onCreate binds views; initViews then adds a clear-history footer to each
 * list, attaches adapters over goodsList and storeList, fills both from the DataSupport tables in
 * refreshLists, builds the two search types and registers the editor and text listeners.
 * searchType, set through the type popup, decides which list is visible, which history the clear
 * button empties and which screen a keyboard search opens. Tapping a history row marked local
 * sends a name request to the server instead of opening results.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.entity.GoodsGetGoodsNameItem;
import com.fenreren.dstore.entity.StoreGetStoreNameChirdJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.stub.ProfessionPopup;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.umeng.analytics.MobclickAgent;
import org.litepal.crud.DataSupport;

/**
 * 商家的搜索
 */
public class ShoppingSerachActivity extends BaseActivity {

	/**
	 * An alias of this, used by the inner listeners and the popup.
	 */
	Context activityContext = this;
	@Bind(R.id.shopping_listview)
	ListView listView;
	@Bind(R.id.store_listview)
	ListView store_listview;
	GoodsAdapter goodsAdapter;
	StoreAdapter storeAdapter;
	/**
	 * Shared with goodsAdapter and storeAdapter; the lists are cleared and refilled in place so
	 * the adapters keep the same references.
	 */
	List<GoodsGetGoodsNameItem> goodsList = new ArrayList<GoodsGetGoodsNameItem>();
	List<StoreGetStoreNameChirdJson> storeList = new ArrayList<StoreGetStoreNameChirdJson>();

	@Bind(R.id.shopping_search_edittext)
	EditText shopping_search_edittext;

	@Bind(R.id.shopping_search_type)
	TextView shopping_search_type;

	@Bind(R.id.shopping_search_layout)
	LinearLayout shopping_search_layout;

    @OnClick(R.id.shopping_search_type)
    public void OnShopping_search_type(View view) {
        // The popup is rebuilt on every tap, sized to the current width of shopping_search_layout,
        // and lists the entries in currencyTypes.
        typePopup = new ProfessionPopup(activityContext, shopping_search_layout.getWidth(),
                new TypeSelectListener(), currencyTypes);
        typePopup.showAsDropDown(shopping_search_type);
    }
    private ProfessionPopup typePopup;

    private ArrayList<CurrencySpeciesJsonItem> currencyTypes = new ArrayList<CurrencySpeciesJsonItem>();
    /**
     * 0 means goods search and any other value means store search; it starts at 0.
     */
    int searchType = 0;

    /**
     * Builds two popup entries whose ids, 0 for goods and 1 for stores, become searchType. It also
     * reads the store_id extra, defaulting to -1, which requestGoodsNames later sends to the
     * server.
     */
    private void initCurrencyTypes() {
        CurrencySpeciesJsonItem commoditySearch = new CurrencySpeciesJsonItem();
        commoditySearch.setCurrencyID(0);
        commoditySearch.setMemo("商品");
        currencyTypes.add(commoditySearch);

        CurrencySpeciesJsonItem shopSearch = new CurrencySpeciesJsonItem();
        shopSearch.setCurrencyID(1);
        shopSearch.setMemo("商家");
        currencyTypes.add(shopSearch);
        storeId = getIntent().getIntExtra("store_id", -1);
    }

    private class TypeSelectListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> l, View v, int pos, long id) {
            // Example: choosing position 1 sets searchType to 1, shows store_listview and hides
            // listView; position 0 does the reverse, and the label takes the entry's memo.
            typePopup.dismiss();
            shopping_search_type.setText(currencyTypes.get(pos).getMemo());
            searchType = currencyTypes.get(pos).getCurrencyID();
            if (searchType == 0) {
                listView.setVisibility(View.VISIBLE);
                store_listview.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                store_listview.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Stays -1 until initCurrencyTypes reads the extra, and also when the extra is missing.
     */
    private int storeId = -1;
	
	/**
	 * Replaced by the SHOPPING_SEARCH_ID extra in initViews and passed on to the result screens
	 * opened from goods clicks and keyboard searches.
	 */
	int searchId=1;
	
	Button clearHistoryButton;
	Button storeClearHistoryButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_search);
        UiUtils.addStatusBarPadding(this, R.id.topbar);
		ButterKnife.bind(this);
		initViews();
		trackPageView();
	}

	/**
	 * Each call builds a new button, because a view can be the footer of only one list.
	 */
	private Button newClearHistoryButton() {
		Button button = new Button(activityContext);
		button.setText("清除歷史记录");
		button.setBackgroundResource(R.drawable.selector_button_red);
		button.setTextColor(getResources().getColor(R.color.white));
		button.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
		button.setOnClickListener(new ClearHistoryListener());
		return button;
	}

	private void initViews() {
		searchId = getIntent().getIntExtra("SHOPPING_SEARCH_ID", 1);

		// Each list gets its own clear button as footer; it clears only the history
		// of the current search type.
		clearHistoryButton = newClearHistoryButton();
		listView.addFooterView(clearHistoryButton);
		storeClearHistoryButton = newClearHistoryButton();
		store_listview.addFooterView(storeClearHistoryButton);

		goodsAdapter = new GoodsAdapter(goodsList);
		storeAdapter = new StoreAdapter(storeList);
		listView.setAdapter(goodsAdapter);
		store_listview.setAdapter(storeAdapter);
		shopping_search_edittext.setOnEditorActionListener(editorListener);

		// Runs after both adapters exist, because refreshLists notifies them.
		refreshLists();
		// Must run before the type popup can open, since the popup reads currencyTypes; it also
		// sets storeId.
		initCurrencyTypes();
        shopping_search_edittext.addTextChangedListener(new SearchTextWatcher(this));
	}

	/** Search history. */
	final void refreshLists() {
		// Reloads every saved row of both history tables, replacing the current list contents.
		goodsList.clear();
		goodsList.addAll(DataSupport.findAll(GoodsGetGoodsNameItem.class));
        storeList.clear();
        storeList.addAll(DataSupport.findAll(StoreGetStoreNameChirdJson.class));
		goodsAdapter.notifyDataSetChanged();
		storeAdapter.notifyDataSetChanged();
	}

	private void trackPageView() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("type", "1");
		// Reports a Shopping_Search event with type "1" through MobclickAgent once per onCreate.
		MobclickAgent.onEvent(activityContext, "Shopping_Search", map);
	}

    @OnItemClick(R.id.shopping_listview)
    public void itemClick(AdapterView<?> l, View v, int pos, long id) {
		// pos maps straight onto goodsList because the list has only a footer and no header.
		GoodsGetGoodsNameItem item = goodsList.get(pos);
        shopping_search_edittext.setText(item.getGoods_name());
        // Puts the cursor at the end of the inserted name.
        shopping_search_edittext.setSelection(item.getGoods_name().length());
		if (item.isLocal()) {
			// A local history row sends its trimmed name to the server as a filter and hides the
			// clear-history footer; no results screen opens.
			requestGoodsNames(shopping_search_edittext.getText().toString().trim());
			clearHistoryButton.setVisibility(View.GONE);
			return;
		}

		// Looks for a saved row with the same trimmed name, so each name is stored at most once;
		// if none exists, the clicked item is renamed to the trimmed text, marked local and saved.
		ArrayList<GoodsGetGoodsNameItem> saveLists = (ArrayList<GoodsGetGoodsNameItem>)
				DataSupport.where("goods_name = ?", shopping_search_edittext.getText().toString().trim())
				.find(GoodsGetGoodsNameItem.class);
		if (saveLists.size() == 0) {
            item.setGoods_name(shopping_search_edittext.getText().toString().trim());
            item.setLocal(true);
            item.save();
		}
		Intent intent = new Intent(ShoppingSerachActivity.this,
				ShoppingSearchGoodsActivity.class);
		// Reads the name back from goodsList at pos, which now holds the clicked item, possibly
		// trimmed by the step above.
		intent.putExtra("goods_name", goodsList.get(pos).getGoods_name());
		intent.putExtra("SHOPPING_SEARCH_ID", searchId);
		startActivity(intent);
	}

    void requestStoreNames(String filter) {
        // Sets the API base to the app's SOAP url before every request.
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());

        // The reply is handled by SearchStoreCallback, which is built with this activity.
        SoapClient client = new SoapClient(new SearchStoreCallback(this));
        HashMap<String, String> ks = new HashMap<String, String>();
        ks.put("store_name", filter);
        client.call("ShoppingManage_store_GetStoreName",
                "ShoppingManage_store_GetStoreName", ks);
    }

    void requestGoodsNames(String filter) {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());

        SoapClient client = new SoapClient(new SearchNameCallback(this));
        HashMap<String, String> ks = new HashMap<String, String>();
        ks.put("goods_name", filter);
        // store_id is sent as text, "-1" when no store was passed in.
        ks.put("store_id", String.valueOf(storeId));
        client.call("ShoppingManage_Goods_GetGoodsName",
                "ShoppingManage_Goods_GetGoodsName", ks);
    }

    @OnItemClick(R.id.store_listview)
    public void storeitemClick(AdapterView<?> l, View v, int pos, long id) {
        // Same flow as itemClick but over storeList; the store results screen gets only
        // store_name, without SHOPPING_SEARCH_ID.
        StoreGetStoreNameChirdJson item = storeList.get(pos);
        shopping_search_edittext.setText(item.getStore_name());
        shopping_search_edittext.setSelection(item.getStore_name().length());
        if (item.isLocal()) {
            requestStoreNames(shopping_search_edittext.getText().toString().trim());
            storeClearHistoryButton.setVisibility(View.GONE);
            return;
        }

        ArrayList<StoreGetStoreNameChirdJson> saveLists = (ArrayList<StoreGetStoreNameChirdJson>)
                DataSupport.where("store_name = ?", shopping_search_edittext.getText().toString().trim())
                        .find(StoreGetStoreNameChirdJson.class);
        if (saveLists.size() == 0) {
            item.setStore_name(shopping_search_edittext.getText().toString().trim());
            item.setLocal(true);
            item.save();
        }
        Intent intent = new Intent(activityContext, ShoppingSearchShopsActivity.class);
        intent.putExtra("store_name", storeList.get(pos).getStore_name());
        startActivity(intent);
    }

	/**
	 * 返回
	 */
    public void back(View v) {
        // Closes the screen without setting a result.
        finish();
	}

	class GoodsAdapter extends BaseAdapter {
		private List<GoodsGetGoodsNameItem> goods;
		
		public GoodsAdapter(List<GoodsGetGoodsNameItem> goods) {
			this.goods = goods;
		}
		
		@Override
		public int getCount() {
			// A null list counts as empty.
			return goods == null ? 0 : goods.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position rather than the row, so the click handlers index goodsList
			// themselves.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewHolder mHolder;
			// Recycled rows reuse the holder kept in their tag, so findViewById runs once per
			// inflated row.
			if (convertView == null) {
				mHolder = new ItemViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.shopping_search_item, null);
				mHolder.label = (TextView) convertView.findViewById(R.id.shopping_textview);
				convertView.setTag(mHolder);
			} else {
				mHolder = (ItemViewHolder) convertView.getTag();
			}
			mHolder.label.setText(goods.get(position).getGoods_name());
			return convertView;
		}

	}

    class StoreAdapter extends BaseAdapter {
        private List<StoreGetStoreNameChirdJson> stores;

        public StoreAdapter(List<StoreGetStoreNameChirdJson> stores) {
            this.stores = stores;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return stores == null ? 0 : stores.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the row, so storeitemClick indexes storeList
            // itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder mHolder;
            if (convertView == null) {
                mHolder = new ItemViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.shopping_search_item, null);
                mHolder.label = (TextView) convertView.findViewById(R.id.shopping_textview);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ItemViewHolder) convertView.getTag();
            }
            mHolder.label.setText(stores.get(position).getStore_name());
            return convertView;
        }

    }

    /**
     * Shared by both adapters, which inflate the same row layout.
     */
    static class ItemViewHolder{
		TextView label;
	}

	/**
	 * 清除历史记录
	 */
	class ClearHistoryListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
            // Example: with searchType 1 the store table and storeList are emptied while the goods
            // history stays; both adapters are then notified.
            if (searchType == 0) {
                DataSupport.deleteAll(GoodsGetGoodsNameItem.class);
                goodsList.clear();
            } else {
                DataSupport.deleteAll(StoreGetStoreNameChirdJson.class);
                storeList.clear();
            }
			goodsAdapter.notifyDataSetChanged();
            storeAdapter.notifyDataSetChanged();
		}
	}

    /**
     * Handles the keyboard search action: a blank query is ignored; otherwise the trimmed text is
     * saved once to the history table of the current searchType, and the matching results screen
     * opens with that text and searchId.
     */
    private TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A query of only spaces counts as blank and is consumed without doing anything.
                if (TextUtils.isEmpty(shopping_search_edittext.getText().toString().trim())) {
                    return true;
                }

                if (searchType == 0) {
                    ArrayList<GoodsGetGoodsNameItem> saveLists = (ArrayList<GoodsGetGoodsNameItem>)
                            DataSupport.where("goods_name = ?", shopping_search_edittext.getText().toString().trim())
                                    .find(GoodsGetGoodsNameItem.class);
                    // Saves only when no row with this name exists, so repeated searches add no
                    // duplicates.
                    if (saveLists.size() == 0) {
                        GoodsGetGoodsNameItem saveItem = new GoodsGetGoodsNameItem();
                        saveItem.setGoods_name(shopping_search_edittext.getText().toString().trim());
                        saveItem.setLocal(true);
                        saveItem.save();
                    }

                    Intent intent = new Intent(ShoppingSerachActivity.this,
                            ShoppingSearchGoodsActivity.class);
                    intent.putExtra("goods_name", shopping_search_edittext.getText().toString().trim());
                    intent.putExtra("SHOPPING_SEARCH_ID", searchId);
                    startActivity(intent);
                    return true;
                } else {
                    ArrayList<StoreGetStoreNameChirdJson> saveLists = (ArrayList<StoreGetStoreNameChirdJson>)
                            DataSupport.where("store_name = ?", shopping_search_edittext.getText().toString().trim())
                                    .find(StoreGetStoreNameChirdJson.class);
                    if (saveLists.size() == 0) {
                        StoreGetStoreNameChirdJson saveItem = new StoreGetStoreNameChirdJson();
                        saveItem.setStore_name(shopping_search_edittext.getText().toString().trim());
                        saveItem.setLocal(true);
                        saveItem.save();
                    }

                    Intent intent = new Intent(ShoppingSerachActivity.this,
                            ShoppingSearchShopsActivity.class);
                    intent.putExtra("store_name", shopping_search_edittext.getText().toString().trim());
                    intent.putExtra("SHOPPING_SEARCH_ID", searchId);
                    startActivity(intent);
                    return true;
                }
			}
			// Every other editor action is also reported as handled, so none falls through to
			// default handling.
			return true;
		}
	};
}
