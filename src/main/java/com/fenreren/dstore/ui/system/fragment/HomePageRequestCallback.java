/*
 * Handles the home-page request for MainPagerFragment by writing into the fragment's fields. A
 * failure shows topBar and ends the refresh. A success is used only while the fragment is attached
 * and its activity is not finishing. A flag of 1 with a non-null object caches the raw JSON and
 * binds it, a null object does nothing, and any other flag shows the server's description.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import com.fenreren.dstore.entity.HomePageJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;

class HomePageRequestCallback implements SoapClient.ResultCallback {
    final MainPagerFragment fragment;

    HomePageRequestCallback(MainPagerFragment mainPagerFragment) {
        fragment = mainPagerFragment;
    }

    @Override
    public void onFail(String method, String json) {
        fragment.topBar.setVisibility(View.VISIBLE);
        fragment.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(String s, String s1) {
        // 检测上下文对象是否可用
        if (!fragment.isDetached()
                && fragment.getActivity() != null
                && !fragment.getActivity().isFinishing()) {
            // The parsed result is stored on the fragment, so bindHomeData reads it from there.
            fragment.homePage = JsonParser.parseJson(s1, HomePageJson.class);

            if (fragment.homePage.getFlag() == 1) {
                if (fragment.homePage.getObject() != null) {
                    // The raw response is cached under SP_HOME_SAVE_DATA before binding.
                    StorePrefs.putString2(fragment.getActivity(), "SP_HOME_SAVE_DATA",  s1);
                    fragment.bindHomeData();
                }
            } else {
                ToastUtil.showShortToast(fragment.activity, fragment.homePage.getDecription());
            }
        }
    }
}
