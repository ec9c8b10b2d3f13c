/*
 * ResultCallback base that records its creation time in epoch milliseconds and a timeout, with a
 * default timeout of 8000. The class never compares the two values itself. Subclasses supply the
 * start, success and failure callbacks.
 */
package com.fenreren.dstore.ui.chat;

public abstract class TimedCallback implements ResultCallback {

    private long createTime;
    private long timeout;

    @Override
    public abstract void onFailure();

    @Override
    public abstract void onStart();

    @Override
    public abstract void onSuccess(Object obj);

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public TimedCallback(long timeout) {
        this.timeout = timeout;
        // setCreateTime and setTimeout can overwrite both values after construction.
        this.createTime = System.currentTimeMillis();
    }

    public TimedCallback() {
        this.timeout = 8000;
        this.createTime = System.currentTimeMillis();
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getTimeout() {
        return this.timeout;
    }
}
