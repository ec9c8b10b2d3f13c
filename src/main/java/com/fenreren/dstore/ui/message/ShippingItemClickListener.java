/*
 * Opens the message detail screen for a tapped seller message, passing its seller name, title,
 * logo and link. Rows whose link is an empty string do nothing.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.entity.MarchantChirdJson;

class ShippingItemClickListener implements AdapterView.OnItemClickListener {
    final MessageShippingFragment fragment;

    ShippingItemClickListener(MessageShippingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes items directly. A null link also passes this check, because
        // equalsIgnoreCase(null) returns false.
        if (!"".equalsIgnoreCase(fragment.items.get(position).getLinkURL())) {
            MarchantChirdJson marchantChirdJson = fragment.items.get(position);
            MessageDetailActivity.startDetail(fragment.context, marchantChirdJson.getSellerShortName(),
                    marchantChirdJson.getTitle(), marchantChirdJson.getSellerLogo(),
                    marchantChirdJson.getLinkURL());
        }
    }
}
