package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;

/**
 * Opens ShoppingShopsStoreActivity for the store that sells the tapped goods. It builds a
 * ShoppingStore.ObjectEntity that carries only the item's store id and passes it under
 * "ShoppingInfo".
 */
class StoreClickListener implements View.OnClickListener {
    final GoodsChirdItem item;
    final GoodsGridAdapter owner;

    StoreClickListener(GoodsGridAdapter adapter, GoodsChirdItem item) {
        owner = adapter;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
            // Only store_id is set; every other field of the entity keeps its default value.
            ShoppingStore.ObjectEntity entity = new ShoppingStore.ObjectEntity();
            entity.setStore_id(item.getStore_id());
            Intent intent = new Intent(owner.context, ShoppingShopsStoreActivity.class);
            intent.putExtra("ShoppingInfo", entity);
            owner.context.startActivity(intent);
    }
}
