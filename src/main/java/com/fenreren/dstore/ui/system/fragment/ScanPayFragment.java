/*
 * Runs the QR scan screen, from either a live camera preview decoded by CaptureActivityHandler or
 * a gallery image decoded on a worker thread by ScanImageTask. Both paths end in handleScanResult,
 * which sorts the text by the {*$*} marker, a Key parameter, an http prefix and the campaign URL.
 * Depending on the result it calls a SOAP service, opens the lottery page, returns the text to the
 * caller or shows it in a dialog. The camera opens in onResume and closes in onPause, and
 * hasSurface decides whether that happens at once or waits for surfaceCreated.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mining.app.zxing.camera.CameraManager;
import com.mining.app.zxing.decoding.CaptureActivityHandler;
import com.mining.app.zxing.decoding.InactivityTimer;
import com.mining.app.zxing.decoding.RGBLuminanceSource;
import com.mining.app.zxing.view.ViewfinderView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.system.LotteryDrawWebActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.EncodeUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.UserStore;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.umeng.analytics.MobclickAgent;

public class ScanPayFragment extends Fragment implements SurfaceHolder.Callback {


    /**
     * Scanned text equal to either form, ignoring case, opens the lottery page directly for a
     * logged-in user.
     */
    private static final String BASE_URL = "http://campaign.example";
    private static final String BASE_URL_SLASH="http://campaign.example/";

    /**
     * onActivityResult acts on this code only together with RESULT_OK.
     */
    public static final int REQUEST_PICK_IMAGE = 100;// 选取图片返回码
    /**
     * Set in onActivityResult on the main thread and read by ScanImageTask on its worker thread.
     */
    String imagePath;
    /**
     * Shown while a picked image is decoded; ScanResultHandler dismisses it on every message it
     * receives.
     */
    ProgressDialog progressDialog;
    /**
     * Written by decodeQRFromFile on the worker thread, then used as the result dialog's icon when
     * ScanResultHandler routes a decoded image.
     */
    Bitmap scanBitmap; // 扫描图片

    /** 扫描结果信息 */
    private static final int MSG_SCAN_RESULT = 300;
    /**
     * ScanImageTask and ScanResultHandler use 300 and 303 as literals, so changing either constant
     * alone breaks the match.
     */
    private static final int MSG_SCAN_FAILED = 303;// 扫描失败

    /**
     * A Handler made with the default constructor is bound to the looper of the thread that
     * creates the fragment, which is where scan results from ScanImageTask are handled.
     */
    Handler resultHandler = new ScanResultHandler(this);// 扫描结果回调

    /**
     * Created in onCreateView, then shown and dismissed by the SOAP callbacks around each call.
     */
    Dialog loadingDialog = null;


    /**
     * Beep volume on the 0.0 to 1.0 scale, applied to both channels.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds for each successful live scan.
     */
    private static final long VIBRATE_MILLIS = 200L;

    private CaptureActivityHandler captureHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed; it tells initCamera whether the camera can
     * be opened immediately.
     */
    private boolean hasSurface;

    /**
     * Cleared in initCamera when the ringer is not in normal mode, so silent and vibrate modes get
     * no beep.
     */
    private boolean playBeep;
    private boolean vibrate;

    private MediaPlayer beepPlayer;// 播放器

    /**
     * Passed to CaptureActivityHandler together with characterSet; initCamera resets both to null.
     */
    private Vector<BarcodeFormat> decodeFormats;

    private String characterSet;

    /**
     * Created in onCreateView, notified on each live scan result and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;

    private View rootView;

    private SurfaceView previewSurface;

    private ViewfinderView viewfinderView;

    private ImageButton flashButton;

    /**
     * handleScanResult tests for the same marker as a literal string.
     */
    public static final String QR_SEPARATOR = "{*$*}";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case REQUEST_PICK_IMAGE:
            {
                ContentResolver resolver = getActivity().getContentResolver();
                Cursor cursor = resolver.query(data.getData(), null, null, null, null);
                // With no row, imagePath keeps its earlier value; if that is null or empty,
                // decodeQRFromFile returns null and the scan is reported as failed.
                if (cursor.moveToFirst()) {
                    imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
                cursor.close();

                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("正在掃描...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Decoding runs off the main thread, and resultHandler brings the outcome back.
                new Thread(new ScanImageTask(this)).start();
            }
            default:
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.system_scan_pay_fragment, null);
        loadingDialog = DialogUtils.showLoadingDialog(getActivity());
        // CameraManager must be initialised before initCamera, which onResume calls once this view
        // exists.
        CameraManager.init(getActivity().getApplication());

        viewfinderView = (ViewfinderView)rootView.findViewById(R.id.viewfinder_view);
        // Reset so that initCamera on a fresh view waits for surfaceCreated before opening the
        // camera.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(getActivity());

        trackPayCodePageView();

        return rootView;
    }

    /**
     * Reports a page-view event through MobclickAgent with type 1.
     */
    private void trackPayCodePageView(){
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("type", "1");
        MobclickAgent.onEvent(getActivity(), "PayCode_Main_Pager", eventMap);
    }

    @Override
    public void onDestroy() {
        // Stops the inactivity timer and frees the beep player; nulling it keeps
        // playBeepAndVibrate from starting a released player.
        inactivityTimer.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The capture handler is quit before the camera driver closes, and it is nulled so
        // initCameraPreview builds a new one on resume.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume opens the camera again, because onPause closed it.
        initCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The hasSurface guard keeps a repeated callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCameraPreview(holder);
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera itself is released in onPause.
        hasSurface = false;
    }

    private void updateUserActivity(String actId) {
        // Calls ActivityManage_UserActivity_Update with the activity ID and the stored user's
        // UserNeiMa, and ActivityUpdateCallback handles loading, the reply and closing the screen.
        // The caller checks CommonUtils.isLoggedIn first, because the user is read here.
        Logger.debug("actId:" + actId);
        User user = UserStore.getUser(getActivity());

        // The API base URL is set to the app's SOAP URL before each client is created.
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new ActivityUpdateCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("ActivityID", actId);
        params.put("UserNeiMa", user.getUserNeiMa());

        client.call("ActivityManage_UserActivity_Update", "ActivityManage_UserActivity_Update", params);
    }

    private void initBeepSound() {
        // Builds the player only when sound is allowed and none exists yet. If loading or
        // preparing the raw beep fails, beepPlayer stays null and no beep plays.
        if (playBeep && beepPlayer == null) {
            // The volume keys then adjust the music stream that the beep uses.
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                beepPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer = null;
            }
        }
    }
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }
    private void playBeepAndVibrate() {
        // Beeps only when sound is enabled and the player was prepared. It vibrates whenever
        // vibrate is set, which initCamera always does.
        if (playBeep && beepPlayer != null) {
            beepPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }

    /**
     * A single shared listener that rewinds the beep after each play.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new ReplayOnCompletionListener(
        this);

    /** 初始化摄像头 */
    final void initCamera() {
        SurfaceView surfaceView = (SurfaceView)rootView.findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface already exists the camera opens now; otherwise this fragment registers as
        // the surface callback and surfaceCreated opens it later.
        if (hasSurface) {
            initCameraPreview(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // The push-buffer type is needed for camera preview on older Android versions and is
            // ignored on newer ones.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getActivity().getSystemService(
            Context.AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn off the beep, but vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getCaptureHandler() {
        // Null before the camera opens and after onPause, until initCameraPreview succeeds again.
        return captureHandler;
    }

    private static String parseQueryString(String urlString) {
        String temp;
        urlString = urlString.trim();
        urlString = urlString.toLowerCase();
        String[] result = urlString.split("[?]");
        if (urlString.length() > 1) {
            if (result.length > 1) {
                temp = result[1];
                return temp;
            } else {
                return null;
            }
        }
        return null;
    }


    public Result decodeQRFromFile(String picturePath) {
        // Returns null for an empty path, for a file that cannot be decoded as an image, or when
        // no readable QR code is found.
        if (TextUtils.isEmpty(picturePath)) {
            return null;
        }

        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8"); // 设置二维码内容的编码

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 先获取原大小
        scanBitmap = BitmapFactory.decodeFile(picturePath, options);
        options.inJustDecodeBounds = false; // 获取新的大小
        // The first decodeFile call read only the bounds. The sample size is the height divided by
        // 200, truncated and at least 1: a 150-pixel-high image gives 0.75, which becomes 0 and
        // then 1. A 1000-pixel-high image gives 5, which BitmapFactory rounds down to the power of
        // two 4.
        int sampleSize = (int)(options.outHeight / (float) 200);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        scanBitmap = BitmapFactory.decodeFile(picturePath, options);
        if (scanBitmap == null) {
            return null;
        }
        RGBLuminanceSource source = new RGBLuminanceSource(
            scanBitmap);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();

        Result result = null;
        // Not-found, checksum and format errors all leave result null, so the caller sees the same
        // outcome as an unreadable file.
        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

        return result;
    }

    private void handleHttpUrl(String resultString){
        // Takes the text after the first "Key=" of a URL and parses it as the JSON payload.
        String triggerSpliteReust = extractKeyParam(resultString);
        Logger.debug("triggerSpliteReust:" + triggerSpliteReust);
        handleDecodedJson(triggerSpliteReust);
    }

    private void queryQRCodeInfo(String resultString) {
        // Sends the code to SystemManage_QRCode_GetInfo along with the user's UserNeiMa;
        // StoreQRCodeCallback handles the reply and, for QRType 2, returns a SellerID to the
        // caller.
        User user = UserStore.getUser(getActivity());

        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());

        SoapClient client = new SoapClient(new StoreQRCodeCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("QRCode", resultString);
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("SystemManage_QRCode_GetInfo", "SystemManage_QRCode_GetInfo", params);
    }

    private void showScanResultDialog(final String result, Bitmap bitmap) {
        // Shows the raw text with the barcode image as the icon. The button labeled 確定 goes to
        // ScanConfirmListener with the text, and the button labeled 取消 closes the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(new BitmapDrawable(bitmap));
        builder.setNegativeButton("確定", new ScanConfirmListener(this, result));
        builder.setPositiveButton("取消", new FinishOnClickListener(this));
        builder.setMessage(result);
        builder.setTitle("掃描結果");
        builder.create().show();
    }

    /** 从URL中提取key参数 */
    private String extractKeyParam(String url) {
        String[] split = url.split("Key=");
        if (split.length >= 2) {
            String URLRequest = split[1];
            Logger.debug("URLRequest:" + URLRequest);
            return URLRequest;
        }
        return "";
    }

    /** 解析二维码中的JSON内容 */
    private void handleDecodedJson(String source) {
        // Expects a URL-encoded JSON array of objects with Type and Content, and scans them in
        // order. Type 1 stores its Content as the code, and a later Type 1 overwrites it. The
        // first Type 2 opens the lottery page and the first Type 3 updates the user's activity,
        // each only for a logged-in user, and either one ends processing. Otherwise the last Type
        // 1 content, or an empty string, goes to queryQRCodeInfo. For example,
        // [{"Type":1,"Content":"A1"}] queries "A1".
        Logger.debug("triggerGetQRCode:" + source);
        // Any remaining "Key=" is stripped before URL decoding, so both raw payloads and Key tails
        // from URLs can be passed here.
        String decodeString = EncodeUtils.urlDecodeUtf8(source.replace("Key=", "").trim());

        Logger.debug("af decode:" + decodeString);
        try {

            JSONArray array = new JSONArray(decodeString);
            String order = "";
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object.optInt("Type") == 1) {
                    order = object.optString("Content");
                } else if (object.optInt("Type") == 2) {

                    if (CommonUtils.isLoggedIn(getActivity())) {
                        Intent turntableIntent = new Intent(getActivity(), LotteryDrawWebActivity.class);
                        startActivity(turntableIntent);
                    }
                    return;

                } else if (object.optInt("Type") == 3) {
                    if (CommonUtils.isLoggedIn(getActivity())) {
                        updateUserActivity(object.optString("Content"));
                    }
                    return;
                }

            }

            queryQRCodeInfo(order);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Scan failed!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * 接收二维码扫描结果
     */
    public void onScanResult(Result rawResult, Bitmap barcode) {
        // Restarts the inactivity countdown and beeps and vibrates, then routes the text the same
        // way as a picked image's result.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        this.handleScanResult(rawResult.getText(), barcode);

    }

    void handleScanResult(String resultString, Bitmap barcode) {
        Logger.info("resultString:" + resultString);
        // Empty text only toasts a failure. The order of the branches below matters: the two
        // marker tests come first, so text containing {*$*} never reaches the lottery URL, Key-URL
        // or AddCard checks.
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(getActivity(), "Scan failed!", Toast.LENGTH_SHORT).show();
        } else {

            if (resultString.contains("{*$*}") && resultString.contains("Key")) {

                // With the marker and "Key", http text goes through handleHttpUrl and any other
                // text is parsed directly as JSON.
                if (StringChecks.startsWithHttp(resultString)) { // 是Http 连接提供的二维码
                    Logger.debug("是Http 连接提供的二维码");
                    handleHttpUrl(resultString);
                } else { // 是商家版生成的二维码 里面包含json
                    Logger.debug("商家版生成的二维码");
                    handleDecodedJson(resultString);
                }
            }
            else if(resultString.contains("{*$*}") && !resultString.contains("Key")){//之前旧版提供的支付二维码
                Logger.debug("之前旧版提供的支付二维码");
                // With the marker but no "Key", the whole text is the code sent to the QR info
                // service.
                queryQRCodeInfo(resultString);
            }
            // 判断二维码是不是抽奖地址
            else if (resultString.equalsIgnoreCase(BASE_URL) || resultString.equalsIgnoreCase(BASE_URL_SLASH)) {
                //是的话就直接跳转抽奖页面
                if (CommonUtils.isLoggedIn(getActivity())) {
                    Intent turntableIntent = new Intent(getActivity(), LotteryDrawWebActivity.class);
                    startActivity(turntableIntent);
                }

            }
            else {
                    // Reached only without the marker. The text after "Key=" is parsed as JSON,
                    // but an http text whose "Key=" comes last splits into a single part and
                    // nothing happens.
                    if (resultString.contains("Key") && StringChecks.startsWithHttp(resultString)) {//包含 key 并且以http 开头的二维码
                        String[] split = resultString.split("Key=");
                        if(split.length>1){
                            handleDecodedJson(split[1]);

                        }
                    } else {
                        // A launching intent carrying AddCard=1 makes the screen return the raw
                        // text under result code 111 instead of handling it.
                        int addCardValue = getActivity().getIntent().getIntExtra("AddCard", 0);
                        if (addCardValue == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("AddCard", resultString);
                            getActivity().setResult(111, intent);
                            getActivity().finish();
                            return;
                        }

                        // 弹出 Alert view
                        Logger.debug("不知道是什么内容的二维码  把内容弹出来完事");
                        showScanResultDialog(resultString, barcode);
                    }
            }
        }

    }

    /** 初始化照相机 */
    private void initCameraPreview(SurfaceHolder surfaceHolder) {
        // If opening the camera throws, the method returns without a capture handler, so no live
        // decoding starts; a handler is created at most once per successful open.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

}
