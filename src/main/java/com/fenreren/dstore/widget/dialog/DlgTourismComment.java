/*
 * A bottom-anchored dialog for rating a scenic spot, with text and up to four photos, sent to a
 * SOAP service. The constructor registers the dialog with EventBus and builds the view; dismiss
 * reverses both. onEvent adds picked photos to pictureUrls and to the grid adapter. The confirm
 * button runs checkAndSubmit, which either uploads the photos through a compress task with
 * TourismCommentCallback or calls submitComment directly. submitComment reads rating, the comment
 * text and uploadImages to build the request.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.FileCompressTask;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.RatingBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 旅游评论弹窗
 */
public class DlgTourismComment extends Dialog implements View.OnClickListener {

    private View rootView;
    Activity activity;
    @Bind(R.id.ratingbar) RatingBar ratingbar;
    @Bind(R.id.comment_content) EditText commentContent;
    @Bind(R.id.grid_view) GridView gridView;
    private ImageGridAdapter adapter;
    Dialog loadingDialog;
    
    /** 图片上传时的URL集合 */
    ArrayList<String> pictureUrls = new ArrayList<String>();
    /** 评分 */
    int rating = 0;
    /** 旅游点ID */
    private int scenicSpotId = 0;
    /**
     * This stays true until the first time the window gains focus, when the grid's width can be
     * measured and the item size set once.
     */
    private boolean firstFocus = true;      //标识窗体是否已显示过

    /**
     * The constructor registers with EventBus at priority 100. The matching unregister is in
     * dismiss, so the dialog must be closed through dismiss.
     */
    public DlgTourismComment(Activity activity, int scenicId) {
        super(activity, R.style.dialog);
        EventBus.getDefault().register(this, 100);
        this.scenicSpotId = scenicId;
        this.activity = activity;
        initView();
    }

    /** dialog消失 */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel goes through the overridden dismiss, which also unregisters from EventBus and
            // unbinds the views.
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.confirm_btn:
                checkAndSubmit();
                break;
        }
    }

    /**
     * 获取选中图片的路径的EventBus通知
     */
    public void onEvent(ListHolder list) {
        // Each picked path goes into two lists. pictureUrls is what checkAndSubmit uploads, and
        // imagePaths holds only this batch, which is handed to adapter.addImages. A null or empty
        // list changes neither.
        List<PictureItem> pictureItems = list.getItems();
        List<String> imagePaths = new ArrayList<String>();
        if (pictureItems != null && pictureItems.size() > 0) {
            for (int i = 0; i < pictureItems.size(); i++) {
                pictureUrls.add(pictureItems.get(i).getPath());
                imagePaths.add(pictureItems.get(i).getPath());
            }
            adapter.addImages(imagePaths);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Item size is set on the first focus gain, because the grid has no measured width while
        // initView runs.
        if (hasFocus) {
            if (firstFocus) {
                int parentWidth = gridView.getWidth();
                // This value is one column's width, not a column count. For example, a 720-pixel
                // grid with 4 columns gives 180, and the item size is 180 minus 3 dp converted to
                // pixels.
                int numColumns = parentWidth / gridView.getNumColumns();
                // 设置显示图片的宽度
                adapter.setItemSize(numColumns - DensityUtil2.dip2px(activity, 3.0f));
                firstFocus = false;
            }
        }
    }

    
    /** 发送评论的请求 */
    final void submitComment() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());     //控制数据来源的服务器
        SoapClient client = new SoapClient(new TourismCommentRequestCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", UserStore.getUser(activity).getUserNeiMa());
        params.put("ScenicSpotID", String.valueOf(scenicSpotId));
        // The single 1–5 rating is scaled by 20. For example, 4 gives 80 and the default 5 gives
        // 100.
        params.put("Point", String.valueOf(rating * 20));
        params.put("CommentContent", commentContent.getText().toString().trim());

        StringBuilder sb = new StringBuilder();
        // Each entry in uploadImages becomes one ROW element carrying PicturePath and
        // SmallPicturePath attributes inside the ROOT element. initView sets uploadImages to an
        // empty list, so with no uploads the result is "<ROOT></ROOT>".
        sb.append("<ROOT>");
        if (uploadImages != null) {
            for (int i = 0; i < uploadImages.size(); i++) {
                sb.append(String.format("<ROW PicturePath=\"%s\"  SmallPicturePath=\"%2s\"/>",
                        uploadImages.get(i).getPicturePath(), uploadImages.get(i).getSmallPicturePath()));
            }
            sb.append("</ROOT>");
        }
        params.put("PictureXML", sb.toString());
        client.call("CommentManage_ScenicSpotComment_Insert", "CommentManage_ScenicSpotComment_Insert", params);
    }
    

    /** 佳评提交 */
    private void checkAndSubmit() {
        // Blank text, after trimming, is rejected first. A rating of 0 is rejected next; initView
        // starts rating at 5.
        if (TextUtils.isEmpty(commentContent.getText().toString().trim())) {
            ToastUtil.showLongResToast(activity, R.string.business_toast_tip_without_comment);
            return;
        }
        if (rating == 0) {
            ToastUtil.showLongResToast(activity, R.string.business_toast_tip_without_rating);
            return;
        }
        //图片不为空，则先上传，再传数据
        if (pictureUrls != null && pictureUrls.size() != 0) {
            loadingDialog.show();
            FileCompressTask fileCompressTask = new FileCompressTask(new TourismCommentCallback(this), "SpotCommentPictureUpload", activity);
            fileCompressTask.execute(pictureUrls);
        } else {
            //无图片，直接提交
            submitComment();
        }
    }


    /**
     * This is stored by setCallback for use by the callback classes that hold this dialog; nothing
     * shown here calls it.
     */
    ResultCallback callback;

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * These are the entries submitComment turns into PictureXML. initView starts this as an empty
     * list.
     */
    List<UploadImgBean> uploadImages;

    private void initView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.dlg_tourism_comment, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addContentView(rootView, lp);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        loadingDialog = DialogUtils.showLoadingDialog(activity);
        uploadImages = new ArrayList<UploadImgBean>();

        // The adapter shares pictureUrls. It caps the grid at 4 images, shows an add cell, and
        // allows deletion, with deletions reported to ImageGridListener.
        adapter = new ImageGridAdapter(activity, null, pictureUrls);
        adapter.setMaxCount(4);
        adapter.setAddEnabled(true);
        adapter.setDeletable(true);
        adapter.setDeleteListener(new ImageGridListener(this));
        gridView.setAdapter(adapter);

        ratingbar.setOnRatingChangeListener(new TourismRatingListener(this));
        // The rating defaults to 5, so submitting without touching the bar sends a Point of 100.
        rating = 5;
        ratingbar.setStar(rating);

        rootView.findViewById(R.id.confirm_btn).setOnClickListener(this);
        rootView.findViewById(R.id.cancel_btn).setOnClickListener(this);

        // 设置窗口宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = screenWidth;
        // 设置背景半透明
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
        // The window sits at the bottom of the screen at full width and uses MenuDialogAnimation
        // to appear and disappear.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.MenuDialogAnimation);
    }
}
