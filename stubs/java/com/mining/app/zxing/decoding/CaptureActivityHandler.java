// Stand-in for the copied zxing scanner demo's capture handler (com.mining.app.zxing.decoding.CaptureActivityHandler),
// fitted to the app's scanner fragment: asks the camera for preview frames, decodes each on a
// background thread, and hands the first result to ScanPayFragment.onScanResult.
package com.mining.app.zxing.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenreren.dstore.ui.system.fragment.ScanPayFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mining.app.zxing.camera.CameraManager;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class CaptureActivityHandler extends Handler {

    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final int QUIT = 4;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final ScanPayFragment fragment;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(ScanPayFragment fragment, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet);
        decodeThread.start();
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        // No autofocus is requested here. The zxing demo handler also asks the camera to autofocus
        // when it restarts preview and decoding.
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case DECODE_SUCCEEDED:
                state = State.SUCCESS;
                // The bitmap argument is always null in this stub. The demo also passes the
                // decoded frame as a bitmap.
                fragment.onScanResult((Result) message.obj, null);
                break;
            case DECODE_FAILED:
                // Nothing found in that frame: ask for the next one.
                state = State.PREVIEW;
                CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
                break;
        }
    }

    /** Stops the preview and the decoding thread; no message arrives after it returns. */
    public void quitSynchronously() {
        state = State.DONE;
        CameraManager.get().stopPreview();
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
            fragment.drawViewfinder();
        }
    }

    /** Decodes preview frames off the main thread. */
    private static final class DecodeThread extends Thread {
        private final CaptureActivityHandler captureHandler;
        private final Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
        private Handler handler;

        DecodeThread(CaptureActivityHandler captureHandler, Vector<BarcodeFormat> decodeFormats, String characterSet) {
            this.captureHandler = captureHandler;
            if (decodeFormats != null && !decodeFormats.isEmpty()) {
                hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            }
            if (characterSet != null) {
                hints.put(DecodeHintType.CHARACTER_SET, characterSet);
            }
        }

        Handler getHandler() {
            try {
                handlerInitLatch.await();
            } catch (InterruptedException e) {
                // continue
            }
            return handler;
        }

        @Override
        public void run() {
            Looper.prepare();
            final MultiFormatReader reader = new MultiFormatReader();
            reader.setHints(hints);
            handler = new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == DECODE) {
                        decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                    } else if (message.what == QUIT) {
                        Looper.myLooper().quit();
                    }
                }
            };
            handlerInitLatch.countDown();
            Looper.loop();
        }

        private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
            Result rawResult = null;
            try {
                // The whole preview frame is decoded, with no crop. The demo builds its luminance
                // source from the viewfinder's framing rectangle only.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException re) {
                // not found in this frame
            } catch (RuntimeException re) {
                // a frame of the wrong size
            } finally {
                reader.reset();
            }
            if (rawResult != null) {
                Message.obtain(captureHandler, DECODE_SUCCEEDED, rawResult).sendToTarget();
            } else {
                Message.obtain(captureHandler, DECODE_FAILED).sendToTarget();
            }
        }
    }
}
