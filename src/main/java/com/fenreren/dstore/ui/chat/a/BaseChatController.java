package com.fenreren.dstore.ui.chat.a;

import android.content.Context;

/**
 * Base for chat controllers. attach binds a non-null context, then calls start().
 */
public abstract class BaseChatController {

    protected Context       context;

    public BaseChatController() {

    }

    /**
     * bind the given context, then start this controller
     */
    public void attach(Context fragment) {
        // The context is bound before start(), so start() can use it. A null context throws before
        // start() runs.
        bindContext(fragment);
        start();
    }

    /**
     * start this controller, invoked by attach
     *
     */
    public abstract void start();

    /**
     * invoke when stopping this controller.
     */
    public abstract void stop();

    protected void bindContext(Context context) {
        if (null == context) {
            throw new RuntimeException("context is null");
        }
        this.context = context;
    }
}
