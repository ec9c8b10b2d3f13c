/*
 * Builds the category pager for the store screen from the species reply. The parsed species are
 * appended to speciesItems, followed by a synthetic "all" entry with cat_id -1. One indicator dot
 * per page of ten is added when there are more than ten entries, and setupPager runs if the server
 * returned any species. The loading dialog is shown on start and dismissed on success and fail; an
 * empty result returns without changes.
 */
package com.fenreren.dstore.ui.shopping;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.Species;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

class SpeciesLoadCallback implements SoapClient.ResultCallback {

    final ShoppingShopsStoreActivity activity;

    SpeciesLoadCallback(ShoppingShopsStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        activity.loadingDialog.dismiss();
        if ("".equals(result)) { // 网络未连接或服务器异常
            return;
        }
        // 解析类型
        activity.species = JsonParser.parseJson(result, Species.class);
        if (activity.species.getFlag() == 1) {
            // 将种类对象存入种类集合中
            for (Species.SpeciesItem sp : activity.species.getObject()) {
                // Items are appended rather than replaced, so a second successful load adds to the
                // entries already in speciesItems.
                activity.speciesItems.add(sp);
            }
            // The "all" entry is added after every flag-1 reply, so the page count is the species
            // count plus one. For example, 10 species give 11 entries, two pages and two dots.
            Species.SpeciesItem other = new Species.SpeciesItem();
            other.setCat_id(-1);
            other.setCat_name(activity.getString(R.string.mybill_all));
            activity.speciesItems.add(other);
            LinearLayout.LayoutParams params;
            // The loop runs once per page of ten, e.g. 3 times for 25 items and once for 10. Dots are
            // only added when there are more than 10 items.
            for (int i = 0; i < (activity.speciesItems.size() + 9) / 10; i++) {
                if (activity.speciesItems.size() > 10) {
                    ImageView imgPage = new ImageView(activity.context);
                    // Each dot is 15 by 15 pixels with margins of 5. The first dot is focused and
                    // the rest are gray, matching the pager's first page.
                    params = new LinearLayout.LayoutParams(15, 15);
                    params.leftMargin = 5;
                    params.rightMargin = 5;
                    params.topMargin = 5;
                    params.bottomMargin = 5;
                    imgPage.setLayoutParams(params);
                    if (i == 0) {
                        imgPage.setBackgroundResource(R.drawable.dot_focused);
                    } else {
                        imgPage.setBackgroundResource(R.drawable.dot_gray);
                    }
                    activity.dotLayout.addView(imgPage);
                    activity.dotImages.add(imgPage);
                }
            }
            // 初始化页面适配器
            if (activity.species.getObject().size() > 0) {
                // The check uses the server's list size, so a reply with no species adds only the
                // "all" entry and sets up no pager.
                activity.setupPager();
            }
        }
    }

    @Override
    public void onFail(String methodName, String errString) {
        activity.loadingDialog.dismiss();
    }

}
