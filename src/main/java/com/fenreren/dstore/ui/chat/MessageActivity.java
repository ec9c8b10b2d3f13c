/*
 * Runs one chat conversation screen. onCreate reads the partner and session key, builds the views,
 * shows recent messages from ChatSessionManager, registers for EventBus and binds the chat
 * service. Sending needs the bound service (chatManager) and an authenticated connection. Text and
 * voice go straight to its session manager, while images are first saved and uploaded by
 * ImageSendTask. Incoming messages, send results and picked photos arrive as EventBus events on
 * the main thread. Voice recording runs in AudioRecordTask and reports back through uiHandler.
 */
package com.fenreren.dstore.ui.chat;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.chat.a.ChatRecordManager;
import com.fenreren.dstore.ui.chat.a.MessageDao;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.util.ToastUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * 与卖家（或客服）的聊天界面：显示本会话的聊天记录（下拉加载更早的），发送文字、语音和图片（相册或拍照），
 * 从商品页进入时自动发一张商品卡片；收到本会话的新消息时加到列表里。
 * <p>
 * Intent 参数：SELLER_USER_ENTITY（SellerStoreEntity，对方）、chat_session_key（会话 key）、
 * SHOP_INFO_CHAT（ShopMessage.ShopInfo，可选）、extra_newspaper_stroe / extra_macauit_cloud
 * （报社或客服，没有店铺按钮）。
 */
public class MessageActivity extends BaseActivity {

    /** 拍照的请求码 */
    static final int REQUEST_CAMERA = 3023;
    /** 最初显示的消息条数 */
    private static final int FIRST_PAGE_SIZE = 18;

    Logger logger = Logger.getLogger(MessageActivity.class);

    // 对方与会话
    SellerStoreEntity seller;
    /**
     * Stays null when neither the intent nor the user's code supplies it; history loading, the
     * product card and incoming-message handling then do nothing.
     */
    String sessionKey;
    ShopMessage.ShopInfo shopInfo;
    /**
     * openStore ignores taps while this is 0.
     */
    int storeId;

    // 聊天服务
    XXService chatManager;
    /**
     * On connect chatManager is set before onServiceReady runs, since onServiceReady sends through
     * it.
     */
    private final ChatIMServiceBase serviceConnector = new ChatIMServiceBase() {
        @Override
        public void onIMServiceConnected() {
            chatManager = getIMService();
            onServiceReady();
        }

        @Override
        public void onIMServiceDisconnected() {
            chatManager = null;
        }
    };

    // 界面
    View rootLayout;
    PullToRefreshListView pullRefreshListView;
    MessageAdapter adapter;
    TextView newMessageTip;
    EditText messageEdit;
    View storeButton;
    View bottomPanel;
    Button recordAudioBtn;
    private View sendButton;
    private View voiceButton;
    private View keyboardButton;
    private View addPhotoButton;

    int initialBottom = Integer.MIN_VALUE;
    int keyboardHeight;
    int historyPage = 1;

    // 拍照
    String photoPath;
    /** 本界面打开了相册：选好的图片（ListHolder）是发给本会话的 */
    boolean pickingPhotos;

    // 录音
    Dialog soundVolumeDialog;
    ImageView soundVolumeImg;
    View soundVolumeLayout;
    AudioRecordTask audioRecorder;
    Thread audioRecorderThread;
    String audioSavePath;
    /**
     * Set when the finger lifts before recording has started.
     */
    boolean recordCanceled = false;
    /** 手指滑出按钮：松开时放弃这段录音 */
    private boolean cancelBySlide = false;

