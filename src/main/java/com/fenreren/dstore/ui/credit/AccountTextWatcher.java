package com.fenreren.dstore.ui.credit;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import com.fenreren.dstore.R;

/**
 * 支付宝 / 微信充值页的账号输入框监听。输入框清空时弹出充值历史下拉框，
 * 方便直接选择以前充值过的账号（输入时由 AutoCompleteTextView 自行按输入过滤）。
 */
class AccountTextWatcher implements TextWatcher {

    final Activity activity;

    AccountTextWatcher(Credit_AliPayActivity activity) {
        this.activity = activity;
    }

    AccountTextWatcher(Credit_WeiChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().trim().length() > 0) {
            return;
        }
        // 两个页面的账号输入框使用同一个 id
        AutoCompleteTextView accountInput =
                (AutoCompleteTextView) activity.findViewById(R.id.credit_alipay_account);
        if (accountInput != null && accountInput.getAdapter() != null
                && accountInput.getWindowToken() != null) {
            accountInput.showDropDown();
        }
    }
}
