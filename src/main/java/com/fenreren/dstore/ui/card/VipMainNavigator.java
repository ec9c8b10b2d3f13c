package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.content.Intent;

import com.fenreren.dstore.callback.SelectCallback;

/**
 * On any selection, opens VIPMainActivity with the fixed index as the "index" extra. The selected
 * object is ignored.
 */
final class VipMainNavigator implements SelectCallback {
        VipMainNavigator(Context context, int index) {
            this.context = context;
            this.index = index;
        }

        final Context context;

        final int index;

        @Override
        public void onSelected(Object o) {
            Intent intent = new Intent(context, VIPMainActivity.class);
            intent.putExtra("index", index);
            context.startActivity(intent);
        }
    }
