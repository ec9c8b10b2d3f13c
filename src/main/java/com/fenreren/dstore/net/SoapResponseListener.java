package com.fenreren.dstore.net;

/**
 * 只关心返回内容的SOAP回调：成功、失败都把返回的内容交给onResponse，
 * 失败时内容为空或null，由调用方解析时判断。
 */
public abstract class SoapResponseListener implements SoapClient.ResultCallback {

    /**
     * @param response 服务器返回的内容
     */
    public abstract void onResponse(String response);

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String method, String result) {
        onResponse(result);
    }

    @Override
    public void onFail(String method, String result) {
        onResponse(result);
    }
}