    /**
     * Created during construction on the main thread, so audio results touch views on that thread.
     * arg1 carries the volume level or the duration in milliseconds, and obj the file path.
     */
    final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AudioRecordTask.MSG_VOLUME:
                    onVolumeChanged(msg.arg1);
                    break;
                case AudioRecordTask.MSG_RECORD_FINISHED:
                    onRecordFinished((String) msg.obj, msg.arg1);
                    break;
                case AudioRecordTask.MSG_RECORD_FAILED:
                    if (soundVolumeDialog.isShowing()) {
                        soundVolumeDialog.dismiss();
                    }
                    ToastUtil.showShortResToast(context, R.string.record_voice_failed);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.tt_activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        seller = (SellerStoreEntity) intent.getSerializableExtra("SELLER_USER_ENTITY");
        sessionKey = intent.getStringExtra("chat_session_key");
        shopInfo = (ShopMessage.ShopInfo) intent.getSerializableExtra("SHOP_INFO_CHAT");
        boolean newspaperStore = intent.getBooleanExtra("extra_newspaper_stroe", false);
        boolean cloudService = intent.getBooleanExtra("extra_macauit_cloud", false);
        // An empty partner keeps later getSellerid and getStore_name calls working; a seller id of
        // 0 also skips the store lookup.
        if (seller == null) {
            seller = new SellerStoreEntity();
        }
        if (sessionKey == null && user != null && !TextUtils.isEmpty(user.getUserNeiMa())) {
            sessionKey = ChatSessionKeys.buildSessionKey(seller.getSellerid(), Integer.parseInt(user.getUserNeiMa()));
        }
        logger.d("message_activity#onCreate sessionKey:%s", sessionKey);

