/*
 * Handles the SOAP reply to an exchange-ticket request for BusinessPaySuccessActivity, showing its
 * progress dialog while loading and dismissing it on fail or success. Gson reads a successful body
 * as ResultObject<ExchangeGetTicket>. When the flag reports success, the ticket and its VIP card
 * info go to the activity; otherwise the server description is toasted.
 */
package com.fenreren.dstore.ui.business;

import com.google.gson.Gson;

import com.fenreren.dstore.entity.ExchangeGetTicket;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

    class ExchangeTicketCallback implements SoapClient.ResultCallback {

        final BusinessPaySuccessActivity activity;

        ExchangeTicketCallback(BusinessPaySuccessActivity businesspaysuccessactivity) {
            super();
            activity = businesspaysuccessactivity;
        }

        @Override
        public void onFail(String s, String s1) {
            activity.progressDialog.dismiss();
        }

        @Override
        public void onLoading() {
            activity.progressDialog.show();
        }

        @Override
        public void onSuccess(String s, String s1) {
            activity.progressDialog.dismiss();
            // The TypeToken subclass carries the full generic type, so Gson builds an
            // ExchangeGetTicket as the inner object instead of a plain map, which the casts below
            // rely on.
            ResultObject resultobject = (ResultObject)(new Gson()).fromJson(s1, (new ExchangeTicketTypeToken(this)).getType());
            if (resultobject.isFlagSuccess()) {
                activity.showTicket((ExchangeGetTicket)resultobject.getObject());
                // The VIP card info is read from the same ticket object, fetched a second time
                // through getObject().
                activity.showVipCard(((ExchangeGetTicket)resultobject.getObject()).getVipCardInfo());
                return;
            } else {
                ToastUtil.showShortToast(activity.activity, resultobject.getDecription());
                return;
            }
        }
    }
