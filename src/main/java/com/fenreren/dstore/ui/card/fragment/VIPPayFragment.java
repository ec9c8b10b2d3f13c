/*
 * Lists the cards that can be used for payment and handles agreement to each card's use statement.
 * Unlike its siblings it extends plain Fragment and keeps its own activity and progress dialog.
 * The list reply goes to VipCardLoadCallback and the agreement reply to VipCardUseCallback.
 * AgreementListener is tied to one card position and submits the agreement only when the dialog's
 * checkbox is ticked.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.VipCardItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员卡钱包的"支付"页：列出可用于付款的会员卡，点卡查看详情；
 * 未同意使用声明的卡（Status 0）先弹出使用声明。
 */
public class VIPPayFragment extends Fragment {
    /**
     * Cached in onCreateView and used as the context for the loading dialog, the user lookup, the
     * adapter and toasts.
     */
    Activity activity;
    /**
     * Created in onCreateView before loadData starts the request.
     */
    Dialog progressDialog;
    /** 最近一次弹出的使用声明对话框，同意成功后由 VipCardUseCallback 关闭 */
    Dialog agreementDialog;
    /**
     * The adapter is built over this list, and the positions handed to AgreementListener index
     * into it.
     */
    final List<VipCardItem> cardList = new ArrayList<>();
    VipCardPayAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        progressDialog = DialogUtils.showLoadingDialog(activity);
        View rootView = inflater.inflate(R.layout.vip_pay_frg, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new VipCardPayAdapter(this, activity, R.layout.vip_card_row_item, cardList);
        adapter.setOnItemClickListener(new VipCardPayClickListener(this));
        recyclerView.setAdapter(adapter);
        loadData();
        return rootView;
    }

    /**
     * 获取会员卡列表
     */
    final void loadData() {
        User user = UserStore.getUser(activity);
        SoapClient client = new SoapClient(new VipCardLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("VipCardManage_VipCard_GetInfo", "VipCardManage_VipCard_GetInfo", params);
    }

    /**
     * 同意会员卡使用声明
     */
    private void agreeUseStatement(int position) {
        SoapClient client = new SoapClient(new VipCardUseCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // The position must still be a valid index when confirm is tapped; if the list has shrunk
        // since the dialog opened, get throws.
        params.put("VipCardID", String.valueOf(cardList.get(position).getVipCardID()));
        client.call("VipCardManage_VipCard_ArgeeUseStatement", "VipCardManage_VipCard_ArgeeUseStatement", params);
    }

    /**
     * 使用声明对话框的确认键：勾选了同意才提交。
     */
    class AgreementListener implements View.OnClickListener {
        /**
         * Captured when the listener is created for a dialog, so it names the card tapped at that
         * moment.
         */
        private final int position;

        AgreementListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The checkbox is looked up at click time, so agreementDialog must already be set and
            // must contain R.id.AgreeUseStatement_check.
            CheckBox checkbox = (CheckBox) agreementDialog.findViewById(R.id.AgreeUseStatement_check);
            if (checkbox.isChecked()) {
                agreeUseStatement(position);
            } else {
                // When unchecked, only a toast appears and the dialog stays open.
                ToastUtil.showShortResToast(activity, R.string.please_AgreeUseStatement);
            }
        }
    }
}
