/*
 * Rewinds the beep player after each playback, so the next start() from ScanPayFragment plays the
 * beep from its beginning.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.media.MediaPlayer;

class ReplayOnCompletionListener implements MediaPlayer.OnCompletionListener {
    final ScanPayFragment fragment;

    ReplayOnCompletionListener(ScanPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
