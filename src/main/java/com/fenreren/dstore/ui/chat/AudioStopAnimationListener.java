/*
 * Stop listener installed on each tap that halts the play view's frame animation when the manager
 * reports a stop or a failure.
 */
package com.fenreren.dstore.ui.chat;

import android.graphics.drawable.AnimationDrawable;

class AudioStopAnimationListener implements AudioPlayerManager.OnStopListener {

    final AnimationDrawable drawable;
    final AudioClickListener owner;

    AudioStopAnimationListener(AudioClickListener audioClickListener, AnimationDrawable animationDrawable) {
        this.owner = audioClickListener;
        this.drawable = animationDrawable;
    }

    @Override
    public void onStop() {
        // The isRunning check skips animations that never started. selectDrawable(0) puts the view
        // back on its first frame rather than wherever it halted.
        if (this.drawable != null && this.drawable.isRunning()) {
            this.drawable.stop();
            this.drawable.selectDrawable(0);
        }
    }
}
