/*
 * Handles the VIP card detail reply for the detail screen. The loading dialog is shown while the
 * call runs and dismissed on either outcome, and the reply is parsed into a VipCard. The first
 * card info item is saved and used to fill the card image and text fields. A flag other than 1
 * shows the server's description and stops.
 */
package com.fenreren.dstore.ui.card;

import android.text.TextUtils;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipCard;
import com.fenreren.dstore.entity.VipCardInfoItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

class VipDetailCallback implements SoapClient.ResultCallback {
    final VIPDetailNewActivity activity;

    VipDetailCallback(VIPDetailNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        activity.loadingDialog.dismiss();
        // An empty reply returns without a toast and leaves the fields unchanged.
        if (TextUtils.isEmpty(result)) return;
        VipCard entity = JsonParser.parseJson(result, VipCard.class);
        if (entity.getFlag() == 1) {
            if (entity.getObject().getVipCardInfo().size() > 0) {
                VipCardInfoItem item = entity.getObject().getVipCardInfo().get(0);
                item.save();
            }
        } else {
            ToastUtil.showLongToast(activity.context, entity.getDecription());
            return;
        }
        if ((entity.getFlag() == 1) && (entity.getObject().getVipCardInfo().size() > 0)) {
            //有VIP卡,根据信息进行显示
            VipCardInfoItem item = entity.getObject().getVipCardInfo().get(0);
            // The card picture is loaded without caching and with a placeholder, so the current
            // server image is shown each time.
            ImageLoaderHelper.loadUrlPlaceholderNoCache(activity.context, item.getVipCardPicture(), R.drawable.base_holder_169, activity.cardImage);

            // Type -1 shows only the card name. Other types depend on cardItem, and without it the
            // name, points and amount fields keep their earlier text.
            if (item.getVipCardType() == -1) {
                activity.nameTv.setText(" " + item.getVipCardName());
            } else {
                if (activity.cardItem != null) {
                    // For a system card (IsSystem 1), the name line shows the card number, the
                    // points line shows the item's RemainAmount, and the amount line is fixed at 0
                    // with its layout hidden. Otherwise, the mobile number is shown, points come
                    // from cardItem and the amount comes from the item.
                    if (activity.cardItem.getIsSystem() == 1) {
                        activity.nameTv.setText(" " + activity.getString(R.string.Vipcard_number)
                                + item.getVipCardNo());
                        // formatThousandsDecimal takes the number as a string, so each amount
                        // passes through String.valueOf first.
                        activity.integrationTv.setText(" " + activity.getString(R.string.Vipcard_interager_1)
                                + CommonUtils.formatThousandsDecimal(String.valueOf(item.getRemainAmount())));
                        activity.cardNumTv.setText(" " + activity.getString(R.string.vip_current_amount) + "0");
                        activity.vipDetailCardNumLayout.setVisibility(View.GONE);
                    } else {
                        activity.nameTv.setText(" " + activity.getString(R.string.Vipcard_number)
                                + activity.user.getMobile());
                        activity.integrationTv.setText(" " + activity.getString(R.string.Vipcard_interager_1)
                                + CommonUtils.formatThousandsDecimal(String.valueOf(activity.cardItem.getRemainPoints().doubleValue())));
                        activity.cardNumTv.setText(" "
                                + activity.getString(R.string.vip_current_amount)
                                + CommonUtils.formatThousandsDecimal(String.valueOf(item.getRemainAmount())));
                    }
                }
            }

            // The usage text is set for every card type, including -1 and the case without
            // cardItem.
            activity.descriptionTv.setText(item.getVipCardUse());
            item.save();
        }
    }

    @Override
    public void onFail(String method, String result) {
        activity.loadingDialog.dismiss();
    }
}
