/*
 * Decides what tapping a VIP card in VIPPayFragment does. A card with status 0 gets the agreement
 * dialog, built with an AgreementListener for that position and the card's use statement. Any
 * other card opens VIPDetailNewActivity when the network is connected, or NetWorkFailureActivity
 * otherwise. Both intents carry the card as "item" and this class's simple name as "from".
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.card.VIPDetailNewActivity;
import com.fenreren.dstore.ui.system.NetWorkFailureActivity;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

import java.io.Serializable;

class VipCardPayClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPPayFragment fragment;

    VipCardPayClickListener(VIPPayFragment vipPayFragment) {
        fragment = vipPayFragment;
    }

    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

        if (fragment.cardList.get(position).getStatus() == 0) {

            // The dialog is stored on the fragment because VipCardUseCallback dismisses it after a
            // successful use request.
            fragment.agreementDialog = DialogUtils.showAgreementDialog(fragment.activity, fragment.new AgreementListener(position),
                    fragment.cardList.get(position).getVipCardUseStatement());

        } else if (MyApplication.getInstance().isNetworkConnected()) {
            Intent detailIntent = new Intent(fragment.activity, VIPDetailNewActivity.class);
            detailIntent.putExtra("item", (Serializable) fragment.cardList.get(position));
            detailIntent.putExtra("from", VipCardPayClickListener.class.getSimpleName());

            fragment.startActivity(detailIntent);
        } else {
            Intent failureIntent = new Intent(fragment.activity, NetWorkFailureActivity.class);
            // The failure screen gets the detail activity class under a key read from a string
            // resource, plus the same "item" and "from" extras as the detail intent.
            failureIntent.putExtra(
                    fragment.activity.getString(R.string.network_error_id),
                    VIPDetailNewActivity.class);
            failureIntent.putExtra("item", (Serializable) fragment.cardList.get(position));
            failureIntent.putExtra("from", VipCardPayClickListener.class.getSimpleName());
            fragment.activity.startActivity(failureIntent);
        }
    }
}
