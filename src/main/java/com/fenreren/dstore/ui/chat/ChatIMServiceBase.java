/*
 * Binds to XXService through a single ServiceConnection and keeps the service object once the
 * binder hands it over. It also turns the connect and disconnect callbacks into hooks that
 * subclasses can override. In the pairs bind/connect, unbind/disconnect and
 * getIMService/getService, the second method only calls the first. After binding,
 * onIMServiceConnected runs, and its default calls refreshData. A lost connection clears the
 * service and runs onIMServiceDisconnected, whose default calls onDataEmpty. Subclasses may
 * override at either level.
 */
package com.fenreren.dstore.ui.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fenreren.dstore.service.XXService;

/**
 * 绑定聊天服务 XXService 的连接器：bind/connect 绑定，unbind/disconnect 解绑，
 * 绑定成功后 getIMService/getService 得到服务并回调 onIMServiceConnected。
 */
public abstract class ChatIMServiceBase {

    protected static Logger logger = Logger.getLogger(ChatIMServiceBase.class);

    private XXService imService;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            logger.i("im#onService(imService)Connected");
            // A repeated connect callback keeps the service already held and only reruns the hook.
            if (imService == null) {
                imService = ((XXService.LocalBinder) service).getService();
                // When the binder yields no service, the hook is skipped, so a subclass is not
                // told it is connected while getIMService returns null.
                if (imService == null) {
                    logger.e("im#get imService failed");
                    return;
                }
                logger.d("im#get imService ok");
            }
            onIMServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logger.i("onService(imService)Disconnected");
            imService = null;
            onIMServiceDisconnected();
        }
    };

    public XXService getIMService() {
        return imService;
    }

    public XXService getService() {
        return getIMService();
    }

    /**
     * 聊天服务已绑定。
     */
    public void onIMServiceConnected() {
        refreshData();
    }

    /**
     * 聊天服务断开。
     */
    public void onIMServiceDisconnected() {
        onDataEmpty();
    }

    /**
     * 同 onIMServiceConnected（消息页用的名字）。
     */
    public void refreshData() {
    }

    /**
     * 同 onIMServiceDisconnected（消息页用的名字）。
     */
    public void onDataEmpty() {
    }

    public boolean bind(Context ctx) {
        logger.d("im#bindService");
        Intent intent = new Intent(ctx, XXService.class);
        return ctx.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public boolean connect(Context ctx) {
        return bind(ctx);
    }

    public void unbind(Context ctx) {
        // Unbinding a connection that is not bound throws IllegalArgumentException, which is
        // logged and swallowed. In both cases the service reference is cleared, but
        // onIMServiceDisconnected is not called on this path.
        try {
            ctx.unbindService(connection);
        } catch (IllegalArgumentException exception) {
            logger.w("im#got exception becuase of unmatched register/unregister, we can ignore it");
        }
        imService = null;
        logger.i("unbindservice ok");
    }

    public void disconnect(Context ctx) {
        unbind(ctx);
    }
}
