package com.fenreren.dstore.ui.news;

import android.view.View;

import com.fenreren.dstore.util.IntentUtil;

/**
 * 政府机构列表中电话按钮的点击：按钮的tag是区号加电话，打开拨号盘并填好号码
 */
class PhoneClickListener implements View.OnClickListener {
    final NewsGovernmentDetailActivity.GovernmentDetailAdapter adapter;

    PhoneClickListener(NewsGovernmentDetailActivity.GovernmentDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag is re-set on every bind, so it always holds the number of the row shown now.
        String phone = (String) view.getTag();
        adapter.context.startActivity(IntentUtil.dialIntent(phone));
    }
}
