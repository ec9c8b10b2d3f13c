/*
 * Lets the user write a comment for an activity, with a picture grid whose adapter is given a max
 * count of 8, and submits it. Picked pictures arrive as ListHolder events into picturePaths and
 * the grid adapter. On submit the text is checked, each picture is compressed with Tiny, and
 * UploadPicturesTask uploads uploadPaths and passes the returned picture records to
 * submitWithPictures, which posts the comment by SOAP. A successful insert closes the screen and
 * posts ActTopicUpdateEvent, which ActTopicFragment uses to reload its list.
 */
package com.fenreren.dstore.ui.activitys;

import com.google.gson.Gson;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zxy.tiny.Tiny;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActTopicUpdateEvent;
import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.widget.StatusBarUtils;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.activitys.adapter.PicturePickAdapter;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.chat.XmlStringParser;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityCommentActivity extends BaseActivity {

    private static final String ACTIVITY_ID_EXTRA = "ACTIVITY_ID";

    @Bind(R.id.avatar_img)
    RoundedImageView avatarImg;
    @Bind(R.id.name_txt)
    TextView nameTxt;
    @Bind(R.id.comment_txt)
    EditText commentTxt;
    @Bind(R.id.comment_gridview)
    GridView commentGridview;
    @Bind(R.id.act_commetn_btn)
    Button actCommetnBtn;

    public final com.fenreren.dstore.ui.chat.Logger logger = com.fenreren.dstore.ui.chat.Logger.getLogger(ActivityCommentActivity.class);
    /**
     * Created once in initViews with the second length-limit message, before the text watcher is
     * attached.
     */
    Toast toast = null;
    /**
     * The picture adapter copies this list into its own items, so a pick is added to both and a
     * delete removes it from both.
     */
    final ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * Cleared at the start of each submission with pictures, then read by UploadPicturesTask as
     * the list of files to upload.
     */
    List<String> uploadPaths = new ArrayList<>();

    private PicturePickAdapter pictureAdapter;

    private void setupPictureGrid() {
        pictureAdapter = new PicturePickAdapter(this, null, picturePaths);
        pictureAdapter.setMaxCount(8);
        pictureAdapter.setDeleteEnabled(true);
        pictureAdapter.setLimitEnabled(true);
        pictureAdapter.setPreviewEnabled(true);
        pictureAdapter.setOnDeleteListener(new ItemDeleteCallback(this));
        commentGridview.setAdapter(pictureAdapter);
    }

    private void initViews() {
        toast = Toast.makeText(context, getString(R.string.act_comment_hint_length_limit2), Toast.LENGTH_SHORT);
        commentTxt.addTextChangedListener(new ActivityCommentTextWatcher(this));
        setupPictureGrid();
        loadUserInfo();
    }

    private void loadUserInfo() {
        UiUtils.loadImageWithHolder(avatarImg, user.getUserPicture(), R.drawable.gray_long);
        nameTxt.setText(user.getNickName());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered with priority 100 so this activity receives ListHolder events ahead of
        // lower-priority subscribers; onDestroy unregisters.
        EventBus.getDefault().register(this, 100);
        StatusBarUtils.setDefaultStatusBar(this);
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(R.color.text_blue));
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(ListHolder holder) {
        List<PictureItem> listdata = holder.getItems();
        List<String> recommendPictureList = new ArrayList<>();
        // A null or empty holder list changes nothing. Each path goes both into picturePaths,
        // which submitComment reads, and into the batch passed to addPaths, so after picking 3
        // pictures both hold 3 more entries.
        if (listdata != null && listdata.size() > 0) {
            for (int i = 0; i < listdata.size(); i++) {
                picturePaths.add(listdata.get(i).getPath());
                logger.debug("path: %s", listdata.get(i).getPath());
                recommendPictureList.add(listdata.get(i).getPath());
            }
            pictureAdapter.addPaths(recommendPictureList);
            pictureAdapter.notifyDataSetChanged();
        }
    }

    private void submitComment() {
        String content = commentTxt.getText().toString().trim();
        // Content is trimmed first, so whitespace alone counts as empty; text of 1 to 14
        // characters after trimming, like a 10-letter word with spaces around it, is rejected with
        // the length-limit toast.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showLongResToast(this, R.string.business_toast_tip_without_comment);
            return;
        }
        if (!TextUtils.isEmpty(content) && content.length() < 15) {
            ToastUtil.showLongResToast(this, R.string.act_comment_hint_length_limit);
            return;
        }
        // With pictures, the loading indicator is shown and each path is compressed separately
        // with its own CompressResultCallback; without pictures the comment is sent straight away
        // with no photos.
        if (null != picturePaths && picturePaths.size() != 0) {
            showLoading();
            uploadPaths.clear();
            for (int i = 0; i < picturePaths.size(); i++) {
                Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(picturePaths.get(i)).asFile()
                        .withOptions(options)
                        .compress(new CompressResultCallback(this));
            }
        } else {
            submitWithPictures((List<UploadImgBean>) null);
        }
    }

    @OnClick({R.id.topbar_back_img, R.id.act_commetn_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_img:
                finish();
                break;
            case R.id.act_commetn_btn:
                submitComment();
                break;
        }
    }

    /**
     * Uploads every path in uploadPaths in one multi-image request to the SOAP base URL plus
     * ActivityCommentPictureUpload, then turns the XML-wrapped reply into a list of UploadImgBean.
     */
    class UploadPicturesTask extends AsyncTask<Void, Integer, List<UploadImgBean>> {

        @Override
        protected List<UploadImgBean> doInBackground(Void... params) {
            ImageUploader imageUploader = new ImageUploader();
            for (String s : uploadPaths) {
                Logger.debug("path:" + s + "  " + new File(s).exists());
            }
            String picPath = imageUploader.uploadMultipleImages(MyApplication.getInstance().getSoapUrl() + File.separator + "ActivityCommentPictureUpload", uploadPaths);
            Logger.debug("picPath:" + picPath);
            // An empty reply, or one whose unwrapped text is a JSON object rather than a list,
            // yields null, which onPostExecute reports as an upload failure.
            if (!TextUtils.isEmpty(picPath)) {
                if (!StringChecks.isJsonObject(XmlStringParser.parseString(picPath))) {
                    List<UploadImgBean> list = new Gson().fromJson(XmlStringParser.parseString(picPath), new UploadImgListTypeToken(this).getType());
                    return list;
                }
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(List<UploadImgBean> imgBeans) {
            super.onPostExecute(imgBeans);
            // Only the failure path dismisses the loading indicator here; on success it stays up
            // until the insert reply reaches onRequestSuccess or onRequestFail.
            if (imgBeans == null) {
                dismissLoading();
                ToastUtil.showShortResToast(ActivityCommentActivity.this, R.string.business_comment_upload_picture_failure);
            } else {
                submitWithPictures(imgBeans);
            }
        }
    }

    /**
     * Puts the activity id into the intent extra that submitWithPictures reads back.
     */
    public static void start(Context context, int activityId) {
        Intent intent = new Intent(context, ActivityCommentActivity.class);
        intent.putExtra(ACTIVITY_ID_EXTRA, activityId);
        context.startActivity(intent);
    }

    private void submitWithPictures(List<UploadImgBean> imgBeans) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> props = new HashMap<>();
        // The activity id comes from the extra set by start and defaults to 0 if absent.
        props.put("ActivityID", getIntent().getIntExtra(ACTIVITY_ID_EXTRA, 0) + "");
        props.put("UserNeiMa", user.getUserNeiMa());
        props.put("IsAnonymous", "0");
        props.put("CommentContent", commentTxt.getText().toString().trim());
        // Uploaded pictures are sent as one XML string, with one ROW per image inside ROOT
        // carrying its full and small paths; two images give ROOT with two ROW elements. No
        // pictures send an empty string.
        if (null != imgBeans && imgBeans.size() != 0) {
            StringBuilder commentsPhotos = new StringBuilder();
            commentsPhotos.append("<ROOT>");
            if (imgBeans != null) {
                for (int i = 0; i < imgBeans.size(); i++) {
                    commentsPhotos.append(String.format("<ROW PicturePath=\"%s\"  SmallPicturePath=\"%2s\"/>", imgBeans.get(i).getPicturePath(), imgBeans.get(i).getSmallPicturePath()));
                }
                commentsPhotos.append("</ROOT>");
            }
            props.put("CommentsPhotos", commentsPhotos.toString());
        } else {
            props.put("CommentsPhotos", "");
        }
        soapClient.call("ActivityManage_ActivityComments_Insert", "ActivityManage_ActivityComments_Insert", props);
    }

    @Override
    protected void onRequestSuccess(String tag, String result) {
        dismissLoading();
        // Only the insert reply is handled, though the loading indicator is dismissed for any tag.
        // FileUriUtils.cleanUp runs on success and failure alike, and only a successful insert
        // closes the screen and posts ActTopicUpdateEvent for the topic list.
        if (tag.equals("ActivityManage_ActivityComments_Insert")) {
            ResultObject<String> response = new Gson().fromJson(result, new ActivityCommentStringTypeToken(this).getType());
            ToastUtil.showLongToast(context, response.getDecription());
            FileUriUtils.cleanUp();
            if (response.isFlagSuccess()) {
                finish();
                EventBus.getDefault().post(new ActTopicUpdateEvent());
            }
        }
    }

    @Override
    protected void onRequestFail(String tag, String result) {
        // Dismisses loading and cleans up the same way as a success, then toasts the raw failure
        // text.
        dismissLoading();
        FileUriUtils.cleanUp();
        ToastUtil.showToast(this, result, 0);
    }
}
