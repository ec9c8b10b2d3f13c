package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.content.Intent;

import com.fenreren.dstore.callback.ResultCallback;

/**
 * On a passed check, opens VIPMainActivity with the fixed index as the "index" extra. The result
 * object is ignored.
 */
final class VipMainNavigator implements ResultCallback {
        VipMainNavigator(Context context, int index) {
            this.context = context;
            this.index = index;
        }

        final Context context;

        final int index;

        @Override
        public void onResult(Object o) {
            Intent intent = new Intent(context, VIPMainActivity.class);
            intent.putExtra("index", index);
            context.startActivity(intent);
        }
    }
