/*
 * Turns the "cat_id" and "cat_name" extras into the "CartInfo" category object, then runs
 * ShoppingDetailActivity's setup with it. A missing cat_id becomes -1.
 */
package com.fenreren.dstore.ui.shopping;

import android.os.Bundle;

import com.fenreren.dstore.entity.Species;

/**
 * 商品分类详情：显示某一分类（Intent 传入 "cat_id"、"cat_name"）下的商品，列表与网格可切换。
 * 与 ShoppingDetailActivity 同一个页面，只是把传入的分类转成它所需的 "CartInfo" 分类对象。
 */
public class ShoppingTypeDetailActivity extends ShoppingDetailActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 将传入的分类编号和名称组成 ShoppingDetailActivity 使用的分类对象
		Species.Child category = new Species().new Child();
		category.setCat_id(getIntent().getIntExtra("cat_id", -1));
		category.setCat_name(getIntent().getStringExtra("cat_name"));
		category.setBrand_id(-1);
		// The extra is put into the Intent before super.onCreate runs, so the parent's setup
		// already sees the category.
		getIntent().putExtra("CartInfo", category);
		super.onCreate(savedInstanceState);
		// 搜索框中提示当前分类名称
		shopping_search_edit.setHint(category.getCat_name());
	}
}
