/*
 * A dialog that collects a text review, three star ratings and optional photos for one seller,
 * then sends them to a SOAP service. Each constructor registers the dialog with EventBus and
 * builds the view; dismiss unregisters it and unbinds the views. Picked photo paths arrive through
 * onEvent and are shared with the grid adapter. onClick sends the publish button to
 * publishComment. publishComment validates the input, then either starts a compress-and-upload
 * task with PictureUploadCallback or calls submitComment directly. submitComment turns the
 * ratings, text and uploaded picture paths into request parameters.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PhotoGridAdapter;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.UploadImage;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.FileCompressTask;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.DegreeDropDown;
import com.fenreren.dstore.widget.DegreeDropDown.DegreeItem;
import com.fenreren.dstore.widget.RatingBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DlgStoreComment extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private View rootView;
    Activity activity;

    /**
     * 评分
     **/
    @Bind(R.id.ratingbar) RatingBar mRatingBar;
    /**
     * These two bars, together with mRatingBar, feed ratingMain, ratingService and ratingFoods,
     * which are averaged into one score in submitComment.
     */
    @Bind(R.id.ratingbar_service) RatingBar ratingbarService;
    @Bind(R.id.ratingbar_foods) RatingBar ratingbarFoods;


    /**
     * 拍照GridView的adapter
     **/
    private PhotoGridAdapter adapter;

    /**
     * 图片加载对话框
     **/
    Dialog loadingDialog;

    private View emptyView = null;

    /**
     * 选中图片的本地路径集合
     */
    private ArrayList<String> pictureUrls = new ArrayList<String>();

    /**
     * 主评分
     */
    int ratingMain = 0;
    /**
     * 服务评分
     **/
    int ratingService = 0;
    /**
     * 食物评分
     **/
    int ratingFoods = 0;
    /**
     * 商店ID
     **/
    int sellerId = 0;


    @Bind(R.id.business_comment_gridview) GridView business_comment_gridview;
    @Bind(R.id.business_edit_comment_content) EditText business_edit_comment_content;
    @Bind(R.id.business_comment_publish) Button businessCommentPublish;

    /**
     * 单个商铺
     **/
    @Bind(R.id.store_select_layout) LinearLayout storeSelectLayout;
    @Bind(R.id.store_select) TextView storeSelect;
    @Bind(R.id.store_select_line) View storeSelectLine;
    /**
     * This is created anew on every tap of the store selector. onItemClick dismisses it, so an
     * item click can only come from a drop-down that was opened first.
     */
    private DegreeDropDown storeDropDown;
    private List<DegreeItem> storeList;

    /**
     * The constructor registers with EventBus at priority 100. Because the matching unregister
     * happens only in dismiss, the dialog must be closed through dismiss so it stops receiving
     * events.
     */
    public DlgStoreComment(Activity context, int id) {
        super(context, R.style.dialog);
        EventBus.getDefault().register(this, 100);          //注册EventBus
        this.sellerId = id;
        this.activity = context;
        initView();
    }

    /**
     * This constructor is for picking one of several stores. sellerId starts at 0 and is set to
     * the first entry's id by initView, provided the list is not empty.
     */
    public DlgStoreComment(Activity context, List<DegreeItem> storeList) {
        super(context, R.style.dialog);
        EventBus.getDefault().register(this, 100);          //注册EventBus
        this.storeList = storeList;
        this.activity = context;
        initView();
    }

    /**
     * dialog消失
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering after super.dismiss means no further ListHolder events reach this dialog.
        // After unbind, the bound view fields are null and must not be used.
        EventBus.getDefault().unregister(this);             //反注册EventBus
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_select_layout:
                // The drop-down matches the selector's width and receives this dialog as its
                // item-click listener, so a selection comes back through onItemClick.
                storeDropDown = new DegreeDropDown(activity, storeSelectLayout.getWidth(), this, storeList, R.color.theme_gay);
                storeDropDown.showAsDropDown(storeSelectLayout);
                break;
            case R.id.business_comment_publish:         //发评论的点击响应
                publishComment();
                break;
        }
    }

    /**
     * 获取选中图片的路径的EventBus通知
     */
    public void onEvent(ListHolder list) {
        List<PictureItem> pictureItems = list.getItems();
        // A null or empty item list is ignored. Otherwise the new paths are appended to
        // pictureUrls, which is the same list the adapter holds. The grid's height is then
        // recomputed for 4 columns so that every row stays visible.
        if (pictureItems != null && pictureItems.size() > 0) {
            for (int i = 0; i < pictureItems.size(); i++) {
                pictureUrls.add(pictureItems.get(i).getPath());
            }
            adapter.notifyDataSetChanged();
            CommonUtils.adjustGridViewHeightByColumns(business_comment_gridview, 4);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked row's tag is cast to DegreeItem, so the drop-down must tag each row with its
        // item.
        storeDropDown.dismiss();
        setSelectedStore((DegreeItem) view.getTag());
    }

    private void setSelectedStore(DegreeItem selected) {
        // The label is the resource string followed by four spaces and the store name. Updating
        // sellerId here decides which seller the next submitComment targets.
        storeSelect.setText(activity.getString(R.string.store_select_colon) + "    " + selected.name);
        sellerId = selected.id;
    }

    /**
     * 发商品评论
     **/
    private void publishComment() {
        // Checks run in this order. Blank text, after trimming, is rejected first, before any
        // rating check or upload starts.
        if (TextUtils.isEmpty(business_edit_comment_content.getText().toString().trim())) {
            ToastUtil.showLongResToast(activity, R.string.business_toast_tip_without_comment);
            return;
        }
        // Only the case where all three ratings are zero is rejected. initView starts each one at
        // 5, so this fires only if the rating listeners later set all three to zero.
        if (ratingMain == 0 && ratingService == 0 && ratingFoods == 0) {
            ToastUtil.showLongResToast(activity, R.string.business_toast_tip_without_rating);
            return;
        }
        // When photos are present, the loading dialog is shown and the paths are handed to an
        // asynchronous compress task, labelled "CommentPictureUpload". PictureUploadCallback
        // receives this dialog. Without photos, submitComment gets null and sends an empty picture
        // parameter.
        if (pictureUrls != null && pictureUrls.size() != 0) {
            loadingDialog.show();
            FileCompressTask fileCompressTask = new FileCompressTask(new PictureUploadCallback(this), "CommentPictureUpload", activity);
            fileCompressTask.execute(pictureUrls);
        } else {
            //无图片，直接提交
            submitComment(null);
        }
    }

    private void initView() {
        //获取屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with no parent, so the layout parameters below are given
        // explicitly.
        rootView = inflater.inflate(R.layout.fragment_business_comment, null);


        // 设置宽度和位置
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        addContentView(rootView, lp);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        // The store selector and its divider are made visible, and made clickable, only when a
        // non-empty store list was passed in. The first entry is preselected.
        if (storeList != null && storeList.size() != 0) {
            storeSelectLayout.setVisibility(View.VISIBLE);
            storeSelectLine.setVisibility(View.VISIBLE);
            setSelectedStore(storeList.get(0));
            storeSelectLayout.setOnClickListener(this);
        }

        // The loading dialog is created once here and shown by publishComment only when photos
        // need uploading.
        loadingDialog = DialogUtils.showLoadingDialog(activity);
        // The adapter is given pictureUrls itself, so the paths that onEvent appends appear after
        // notifyDataSetChanged.
        adapter = new PhotoGridAdapter(activity, pictureUrls);
        business_comment_gridview.setAdapter(adapter);

        //商品评分
        mRatingBar.setOnRatingChangeListener(new MainRatingListener(this));
        //商铺服务评分
        ratingbarService.setOnRatingChangeListener(new ServiceRatingListener(this));
        //食物评分
        ratingbarFoods.setOnRatingChangeListener(new FoodsRatingListener(this));

        // All three ratings default to 5 before the bars are drawn, so a user who touches no bar
        // still passes the rating check in publishComment.
        ratingMain = 5;
        ratingService = 5;
        ratingFoods = 5;

        mRatingBar.setStar(ratingMain);
        ratingbarService.setStar(ratingMain);
        ratingbarFoods.setStar(ratingMain);
        rootView.findViewById(R.id.business_comment_publish).setOnClickListener(this);

        // 设置窗口宽度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window spans the full screen width, and the content behind it is dimmed by half.
        params.width = screenWidth;
        // 设置背景半透明
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
    }

    /**
     * 向服务器发送评论请求
     *
     * @param uploadImageList 已上传的图片集合，把填充完实体的传进来
     */
    void submitComment(List<UploadImage> uploadImageList) {

        // The API base URL is pointed at the application's SOAP URL before the client is built, so
        // the call goes to that server.
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());     //控制数据来源的服务器
        SoapClient client = new SoapClient(new StoreCommentCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", UserStore.getUser(activity).getUserNeiMa());
        params.put("SellerID", String.valueOf(sellerId));
        // The three ratings are averaged with integer division and then scaled by 20. For example,
        // 5, 4 and 4 give 13 / 3 = 4, and 4 * 20 = 80; 5, 5 and 5 give 100.
        params.put("Point", String.valueOf((Integer.valueOf((ratingMain + ratingService + ratingFoods) / 3)) * 20));
        params.put("CommentContent", business_edit_comment_content.getText().toString().trim());

        // Each uploaded image adds "bigPath,smallPath;" to the string. For example, two images
        // give "b1,s1;b2,s2;". With null or no images the parameter is an empty string.
        if (uploadImageList != null && uploadImageList.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (UploadImage uploadImage : uploadImageList) {

                stringBuffer.append(uploadImage.getBigPicture().getPath());
                stringBuffer.append(",");
                stringBuffer.append(uploadImage.getSmallPicture().getPath());
                stringBuffer.append(";");
            }
            params.put("PictureXML", stringBuffer.toString());
        } else {
            params.put("PictureXML", "");
        }
        // The same name is passed as both arguments of call, and StoreCommentCallback, which holds
        // this dialog, receives the result.
        client.call("CommentManage_SellerComment_Insert", "CommentManage_SellerComment_Insert", params);
    }
}
