/*
 * Handles the record-permission result for MessageActivity. When permission is granted, it stops
 * any playing audio and switches the record button and volume dialog to their recording look. It
 * then starts an AudioRecordTask on a new thread that writes to a per-user path. When refused, it
 * shows a failure toast.
 */
package com.fenreren.dstore.ui.chat;

import android.util.Log;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import rx.functions.Action1;

/**
 * 录音权限回调
 */
class RecordPermissionCallback implements Action1<Boolean> {
    final MessageActivity activity;

    RecordPermissionCallback(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Boolean result) {
        // If recordCanceled is already set when the result arrives, nothing is shown or started.
        if (activity.recordCanceled == true) {
            return;
        }
        if (result.booleanValue()) {
            Log.i("TEST", "onTouch1");
            // Playback is stopped first so it does not run while recording.
            if (AudioPlayerManager.getInstance().isPlaying()) {
                AudioPlayerManager.getInstance().stopPlaying();
            }
            activity.recordAudioBtn.setBackgroundResource(R.drawable.tt_pannel_btn_voiceforward_pressed);
            activity.recordAudioBtn.setText(activity.getResources().getString(R.string.release_to_send_voice));
            activity.soundVolumeImg.setImageResource(R.drawable.tt_sound_volume_01);
            activity.soundVolumeImg.setVisibility(View.VISIBLE);
            activity.soundVolumeLayout.setBackgroundResource(R.drawable.tt_sound_volume_default_bk);
            activity.soundVolumeDialog.show();
            // The stored user id is parsed as an int for the path; a non-numeric value throws
            // NumberFormatException.
            activity.audioSavePath = ActivityHelper.getAudioSavePath(Integer.parseInt(UserStore.getStringRes(activity.context, R.string.UserNeiMa)));
            activity.audioRecorder = new AudioRecordTask(activity.audioSavePath);
            activity.audioRecorder.setHandler(activity.uiHandler);
            activity.audioRecorderThread = new Thread(activity.audioRecorder);
            // The flag is set before start() so it is already true when the thread begins.
            activity.audioRecorder.setRecording(true);
            activity.logger.d("message_activity#audio#audio record thread starts");
            activity.audioRecorderThread.start();
        } else {
            ToastUtil.showLongResToast(activity.context, R.string.get_permission_fail);
        }
    }
}
