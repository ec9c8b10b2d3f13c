/*
 * Lets the user review the not-yet-commented goods of an order and send the reviews. initGoods
 * builds one CommentDraft per such item for PublishCommentAdapter. Pictures picked elsewhere
 * arrive through EventBus as a ListHolder and are attached to the adapter's selected draft, and
 * UploadImageTask uploads them and stores the returned images on that draft. The publish button
 * sends the adapter's XML for all drafts, together with the user and the order number, to the
 * server. EventBus registration in onCreate is paired with unregistration in onDestroy, so events
 * reach the screen only while it exists.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GetListByPageChirdItemJson;
import com.fenreren.dstore.entity.GetListByPageChirdJson;
import com.fenreren.dstore.entity.UploadImage;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.chat.XmlStringParser;
import com.fenreren.dstore.ui.shopping.upload.PublishCommentAdapter;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.image.FileEncoder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 发布评论页面
 */
public class ShoppingPublishCommentActivity extends BaseActivity {

    public static final String COMMENT_SUCCESS_RESULT = "COMMENT_SECCESS_RESULT";

    @Bind(R.id.list_view)
    ListView listView;

    private PublishCommentAdapter commentAdapter;
    private GetListByPageChirdJson orderJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_publish_comment);
        ButterKnife.bind(this);
        // Registering with priority 100 means this subscriber receives ListHolder events before
        // subscribers registered at lower priorities.
        EventBus.getDefault().register(this, 100);
        initGoods();
        initTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initGoods() {
        orderJson = (GetListByPageChirdJson) getIntent().getSerializableExtra("GetListByPageChirdJson");
        List<PublishCommentAdapter.CommentDraft> goodsList = new ArrayList<>();
        for(GetListByPageChirdItemJson json:orderJson.getGoods_info()){
            // Items already commented are left out, so the adapter lists only goods that can still
            // be reviewed; each draft keeps the item's rec_id as well as its goods id.
            if(!json.isAlreadyComment()){
                goodsList.add(new PublishCommentAdapter.CommentDraft(json.getGoods_id(), json.getGoods_img(), json.getGoods_name(),
                        json.getGoods_price().doubleValue(),json.getGoods_number(),json.getRec_id()));
            }
        }
        commentAdapter = new PublishCommentAdapter(this, goodsList);
        listView.setAdapter(commentAdapter);
    }

    private void initTitle() {
        setTransparentTitleRes(R.string.business_comment);
    }

    @OnClick(R.id.publish_comment)
    public void clickPublishComment(View view) {
        submitComment();
    }

    /**
     * 提交评论
     */
    private void submitComment() {
        ApiMethods.setApiBaseUrl(this,MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new PublishCommentResultCallback(this));
        HashMap<String,String> params = new HashMap<>();
        params.put("userneima",user.getUserNeiMa());
        params.put("mobile",user.getMobile());
        // The reviews travel as one XML string that the adapter builds from its drafts at the
        // moment of the tap.
        params.put("commentxml",commentAdapter.toXml());
        params.put("order_sn", orderJson.getOrder_sn());
        client.call("ShoppingComment_Comment_InsertVII","ShoppingComment_Comment_InsertVII",params);
    }

    /**
     * Receives the pictures chosen in the picker; a null or empty list does nothing. Each path is
     * appended to both picturePaths and smallPicturePaths, the latter being the list the upload
     * task encodes and sends; then the upload starts and the list redraws.
     */
    public void onEvent(ListHolder holder) {
        List<PictureItem> items = holder.getItems();
        if (items != null && items.size() > 0) {
            PublishCommentAdapter.CommentDraft commentDraft = commentAdapter.getSelectedComment();
            if (commentDraft.picturePaths != null) {
                for (int i = 0; i < items.size(); ++i) {
                    commentDraft.picturePaths.add(items.get(i).getPath());
                    commentDraft.smallPicturePaths.add(items.get(i).getPath());
                }
            }
            new UploadImageTask().execute(commentDraft);
            commentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs the upload off the main thread. It encodes the draft's pending paths, posts them to the
     * GoodsCommentPictureUpload address, and reads the XML-wrapped reply. An empty reply or a JSON
     * object counts as failure (null), while a JSON array yields one UploadImage per entry, added
     * to the draft's images. The pending list is then cleared so the next batch sends only new
     * pictures: two picked pictures and a two-entry reply add two images and leave
     * smallPicturePaths empty.
     */
    class UploadImageTask extends AsyncTask<PublishCommentAdapter.CommentDraft,Integer,List<UploadImage>> {

        @Override
        protected List<UploadImage> doInBackground(PublishCommentAdapter.CommentDraft... params) {
            ImageUploader imageUploader = new ImageUploader();
            PublishCommentAdapter.CommentDraft commentDraft = params[0];
            FileEncoder fileEncoder = new FileEncoder(context);
            List<String> files = fileEncoder.encode(commentDraft.smallPicturePaths);
            // The URL joins the SOAP base address and the endpoint name with File.separator, which
            // is "/" on Android.
            String result = imageUploader.uploadMultipleImages(MyApplication.getInstance().getSoapUrl()+ File.separator +
                    "GoodsCommentPictureUpload", files);
            if (TextUtils.isEmpty(result) || StringChecks.isJsonObject(XmlStringParser.parseString(result))) {
                return null;
            }
            List<UploadImage> imageList = new ArrayList<>();
            try{
                JSONArray array = new JSONArray(XmlStringParser.parseString(result));
                for (int i = 0;i<array.length();++i) {
                    UploadImage image = JsonParser.parseUploadImage(array.optString(i));
                    commentDraft.images.add(image);
                    imageList.add(image);
                }
                commentDraft.smallPicturePaths.clear();
                return imageList;
            } catch(JSONException e){
                e.printStackTrace();
                new JSONException(e.getLocalizedMessage());
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown on the main thread before the upload starts and dismissed in
            // onPostExecute whatever the outcome.
            loadingDialog.show();
        }

        @Override
        protected void onPostExecute(List<UploadImage> result) {
            super.onPostExecute(result);
            loadingDialog.dismiss();
            // A null result means the reply was empty, a JSON object, or not a parsable array;
            // success shows nothing more, since the images are already stored on the draft.
            if (result == null) {
                ToastUtil.showShortResToast(ShoppingPublishCommentActivity.this, R.string.business_comment_upload_picture_failure);
                return;
            }

        }
    }




}
