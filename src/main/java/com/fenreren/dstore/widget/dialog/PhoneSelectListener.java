package com.fenreren.dstore.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.R;

import java.util.List;

/**
 * 商家电话列表的点击：最后一行“取消”关闭列表，其他行打开拨号盘。
 */
class PhoneSelectListener implements AdapterView.OnItemClickListener {
    final DlgScanPay dialog;
    final List<String> phones;

    PhoneSelectListener(DlgScanPay dialog, List<String> phones) {
        this.dialog = dialog;
        this.phones = phones;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String phone = phones.get(position);
        dialog.phoneDialog.dismiss();
        if (!phone.equalsIgnoreCase(dialog.activity.getString(R.string.cancle))) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            dialog.activity.startActivity(intent);
        }
    }
}
