/*
 * Wires SettingCenterActivity's title, three SuperTextView rows and logout button to their fields.
 * Each clickable view gets its own listener built from this binder and the activity. The back area
 * receives a listener but no field. unbind nulls the five fields and leaves the listeners
 * attached.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.supertext.SuperTextView;

public class SettingCenterActivity$$ViewBinder<T extends SettingCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is only stored in a field, so it gets no listener.
    target.topbarTitleTxt = finder.castView(finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.relative_account_security, "field 'relativeAccountSecurity' and method 'onViewClicked'");
    target.relativeAccountSecurity = finder.castView(view, R.id.relative_account_security, "field 'relativeAccountSecurity'");
    view.setOnClickListener(new SettingCenterAccountSecurityClickListener(this,target));
    // The description for the cache row names clearCache rather than onViewClicked, which matches
    // the activity's separate @OnClick method for that row.
    view = finder.findRequiredView(source, R.id.clear_cache_layout, "field 'clearCacheLayout' and method 'clearCache'");
    target.clearCacheLayout = finder.castView(view, R.id.clear_cache_layout, "field 'clearCacheLayout'");
    view.setOnClickListener(new SettingCenterClearCacheListener(this,target));
    view = finder.findRequiredView(source, R.id.relative_contact_server, "field 'relativeContactServer' and method 'onViewClicked'");
    target.relativeContactServer = finder.castView(view, R.id.relative_contact_server, "field 'relativeContactServer'");
    view.setOnClickListener(new SettingCenterContactServerClickListener(this,target));
    view = finder.findRequiredView(source, R.id.setting_button_loginout, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = finder.castView(view, R.id.setting_button_loginout, "field 'btnLoginOut'");
    view.setOnClickListener(new SettingCenterLogoutClickListener(this,target));
    // If the back_layout id is missing, findRequiredView throws here with a message naming
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new SettingCenterBackClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.relativeAccountSecurity = null;
    target.clearCacheLayout = null;
    target.relativeContactServer = null;
    target.btnLoginOut = null;
  }
}
