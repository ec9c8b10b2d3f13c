/*
 * Single-constant enum; AUDIO_STOP_PLAY signals that voice playback should stop.
 */
package com.fenreren.dstore.ui.chat;

/**
 * 语音播放的事件（EventBus）。
 */
public enum AudioEvent {
    AUDIO_STOP_PLAY
}
