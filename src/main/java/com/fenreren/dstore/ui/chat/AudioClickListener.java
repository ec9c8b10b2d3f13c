/*
 * Handles a tap on an audio message. If the file at path exists, it reports start or stop to the
 * AudioRenderView's listener according to mode, then toggles playback through the shared
 * AudioPlayerManager. It hands the play view's frame animation to both a stop listener and a
 * delayed start thread. A missing file shows a long toast instead.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Toast;

import com.fenreren.dstore.R;

import java.io.File;

class AudioClickListener implements View.OnClickListener {

    final AudioRenderView view;
    final String path;
    final Context context;
    final int mode;

    AudioClickListener(AudioRenderView view, String path, Context context, int mode) {
        this.view = view;
        this.path = path;
        this.context = context;
        this.mode = mode;
    }

	@Override
	public void onClick(View view) {
		if (new File(this.path).exists()) {
			switch (this.mode) {
			// Mode 1 reports stop and hides stopView. Mode 2 reports start.
			case 1:
				if (this.view.listener != null) {
					this.view.listener.onStop();
					this.view.stopView.setVisibility(View.GONE);
				}
				break;
			case 2:
				if (this.view.listener != null) {
					this.view.listener.onStart();
				}
				break;
			default:
				break;
			}
			String playingPath = AudioPlayerManager.getInstance().getPath();
			// A tap on the clip that is already playing stops it and returns, so a second tap acts
			// as a stop. A tap on any other clip stops the current one and falls through to start
			// this one. stopPlaying fires the previous clip's stop listener, which resets its
			// animation, before this clip's listener replaces it below.
			if (playingPath != null && AudioPlayerManager.getInstance().isPlaying()) {
				AudioPlayerManager.getInstance().stopPlaying();
				if (playingPath.equals(this.path)) {
					return;
				}
			}
			// The cast requires playView's background to be an AnimationDrawable. The stop
			// listener is installed before the thread starts, so a failure inside play reaches
			// this clip's listener.
			AnimationDrawable animationDrawable = (AnimationDrawable) this.view.playView
					.getBackground();
			AudioPlayerManager.getInstance().setStopListener(new AudioStopAnimationListener(this, animationDrawable));
			new AudioPlayStartThread(this, animationDrawable).start();
		} else {
			Toast.makeText(this.context,
					this.context.getResources().getString(R.string.notfound_audio_file), Toast.LENGTH_LONG).show();
		}
	}
}
