/*
 * Starts playback of the owning listener's path on a background thread after a 200 ms pause, then
 * starts the play view's frame animation.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.drawable.AnimationDrawable;

class AudioPlayStartThread extends Thread {

    final AnimationDrawable drawable;
    final AudioClickListener owner;

    AudioPlayStartThread(AudioClickListener audioClickListener, AnimationDrawable animationDrawable) {
        this.owner = audioClickListener;
        this.drawable = animationDrawable;
    }

    @Override
    public void run() {
        try {
            // An interrupt during the sleep lands in the catch and skips both playback and the
            // animation.
            sleep(200);
            AudioPlayerManager.getInstance().play(this.owner.path);
            this.drawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
