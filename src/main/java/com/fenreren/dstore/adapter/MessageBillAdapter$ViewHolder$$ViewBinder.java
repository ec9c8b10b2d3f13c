/*
 * Binds and releases the views of a MessageBillAdapter.ViewHolder for ButterKnife. bind looks up
 * each field's view by its resource id in the source, casts it to the field's type and assigns it.
 * unbind sets the same 17 fields back to null. The ViewHolder's @Bind ids and field names must
 * stay in step with this class.
 */
package com.fenreren.dstore.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * The type bound on T lets this binder serve ViewHolder and any subclass of it.
 */
public class MessageBillAdapter$ViewHolder$$ViewBinder<T extends MessageBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root passed to ButterKnife.bind, which is the inflated row view in the
   * ViewHolder constructor; finder does the searching within it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so a missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.message_payimages, "field 'message_payimages'");
    // castView converts to the declared type of the target field, here ImageView, and reports the
    // same description if the found view is of another class.
    target.message_payimages = finder.castView(view, R.id.message_payimages, "field 'message_payimages'");
    view = finder.findRequiredView(source, R.id.message_images, "field 'message_images'");
    target.message_images = finder.castView(view, R.id.message_images, "field 'message_images'");
    view = finder.findRequiredView(source, R.id.message_title, "field 'message_title'");
    target.message_title = finder.castView(view, R.id.message_title, "field 'message_title'");
    view = finder.findRequiredView(source, R.id.message_description, "field 'message_description'");
    target.message_description = finder.castView(view, R.id.message_description, "field 'message_description'");
    view = finder.findRequiredView(source, R.id.message_creditAmount, "field 'message_creditAmount'");
    target.message_creditAmount = finder.castView(view, R.id.message_creditAmount, "field 'message_creditAmount'");
    view = finder.findRequiredView(source, R.id.message_payAmount, "field 'message_payAmount'");
    target.message_payAmount = finder.castView(view, R.id.message_payAmount, "field 'message_payAmount'");
    view = finder.findRequiredView(source, R.id.message_paytype, "field 'message_paytype'");
    target.message_paytype = finder.castView(view, R.id.message_paytype, "field 'message_paytype'");
    view = finder.findRequiredView(source, R.id.message_goodsname, "field 'message_goodsname'");
    target.message_goodsname = finder.castView(view, R.id.message_goodsname, "field 'message_goodsname'");
    view = finder.findRequiredView(source, R.id.message_switchtime, "field 'message_switchtime'");
    target.message_switchtime = finder.castView(view, R.id.message_switchtime, "field 'message_switchtime'");
    view = finder.findRequiredView(source, R.id.message_switchNO, "field 'message_switchNO'");
    target.message_switchNO = finder.castView(view, R.id.message_switchNO, "field 'message_switchNO'");
    view = finder.findRequiredView(source, R.id.message_creditlayout, "field 'message_creditlayout'");
    target.message_creditlayout = finder.castView(view, R.id.message_creditlayout, "field 'message_creditlayout'");
    view = finder.findRequiredView(source, R.id.merchant_time, "field 'merchant_time'");
    target.merchant_time = finder.castView(view, R.id.merchant_time, "field 'merchant_time'");
    view = finder.findRequiredView(source, R.id.message_creditAmount_text, "field 'message_creditAmount_text'");
    target.message_creditAmount_text = finder.castView(view, R.id.message_creditAmount_text, "field 'message_creditAmount_text'");
    view = finder.findRequiredView(source, R.id.message_payAmount_text, "field 'message_payAmount_text'");
    target.message_payAmount_text = finder.castView(view, R.id.message_payAmount_text, "field 'message_payAmount_text'");
    view = finder.findRequiredView(source, R.id.message_exchangestatus, "field 'message_exchangestatus'");
    target.message_exchangestatus = finder.castView(view, R.id.message_exchangestatus, "field 'message_exchangestatus'");
    view = finder.findRequiredView(source, R.id.messsage_chat, "field 'messsage_chat'");
    target.messsage_chat = finder.castView(view, R.id.messsage_chat, "field 'messsage_chat'");
    // pay_amount_ll is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.pay_amount_ll, "field 'pay_amount_ll'");
    target.pay_amount_ll = view;
  }

  /**
   * Clears every field set in bind, so the holder no longer holds the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.message_payimages = null;
    target.message_images = null;
    target.message_title = null;
    target.message_description = null;
    target.message_creditAmount = null;
    target.message_payAmount = null;
    target.message_paytype = null;
    target.message_goodsname = null;
    target.message_switchtime = null;
    target.message_switchNO = null;
    target.message_creditlayout = null;
    target.merchant_time = null;
    target.message_creditAmount_text = null;
    target.message_payAmount_text = null;
    target.message_exchangestatus = null;
    target.messsage_chat = null;
    target.pay_amount_ll = null;
  }
}
