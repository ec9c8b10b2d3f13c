package com.fenreren.dstore.ui.chat.audio;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * 播放一个语音文件；play 阻塞到播完或线程被中断。
 */
public class AudioPlayer {

    private final File file;
    private MediaPlayer mediaPlayer;

    public AudioPlayer(File file) {
        this.file = file;
    }

    public void play() throws IOException, InterruptedException {
        final Object done = new Object();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    synchronized (done) {
                        done.notifyAll();
                    }
                }
            });
            mediaPlayer.prepare();
            mediaPlayer.start();
            synchronized (done) {
                while (mediaPlayer.isPlaying()) {
                    done.wait(200);
                }
            }
        } finally {
            stop();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
