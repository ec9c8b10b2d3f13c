/*
 * Lists the user's bill reminders and lets the user add or delete them. Both SOAP calls pass this
 * activity as the callback, so the replies come back to onRequestSuccess, which tells them apart
 * by action name. A list reply refills reminders in place and can scroll to the end after an add.
 * A delete reply removes the row at selectedPosition. Adding goes through CreditSetRemindActivity,
 * and the list reloads when that screen returns RESULT_OK.
 */
package com.fenreren.dstore.ui.credit;

import com.google.gson.Gson;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CreditRemindListInfo;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.swipemenu.SwipeMenuView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreditBillRemindActivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.rv_remind)
    RecyclerView rvRemind;
    private BaseRecyclerAdapter<CreditRemindListInfo> reminderAdapter;
    /**
     * Shared with the adapter, so it is cleared and refilled, never replaced.
     */
    private List<CreditRemindListInfo> reminders = new ArrayList<>();
    Activity activity;
    /**
     * The row the delete reply removes. It must hold the same position that was sent to
     * deleteReminder by the time the reply arrives.
     */
    int selectedPosition;
    /**
     * Set only in onActivityResult. It becomes true after the add screen (request code 0) returns
     * OK, so the next reload scrolls to the last row.
     */
    private boolean scrollToEnd = false;


    /**
     * Sends the RID of the reminder at pos, so pos must be a valid index into reminders.
     */
    final void deleteReminder(int pos) {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> prop = new HashMap<>();
        prop.put("RID", String.valueOf(reminders.get(pos).getRID()));
        soapClient.call("MobileRecharge_MobileReminder_Delete", "MobileRecharge_MobileReminder_Delete", prop);
    }

    private void requestReminderList() {
        showLoadingDialog();
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> prop = new HashMap<>();
        prop.put("UserNeiMa", user.getUserNeiMa());
        soapClient.call("MobileRecharge_MobileReminder_Getlist", "MobileRecharge_MobileReminder_Getlist", prop);
    }

    private void initAdapter() {
        reminderAdapter = new CreditRemindAdapter(this, activity, R.layout.credit_remind_list_item, reminders);
        rvRemind.setAdapter(reminderAdapter);
    }

    private void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvRemind.setLayoutManager(layoutManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Any other OK result still reloads the list but keeps the current scroll position.
            scrollToEnd = requestCode == 0;
            requestReminderList();
        }
    }

    @OnClick(R.id.btn_add)
    public void onAddBtnClicked() {

        Intent intent = new Intent(this, CreditSetRemindActivity.class);
        // The current count is sent as the new item's id; for example, 3 reminders give a
        // newItemId of 3.
        intent.putExtra("newItemId", reminders.size());
        startActivityForResult(intent, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_bill_remind);
        ButterKnife.bind(this);
        // Assigned before initLayoutManager and initAdapter, because both read activity.
        activity = this;
        topbarTitleTxt.setText(R.string.credit_bill_remind);
        scrollToEnd = false;
        initLayoutManager();
        initAdapter();
        requestReminderList();
    }

    @Override
    public void onLoading() {
        super.onLoading();
    }


    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onRequestSuccess(String action, String result) {
        super.onRequestSuccess(action, result);
        if (action.equals("MobileRecharge_MobileReminder_Getlist")) {
            Gson gson = new Gson();
            // A TypeToken keeps the full generic type
            // ResultObject<ArrayList<CreditRemindListInfo>>, which Gson can't recover from the raw
            // class alone.
            ResultObject<ArrayList<CreditRemindListInfo>> resultObject = gson.fromJson(result, new RemindListTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                reminders.clear();
                reminders.addAll(resultObject.getObject());
                reminderAdapter.notifyDataSetChanged();
                // With 4 rows after an add, this scrolls to position 3.
                if (scrollToEnd)
                    rvRemind.scrollToPosition(reminders.size() - 1);
            }
        } else if (action.equals("MobileRecharge_MobileReminder_Delete")) {
            Gson gson = new Gson();
            ResultObject<String> resultObject = gson.fromJson(result, new RemindStringTypeToken(this).getType());
            // The server's description is shown as a toast whether the delete succeeded or not.
            if (resultObject.isFlagSuccess()) {

                reminders.remove(selectedPosition);
                // Removing the item and then notifying for that one position lets the list animate
                // the row out instead of redrawing every row.
                reminderAdapter.notifyItemRemoved(selectedPosition);
                ToastUtil.showShortToast(activity, resultObject.getDecription());
            } else
                ToastUtil.showShortToast(activity, resultObject.getDecription());
        }
    }


    void showDeleteConfirm(SwipeMenuView pos) {
        // Shows a cancel/OK dialog with the delete tip. What OK does is left to
        // RemindMenuCallback, which receives the swiped menu view.
        UiUtils.showMessageDialogResAll(activity, R.string.cancel, R.string.ok, R.string.tip_credit_remind, new RemindMenuCallback(this, pos));

    }


    @Override
    protected void onRequestFail(String action, String result) {
        super.onRequestFail(action, result);
    }

}
