/*
 * Process-wide singleton that plays one audio file at a time. play builds an AudioPlayer for the
 * path and runs its play on a new thread; stopPlaying interrupts that thread. Each stop request
 * and each failure calls the one registered OnStopListener. The instance registers itself on the
 * default EventBus when first created and reacts to AUDIO_STOP_PLAY by clearing the path and
 * stopping. release unregisters it and drops the instance, so the next getInstance creates a fresh
 * one.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.media.AudioManager;

import com.fenreren.dstore.ui.chat.audio.AudioPlayer;

import de.greenrobot.event.EventBus;

import java.io.File;

public class AudioPlayerManager {

    public interface OnStopListener {
        void onStop();
    }

    private static volatile AudioPlayerManager instance;
    private OnStopListener listener;
    private String path = null;
    private AudioPlayer player = null;
    /**
     * Holds the Thread that wraps the current PlayThread. A non-null value is all that isPlaying
     * and stopPlaying look at.
     */
    private Thread playThread = null;
    private Logger logger = Logger.getLogger(AudioPlayerManager.class);

    private AudioPlayerManager() {
    }

    private void notifyStop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    /**
     * Runs the player's play on its own thread. A failure logs and notifies the stop listener from
     * this background thread.
     */
    class PlayThread extends Thread {
        PlayThread() {
        }

        @Override
        public void run() {
            try {
                if (AudioPlayerManager.this.player != null) {
                    AudioPlayerManager.this.player.play();
                }
            } catch (Exception e) {
                logger.error(e.getMessage());
                notifyStop();
            }
        }
    }

    /**
     * This only reports whether a thread reference is held. It stays true after playback ends on
     * its own, until stopPlaying or release clears the reference.
     */
    public boolean isPlaying() {
        return this.playThread != null;
    }

    /**
     * interrupt only sets the thread's interrupt flag. notifyStop runs in finally, so the listener
     * fires even when nothing was playing.
     */
    public void stopPlaying() {
        try {
            if (this.playThread != null) {
                this.playThread.interrupt();
                this.playThread = null;
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        } finally {
            notifyStop();
        }
    }

    /**
     * EventBus calls this on the main thread because of its method-name convention. Clearing path
     * first means a later tap on the same clip is treated as a new clip.
     */
    public void onEventMainThread(AudioEvent aue) {
        switch (aue) {
            case AUDIO_STOP_PLAY:
                this.path = null;
                stopPlaying();
                return;
            default:
                return;
        }
    }

    /**
     * Double-checked locking on a volatile field. Registration happens before instance is
     * published, so no caller receives an unregistered manager.
     */
    public static AudioPlayerManager getInstance() {
        if (instance == null) {
            synchronized (AudioPlayerManager.class) {
                if (instance == null) {
                    AudioPlayerManager created = new AudioPlayerManager();
                    EventBus.getDefault().register(created);
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * Only modes 0 and 2 are passed to AudioManager.setMode; any other value is ignored.
     */
    public void setAudioMode(int mode, Context context) {
        if (mode == 0 || mode == 2) {
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setMode(mode);
        }
    }

    public int getAudioMode(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getMode();
    }

    public String getPath() {
        return this.path;
    }

    /**
     * After release, the next getInstance builds and registers a new manager. That manager starts
     * with no stop listener and no path.
     */
    public void release() {
        if (isPlaying()) {
            stopPlaying();
        }
        EventBus.getDefault().unregister(instance);
        instance = null;
    }

    public void setStopListener(OnStopListener listener) {
        this.listener = listener;
    }

    /**
     * path is stored before the player is built, so getPath reports it even if construction
     * throws. Interrupting an earlier thread here does not call notifyStop, unlike stopPlaying.
     */
    public void play(String path) {
        this.path = path;
        try {
            this.player = new AudioPlayer(new File(this.path));
            PlayThread playThread = new PlayThread();
            if (this.playThread != null) {
                this.playThread.interrupt();
            }
            // PlayThread is used only as a Runnable inside a new Thread, so the stored thread is
            // the wrapper, not the PlayThread object.
            this.playThread = new Thread(playThread);
            this.playThread.start();
        } catch (Exception e) {
            logger.error(e.getMessage());
            notifyStop();
        }
    }
}
