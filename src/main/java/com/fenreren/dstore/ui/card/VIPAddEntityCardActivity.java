/*
 * Lets the user add a physical membership card with photos of both sides, store name, card number,
 * description and card type, then submits the form through SOAP. onCreate binds views, requests
 * the card type list and prefills from an optional card template. For a photo, isFrontSide first
 * chooses the side. The image is then picked or captured and cropped to a file named for that
 * side, and uploaded on a new thread. showCardInfo and showCardDetail move resulting view updates
 * onto the UI thread. submitCard validates first and lets template pictures stand in for any side
 * without an uploaded URL.
 */
package com.fenreren.dstore.ui.card;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RealCardTemplateJson;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.register.RegisterTermsActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CropIntentUtil;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.ItemPickerDialog;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.StoragePaths;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.widget.dialog.CommonDialog;
import com.fenreren.dstore.widget.dialog.GetImageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.tbruyelle.rxpermissions.RxPermissions;

/**
 * Description:实体会员卡<BR>
 */
public class VIPAddEntityCardActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.agress_on_cb)
    CheckBox agressOnCb;
    @Bind(R.id.agress_on_txt)
    LinearLayout agressOnTxt;
    @Bind(R.id.card_front_card)
    ImageView cardFrontCard;
    @Bind(R.id.card_back_iv)
    ImageView cardBackIv;
    @Bind(R.id.store_name_tv)
    EditText storeNameTv;
    @Bind(R.id.card_number_tv)
    EditText cardNumberTv;
    @Bind(R.id.card_type_tv)
    TextView cardTypetv;
    @Bind(R.id.topbar_skip_btn)
    Button topbarSkipBtn;
    @Bind(R.id.card_dsc_et)
    EditText cardDscEt;

    VIPAddEntityCardActivity activity = this;
    /**
     * Names the side the current photo belongs to and picks the crop output file in
     * getCardPhotoPath, so it must stay unchanged from the picker until the crop result is
     * processed.
     */
    boolean isFrontSide = true;
    /**
     * Empty until a side is uploaded, and submitCard substitutes the template's picture for an
     * empty value when a template exists.
     */
    String frontSidePictureUrl = "";
    String backSidePictureUrl = "";
    /**
     * Camera capture target, which onActivityResult turns into a Uri for cropping when
     * PERMISSION_CAMERA_REQUEST returns OK.
     */
    File photoFile;
    Context mContext;

    /**
     * Filled from the card type list reply, and the picker opens only when it is non-empty, with
     * onItemClick indexing into it.
     */
    ArrayList<RealCardTypeJson.DefaultBean> cardTypeList = new ArrayList<>();
    /**
     * Sent as RealCardType and stays 0 when no type was picked, so the form then submits "0".
     */
    int cardTypeId = 0;

    private ItemPickerDialog cardTypeDialog;
    /**
     * onActivityResult also treats this code as a finished camera capture and crops photoFile.
     */
    private final static int PERMISSION_CAMERA_REQUEST=1;

    /**
     * Results for these codes carry a Base64 image in "convertIconToString" for the front and
     * back, or a card number in "AddCard".
     */
    public final static int REQUEST_FRONT_PHOTO =100;
    public final static int REQUEST_BACK_PHOTO =101;
    public final static int REQUEST_ADD_CARD =102;

    private static final int PICK_IMAGE_REQUEST = 2;
    private static final int CROP_REQUEST = 3;

    /**
     * Optional card template from the intent. When it is null there is no prefill, no card type
     * click listener and no picture fallback on submit.
     */
    RealCardTemplateJson templateJson;

    /**
     * 显示图片获取选项
     */
    private void showPhotoPicker() {
        // The pick callback receives this activity, so the caller must already have set
        // isFrontSide.
        GetImageDialog dialog = new GetImageDialog(activity);
        dialog.setListener(new AddEntityCardImagePickCallback(this));
        dialog.show();

    }

    /**
     * 处理图片文件
     */
    private void processCardPhoto() {
        loadingDialog.show();
        // The path depends on isFrontSide, so this reads the file the last crop wrote for the same
        // side.
        String filePath = getCardPhotoPath();

        File file = new File(filePath);
        if (file.exists()) {
            // The upload runs on a new thread so file and network work stay off the main thread.
            new Thread(new AddEntityCardUploadRunnable(this)).start();
        } else {
            ToastUtil.showLongResToast(this, R.string.can_not_find_file);
        }
    }

    /**
     * 提交卡片到后台
     */
    final void submitCard() {
        // validateInput returns true on failure, so a missing card number or an unchecked
        // agreement stops here after its toast.
        if (validateInput()) {
            return;
        }
        // Here and in loadCardTypes, the API base URL is set from the application's SOAP URL
        // before the client is built.
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AddEntityCardSubmitCallback(this));

        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        // For example, with a template and no front upload, frontSidePictureUrl is "" so the
        // template's no-URL front picture is sent, while without a template the empty string is
        // sent as is.
        params.put("FrontSidePicture", TextUtils.isEmpty(frontSidePictureUrl) && templateJson != null ? templateJson.getNoUrlFrontSidePicture() : frontSidePictureUrl);
        params.put("BackSidePicture", TextUtils.isEmpty(backSidePictureUrl) && templateJson != null ? templateJson.getNoUrlBackSidePicture() : backSidePictureUrl);
        params.put("SellerName", storeNameTv.getText().toString());
        params.put("UserName", "");
        params.put("RealCardNo", cardNumberTv.getText().toString());
        params.put("RealCardName", "");
        params.put("RealCardDesc", cardDscEt.getText().toString());
        params.put("IsDefaultRealCardType", "1");
        params.put("RealCardType", String.valueOf(cardTypeId));
        // The same name is passed for both call arguments, and the reply goes to
        // AddEntityCardSubmitCallback.
        client.call("VipCardManage_UserRealCard_Insert", "VipCardManage_UserRealCard_Insert", params);
    }


    /**
     * 验证输入的信息
     */
    private  boolean validateInput(){
        // An empty card number fails, but whitespace-only text passes because nothing is trimmed.
        if ("".equalsIgnoreCase(cardNumberTv.getText().toString())){
            ToastUtil.showShortResToast(mContext,R.string.real_cardnumber_not_null);
            return true;
        }

        if (!agressOnCb.isChecked()){
            ToastUtil.showShortResToast(mContext,R.string.please_AgreeUseStatement);
            return true;
        }

        return false;
    }

    final boolean requestCameraPermission() {
        // Asks for camera and storage together; the outcome arrives later at PhotoCaptureCallback,
        // so the returned true only means the request was started.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PhotoCaptureCallback(this));
        return true;
    }

    final boolean requestStoragePermission() {
        // Gallery access needs storage only; AddEntityCardGalleryPermissionCallback receives the
        // outcome and true is returned at once.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new AddEntityCardGalleryPermissionCallback(this));
        return true;
    }

    final String getCardPhotoPath() {
        String path = StoragePaths.getStoragePath(activity);
        // For example, isFrontSide true gives the storage path plus cardFrontPhoto.jpg and false
        // gives cardBackPhoto.jpg, so each side overwrites only its own file.
        File outFile = new File(path, isFrontSide ? "cardFrontPhoto.jpg" : "cardBackPhoto.jpg");
        return outFile.getAbsolutePath();
    }

    /**
     * 读取卡类型列表
     */
    private void loadCardTypes() {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AddEntityCardCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // Only the user's internal code is sent, and the type list reply goes to
        // AddEntityCardCallback.
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("VipCardManage_RealCardType_GetList", "VipCardManage_RealCardType_GetList", params);
    }

    /**
     * 用传入的卡模板填充界面
     */
    private void initFromIntent() {
        templateJson = (RealCardTemplateJson) getIntent().getSerializableExtra("RealCardTemplateJson");
        // Without a template, the fields stay empty and the card type view gets no click listener.
        if (templateJson == null) return;
        com.fenreren.dstore.util.UiUtils.loadImage(cardFrontCard,templateJson.getFrontSidePicture());
        com.fenreren.dstore.util.UiUtils.loadImage( cardBackIv,templateJson.getBackSidePicture() );
        storeNameTv.setText(templateJson.getSellerName());
        // card_type_tv is not in the @OnClick set, so only this line routes its clicks to onClick,
        // and without a template the type picker cannot open.
        cardTypetv.setOnClickListener(this);
        topbarSkipBtn.setVisibility(View.VISIBLE);
        topbarSkipBtn.setText("");
        topbarSkipBtn.setBackground(getResources().getDrawable(R.drawable.number_descrition));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Front and back results carry a Base64 image that is decoded for the preview, and
        // isFrontSide is set to the returned side before the background save.
        if (requestCode== REQUEST_FRONT_PHOTO && null != data) {
            String  picturePath = data.getStringExtra("convertIconToString");
            if(!TextUtils.isEmpty(picturePath)){
                Bitmap bitmap=CommonUtils.decodeBase64Bitmap(picturePath);
                cardFrontCard.setImageBitmap(bitmap);
                isFrontSide = true;
                saveImageInBackground(picturePath);
            }
        }

        else if (requestCode==REQUEST_BACK_PHOTO && null != data) {
            String  picturePath = data.getStringExtra("convertIconToString");
            if(!TextUtils.isEmpty(picturePath)){
                Bitmap bitmap= CommonUtils.decodeBase64Bitmap(picturePath);
                cardBackIv.setImageBitmap(bitmap);
                isFrontSide = false;
                saveImageInBackground(picturePath);
            }
        }

        else if (requestCode==REQUEST_ADD_CARD&&null!= data){
            // An empty or missing value leaves the typed number as it is.
            String cardNmber = data.getStringExtra("AddCard");
            if (!TextUtils.isEmpty(cardNmber)){
               cardNumberTv.setText(cardNmber);
            }
        }

        // After the branches above, only OK results for codes 1 and 2 go on to cropping.
        // Everything else, including codes 100 to 102, ends at the return below, and an OK
        // CROP_REQUEST is handled inside before that return.
        if ((requestCode!=PERMISSION_CAMERA_REQUEST && requestCode !=PICK_IMAGE_REQUEST) || resultCode != RESULT_OK ) {
            if (requestCode == CROP_REQUEST && resultCode == RESULT_OK && data != null) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // inSampleSize 2 decodes at half width and height, and the bitmap serves only to
                // show the crop wrote a readable file before the upload starts.
                opts.inSampleSize = 2;
                Bitmap bmap = BitmapFactory.decodeFile(getCardPhotoPath(), opts);
                if (bmap != null) {
                    processCardPhoto();
                }
            }
            return;
        }

        Uri avatarUri = null;
        if (requestCode == PERMISSION_CAMERA_REQUEST) {
            // Camera results crop photoFile through a content Uri, and gallery results crop the
            // Uri returned in data.
            avatarUri = FileUriUtils.getUriForFile(activity, photoFile);
        }else {
            avatarUri = data.getData();
        }
        startCrop(avatarUri);

    }

    @Override
    @OnClick({R.id.delete_btn, R.id.card_front_card, R.id.card_back_iv, R.id.topbar_skip_btn, R.id.agress_on_txt, R.id.vipcard_scan})
    public void onClick(View v) {
        if (v.getId()== R.id.delete_btn) {
            CommonDialog dialog = new CommonDialog(activity, getString(R.string.is_add_entity_card), getString(R.string.no), getString(R.string.yes));
            dialog.setListener(new AddEntityCardRightButtonCallback(this));
            dialog.show();

        } else if (v.getId() == R.id.card_front_card) {
            // isFrontSide is set before the picker so the crop output and the later upload use
            // this side's file.
            isFrontSide = true;
            showPhotoPicker();

        } else if (v.getId() == R.id.card_back_iv) {
            isFrontSide = false;
            showPhotoPicker();
        } else if (v.getId() == R.id.card_type_tv) {
            // Ignored until the card type list has loaded at least one entry.
            if (cardTypeList.size()>0){
                cardTypeDialog = new ItemPickerDialog(mContext,R.style.DialogStyle,this,cardTypeList);
                cardTypeDialog.show();
            }
        } else if (v.getId() == R.id.topbar_skip_btn) {
            if (templateJson==null) return;
        } else if (v.getId() ==R.id.agress_on_txt ) {
            Intent intent = new Intent(activity, RegisterTermsActivity.class);
            intent.putExtra("ContentType", 4);
            startActivity(intent);
        } else if (v.getId()==R.id.vipcard_scan ) {
            // Scanning asks for the camera only, and AddEntityCardScanPermissionCallback handles
            // the outcome.
            new RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe(new AddEntityCardScanPermissionCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_add_entity_cad_activity);
        // Views must be bound before initFromIntent fills them.
        ButterKnife.bind(this);
        mContext=VIPAddEntityCardActivity.this;
        String title = getIntent().getStringExtra("title");
        // A missing or empty title extra falls back to the add_shop_card string.
        if (TextUtils.isEmpty(title))
            setTopBarTitleRes(R.string.add_shop_card);
        else
            setTopBarTitle(title);

        loadCardTypes();
        initFromIntent();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes cardTypeList, which is the list handed to the picker.
        cardTypeDialog.dismiss();
        cardTypetv.setText(cardTypeList.get(position).getDefaultRealCardTypeName());
        // cardTypeId then goes out as RealCardType on submit.
        cardTypeId = cardTypeList.get(position).getDefaultRealCardType();
    }

    // Lets helper classes reach the private showCardInfo.
    static void postCardInfo(VIPAddEntityCardActivity activity, String jsonStr) {
        activity.showCardInfo(jsonStr);
    }

    /**
     * 后台保存图片
     */
    private void saveImageInBackground(String base64) {
        // Each save gets its own single-thread executor, and shutdown lets the queued task finish
        // and then ends the thread without blocking here.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new AddEntityCardPhotoCacheRunnable(this, base64));
        executor.shutdown();
    }

    /**
     * 更新卡信息到界面
     */
    private void showCardInfo(final String jsonStr) {
        Logger.info("jsonStr:" + jsonStr);
        // runOnUiThread runs the runnable at once when already on the main thread and otherwise
        // posts it there, so view updates happen on the main thread.
        runOnUiThread(new AddEntityCardPictureUrlRunnable(this, jsonStr));
    }

    private void showCardDetail(final String jsonStr) {
        runOnUiThread(new AddEntityCardFrontUploadResultRunnable(this, jsonStr));
    }

    // Lets helper classes reach the private showCardDetail.
    static void postCardDetail(VIPAddEntityCardActivity activity, String jsonStr) {
        activity.showCardDetail(jsonStr);
    }

    public void startCrop(Uri photoPath) {
        // The crop writes to the current side's file, which the CROP_REQUEST branch of
        // onActivityResult reads back.
        Intent cropIntent = CropIntentUtil.createCropIntent(mContext, photoPath, getCardPhotoPath());
        /**
         *设置裁剪区域的宽高比
         */

        cropIntent.putExtra("aspectX", 21);
        // The 21:13 aspect is about 1.615, close to the 1.619 of the 450x278 output, so the crop
        // box nearly matches the output size.
        cropIntent.putExtra("aspectY", 13);
        cropIntent.putExtra("outputX", 450);
        cropIntent.putExtra("outputY", 278);
        startActivityForResult(cropIntent, CROP_REQUEST);

    }

    public void onCropFinished(){
    }
}
