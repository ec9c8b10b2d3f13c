/*
 * Loads the user's delivery addresses for the write-order screen and fills in the address,
 * receiver and phone rows. The parsed reply is stored on the activity as deliveryAddress so later
 * steps can read it. selectedAddressItem is set to the address the order will use. The loading
 * dialog is shown while the request runs and dismissed on either outcome.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.DeliveryAddress;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

class DeliveryAddressCallback implements SoapClient.ResultCallback {
  final ShoppingWriteOrderActivity activity;

  DeliveryAddressCallback(ShoppingWriteOrderActivity activity) {
    this.activity = activity;
  }

  @Override public void onFail(String str_exception, String Exception) {
    activity.loadingDialog.dismiss();
  }

  @Override public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override public void onSuccess(String str_url, String result) {
    activity.loadingDialog.dismiss();
    activity.deliveryAddress = JsonParser.parseJson(result, DeliveryAddress.class);
    if (activity.deliveryAddress.getFlag() == 1) {
      // With an empty list the address block keeps its previous visibility, and the loop below
      // fills nothing in.
      if (activity.deliveryAddress.getObject().size() > 0) activity.findViewById(R.id.address_rl).setVisibility(View.VISIBLE);
      for (int i = 0; i < activity.deliveryAddress.getObject().size(); i++) {
        // The default address wins: once it is found, its full line (province, city, area, detail)
        // is shown with the delivery-address label, and the loop stops after overwriting whatever
        // earlier passes set. Example: items [A, B(default)] first show A, then show B and stop.
        if (activity.deliveryAddress.getObject().get(i).getIsDefault() == 1) {
          String orderNoteInfo = activity.getString(R.string.delivery_address_colon)
              + " "
              + activity.deliveryAddress.getObject().get(i).getProvince() + " "
              + activity.deliveryAddress.getObject().get(i).getCity() + " "
              + activity.deliveryAddress.getObject().get(i).getArea() + " "
              + activity.deliveryAddress.getObject().get(i).getDetailAddress() + " ";
          activity.shopping_address_info.setText(orderNoteInfo);
          activity.selectedAddressItem = activity.deliveryAddress.getObject().get(i);
          activity.shopping_text_order_receiver.setText(activity.getString(R.string.shipping_address_recepise) + " " + activity.deliveryAddress.getObject().get(i).getReceiver());
          activity.shopping_text_order_phone.setText(activity.deliveryAddress.getObject().get(i).getCountryCode()+activity.deliveryAddress.getObject().get(i).getMobile());
          break;
        }else{
          // Each non-default item visited before a default re-applies the first item, so with no
          // default at all the first address stays selected. Its text is kept in orderNote, unlike
          // the default path, which uses a local string.
          activity.orderNote = activity.deliveryAddress.getObject().get(0).getProvince() + " "
              + activity.deliveryAddress.getObject().get(0).getCity() + " "
              + activity.deliveryAddress.getObject().get(0).getArea() + " "
              + activity.deliveryAddress.getObject().get(0).getDetailAddress() + " ";
          activity.shopping_address_info.setText(activity.orderNote);
          activity.selectedAddressItem = activity.deliveryAddress.getObject().get(0);

          activity.shopping_text_order_receiver.setText(activity.getString(R.string.shipping_address_recepise) +activity.deliveryAddress.getObject().get(0).getReceiver());
          // The phone row is the country code followed directly by the mobile number, with no
          // separator.
          activity.shopping_text_order_phone.setText(activity.deliveryAddress.getObject().get(0).getCountryCode()+activity.deliveryAddress.getObject().get(0).getMobile());
        }
      }
    }
  }
}
