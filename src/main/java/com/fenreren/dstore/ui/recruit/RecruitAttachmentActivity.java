/*
 * Lets the user view, replace or delete the résumé attachment stored on the server. onCreate binds
 * the views and requests the stored detail, and the reply reaches showAttachment, which switches
 * between the file state and the no-attachment state. The upload buttons first ask for storage
 * permissions. Picked files or photos come back in onActivityResult, where files are checked
 * against supportedTypes, and the path then goes to uploadFile on a background thread. The update,
 * detail and delete calls all send UserNeiMa and CVType, show loading, and handle their reply by
 * API name in onRequestSuccess.
 */
package com.fenreren.dstore.ui.recruit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.RecruitAttachmentBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.j.imagecache.ImageDiskCache;
import com.fenreren.dstore.j.language.LanguageUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

/**
 * 添加人才简历附件/照片
 */
public class RecruitAttachmentActivity extends BaseActivity {
    @Bind(R.id.attachment_iv)
    ImageView attachmentIv;
    @Bind(R.id.attachment_tv)
    TextView attachmentTv;
    @Bind(R.id.prompt_tv)
    TextView promptTv;
    @Bind(R.id.upload_image_btn)
    Button uploadImageBtn;
    @Bind(R.id.upload_file_btn)
    Button uploadFileBtn;


    /**
     * Assigned only in showAttachment, so it mirrors the path currently displayed.
     */
    String attachmentPath;

    //只支持以下格式，文档：rar、zip、doc、docx、pdf。图片：jpg、jpeg、png、bmp
    private final String supportedTypes = "rar、zip、doc、docx、pdf、jpg、png、jpeg、bmp";
    /**
     * onActivityResult treats a result as a file pick only when it carries this code together with
     * RESULT_OK.
     */
    static final int PICK_FILE_REQUEST = 10039;//选择文件

    /**
     * 判断文件格式是否支持上传
     */
    private boolean isSupportedType(String fileType) {
        // A null or empty suffix is rejected before the lookup. Otherwise the suffix must equal
        // one of the entries in supportedTypes, ignoring case.
        if (TextUtils.isEmpty(fileType)) return false;
        // Splitting on the ideographic comma gives nine entries. For example, a suffix of PDF
        // matches pdf, while txt matches none and returns false.
        for (String type : supportedTypes.split("、")) {
            if (type.equalsIgnoreCase(fileType)) return true;
        }
        return false;
    }

