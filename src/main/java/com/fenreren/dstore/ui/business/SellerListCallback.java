/*
 * Receives the recommended-seller list for BusinessCommentSucessActivity from a SOAP call. An
 * empty body is ignored. Otherwise Gson reads it as
 * ResultObject<List<BusinessSellerRecommedBean>>. On success the sellers go into the activity's
 * recommendList and its adapter is refreshed; on failure the server description is toasted. The
 * loading and failure callbacks do nothing.
 */
package com.fenreren.dstore.ui.business;

import com.google.gson.Gson;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.Collection;

    class SellerListCallback implements SoapClient.ResultCallback {

        final BusinessCommentSucessActivity activity;

        SellerListCallback(BusinessCommentSucessActivity businesscommentsucessactivity) {
            super();
            activity = businesscommentsucessactivity;
        }

        @Override
        public void onFail(String s, String s1) {
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onSuccess(String s, String s1) {
            if ("".equals(s1)) {
                return;
            }
            ResultObject resultobject = (ResultObject)(new Gson()).fromJson(s1, (new SellerListTypeToken(this)).getType());
            if (resultobject.isFlagSuccess()) {
                // addAll appends rather than replaces, so a second successful reply adds its
                // sellers after those already in the list.
                activity.recommendList.addAll((Collection)resultobject.getObject());
                activity.adapter.notifyDataSetChanged();
                return;
            } else {
                ToastUtil.showShortToast(activity.mContext, resultobject.getDecription());
                return;
            }
        }
    }
