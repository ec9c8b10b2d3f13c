/*
 * Switches VipCardFragment to the tapped card type and reloads its cards from the first page.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class RealCardTypeClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VipCardFragment fragment;


    RealCardTypeClickListener(VipCardFragment fragment) {
        this.fragment = fragment;
    }


    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (this.fragment.cardTypeList.get(position) != null) {
            // The selected type is stored on the fragment so later paging in
            // VipCardRefreshListener keeps loading the same type.
            this.fragment.cardType = (this.fragment.cardTypeList.get(position).getDefaultRealCardType());
            // Clearing the list and resetting pageIndex before loading makes the new type's cards
            // replace the old ones, starting from page 1.
            this.fragment.cardList.clear();
            this.fragment.pageIndex = 1;
            this.fragment.mIndex = position;
            this.fragment.loadCards(this.fragment.cardType);
        }
    }
}
