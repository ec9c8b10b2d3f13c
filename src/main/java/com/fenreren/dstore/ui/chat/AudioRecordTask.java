/*
 * Records microphone audio as AMR narrowband into savePath and reports to an optional Handler. run
 * blocks, sleeping between polls, until recording stops, so it belongs on a background thread. The
 * caller sets recording to true, starts the thread, and later calls setRecording(false); the loop
 * also ends by itself after MAX_DURATION.
 */
package com.fenreren.dstore.ui.chat;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

/**
 * 录一段语音到 savePath，直到 setRecording(false)。录音时每 100 毫秒把音量（0-7）以 MSG_VOLUME 发给
 * handler，结束时发 MSG_RECORD_FINISHED（obj 为文件路径，arg1 为时长毫秒），出错时发 MSG_RECORD_FAILED。
 */
public class AudioRecordTask implements Runnable {

    public static final int MSG_VOLUME = 0x1101;
    public static final int MSG_RECORD_FINISHED = 0x1102;
    public static final int MSG_RECORD_FAILED = 0x1103;
    /** 最长 60 秒 */
    public static final long MAX_DURATION = 60 * 1000L;

    private final String savePath;
    /**
     * Marked volatile because setRecording is called from another thread while run's loop polls
     * the flag.
     */
    private volatile boolean recording = false;
    private Handler handler;
    private long startTime;

    public AudioRecordTask(String savePath) {
        this.savePath = savePath;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public String getSavePath() {
        return savePath;
    }

    /**
     * 已录的时长（秒）。
     */
    public float getRecordTime() {
        return startTime == 0 ? 0 : (System.currentTimeMillis() - startTime) / 1000f;
    }

    @Override
    public void run() {
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(savePath);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            // Polls every 100 ms and stops once recording is cleared or 60 s have passed; if
            // recording is false at the start, the loop never runs.
            while (recording && System.currentTimeMillis() - startTime < MAX_DURATION) {
                int amplitude = recorder.getMaxAmplitude();
                // getMaxAmplitude is 0 to 32767; multiplying by 8 and dividing by 32768 gives a 0
                // to 7 level, so 16384 gives 4, and min caps the result at 7.
                send(MSG_VOLUME, Math.min(7, amplitude * 8 / 32768), null);
                Thread.sleep(100);
            }
            // Cleared here too, so isRecording reports false after the time limit ends the
            // recording.
            recording = false;
            recorder.stop();
            send(MSG_RECORD_FINISHED, (int) (System.currentTimeMillis() - startTime), savePath);
        } catch (Exception e) {
            // Covers failures in prepare, start or stop; obj carries the exception message.
            recording = false;
            send(MSG_RECORD_FAILED, 0, e.getMessage());
        } finally {
            // Released on every path so the microphone is freed.
            recorder.release();
        }
    }

    /**
     * With no handler set, events are silently dropped.
     */
    private void send(int what, int arg1, Object obj) {
        if (handler != null) {
            Message msg = handler.obtainMessage(what, arg1, 0, obj);
            handler.sendMessage(msg);
        }
    }
}