    @Override
    protected void initTitleViews() {
        super.initTitleViews();
        TextView titleTv = (TextView) findViewById(R.id.topbar_title_txt);
        titleTv.setText(R.string.upload_file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked file's Uri is turned into a filesystem path by ImageDiskCache before the
        // suffix check.
        if (requestCode == PICK_FILE_REQUEST && resultCode == Activity.RESULT_OK) {
            Uri selectedFile = data.getData(); // 获取文件的Uri地址，这个Uri地址也是一个普通的Uri地址
            String filePath = ImageDiskCache.getPathFromUri(context, selectedFile);
            // The suffix is everything after the last dot, so /sdcard/cv.v2.docx gives docx. With
            // no dot, lastIndexOf returns -1, the start index becomes 0, and the whole path is
            // tested as the suffix.
            String fileSuffix = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());
            if (isSupportedType(fileSuffix)) {
                uploadFile(filePath);
            } else {
                ToastUtil.showLongToast(context, getString(R.string.support_file_type, supportedTypes));
            }
        }
        //图片选择返回
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            String imgUrl = photos.get(0);
            uploadFile(imgUrl);
        }
    }

    /**
     * 更新图片显示
     */
    private void showAttachment(String attachmentPath) {
        this.attachmentPath = attachmentPath;

        // A null or empty path means no attachment: the placeholder icon and text are shown and
        // the delete button is hidden. Any other path shows the file icon and makes the delete
        // button visible.
        if (!TextUtils.isEmpty(this.attachmentPath)) {
            // The displayed name is the text after the last slash, so /upload/user/cv.pdf shows
            // cv.pdf. A path without a slash is shown whole.
            String fileName = this.attachmentPath.substring(this.attachmentPath
                    .lastIndexOf("/") + 1, this.attachmentPath.length());
            attachmentTv.setText(fileName);
            attachmentIv.setImageResource(R.drawable.file_attachments);
            findViewById(R.id.delete_btn).setVisibility(View.VISIBLE);
        } else {
            attachmentIv.setImageResource(R.drawable.file_attachments_no);
            attachmentTv.setText(R.string.no_attachment);
            findViewById(R.id.delete_btn).setVisibility(View.GONE);
        }
    }

    /**
     * 更新用户人才附件信息
     */
    void updateUserFile(String attachmentPath) {
        // Sends the new path with UserNeiMa and the current language type as CVType. The reply is
        // handled under the same API name in onRequestSuccess.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("UserFilePath", attachmentPath);
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        client.call("JobManageVII_UserFile_Update",
                "JobManageVII_UserFile_Update", params);
        showLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        promptTv.setText(getString(R.string.support_file_type2, supportedTypes));
        loadAttachmentDetail();
    }

    /**
     * 上传文件
     */

    private void uploadFile(final String imgPath) {
        // The dialog is shown first so progress is visible at once. UploadFileTask then runs on a
        // new thread so the main thread is not blocked while it works.
        loadingDialog.show();
        Thread thread = new Thread(new UploadFileTask(this, imgPath));
        thread.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recruit_attachment_activity;
    }

    /**
     * 在主线程处理上传结果
     */
    final void showMessageOnUi(final String result) {
        // Android views may only be touched on the main thread, so the result is wrapped in
        // UploadResultRunnable and posted with runOnUiThread.
        runOnUiThread(new UploadResultRunnable(this, result));
    }

    /**
     * 删除附件
     */
    final void deleteUserFile() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        client.call("JobManageVII_UserFile_Delete",
                "JobManageVII_UserFile_Delete", params);
        showLoading();
    }

    private void loadAttachmentDetail() {
        // Fetches the stored attachment for this user and language. On success, showAttachment
        // receives the server's UserFilePath; on failure, the server's description is toasted.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("CVType", String.valueOf(LanguageUtil.getInstance().getLanguageType()));
        client.call("JobManageVII_UserFile_GetDetail",
                "JobManageVII_UserFile_GetDetail", params);
        showLoading();
    }

    @Override
    protected void onRequestSuccess(String apiName, String result) {
        super.onRequestSuccess(apiName, result);
        // The update reply counts as success only when getFlag() equals 1, while the other two
        // replies use isFlagSuccess. setResult(RESULT_OK) lets the calling screen see that the
        // attachment changed.
        if (apiName.equals("JobManageVII_UserFile_Update")) {
            Type resultType = new AttachmentPathTypeToken(this).getType();
            ResultObject<String> resultObject = new Gson().fromJson(result, resultType);
            if (resultObject.getFlag() == 1) {
                showAttachment(attachmentPath);
                ToastUtil.showShortToast(context, getString(R.string.upload_complete));
                setResult(RESULT_OK);
            } else {
                ToastUtil.showShortToast(context, getString(R.string.upload_failed));
            }
        } else if (apiName.equals("JobManageVII_UserFile_GetDetail")) {
            // Each reply gets its own type token because Gson needs the full generic type, here
            // ResultObject of RecruitAttachmentBean, to build the nested object.
            Type resultType = new AttachmentBeanTypeToken(this).getType();
            ResultObject<RecruitAttachmentBean> resultObject =
                    new Gson().fromJson(result, resultType);
            if (resultObject.isFlagSuccess()) {
                showAttachment(resultObject.getObject().getUserFilePath());
            } else {
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }

        } else if (apiName.equals("JobManageVII_UserFile_Delete")) {
            Type resultType = new AttachmentStringTypeToken(this).getType();
            ResultObject<String> resultObject = new Gson().fromJson(result, resultType);
            if (resultObject.isFlagSuccess()) {
                // An empty path puts showAttachment into its no-attachment state and hides the
                // delete button.
                showAttachment("");
                setResult(RESULT_OK);
            } else {
                ToastUtil.showLongToast(context, resultObject.getDecription());
            }
        }
    }

    @OnClick({R.id.delete_btn, R.id.upload_image_btn, R.id.upload_file_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_btn:
                // Tapping delete only opens a cancel/confirm dialog with AttachmentStatusListener
                // attached; no request is sent from this branch.
                UiUtils.showMessageDialogResAll(context, R.string.cancel, R.string.confirm
                        , R.string.is_delete_attachment, new AttachmentStatusListener(this));
                break;
            case R.id.upload_image_btn:
                // Read and write storage permissions are requested before picking, and the outcome
                // goes to AttachmentPermissionListener. The analytics event below is logged on
                // every tap, whatever the outcome.
                new RxPermissions(this).
                        request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).
                        subscribe(new AttachmentPermissionListener(this));
                AnalyticsHelper.onEvent(context, "Job_resume_enclosure_selectpic");
                break;
            case R.id.upload_file_btn:
                // Same permission request as the image button, but PickFileCallback handles the
                // outcome and a different analytics event is recorded.
                new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new PickFileCallback(this));
                AnalyticsHelper.onEvent(context, "Job_resume_enclosure_selectMobile");
                break;
        }
    }
}
