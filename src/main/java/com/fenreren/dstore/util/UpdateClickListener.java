/*
 * Update button listener that opens the stored URL string through an ACTION_VIEW intent started
 * from the context it was given, letting the system choose the app that handles it.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class UpdateClickListener implements DialogInterface.OnClickListener{
    final String url;
    final Context context;

    UpdateClickListener(String url,Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
