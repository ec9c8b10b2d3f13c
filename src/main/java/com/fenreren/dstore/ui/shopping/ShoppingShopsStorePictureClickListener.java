/*
 * Opens ShoppingInfoActivity for the slideshow picture that was clicked. It finds the goods item
 * at the same position in the activity's recommendedGoods, which it reaches through the slide
 * callback that created this listener.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;

import com.fenreren.dstore.ui.stub.SlideShowView;

import java.io.Serializable;

class ShoppingShopsStorePictureClickListener implements SlideShowView.OnPictureClickListener {
  final ShoppingShopsStoreSlideCallback holder;

  ShoppingShopsStorePictureClickListener(ShoppingShopsStoreSlideCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onPictureClick(int position) {
    Intent intent = new Intent(holder.activity.context, ShoppingInfoActivity.class);
    intent.putExtra("ShoppingInfo", (Serializable) holder.activity.recommendedGoods.get(position));
    holder.activity.startActivity(intent);
  }
}
