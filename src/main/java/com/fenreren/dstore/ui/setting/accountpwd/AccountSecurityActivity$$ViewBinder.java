/*
 * Binds AccountSecurityActivity's title view and gives each of five rows its own click listener:
 * account management, reset password, pay password, forgotten pay password and back. Each listener
 * receives both this binder and the activity. Each lookup fails with the quoted field or method
 * name when its view is missing from the layout.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class AccountSecurityActivity$$ViewBinder<T extends AccountSecurityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.topbarTitleTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        ((View) finder.findRequiredView(source, R.id.account_manage_layout, "method 'onViewClicked'")).setOnClickListener(new AccountSecurityManageClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.reset_password_layout, "method 'onViewClicked'")).setOnClickListener(new AccountSecurityResetPwdClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.relative_pay_pwd, "method 'onViewClicked'")).setOnClickListener(new AccountSecurityPayPwdClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.rl_forget_pwd, "method 'onViewClicked'")).setOnClickListener(new AccountSecurityForgetPwdClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'")).setOnClickListener(new AccountSecurityBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the title field is cleared, and the row listeners stay on their views.
        target.topbarTitleTxt = null;
    }
}
