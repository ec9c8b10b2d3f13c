/*
 * Collects written feedback, optional contact details and picked pictures, then sends them to the
 * SOAP method SystemManage_Suggest_Insert. A commit click runs checkInput and disables the button.
 * It then either uploads the pictures first through FileCompressTask or calls submitFeedback
 * directly. Picked images arrive as EventBus ListHolder events and are appended to imagePaths, a
 * list the grid adapter also receives. The activity is itself the SoapClient callback: a flag of 1
 * shows a thanks dialog, while a failure or any other flag re-enables the commit button.
 */
package com.fenreren.dstore.ui.system;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.FileCompressTask;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.adapter.PicturePickAdapter;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.widget.StatusBarUtils;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.widget.EmojiInputFilter;
import com.fenreren.dstore.widget.dialog.CommonDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedBackActivity extends AppCompatActivity implements SoapClient.ResultCallback {


    /**
     * Created in initViews and shown around both upload and submit. It is null until then, which
     * showLoading tolerates.
     */
    public Dialog loadingDialog = null;
    @Bind(R.id.suggest_content_tv)
    EditText suggestContentTv;
    @Bind(R.id.gridview)
    GridView gridview;
    @Bind(R.id.contact_phone_et)
    EditText contactPhoneEt;
    @Bind(R.id.contact_email_et)
    EditText contactEmailEt;
    @Bind(R.id.avatar_img)
    RoundedImageView avatarImg;
    @Bind(R.id.name_txt)
    TextView nameTxt;
    Context context;
    Toast toast = null;
    private PicturePickAdapter adapter;

    private boolean firstFocus = true;

    /**
     * Local paths of the picked images, handed to the adapter in initViews and to FileCompressTask
     * on upload.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Uploaded picture records whose paths become the PictureXML rows in submitFeedback.
     */
    List<UploadImgBean> pictures = new ArrayList<>();


    /**
     * Feedback needs text or at least one picture, and text, when present, must have at least 15
     * characters. For example, 10 characters with no picture fails, while empty text with one
     * picture passes. The email is optional but, if entered, must pass
     * StringChecks.isEmailAddress; the phone is not checked.
     */
    private boolean checkInput() {
        String content = suggestContentTv.getText().toString();
        if (TextUtils.isEmpty(content) && imagePaths.size() == 0) {
            ToastUtil.showLongResToast(this, R.string.setting_feedback_tips);
            return false;
        }

        if (!TextUtils.isEmpty(content)) {
            if (content.length() < 15) {
                ToastUtil.showLongResToast(this, R.string.act_comment_hint_length_limit);
                return false;
            }
        }

        if (!TextUtils.isEmpty(contactEmailEt.getText().toString())) {
            if (!StringChecks.isEmailAddress(contactEmailEt.getText().toString())) {
                ToastUtil.showLongToast(context, getString(R.string.recruit_profile_tip_email_format));
                return false;
            }
        }


        return true;
    }

    /**
     * 调用webapi提交意见反馈
     */
    final void submitFeedback() {
        showLoading();
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        // The activity is the callback, so the reply comes back through onSuccess or onFail, keyed
        // by the method name.
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        User user = UserStore.getUser(context);
        map.put("UserNeiMa", user.getUserNeiMa());
        String tempContact = contactPhoneEt.getText().toString().trim();
        // Contact fields are trimmed and sent as empty strings when blank. The content is sent
        // untrimmed.
        map.put("Mobile", TextHelper.defaultIfEmpty(tempContact, ""));
        tempContact = contactEmailEt.getText().toString().trim();
        map.put("Email", TextHelper.defaultIfEmpty(tempContact, ""));
        map.put("Content", TextHelper.defaultIfEmpty(suggestContentTv.getText().toString(), ""));
        // Builds one ROW element per uploaded picture. With two pictures the value is <ROOT><ROW
        // .../><ROW .../></ROOT>; with none it is <ROOT></ROOT>.
        StringBuilder pictureXML = new StringBuilder("<ROOT>");
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                pictureXML.append(String.format("<ROW PicturePath=\"%s\"  SmallPicturePath=\"%2s\"/>", pictures.get(i).getPicturePath(), pictures.get(i).getSmallPicturePath()));
            }
            pictureXML.append("</ROOT>");
        }

        map.put("PictureXML", pictureXML.toString());
        // The same name is passed as both arguments, and onSuccess and onFail compare against it.
        client.call("SystemManage_Suggest_Insert", "SystemManage_Suggest_Insert", map);
    }


    /**
     * Shown only after a successful insert, so the commit button stays disabled from then on.
     */
    private void showThanksDialog() {
        CommonDialog dialog = new CommonDialog(context, getString(R.string.thanks_faceback_content), getString(R.string.confirm));
        // FeedBackRightBtnCallback handles the confirm button. Touching outside the dialog cannot
        // dismiss it.
        dialog.setListener(new FeedBackRightBtnCallback(this));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Must run after ButterKnife.bind and after context is set, since it fills the bound views and
     * creates the toast with context.
     */
    private void initViews() {
        User user = UserStore.getUser(this);

        //设置用户头像
        UiUtils.loadImageWithHolder(avatarImg, user.getUserPicture(), R.drawable.gray_long);
        nameTxt.setText(user.getNickName());

        loadingDialog = DialogUtils.showLoadingDialog(this);

        // The adapter gets the same imagePaths list that is later sent for upload. It is given a
        // maximum count of 8, with delete, limit and preview turned on.
        adapter = new PicturePickAdapter(this, null, imagePaths);
        adapter.setMaxCount(8);
        adapter.setDeleteEnabled(true);
        adapter.setLimitEnabled(true);
        adapter.setPreviewEnabled(true);

        adapter.setOnDeleteListener(new FeedBackRemoveItemCallback(this));

        gridview.setAdapter(adapter);
        toast = Toast.makeText(context,
                getString(R.string.act_comment_hint_length_limit2), Toast.LENGTH_SHORT);

        suggestContentTv.addTextChangedListener(new FeedBackTextLimitWatcher(this));
        // setFilters replaces any filters already on the field, so EmojiInputFilter becomes its
        // only input filter.
        suggestContentTv.setFilters(new InputFilter[]{new EmojiInputFilter()});
    }


    private void uploadImages() {
        showLoading();
        // When pictures are attached they are compressed and uploaded first, and
        // FeedBackUploadCallback receives the outcome.
        new FileCompressTask(new FeedBackUploadCallback(this), "SuggestPictureUpload", context).execute(imagePaths);
        loadingDialog.show();
    }

    /**
     * Skips the call when the dialog was never created, the activity is finishing, or the dialog
     * is already up, so repeated calls are harmless.
     */
    protected void showLoading() {
        if (loadingDialog != null && !isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Disabling the button before any network work blocks a second submit. onFail, or an onSuccess
     * without flag 1, turns it back on.
     */
    @OnClick(R.id.commit_btn)
    public void onClick(View view) {
        if (view.getId() == R.id.commit_btn) {
            if (!checkInput()) return;
            view.setEnabled(false);
            //如果有被选中的图片，则先上传图片,再做上传
            if (imagePaths.size() > 0) {
                uploadImages();
            } else {
                submitFeedback();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Binding precedes initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        // Registration here is undone in onDestroy; while registered, onEvent receives
        // picked-image lists.
        EventBus.getDefault().register(this);
        context = this;
        StatusBarHelper.initStatusBar(this);
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.text_blue));
        initViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each path goes into both imagePaths and temp, so the adapter gets only this event's new
     * paths. A null or empty list changes nothing.
     */
    public void onEvent(ListHolder event) {
        List<PictureItem> list = event.getItems();
        List<String> temp = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                imagePaths.add(list.get(i).getPath());
                temp.add(list.get(i).getPath());
            }
            adapter.addPaths(temp);
        }
    }



    @Override
    public void onLoading() {

    }

    /**
     * Only failures of the insert call are handled: the loading dialog is closed and the commit
     * button re-enabled. Other method names are ignored.
     */
    @Override
    public void onFail(String methodName, String errors) {
        if (methodName.equals("SystemManage_Suggest_Insert")) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            findViewById(R.id.commit_btn).setEnabled(true);
        }
    }

    @Override
    public void onSuccess(String methodName, String response) {

        if (methodName.equals("SystemManage_Suggest_Insert")) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // A flag of 1 means success. Any other flag shows the server's description and
            // re-enables commit so the user can retry.
            JSON result = JsonParser.parseJson(response, JSON.class);
            if (result.getFlag() == 1) {
                //结果成功，则给出提示信息
                showThanksDialog();
            } else {
                ToastUtil.showShortToast(context, result.getDecription());
                findViewById(R.id.commit_btn).setEnabled(true);
            }
        }


    }

    @OnClick(R.id.topbar_back_img)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && firstFocus) {
            firstFocus = false;
        }
    }
}