        // initViews must run before loadMessages because it creates the adapter, and binding comes
        // last since onServiceReady adds to that adapter.
        initViews();
        initSoundVolumeDialog();
        loadMessages();
        EventBus.getDefault().register(this);
        serviceConnector.bind(this);
        // 报社与客服没有店铺
        if (!newspaperStore && !cloudService && seller.getSellerid() != 0) {
            loadStoreInfo();
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.root_layout);
        TextView title = (TextView) findViewById(R.id.title_text);
        title.setText(seller.getStore_name());
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        storeButton = findViewById(R.id.store_btn);
        storeButton.setVisibility(View.GONE);
        storeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore();
            }
        });

        pullRefreshListView = (PullToRefreshListView) findViewById(R.id.message_list);
        // Only pulling down from the top loads older messages; pull-up does nothing.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new MessageAdapter(this, loginId(), seller, user);
        pullRefreshListView.setAdapter(adapter);
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without the service the spinner is stopped at once and no history is loaded.
                if (chatManager == null) {
                    refreshView.onRefreshComplete();
                    return;
                }
                refreshView.post(new LoadHistoryRunnable(MessageActivity.this, refreshView));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        ListView list = pullRefreshListView.getRefreshableView();
        list.setOnScrollListener(new MessageScrollListener(this));
        newMessageTip = (TextView) findViewById(R.id.tt_new_msg_tip);
        newMessageTip.setVisibility(View.GONE);
        newMessageTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToBottom();
                newMessageTip.setVisibility(View.GONE);
            }
        });

        messageEdit = (EditText) findViewById(R.id.message_text);
        sendButton = findViewById(R.id.send_message_btn);
        addPhotoButton = findViewById(R.id.show_add_photo_btn);
        sendButton.setVisibility(View.GONE);
        messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty; the send button and the add-photo button
                // take turns in the same spot.
                boolean empty = s.toString().trim().length() == 0;
                sendButton.setVisibility(empty ? View.GONE : View.VISIBLE);
                addPhotoButton.setVisibility(empty ? View.VISIBLE : View.GONE);
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });

        voiceButton = findViewById(R.id.voice_btn);
        keyboardButton = findViewById(R.id.show_keyboard_btn);
        recordAudioBtn = (Button) findViewById(R.id.record_voice_btn);
        keyboardButton.setVisibility(View.GONE);
        recordAudioBtn.setVisibility(View.GONE);
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voice mode hides the keyboard, the extra panel and the text box, and shows the
                // hold-to-talk button.
                hideInputPanel();
                messageEdit.setVisibility(View.GONE);
                voiceButton.setVisibility(View.GONE);
                keyboardButton.setVisibility(View.VISIBLE);
                recordAudioBtn.setVisibility(View.VISIBLE);
            }
        });
        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordAudioBtn.setVisibility(View.GONE);
                keyboardButton.setVisibility(View.GONE);
                voiceButton.setVisibility(View.VISIBLE);
                messageEdit.setVisibility(View.VISIBLE);
                messageEdit.requestFocus();
            }
        });
        recordAudioBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onRecordTouch(v, event);
            }
        });

        bottomPanel = findViewById(R.id.add_others_panel);
        bottomPanel.setVisibility(View.GONE);
        addPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is read before hideInputPanel, which always hides the panel, so each
                // tap toggles it.
                boolean show = bottomPanel.getVisibility() != View.VISIBLE;
                hideInputPanel();
                bottomPanel.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
        findViewById(R.id.take_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both camera and storage permissions are requested; CameraPermissionCallback acts
                // on the result.
                new RxPermissions(MessageActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new CameraPermissionCallback(MessageActivity.this));
            }
        });
        findViewById(R.id.pick_photo_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PickPhotoActivity.class);
                intent.putExtra("chat_session_key", sessionKey);
                intent.putExtra("MAX_SELECT_IMAGE_COUNT", ChatConstants.MAX_ITEMS);
                // Set before starting so a ListHolder posted while the picker is open is accepted.
                pickingPhotos = true;
                startActivityForResult(intent, ChatConstants.REQUEST_PICK);
                hideInputPanel();
            }
        });
        View emoGroup = findViewById(R.id.emo_tab_group);
        // Only wired when the view exists and is a RadioGroup.
        if (emoGroup instanceof RadioGroup) {
            ((RadioGroup) emoGroup).setOnCheckedChangeListener(new RadioCheckListener(this));
        }

        // init must come before getInt; the height reads as 0 until one has been saved.
        ChatPreferenceManager.getInstance().init(this);
        keyboardHeight = ChatPreferenceManager.getInstance().getInt(ChatPreferenceManager.PrefKey.KEYBOARDHEIGHT, 0);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(this));
    }

    private void initSoundVolumeDialog() {
        soundVolumeDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        soundVolumeDialog.setContentView(R.layout.tt_sound_volume_dialog);
        soundVolumeDialog.setCanceledOnTouchOutside(true);
        soundVolumeImg = (ImageView) soundVolumeDialog.findViewById(R.id.sound_volume_img);
        soundVolumeLayout = soundVolumeDialog.findViewById(R.id.sound_volume_bk);
    }

    /**
     * Returns 0 when there is no user or the code is not a number, e.g. "abc" gives 0.
     */
    private int loginId() {
        if (user == null || TextUtils.isEmpty(user.getUserNeiMa())) {
            return 0;
        }
        try {
            return Integer.parseInt(user.getUserNeiMa());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 显示本会话最近的消息。
     */
    private void loadMessages() {
        if (sessionKey == null) {
            return;
        }
        // Shows at most the newest 18 messages; older ones come by pulling down.
        List<MessageEntity> recent = com.fenreren.dstore.ui.chat.a.ChatSessionManager.getInstance()
                .getRecentMessages(sessionKey, FIRST_PAGE_SIZE);
        adapter.addHistoryMessages(recent);
        scrollToBottom();
    }

    /**
     * 聊天服务已绑定：从商品页进来时发一张商品卡片（本会话还没有这张卡片时）。
     */
    final void onServiceReady() {
        logger.d("message_activity#onServiceReady");
        // The card is sent only when one was passed in and the stored session has no card for this
        // shopInfo yet, so reopening the screen does not repeat it.
        if (shopInfo != null && sessionKey != null && !MessageDao.hasShopMessage(sessionKey, shopInfo)) {
            // When offline, isOnline shows a toast and no card is sent.
            if (!isOnline()) {
                return;
            }
            ShopMessage shopMessage = ShopMessage.buildForSend(domain(), user, seller, shopInfo);
            chatManager.getChatSessionManager().sendShop(shopMessage);
            adapter.addMessage(shopMessage);
            scrollToBottom();
        }
    }

    /**
     * 查卖家的店铺：有店铺时显示店铺按钮。
     */
    private void loadStoreInfo() {
        // The base address is set before the SOAP call; StoreInfoCallback handles the reply.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new StoreInfoCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("SellerID", String.valueOf(seller.getSellerid()));
        client.call("ChatManage_SellerStore_GetStore", "ChatManage_SellerStore_GetStore", params);
    }

    private void openStore() {
        if (storeId == 0) {
            return;
        }
        Intent intent = new Intent(context, ShoppingShopsStoreActivity.class);
        ShoppingStore.ObjectEntity store = new ShoppingStore.ObjectEntity();
        store.setStore_id(storeId);
        store.setStore_logo(seller.getStore_logo());
        store.setStore_name(seller.getStore_name());
        intent.putExtra("ShoppingInfo", store);
        startActivity(intent);
    }

    /**
     * Needs both a bound service and an authenticated connection; otherwise it shows a toast and
     * returns false.
     */
    private boolean isOnline() {
        if (chatManager == null || !chatManager.isAuthenticated()) {
            ToastUtil.showShortToast(context, "您已经离线 重新登录");
            return false;
        }
        return true;
    }

    /**
     * JID 的域名：聊天服务器的服务名。
     */
    private String domain() {
        // Only called after isOnline, which guarantees chatManager is not null.
        return chatManager.getXMPPConnection().getServiceName();
    }

    final void sendText() {
        String text = messageEdit.getText().toString();
        // Whitespace-only text is refused, but accepted text is sent untrimmed.
        if (text.trim().length() == 0) {
            ToastUtil.showShortResToast(context, R.string.message_null);
            return;
        }
        if (!isOnline()) {
            return;
        }
        TextMessage textMessage = TextMessage.buildForSend(domain(), text, user, seller);
        chatManager.getChatSessionManager().sendText(textMessage);
        // The box is cleared only after a successful hand-off, so an offline send keeps the typed
        // text.
        messageEdit.setText("");
        adapter.addMessage(textMessage);
        scrollToBottom();
    }

    final void sendAudio(String path, float seconds) {
        if (!isOnline()) {
            return;
        }
        AudioMessage audioMessage = AudioMessage.buildForSend(domain(), seconds, path, user, seller);
        chatManager.getChatSessionManager().sendVoice(audioMessage);
        adapter.addMessage(audioMessage);
        scrollToBottom();
    }

    /**
     * 发一张图片：先显示为上传中，上传（ImageSendTask）后再发出。
     */
    final void sendImage(String path) {
        if (!isOnline()) {
            return;
        }
        ImageMessage imageMessage = ImageMessage.buildForSend(domain(), path, user, seller);
        // Saved and shown in the list before the upload starts; ImageSendTask later updates this
        // same message and its record.
        MessageDao.saveImageMessage(imageMessage);
        adapter.addMessage(imageMessage);
        scrollToBottom();
        new ImageSendTask(imageMessage).execute();
    }

    /**
     * 相册里选好的图片（ImageGridActivity 经 EventBus 送回）逐张发出；别的界面选的图片不管。
     */
    public void onEventMainThread(ListHolder holder) {
        // Photos picked from another screen's picker are ignored here.
        if (!pickingPhotos) {
            return;
        }
        for (PictureItem item : holder.getItems()) {
            sendImage(item.getPath());
        }
    }

    /**
     * 按住说话：按下开始录音（先要录音权限），上滑取消，松开发送。
     */
    final boolean onRecordTouch(View v, MotionEvent event) {
        // Flags are reset on each press; the permission result arrives asynchronously, so the
        // finger may already be up when it comes.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordCanceled = false;
                cancelBySlide = false;
                new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new RecordPermissionCallback(this));
                break;
            case MotionEvent.ACTION_MOVE:
                // The y value is relative to the button, so a negative value means the finger is
                // above its top edge and release will cancel.
                cancelBySlide = event.getY() < 0;
                if (audioRecorder != null && audioRecorder.isRecording()) {
                    soundVolumeImg.setVisibility(cancelBySlide ? View.GONE : View.VISIBLE);
                    soundVolumeLayout.setBackgroundResource(cancelBySlide
                            ? R.drawable.tt_sound_volume_cancel_bk : R.drawable.tt_sound_volume_default_bk);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                recordAudioBtn.setBackgroundResource(R.drawable.tt_pannel_btn_voiceforward_normal);
                recordAudioBtn.setText(getResources().getString(R.string.tip_for_voice_forward));
                // Recording has not begun, usually because the permission reply is still pending,
                // so recordCanceled tells it not to start.
                if (audioRecorder == null || !audioRecorder.isRecording()) {
                    // 权限还没回来就松开了：不再开始录音
                    recordCanceled = true;
                    break;
                }
                // Stopping the recorder leads to onRecordFinished, which decides whether to send
                // or discard.
                audioRecorder.setRecording(false);
                break;
            default:
                break;
        }
        // Returning true for every event keeps MOVE and UP arriving at this button.
        return true;
    }

    final void onVolumeChanged(int level) {
        int[] images = {R.drawable.tt_sound_volume_01, R.drawable.tt_sound_volume_02, R.drawable.tt_sound_volume_03,
                R.drawable.tt_sound_volume_04, R.drawable.tt_sound_volume_05, R.drawable.tt_sound_volume_06,
                R.drawable.tt_sound_volume_07};
        // Levels are clamped to 0..6: -2 shows the first image, 3 the fourth, 12 the seventh.
        soundVolumeImg.setImageResource(images[Math.max(0, Math.min(images.length - 1, level))]);
    }

    final void onRecordFinished(String path, int durationMillis) {
        // A slide-cancelled recording is deleted and never sent.
        if (cancelBySlide) {
            if (soundVolumeDialog.isShowing()) {
                soundVolumeDialog.dismiss();
            }
            new File(path).delete();
            return;
        }
        // Under one second is too short: 800 ms shows the tip and deletes the file, while 2500 ms
        // is sent as 2.5 seconds.
        if (durationMillis < 1000) {
            // 录音太短：提示 0.7 秒后关闭
            soundVolumeImg.setVisibility(View.GONE);
            soundVolumeLayout.setBackgroundResource(R.drawable.tt_sound_volume_short_tip_bk);
            soundVolumeDialog.show();
            // A Timer fires DismissDialogTask after 700 ms to close the tip.
            new Timer().schedule(new DismissDialogTask(this), 700);
            new File(path).delete();
            return;
        }
        if (soundVolumeDialog.isShowing()) {
            soundVolumeDialog.dismiss();
        }
        sendAudio(path, durationMillis / 1000f);
    }

    /**
     * Closes both the extra panel and the soft keyboard.
     */
    final void hideInputPanel() {
        bottomPanel.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEdit.getWindowToken(), 0);
        }
    }

    final void scrollToBottom() {
        ListView list = pullRefreshListView.getRefreshableView();
        list.setSelection(adapter.getCount() - 1);
    }

    /**
     * 收到本会话的新消息：加到列表；列表不在底部时显示“有新消息”。
     */
    public void onEventMainThread(MessageEvent event) {
        // Only received-message events whose payload is a MessageEntity belong here.
        if (event.type != MessageEvent.MessageType.MSG_RECEIVED_MESSAGE || !(event.payload instanceof MessageEntity)) {
            return;
        }
        MessageEntity entity = (MessageEntity) event.payload;
        if (sessionKey == null || !sessionKey.equals(entity.getSessionKey())) {
            return;
        }
        ListView list = pullRefreshListView.getRefreshableView();
        // Measured before adding, since the new row would otherwise make the list look scrolled
        // up.
        boolean atBottom = list.getLastVisiblePosition() >= adapter.getCount() - 1;
        adapter.addMessage(entity);
        if (atBottom) {
            scrollToBottom();
        } else {
            // When the user is reading older messages the list is not moved; the tip scrolls down
            // when tapped.
            newMessageTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 发送结果（回执、失败、超时）：更新那条消息的状态。
     */
    public void onEventMainThread(ChatEvent event) {
        // Matches the message by packet id and applies the status the event carries.
        if (event.entity != null) {
            adapter.updateStatus(event.entity.getPacketId(), event.entity.getStatus());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared whatever the result, so later ListHolder events are ignored.
        if (requestCode == ChatConstants.REQUEST_PICK) {
            pickingPhotos = false;
        }
        // photoPath must be set before the camera starts; a cancelled shot sends nothing.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && photoPath != null) {
            logger.d("message_activity#camera photo %s", photoPath);
            sendImage(photoPath);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While the screen is visible this session is marked active; onPause clears it.
        ChatRecordManager.getInstance().setActiveSession(sessionKey);
    }

    @Override
    protected void onPause() {
        ChatRecordManager.getInstance().setActiveSession(null);
        // Voice playback stops when the screen leaves the foreground.
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().stopPlaying();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (audioRecorder != null) {
            // 界面关闭：放弃正在录的这段录音
            cancelBySlide = true;
            audioRecorder.setRecording(false);
        }
        if (soundVolumeDialog != null && soundVolumeDialog.isShowing()) {
            soundVolumeDialog.dismiss();
        }
        // Unregistering and unbinding stop events and service callbacks from reaching this
        // finished Activity.
        EventBus.getDefault().unregister(this);
        serviceConnector.unbind(this);
        super.onDestroy();
    }
}
