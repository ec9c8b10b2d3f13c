/*
 * Handles a tap on a row of the credit history popup by first dismissing the popup. A row whose
 * user code is "-1" deletes stored records and empties the in-memory list. Any other row passes
 * its phone number to the callback.
 */
package com.fenreren.dstore.widget;

import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.entity.CreditHistory;

import org.litepal.crud.DataSupport;

class CreditListItemClickListener implements AdapterView.OnItemClickListener {

    final CreditHistoryPopup dialog;
    final ResultCallback callback;

    CreditListItemClickListener(CreditHistoryPopup dialog, ResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        dialog.dismiss();

        // 删除记录
        if ("-1".equals(dialog.history.get(position).getUserNeiMa())) {

            // Rows are matched by the user code of entry 0 together with pay type "0". Clearing
            // the list afterwards keeps the popup's data in step with the store.
            DataSupport.deleteAll(CreditHistory.class, "userNeima = ? and paytype = ? ", dialog.history.get(0).getUserNeiMa(), "0");
            dialog.history.clear();

            return;
        }

        callback.onResult(dialog.history.get(position).getPhone());

    }

}
