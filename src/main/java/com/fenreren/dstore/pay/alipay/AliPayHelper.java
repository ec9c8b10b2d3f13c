/*
 * Payment helper that never finishes a payment. pay posts a task to the main thread, and that task
 * reports a failure to whichever listener is set.
 */
package com.fenreren.dstore.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付宝支付。支付宝SDK不在本构建中，支付请求一律以未支付结束：
 * 回调onPayFailure(消息, 4000)（4000即支付宝的“订单支付失败”）。
 */
public class AliPayHelper {
    /** 支付宝结果码：订单支付失败 */
    public static final int STATE_PAY_FAILED = 4000;

    private final Activity activity;
    private AliPayListener payListener;

    public AliPayHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPayListener(AliPayListener listener) {
        this.payListener = listener;
    }

    /**
     * 发起支付：orderNo订单号，subject标题，body描述，price金额（元）。
     */
    public void pay(String orderNo, String subject, String body, float price) {
        // The result is delivered asynchronously on the main looper, so the callback fires after
        // pay returns. The listener is read when the task runs, not when pay is called, and with
        // no listener set the result is dropped.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (payListener != null) {
                    payListener.onPayFailure("支付寶支付不可用", STATE_PAY_FAILED);
                }
            }
        });
    }

    /** 支付结果 */
    public interface AliPayListener {
        /** 支付结果确认中 */
        void onPayProcessing();

        void onPaySuccess();

        void onPayFailure(String message, int state);
    }
}
