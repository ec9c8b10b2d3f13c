/*
 * Edits a physical membership card passed in the intent as "VipEntityCardJson". The screen shows
 * and edits its shop name, number, description, type and front and back photos. It can submit the
 * changes or delete the card through SOAP calls. A photo is taken or picked, cropped to a per-side
 * file, and then uploaded on a background thread. Base64 images returned for request codes 100 and
 * 101 are uploaded through a single-thread executor. The frontSide flag, set when a card image is
 * tapped or a result arrives, decides which file, image view and picture slot those steps use.
 * Background results return to the UI thread through onJsonReceived and showResult.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.VipEntityCardJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.CropIntentUtil;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.ItemPickerDialog;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.StoragePaths;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.dialog.CommonDialog;
import com.fenreren.dstore.widget.dialog.GetImageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.tbruyelle.rxpermissions.RxPermissions;

public class VIPEntityCardDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Codes 100 to 102 mark results that carry a base64 image or a scanned card number. They
     * differ from the camera, gallery and crop codes 1 to 3, so onActivityResult can tell the two
     * flows apart.
     */
    public static final int REQUEST_CODE_FRONT_CARD = 100;
    public static final int REQUEST_CODE_BACK_CARD = 101;
    public static final int REQUEST_CODE_ADD_CARD = 102;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_CROP = 3;
    VIPEntityCardDetailActivity activity = this;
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
    Context context;
    /**
     * True means the front side is being replaced, false the back. It starts on the front.
     */
    boolean frontSide = true;
    /**
     * An empty value means no new picture for that side, and updateCard then sends the card's
     * stored picture instead.
     */
    String frontSidePictureUrl = "";
    String backSidePictureUrl = "";
    VipEntityCardJson cardJson;
    File photoFile;
    /**
     * The type picker opens only when this list is non-empty, and onItemClick indexes it by the
     * picked position.
     */
    ArrayList<RealCardTypeJson.DefaultBean> cardTypes = new ArrayList<>();
    /**
     * This value is sent as RealCardType. It stays 0 unless a type is picked.
     */
    int realCardType = 0;
    private ItemPickerDialog cardTypeDialog;

    public void onDataReady() {

    }

    private void showPhotoPickerDialog() {
        GetImageDialog dialog = new GetImageDialog(activity);
        dialog.setListener(new PhotoSourceListener(this));
        dialog.show();
    }

    /**
     * The loading dialog is shown first. The upload task starts on a new thread only if the
     * cropped file for the current side exists. The local photoFile shadows the field of the same
     * name.
     */
    private void processPhoto() {
        loadingDialog.show();
        final File photoFile = new File(getPhotoFilePath());
        if (!photoFile.exists()) {
            ToastUtil.showLongResToast(activity, R.string.can_not_find_file);
            return;
        }
        new Thread(new PictureUploadTask(this)).start();
    }

    /**
     * This expects cardJson to be non-null, which the top-bar click branch checks before calling
     * it.
     */
    private void updateCard() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CardSubmitCallback(this));
        HashMap<String, String> args = new HashMap<>();
        args.put("UserNeiMa", user.getUserNeiMa());
        args.put("RealCardID", String.valueOf(cardJson.getRealCardID()));
        // If no new front picture URL was set, for example frontSidePictureUrl is "", the card's
        // stored front path is sent unchanged. The back side follows the same rule.
        args.put("FrontSidePicture", TextUtils.isEmpty(frontSidePictureUrl) ? cardJson.getNoUrlFrontSidePicture() : frontSidePictureUrl);
        args.put("BackSidePicture", TextUtils.isEmpty(backSidePictureUrl) ? cardJson.getNoUrlBackSidePicture() : backSidePictureUrl);
        args.put("SellerName", storeNameTv.getText().toString());
        args.put("UserName", cardJson.getUserName());
        args.put("RealCardNo", cardNumberTv.getText().toString());
        // A null or empty card name is sent as an empty string.
        args.put("RealCardName", TextUtils.isEmpty(cardJson.getRealCardName()) ? "" : cardJson.getRealCardName());
        args.put("RealCardDesc", cardDscEt.getText().toString());
        args.put("IsDefaultRealCardType", "1");
        args.put("RealCardType", String.valueOf(realCardType));
        client.call("VipCardManage_UserRealCard_Update", "VipCardManage_UserRealCard_Update", args);
    }

    /**
     * The request carries only the card id, and CardDeleteCallback handles the reply.
     */
    final void deleteCard() {
        ApiMethods.setApiBaseUrl(this, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new CardDeleteCallback(this));
        HashMap<String, String> args = new HashMap<>();
        args.put("RealCardID", String.valueOf(cardJson.getRealCardID()));
        client.call("VipCardManage_UserRealCard_Delete", "VipCardManage_UserRealCard_Delete", args);
    }

    /**
     * This returns true at once. The grant outcome arrives later in CameraPermissionCallback.
     */
    final boolean requestCameraPermission() {
        RxPermissions permissionRequest = new RxPermissions(this);
        permissionRequest.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CameraPermissionCallback(this));
        return true;
    }

    final boolean requestStoragePermission() {
        RxPermissions permissionRequest = new RxPermissions(this);
        permissionRequest.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new GalleryPermissionCallback(this));
        return true;
    }

    /**
     * Each side has one fixed file, such as <storage>/cardFrontPhoto.jpg when frontSide is true. A
     * new photo therefore overwrites the earlier one for that side, and the crop step and
     * processPhoto must run with the same frontSide value.
     */
    final String getPhotoFilePath() {
        String storagePath = StoragePaths.getStoragePath(activity);
        return new File(storagePath, frontSide ? "cardFrontPhoto.jpg" : "cardBackPhoto.jpg")
                .getAbsolutePath();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_entity_cad_detail_activity);
        ButterKnife.bind(this);
        context = this;
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTopBarTitleRes(R.string.entity_card_detail);
        } else {
            setTopBarTitle(title);
        }
        // The card types come back asynchronously through RealCardTypeCallback, while the intent
        // data is shown right away.
        loadCardTypes();
        loadCardData();
    }

    /**
     * 刚进这个页面的时候先读取卡的类型
     */
    private void loadCardTypes() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new RealCardTypeCallback(this));
        HashMap<String, String> args = new HashMap<>();
        args.put("UserNeiMa", user.getUserNeiMa());
        client.call("VipCardManage_RealCardType_GetList", "VipCardManage_RealCardType_GetList", args);
    }

    private void loadCardData() {
        cardJson = (VipEntityCardJson) getIntent().getSerializableExtra("VipEntityCardJson");
        // Without card data the fields stay empty, the type view gets no click listener and the
        // top-bar button is left as is.
        if (cardJson == null) {
            return;
        }
        UiUtils.loadImage(cardFrontCard, cardJson.getFrontSidePicture());
        UiUtils.loadImage(cardBackIv, cardJson.getBackSidePicture());
        storeNameTv.setText(cardJson.getSellerName());
        cardNumberTv.setText(cardJson.getRealCardNo());
        cardDscEt.setText(cardJson.getRealCardDesc());
        // The type view is wired here rather than by the binder, so onClick's card_type_tv branch
        // only runs once card data was loaded.
        cardTypetv.setOnClickListener(this);
        topbarSkipBtn.setVisibility(View.VISIBLE);
        // The top-bar button becomes an icon-only button with the editcard_quest background, and
        // tapping it submits the card through updateCard.
        topbarSkipBtn.setText("");
        topbarSkipBtn.setBackground(getResources().getDrawable(R.drawable.editcard_quest));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For codes 100 and 101 the base64 image is decoded into its view. frontSide is then set
        // to that side before the upload starts.
        if (requestCode == REQUEST_CODE_FRONT_CARD && data != null) {
            String convertIconToString = data.getStringExtra("convertIconToString");
            if (!TextUtils.isEmpty(convertIconToString)) {
                cardFrontCard.setImageBitmap(CommonUtils.decodeBase64Bitmap(convertIconToString));
                frontSide = true;
                saveImage(convertIconToString);
            }
        } else if (requestCode == REQUEST_CODE_BACK_CARD && data != null) {
            String convertIconToString = data.getStringExtra("convertIconToString");
            if (!TextUtils.isEmpty(convertIconToString)) {
                cardBackIv.setImageBitmap(CommonUtils.decodeBase64Bitmap(convertIconToString));
                frontSide = false;
                saveImage(convertIconToString);
            }
        } else if (requestCode == REQUEST_CODE_ADD_CARD && data != null) {
            String cardNo = data.getStringExtra("AddCard");
            if (!TextUtils.isEmpty(cardNo)) {
                // A non-empty number returned for code 102 replaces the card number field. An
                // empty one leaves it unchanged.
                cardNumberTv.setText(cardNo);
            }
        }
        // Every code other than camera or gallery stops here. Only a successful crop with data
        // goes on to processPhoto.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            if (requestCode == REQUEST_CROP && resultCode == RESULT_OK) {
                if (data != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inSampleSize 2 a 450x278 crop decodes as 225x139. The bitmap only
                    // confirms that the file decodes before the upload starts.
                    options.inSampleSize = 2; // 图片长宽各缩小二分之一
                    Bitmap bmp = BitmapFactory.decodeFile(getPhotoFilePath(), options);
                    if (bmp != null) {
                        processPhoto();
                    }
                }
            }
            return;
        }
        // 拍照或选图被取消时不进行裁剪
        if (resultCode != RESULT_OK || (requestCode == REQUEST_GALLERY && data == null)) {
            return;
        }

        // For the camera the image comes from the photoFile field. For the gallery it comes from
        // the returned data URI.
        Uri uri = requestCode == REQUEST_CAMERA ? FileUriUtils.fromFile(activity, photoFile) : data
                .getData();
        startCrop(uri);
    }

    @Override
    @OnClick({R.id.delete_btn, R.id.card_front_card, R.id.card_back_iv, R.id.topbar_skip_btn, R.id.vipcard_scan})
    public void onClick(View v) {
        if (v.getId() == R.id.delete_btn) {
            CommonDialog passwordDailog = new CommonDialog(activity, getString(R.string.is_delete_entity_card),
                    getString(R.string.no), getString(R.string.yes));
            passwordDailog.setListener(new DeleteCardConfirmListener(this));
            passwordDailog.show();
        } else if (v.getId() == R.id.card_front_card) {
            frontSide = true;
            showPhotoPickerDialog();
        } else if (v.getId() == R.id.card_back_iv) {
            frontSide = false;
            showPhotoPickerDialog();
        } else if (v.getId() == R.id.card_type_tv) {
            // Until the type list has arrived, tapping the type does nothing.
            if (cardTypes.size() > 0) {
                cardTypeDialog = new ItemPickerDialog(context, R.style.DialogStyle, this, cardTypes);
                cardTypeDialog.show();
            }
        } else if (v.getId() == R.id.topbar_skip_btn) {
            // 更新会员卡数据
            if (cardJson != null) {
                updateCard();
            }
        } else if (v.getId() == R.id.vipcard_scan) {
            // 扫码添加卡
            RxPermissions permissionRequest = new RxPermissions(activity);
            // Scanning asks only for the camera permission, and ScanPermissionCallback handles the
            // outcome.
            permissionRequest.request(
                    Manifest.permission.CAMERA).subscribe(new ScanPermissionCallback(this));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        cardTypeDialog.dismiss();
        // The position indexes cardTypes, the same list the dialog was built from. The shown name
        // and the value sent by updateCard change together.
        cardTypetv.setText(cardTypes.get(position).getDefaultRealCardTypeName());
        realCardType = cardTypes.get(position).getDefaultRealCardType();
    }

    void saveImage(String base64Bitmap) {
        // Each call makes its own executor. shutdown lets the submitted task finish before the
        // thread ends, and two uploads started in a row run on separate executors.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new CardPhotoUploadTask(this, base64Bitmap));
        singleThreadExecutor.shutdown();
    }

    /**
     * This is called off the main thread, so parsing and view updates are posted to the UI thread.
     */
    void onJsonReceived(final String jsonStr) {
        Logger.info("jsonStr:" + jsonStr);
        runOnUiThread(new CardPhotoPathParser(this, jsonStr));
    }

    void showResult(final String s) {
        runOnUiThread(new PictureUploadResultTask(this, s));
    }

    /**
     * The crop is saved to the current side's file, which processPhoto later checks. The 21:13
     * aspect matches the 450x278 output, both about 1.62.
     */
    public void startCrop(Uri uri) {
        Intent intent = CropIntentUtil
                .createCropIntent(context, uri, getPhotoFilePath());
        intent.putExtra("aspectX", 21);
        intent.putExtra("aspectY", 13);
        intent.putExtra("outputX", 450);
        intent.putExtra("outputY", 278);
        startActivityForResult(intent, REQUEST_CROP);
    }
}
