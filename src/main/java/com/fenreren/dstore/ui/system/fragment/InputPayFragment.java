/*
 * Collects a mobile number as a payment account and, on confirm, queries the payment info for it
 * over SOAP, handing the reply to StoreInfoCallback. Views are bound when the view is created and
 * unbound when it is destroyed.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.StoreInfoJson;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.util.HashMap;
import java.util.List;

public class InputPayFragment extends Fragment implements View.OnClickListener {
    private View contentView;
    @Bind(R.id.store_accout)
    EditText storeAccout;
    Dialog loadingDialog;
    List<StoreInfoJson.StoreInfo> storeInfos;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // The trimmed text must be non-empty; otherwise a toast asks for the account and
                // no request is sent.
                if (storeAccout.getText().toString().trim().length()>0) {
                    queryPaymentInfo(storeAccout.getText().toString().trim());
                }else{
                    ToastUtil.showLongResToast(getActivity(),R.string.pay_account_cannot_empty);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.system_inputpay_fragment, null);
        ButterKnife.bind(this, contentView);
        bindViews();
        return contentView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void bindViews() {
        loadingDialog = DialogUtils.showLoadingDialog(getActivity());
        // The account field is also routed to onClick but matches no case, so tapping it does
        // nothing there.
        contentView.findViewById(R.id.store_accout).setOnClickListener(this);
        contentView.findViewById(R.id.confirm_btn).setOnClickListener(this);
    }

    private void queryPaymentInfo(String Mobile) {
        // Inner spaces are removed too, since the caller only trimmed the ends: "12 34 56" becomes
        // "123456". replaceAll reads the pattern as a regex, here a single literal space, so tabs
        // stay.
        Mobile = Mobile.replaceAll( " ", "");
        // The base URL is reset to the application's SOAP address before the call.
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new StoreInfoCallback(this));
        // The request pairs the stored user's UserNeiMa with the cleaned number.
        User user = UserStore.getUser(getActivity());
        HashMap<String, String> obj = new HashMap<>();
        obj.put("UserNeiMa", user.getUserNeiMa());
        obj.put("Mobile", Mobile);
        soapClient.call("MyWallet_UserAmountExchange_GetPaymentInfoByMobile", "MyWallet_UserAmountExchange_GetPaymentInfoByMobile", obj);
    }

}
