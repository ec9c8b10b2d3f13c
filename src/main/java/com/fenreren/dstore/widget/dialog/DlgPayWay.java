/*
 * Bottom-anchored, full-width dialog that lists payment options in a vertical list with dividers.
 * The constructor stores the context, callback and options, then initView inflates the layout,
 * binds views with ButterKnife and hands the options to a PayWayAdapter along with the dialog
 * itself. Item clicks go through a PayWayItemClickListener that holds this dialog, and the cancel
 * button closes it.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;
import com.fenreren.dstore.widget.recycleview.NestRecyclerView;

import java.util.List;

public class DlgPayWay extends Dialog {
    /**
     * Callback passed in by the caller; it is package-private so helper classes in this package
     * that hold the dialog can reach it.
     */
    ResultCallback listener;
    private Context context;
    @Bind(R.id.recycler_view)
    NestRecyclerView recyclerView;
    List<PayWay> payWays;

    public DlgPayWay(Context context, ResultCallback callback, @NonNull List<PayWay> payWays) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = callback;
        this.payWays = payWays;
        initView();
    }

    /**
     * Only cancel_btn is routed here, and a matching id closes the dialog.
     */
    @OnClick({R.id.cancel_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_btn) {
            dismiss();
        }
    }

    private void initView() {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        View content = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(R.layout.dlg_pay_way, null);
        addContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);

        // Binding must run after the content view is set and before recyclerView is used below, or
        // the field is still null.
        ButterKnife.bind(this, content);

        MultiTypeAdapter<PayWay> adapter = new PayWayAdapter(this, context, R.layout.dlg_pay_way_item, payWays);
        recyclerView.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL, context, R.drawable.shap_rv_line_gray));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new PayWayItemClickListener(this));

        // The window takes the full screen width in pixels, for example 1080 on a 1080-pixel-wide
        // display, and dims the background at 0.8.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width;
        lp.dimAmount = 0.8f;
        this.getWindow().setAttributes(lp);
        this.getWindow().setWindowAnimations(R.style.MenuDialogAnimation);
        this.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Immutable option made of an integer type code plus the display name.
     */
    public static class PayWay {
        private int type;
        private String name;

        public PayWay(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
