/*
 * Reloads CommonWebView when a SoapClient call succeeds and its response has the success flag set;
 * Gson parses the response as JSON into ResultObject<List<String>>. Failures and loading do
 * nothing.
 */
package com.fenreren.dstore.widget;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;

import java.lang.reflect.Type;
import java.util.List;

class ReloadCallback implements SoapClient.ResultCallback {
    final CommonWebView webView;

    ReloadCallback(CommonWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onFail(String MethodName, String message) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(String MethodName, String xmlString) {
        Gson gson = new Gson();
        // The token subclass keeps the generic type, which erasure would otherwise hide from Gson.
        Type type = new StringListTypeToken(this).getType();
        ResultObject<List<String>> resultObject = gson.fromJson(xmlString, type);
        if (resultObject.isFlagSuccess()) {
            this.webView.reload();
        }
    }
}
