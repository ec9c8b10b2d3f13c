/*
 * Drives the coupon list load for MessageCouponActivity. onLoading shows the loading dialog, and
 * both onFail and onSuccess dismiss it. A successful response becomes a new CouponAdapter set on
 * the activity's list.
 */
package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.CouponAdapter;
import com.fenreren.dstore.entity.CouponBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class CouponLoadCallback implements SoapClient.ResultCallback {
    final MessageCouponActivity activity;

    CouponLoadCallback(MessageCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String tag, String errJsonString) {
        activity.loadingDialog.dismiss();
    }

                @Override
                public void onLoading() {
                    activity.loadingDialog.show();
                }

                @Override
                public void onSuccess(String tag, String outPutString) {
                    activity.loadingDialog.dismiss();

                    // An empty response is treated as a network failure and reported with a toast,
                    // without parsing.
                    if ("".equalsIgnoreCase(outPutString)) {
                        ToastUtil.postResToast(activity.context, R.string.network_connection_fail);
                        return;
                    }
                    CouponBean couponBean = JsonParser.parseJson(outPutString, CouponBean.class);
                    if (couponBean.getFlag() == 1) {
                        List<CouponBean.ObjectBean> beanList = couponBean.getObject();
                        // Each successful load builds a fresh adapter instead of updating the old
                        // one. The activity's messageAdapter field and the list's adapter are set
                        // together.
                        activity.messageAdapter = new CouponAdapter(activity.context, 0, beanList);
                        activity.messageListview.setAdapter(activity.messageAdapter);
                    } else {
                        // Any flag other than 1 leaves the current list untouched and shows only
                        // the server's description.
                        ToastUtil.showShortToast(activity.context, couponBean.getDecription());
                    }
                }
            }
