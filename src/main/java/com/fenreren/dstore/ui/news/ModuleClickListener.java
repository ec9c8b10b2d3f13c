/*
 * Opens a screen for the tapped module, chosen by its ModuleID: 9 opens NewsGovernmentActivity, 13
 * reports a page view and opens NewsRealPhoneActivity, and any other ID does nothing.
 */
package com.fenreren.dstore.ui.news;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.entity.NewsMainJson;

class ModuleClickListener implements View.OnClickListener {
        final ModuleAdapter owner;
        final NewsMainJson.Module module;

        ModuleClickListener(ModuleAdapter owner, NewsMainJson.Module module) {
            this.owner = owner;
            this.module = module;
        }

        @Override
        public void onClick(View view) {
            int id = module.ModuleID;
            if (id == 9) { // 政府发展
                Intent intent = new Intent(owner.activity.context, NewsGovernmentActivity.class);
                owner.activity.startActivity(intent);
            } else if (id == 13) { // 真实电话
                owner.activity.reportPageView("News_PhoneNumber");
                Intent intent = new Intent(owner.activity.context, NewsRealPhoneActivity.class);
                // NewsRealPhoneActivity reads this extra as its telId. The value 1 is sent as
                // TelID and gives the phone title instead of the title used for 2.
                intent.putExtra("MacauTel_GetInfoChirdJson", 1);
                owner.activity.startActivity(intent);
            }
        }
    }
