/*
 * Runnable that resets a ChatTaskHost: it stops the host's task, clears running, then notifies
 * that the host has finished, in that order.
 */
package com.fenreren.dstore.ui.chat;

class ResetRunnable implements Runnable {

    final ChatTaskHost owner;

    ResetRunnable(ChatTaskHost chatTaskHost) {
        this.owner = chatTaskHost;
    }

    @Override
    public void run() {
        this.owner.stopTask();
        this.owner.running = false;
        this.owner.notifyFinished();
    }
}
