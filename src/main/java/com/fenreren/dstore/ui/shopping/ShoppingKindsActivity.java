/*
 * Fetches the full category list with one SOAP call and shows it in a grid, and a tap opens
 * ShoppingDetailActivity for that category. onCreate binds the adapter to the kinds list before
 * loadKinds starts the request. The reply arrives in onRequestSuccess or onRequestFail. On
 * success, kinds is rebuilt in place, with each parent category replaced by its children and each
 * childless category shown as itself, and then the adapter is notified.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CategoryGridAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.Species;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 全部商品分类：从服务器取得商城的全部分类，以网格显示；点击分类打开该分类的商品列表。
 * 有子分类的类目显示其子分类，没有子分类的类目显示其本身。
 */
public class ShoppingKindsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * 网格中显示的分类（Species.Child）
	 */
	List<Object> kinds = new ArrayList<Object>();
	/**
	 * Built over kinds in onCreate. After kinds changes, onRequestSuccess calls
	 * notifyDataSetChanged on it so the grid redraws.
	 */
	CategoryGridAdapter kindsAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_kinds);
		setTopBarTitleRes(R.string.mybill_all);
		GridView grid = (GridView) findViewById(R.id.shopping_kinds_grid);
		kindsAdapter = new CategoryGridAdapter(this, R.layout.header_business_gridviewitem, kinds);
		grid.setAdapter(kindsAdapter);
		grid.setOnItemClickListener(this);
		// The request starts only after the grid and adapter exist, so the reply always has an
		// adapter to notify.
		loadKinds();
	}

	/**
	 * 获取商城的全部分类
	 */
	private void loadKinds() {
		showLoading();
		// The base URL is set from the application before the client is created, so the call goes
		// to the current SOAP endpoint.
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(this);
		// The method name sent here is the string onRequestSuccess compares against, so the two
		// must be changed together.
		client.call("ShoppingManage_Category_GetList", "ShoppingManage_Category_GetList", new HashMap<String, String>());
	}

	@Override
	protected void onRequestSuccess(String method, String result) {
		super.onRequestSuccess(method, result);
		// Replies for other methods are left to the base class and ignored here.
		if ("ShoppingManage_Category_GetList".equals(method)) {
			// 网络未连接或服务器异常
			if ("".equals(result)) {
				ToastUtil.showShortResToast(context, R.string.network_connection_fail);
				return;
			}
			Species species = JsonParser.parseJson(result, Species.class);
			// Flag 1 with a non-null list is the only success case. kinds is cleared only then, so
			// a failed reload keeps the old grid.
			if (species.getFlag() == 1 && species.getObject() != null) {
				kinds.clear();
				for (Species.SpeciesItem item : species.getObject()) {
					// Example: a category with children A and B adds two cells, A and B. A
					// category C with no children adds one cell built from C.
					if (item.getChild() != null && item.getChild().size() > 0) {
						kinds.addAll(item.getChild());
					} else {
						// Species.Child is an inner class, so it needs a Species instance to
						// create it. brand_id -1 is the same value ShoppingTypeDetailActivity
						// sets.
						Species.Child kind = species.new Child();
						kind.setCat_id(item.getCat_id());
						kind.setCat_name(item.getCat_name());
						kind.setIcon_url(item.getIcon_url());
						kind.setBrand_id(-1);
						kinds.add(kind);
					}
				}
				kindsAdapter.notifyDataSetChanged();
			} else {
				ToastUtil.showShortToast(context, species.getDecription());
			}
		}
	}

	@Override
	protected void onRequestFail(String method, String result) {
		super.onRequestFail(method, result);
		// The same toast shows for any failed request, whatever its method.
		ToastUtil.showShortResToast(context, R.string.net_error);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(context, ShoppingDetailActivity.class);
		// position indexes kinds directly, and the entry is cast to Species.Child, so only Child
		// objects may be added to kinds.
		intent.putExtra("CartInfo", (Species.Child) kinds.get(position));
		startActivity(intent);
	}
}
