/*
 * Dialog that lists card-type items in a ListView through DefaultCardTypeAdapter, which also
 * receives this dialog, and passes item taps to the listener supplied by the caller. The window
 * sits at the bottom of the screen and takes the display width less a 20dp margin. The context
 * must be an Activity, because the width code casts it to one.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ViewHolderAdapter;
import com.fenreren.dstore.entity.RealCardTypeJson;

import java.util.ArrayList;

public class ItemPickerDialog extends Dialog {

    private Context context;

    private ViewHolderAdapter<RealCardTypeJson.DefaultBean> adapter;

    private AdapterView.OnItemClickListener itemClickListener;
    private ListView listView;
    private ArrayList<RealCardTypeJson.DefaultBean> items;

    public ItemPickerDialog(Context context, int themeResId, AdapterView.OnItemClickListener itemClickListener, ArrayList<RealCardTypeJson.DefaultBean> items) {
        super(context, themeResId);
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.items = items;
    }

    /**
     * Casts ctx to Activity, so any other kind of Context throws ClassCastException.
     */
    public static int getScreenWidth(Context ctx) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) ctx).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(context, R.layout.dialog_telphone, null);
        listView = (ListView) view.findViewById(R.id.dialog_listView);

        adapter = new DefaultCardTypeAdapter(this, context, items, R.layout.dialog_telphoneitem);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        setContentView(view);

        setCancelable(true);

        Window window = this.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (0.9 * getScreenWidth(context));
        window.setGravity(Gravity.BOTTOM);
        // Example: a 1080px display with dpToPx returning 60 for 20dp gives a dialog 1020px wide.
        params.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - DensityUtil2.dpToPx(context, 20.0F);
        // Edits to params reach the window through setAttributes.
        window.setAttributes(params);
    }
}
