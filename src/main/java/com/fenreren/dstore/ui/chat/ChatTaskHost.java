/*
 * Process-wide registry of messages awaiting a server receipt, keyed by packet ID, with a
 * main-thread Handler for periodic timeout checks. start clears the stopped flag and has
 * notifyFinished post a ResetRunnable five seconds ahead. stop discards every pending callback
 * without notifying any of them. A receipt (release) and a timeout (stopTask) both remove the
 * callback through pop, so a registered callback gets at most one of onSuccess or onStart.
 */
package com.fenreren.dstore.ui.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 等待服务器回执的消息：发送时按 packetId 登记回调（track），收到回执时取出并回调 onSuccess（release）；
 * 每 5 秒检查一次，超过各自时限的回调取出并回调 onStart（超时）。
 */
public class ChatTaskHost {

    private static final long CHECK_INTERVAL = 5 * 1000L;
    private static ChatTaskHost instance = new ChatTaskHost();

    private final Map<String, TimedCallback> callbacks = new ConcurrentHashMap<String, TimedCallback>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as true, so nothing is scheduled until start is called.
     */
    private volatile boolean stopped = true;
    /** 是否已有一次检查在等待执行 */
    volatile boolean running = false;

    public static ChatTaskHost getInstance() {
        return instance;
    }

    public void start() {
        stopped = false;
        notifyFinished();
    }

    public void stop() {
        stopped = true;
        callbacks.clear();
    }

    /**
     * 安排下一次检查（已停止或已有检查在等待时不安排）。
     */
    void notifyFinished() {
        if (!stopped && !running) {
            // Setting running before posting turns further calls into no-ops while this check is
            // pending.
            running = true;
            handler.postDelayed(new ResetRunnable(this), CHECK_INTERVAL);
        }
    }

    /**
     * 检查一遍：取出已超时的回调并回调 onStart。
     */
    void stopTask() {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, TimedCallback> entry : callbacks.entrySet()) {
            TimedCallback callback = entry.getValue();
            // Example: a callback created at 10000 ms with a 15000 ms timeout fires on the first
            // check at or after 25000 ms. With checks every 5 seconds, it can fire up to about 5
            // seconds late.
            if (now - callback.getCreateTime() >= callback.getTimeout()) {
                // Removing through pop means that if a receipt released the same packet in the
                // meantime, only one side gets the callback. Removing entries while iterating a
                // ConcurrentHashMap does not throw.
                TimedCallback timedOut = pop(entry.getKey());
                if (timedOut != null) {
                    try {
                        timedOut.onStart();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void track(String packetId, TimedCallback callback) {
        if (packetId == null || callback == null) {
            return;
        }
        // Tracking the same packet ID again replaces the earlier callback, which is then never
        // called.
        callbacks.put(packetId, callback);
    }

    /**
     * 收到 packetId 的回执：取出它的回调并回调 onSuccess。
     */
    public void release(String packetId) {
        TimedCallback callback = pop(packetId);
        if (callback != null) {
            callback.onSuccess(packetId);
        }
    }

    private synchronized TimedCallback pop(String packetId) {
        if (packetId == null) {
            return null;
        }
        return callbacks.remove(packetId);
    }
}
