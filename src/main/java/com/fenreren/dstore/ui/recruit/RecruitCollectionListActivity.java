/*
 * Hosts a single RecruitListFrg in content_fl and stops that list's refresh when an EventBus event
 * of type 5 arrives. context is registered with the default bus in onCreate and unregistered in
 * onDestroy.
 */
package com.fenreren.dstore.ui.recruit;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.ui.recruit.fragment.RecruitListFrg;

import de.greenrobot.event.EventBus;

public class RecruitCollectionListActivity extends BaseActivity {

    private RecruitListFrg listFragment;


    private void setupListFragment() {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        // A fragment already in the container, such as one restored by the fragment manager after
        // recreation, is reused and shown instead of adding a second copy.
        if (listFragment == null) {
            listFragment = (RecruitListFrg) getSupportFragmentManager().findFragmentById(R.id.content_fl);
        }
        if (listFragment == null) {
            listFragment = RecruitListFrg.newInstance(5);
            trans.add(R.id.content_fl, listFragment);
        } else {
            trans.show(listFragment);
        }
        trans.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recruit_delivery_list_activity;
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        final TextView titleTv = (TextView) findViewById(R.id.topbar_title_txt);
        titleTv.setText(R.string.collect_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered checks matter because greenrobot EventBus throws when the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().register(context);
        }
        setupListFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().unregister(context);
        }
    }

    public void onEventMainThread(EventData<String> event) {
        // Other event types are ignored. The null check covers an event that arrives before
        // setupListFragment has assigned the fragment.
        if (event.getType() == 5) {
            if (listFragment != null) {
                listFragment.stopRefresh();
            }
        }
    }
}
