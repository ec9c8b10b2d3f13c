/*
 * ButterKnife binder for VIPUseRuleActivity. bind finds the required vip_text_content view and
 * casts it into vipTextContent, and unbind clears that field.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class VIPUseRuleActivity$$ViewBinder<T extends VIPUseRuleActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout has no vip_text_content id, because the view is required.
    view = finder.findRequiredView(source, R.id.vip_text_content, "field 'vipTextContent'");
    target.vipTextContent = finder.castView(view, R.id.vip_text_content, "field 'vipTextContent'");
  }

  @Override public void unbind(T target) {
    target.vipTextContent = null;
  }
}
