/*
 * Loads a fragment's data only once its view exists and it is visible, then calls fetchData once.
 * onActivityCreated and setUserVisibleHint both call prepareFetchData, so whichever comes second
 * starts the load. onDestroyView clears only the view flag and keeps isDataInitiated, so a
 * recreated view does not reload unless forceUpdate is passed.
 */
package com.fenreren.dstore.ui.activitys.utils;

import android.os.Bundle;

import com.fenreren.dstore.app.BaseFragment;

/**
 * Describe: 懒加载 Fragment 基类。
 * 视图创建完成且对用户可见时才调用一次 fetchData()；放在 ViewPager 里时，
 * 切换到该页才加载数据。
 */
public abstract class BaseLazyFragment extends BaseFragment {

    /** 视图是否已创建（onActivityCreated 之后） */
    protected boolean isViewInitiated;
    /** 数据是否已加载过 */
    protected boolean isDataInitiated;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
    }

    /**
     * 加载数据，子类实现。
     */
    public abstract void fetchData();

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * @param forceUpdate 已加载过时是否仍重新加载
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        // All three must hold: the fragment is visible, its view is created, and it has not loaded
        // yet (unless forceUpdate is true). The flag is set after fetchData, so if fetchData
        // throws, the flag stays false.
        if (getUserVisibleHint() && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            isDataInitiated = true;
            return true;
        }
        return false;
    }
}
