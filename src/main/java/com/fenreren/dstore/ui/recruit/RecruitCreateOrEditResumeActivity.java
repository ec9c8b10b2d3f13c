/*
 * Lets the user create a new resume or edit an existing one, then saves it through SOAP calls. A
 * CVID extra other than 0 selects edit mode: loadResumeDetail fetches the record, and
 * fillResumeDetail fills the form and records the existing pictures in uploadedImages. The profile
 * photo is taken or picked, cropped into the file at getPhotoPath and uploaded on a background
 * thread. Resume pictures arrive as ListHolder events and wait in imagePaths as local files. On
 * commit the local files are compressed and uploaded first, onResult adds their server paths to
 * uploadedImages, and only then does insertResume or updateResume send the whole form.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RecruitResumDetailJson;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.FileCompressTask;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.chat.XmlStringParser;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter.ImageItem;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.DensityUtil;
import com.fenreren.dstore.util.StoragePaths;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.DegreeDropDown;
import com.fenreren.dstore.widget.DegreeDropDown.DegreeItem;
import com.fenreren.dstore.widget.dialog.DatePickDialog;
import com.fenreren.dstore.widget.dialog.GetImageDialog;

import de.greenrobot.event.EventBus;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitCreateOrEditResumeActivity extends BaseActivity implements
        View.OnClickListener, ResultCallback,
        AdapterView.OnItemClickListener {
    // 获取图片到sd卡的请求码
    private static final int REQUEST_CAMERA = 1;
    /**
     * These are the request codes for the steps of the photo flow. onActivityResult tells them
     * apart, and both camera and gallery results lead on to the crop step.
     */
    private static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_CROP = 3;
    public static int requestCodeResume = 10001;
    public static int requestCodeEdit = 10002;

    @Bind(R.id.my_image)
    ImageView myImage;

    @Bind(R.id.grid_view)
    GridView gridView;

    @Bind(R.id.name_txt)
    EditText nameTxt;

    @Bind(R.id.year_of_birth_txt)
    TextView yearOfBirthTxt;

    @Bind(R.id.male_rl)
    RelativeLayout maleRl;

    @Bind(R.id.female_rl)
    RelativeLayout femalRl;

    @Bind(R.id.commit_btn)
    Button commitBtn;

    @Bind(R.id.highest_degree_txt)
    TextView highestDegreeTxt;

    @Bind(R.id.content_phone_txt)
    EditText contentPhoneTxt;

    @Bind(R.id.resume_name_txt)
    EditText resumeNameTxt;

    @Bind(R.id.person_introduce)
    EditText personIntroduce;

    /**
     * 相机拍摄的照片
     */
    private File photoFile;

    private ImageGridAdapter imageAdapter;
    private List<ImageItem> imageItems;

    /**
     * 已经上传的图片
     */
    private List<UploadImgBean> uploadedImages;

    /**
     * 要上传的本地图片
     */
    private List<String> imagePaths;
    /**
     * A new dropdown is created on each tap of the degree row, and onItemClick dismisses whichever
     * instance was shown last.
     */
    DegreeDropDown degreeDropDown;
    /**
     * 用户头像
     */
    String userPicture;
    RecruitCreateOrEditResumeActivity activity;
    /**
     * A value of 0 means a new resume. Any other value is the id of the resume being edited and
     * selects updateResume instead of insertResume.
     */
    private int cvId;
    /**
     * It is read once in onCreate, and insertResume sends its UserNeiMa as the owner of the new
     * resume.
     */
    private User currentUser;
    private final int maleValue = 1;

    private final int femaleValue = 0;

    /**
     * 1 表示男性 0 表示女性
     */
    private int gender = maleValue;

    /**
     * Shows the choice of photo source, and the handler is given this activity.
     */
    private void showPhotoSourceDialog() {
        GetImageDialog dialog = new GetImageDialog(activity);
        dialog.setListener(new ResumeImageClickHandler(this));
        dialog.show();
    }

    // 更新简历
    private void updateResume() {
        // Points the API layer at the SOAP address before building the client. The same step comes
        // before each of the three calls in this class.
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance()
                .getSoapUrl());
        SoapClient client = new SoapClient(new ResumeSaveCallback(this));
        // Each uploaded image becomes one ROW element with its large and small path. The list is
        // built only from uploadedImages, so local images must be uploaded first (see
        // onResult).
        StringBuilder xmlBind = new StringBuilder("<ROOT>");
        // 组建上传的项目图片绑定数据
        if (uploadedImages != null) {
            for (int i = 0; i < uploadedImages.size(); i++) {
                // For example, two uploaded images give <ROOT><ROW .../><ROW .../></ROOT> and none
                // gives <ROOT></ROOT>. uploadedImages is created in initViews, so the closing tag
                // is appended. The %2s format pads only values shorter than two characters.
                xmlBind.append(String.format(
                        "<ROW PicturePath=\"%s\"  SmallPicturePath=\"%2s\"/>",
                        uploadedImages.get(i).getPicturePath(), uploadedImages
                                .get(i).getSmallPicturePath()));
            }
            xmlBind.append("</ROOT>");
        }
        HashMap<String, String> params = new HashMap<String, String>();
        // CVID identifies the record to change; insertResume sends UserNeiMa in its place.
        params.put("CVID", String.valueOf(cvId));
        params.put("CVName", resumeNameTxt.getText().toString().trim());
        params.put("CVPicture", xmlBind.toString());
        // userPicture is a path without a host, taken from the loaded resume or from the photo
        // upload. A commit passes validateInput only when it is not empty.
        params.put("UserPicture", userPicture);
        params.put("UserName", nameTxt.getText().toString().trim());
        // Sends the number held in gender rather than a label.
        params.put("Sex", String.valueOf(gender));
        params.put("Birthday", yearOfBirthTxt.getText().toString().trim());
        params.put("Educa", highestDegreeTxt.getText().toString().trim());
        params.put("CountryCode", "");
        params.put("Mobile", contentPhoneTxt.getText().toString().trim());

        params.put("UserMoreInfo", personIntroduce.getText().toString().trim());

        client.call("JobManage_UserCV_Update",
                "JobManage_UserCV_Update", params);
    }

    /**
     * 开始上传图片
     */
    private void startPhotoUpload() {
        // The dialog is dismissed in showMessage's result task.
        loadingDialog.show();
        // 检测文件是否存在
        File file = new File(getPhotoPath());
        // When the cropped file is missing, the method returns after the toast without starting
        // the upload thread.
        if (!(file.exists())) {
            ToastUtil.showLongToast(activity, "未找到文件");
            return;
        }
        // ResumePictureUploadTask receives this activity and runs on a new thread, so it must not
        // touch views directly.
        new Thread(new ResumePictureUploadTask(this)).start();
    }

    /**
     * 显示上传结果
     */
    void showMessage(final String result) {
        // Moves the upload result onto the main thread, where ResumePictureUploadResultTask can
        // work with views and the dialog.
        runOnUiThread(new ResumePictureUploadResultTask(this, result));
    }

    /**
     * Stores the code and marks one of the two rows as selected. Any value other than maleValue
     * selects the female row, so a loaded sex of 0, or of any other number, shows as female.
     */
    private void setGender(int gender) {
        this.gender = gender;
        if (gender == maleValue) {// 选择男性
            maleRl.setSelected(true);
            femalRl.setSelected(false);
        } else {
            maleRl.setSelected(false);
            femalRl.setSelected(true);
        }
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {
        // The checks run in this order and stop at the first failure with its own toast.
        // imageItems counts both loaded pictures and newly picked ones, and personIntroduce is the
        // only text field that is not required.
        if (imageItems.size() <= 0) {
            ToastUtil.showLongResToast(activity, R.string.pls_input_resume_img);
            return false;
        }
        // userPicture is set from a loaded resume, with the host stripped, in fillResumeDetail,
        // or from the photo upload's answer.
        if (TextUtils.isEmpty(userPicture)) {
            ToastUtil.showLongResToast(activity, R.string.pls_add_person_img);
            return false;
        }
        if (TextUtils.isEmpty(nameTxt.getText().toString().trim())) {
            ToastUtil.showLongResToast(activity, R.string.pls_input_name);
            return false;
        }
        if (TextUtils.isEmpty(highestDegreeTxt.getText().toString().trim())) {
            ToastUtil.showLongResToast(activity,
                    R.string.pls_select_highest_degree);
            return false;
        }
        if (TextUtils.isEmpty(yearOfBirthTxt.getText().toString().trim())) {
            ToastUtil.showLongResToast(activity, R.string.pls_select_year_of_birth);
            return false;
        }

        if (TextUtils.isEmpty(contentPhoneTxt.getText().toString().trim())) {
            ToastUtil.showLongResToast(activity, R.string.pls_input_phone_name);
            return false;
        }

        if (TextUtils.isEmpty(resumeNameTxt.getText().toString().trim())) {
            ToastUtil.showLongResToast(activity, R.string.pls_add_resume_name);
            return false;
        }

        return true;
    }

    /**
     * 新建简历
     */
    private void insertResume() {
        // Builds the same request as updateResume, except that it names the owner with UserNeiMa
        // instead of a CVID and calls the insert method. CreateResumeRequestCallback receives the
        // answer.
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance()
                .getSoapUrl());
        SoapClient client = new SoapClient(new CreateResumeRequestCallback(
                this));
        StringBuilder xmlBind = new StringBuilder("<ROOT>");
        // 组建上传的项目图片绑定数据
        if (uploadedImages != null) {
            for (int i = 0; i < uploadedImages.size(); i++) {
                xmlBind.append(String.format(
                        "<ROW PicturePath=\"%s\"  SmallPicturePath=\"%2s\"/>",
                        uploadedImages.get(i).getPicturePath(), uploadedImages
                                .get(i).getSmallPicturePath()));
            }
            xmlBind.append("</ROOT>");
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("UserNeiMa", currentUser.getUserNeiMa());
        params.put("CVName", resumeNameTxt.getText().toString().trim());
        params.put("CVPicture", xmlBind.toString());
        params.put("UserPicture", userPicture);
        params.put("UserName", nameTxt.getText().toString().trim());
        params.put("Sex", String.valueOf(gender));
        params.put("Birthday", yearOfBirthTxt.getText().toString().trim());
        params.put("Educa", highestDegreeTxt.getText().toString().trim());
        params.put("CountryCode", "");
        params.put("Mobile", contentPhoneTxt.getText().toString().trim());

        params.put("UserMoreInfo", personIntroduce.getText().toString().trim());

        client.call("JobManage_UserCV_Insert",
                "JobManage_UserCV_Insert", params);
    }

    /**
     * 调用照相机
     *
     * @return true表示照相机成功启动
     */
    final boolean launchCamera() {
        try {
            // photoFile is set before the camera starts because onActivityResult builds the image
            // uri from it. The camera is told to write straight to getPhotoPath.
            photoFile = new File(getPhotoPath());
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(intent, REQUEST_CAMERA);
            return true;
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any failure to start the camera, such as no app handling the capture intent, returns
            // false.
            return false;
        }
    }

    /**
     * 从相册获取图片
     *
     * @return true表示开始获取，false表示获取失败
     */
    final boolean pickFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            startActivityForResult(intent, REQUEST_GALLERY);
            return true;
        }
        catch (android.content.ActivityNotFoundException e) {
            // Only a missing gallery app is caught here; the toast is shown and the method falls
            // through to false.
            ToastUtil.showShortToast(activity, getString(R.string.do_gallery_get_pic_fail));
        }
        return false;
    }

    private List<DegreeItem> buildDegreeOptions() {
        List<DegreeItem> degreeOptions = new ArrayList<DegreeItem>();
        // Each option pairs a label with a number. onItemClick uses only the label, which becomes
        // the Educa value sent on save.
        degreeOptions.add(new DegreeItem(getString(R.string.junior_college), 4));
        degreeOptions.add(new DegreeItem(getString(R.string.undergraduate), 5));
        degreeOptions.add(new DegreeItem(getString(R.string.master), 6));
        degreeOptions.add(new DegreeItem(getString(R.string.doctor), 7));

        degreeOptions.add(new DegreeItem(getString(R.string.high_school), 2));
        degreeOptions.add(new DegreeItem(getString(R.string.special_secondary_scho), 3));
        degreeOptions.add(new DegreeItem(getString(R.string.junior_middle_school), 1));
        return degreeOptions;
    }

    /**
     * 获取图片的完全路径
     */
    final String getPhotoPath() {
        // 生成路径
        String storePath = StoragePaths.getStoragePath(activity);
        // The file name is fixed, so each capture or crop overwrites the previous photo. The
        // camera, crop and upload steps all use this one file.
        File appDir = new File(storePath, "UserResumePhoto.jpg");
        return appDir.getAbsolutePath();
    }

    /**
     * 加载简历详情
     */
    private void loadResumeDetail() {
        ApiMethods.setApiBaseUrl(activity, MyApplication.getInstance()
                .getSoapUrl());
        SoapClient client = new SoapClient(
                new ResumeDetailRequestCallback(this));
        HashMap<String, String> params = new HashMap<String, String>();
        // Only the resume id is sent, and ResumeDetailRequestCallback receives the answer.
        params.put("CVID", String.valueOf(cvId));
        client.call("JobManage_UserCV_GetDetail",
                "JobManage_UserCV_GetDetail", params);
    }

    private void initViews() {
        // The title depends on the mode: the create title when cvId is 0, otherwise the my-resume
        // title.
        setTransparentTitleRes(cvId == 0 ? R.string.create_resume
                : R.string.my_resume_tx);
        findViewById(R.id.female_rl).setOnClickListener(this);
        findViewById(R.id.male_rl).setOnClickListener(this);
        findViewById(R.id.year_of_birth_ll).setOnClickListener(this);
        findViewById(R.id.highest_degree_ll).setOnClickListener(this);
        findViewById(R.id.my_image).setOnClickListener(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);
        // An empty url shows the add-picture placeholder until a photo is chosen or a resume is
        // loaded.
        UiUtils.loadImageWithHolder(myImage, "",
                R.drawable.icon_addpic_unfocused);

        // 是否是投递申请流程 影响提交按钮的外观
        boolean isApplyFlow = getIntent().getBooleanExtra("IS_APPLYING", false);
        if (isApplyFlow) {
            commitBtn.setBackgroundResource(R.drawable.selector_button_blue);
            commitBtn.setText(R.string.apply_job);
        }

        // 初始化
        uploadedImages = new ArrayList<UploadImgBean>();
        imageItems = new ArrayList<ImageGridAdapter.ImageItem>();
        imagePaths = new ArrayList<String>();

        // The adapter shares imageItems, so the grid is updated by adding to that list and calling
        // notifyDataSetChanged.
        imageAdapter = new ImageGridAdapter(this, imageItems);
        imageAdapter.setShowDeleteButton(true);
        imageAdapter.setShowAddButton(true);
        imageAdapter.setDeleteListener(new ResumeEditCallback(this));
        gridView.setAdapter(imageAdapter);
    }

    @Override
    protected void onFirstFocus() {
        super.onFirstFocus();
        // The item size is the column width minus 3 dp, using integer division. For example, a
        // 1080 px grid with 4 columns gives 270 px minus the pixel size of 3 dp. The calculation
        // waits for first focus because the grid has no width before layout.
        imageAdapter.setItemSize(gridView.getWidth() / gridView.getNumColumns()
                - DensityUtil.dipToPx(activity, 3.0F));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results stop here, before super.onActivityResult runs.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
            case REQUEST_GALLERY:
                Uri uri;
                if (requestCode == REQUEST_CAMERA) {
                    // For the camera, the image is the file passed as EXTRA_OUTPUT, so its uri is
                    // rebuilt from photoFile. The gallery returns the picked image in data.
                    uri = Uri.fromFile(photoFile);
                } else {
                    uri = data.getData();
                }
                cropImage(uri);
                // Both sources return here without calling super.onActivityResult, and the next
                // result expected is REQUEST_CROP.
                return;
            case REQUEST_CROP:
                if (resultCode == RESULT_OK && data != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decoding at half size only tests that the cropped file holds a readable
                    // image. The bitmap is not used further, and startPhotoUpload works from the
                    // file at getPhotoPath.
                    options.inSampleSize = 2;
                    Bitmap bitmap = BitmapFactory.decodeFile(getPhotoPath(),
                            options);
                    if (bitmap != null) {
                        startPhotoUpload();
                    }
                }
                break;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.female_rl) {
            setGender(femaleValue);
        } else if (v.getId() == R.id.male_rl) {
            setGender(maleValue);
        } else if (v.getId() == R.id.year_of_birth_ll) {
            DatePickDialog dialog = new DatePickDialog(activity);
            dialog.setListener(new YearOfBirthUpdater(this));
            dialog.show();
        } else if (v.getId() == R.id.highest_degree_ll) {
            // 最高学历dropdown
            degreeDropDown = new DegreeDropDown(activity, v.getWidth(), this,
                    buildDegreeOptions(), R.color.theme_gay);
            degreeDropDown.showAsDropDown(v);
        } else if (v.getId() == R.id.my_image) {
            showPhotoSourceDialog();
        } else if (v.getId() == R.id.commit_btn) {
            // 判断输入
            if (!validateInput()) {
                return;
            }
            // New local pictures are compressed and uploaded first. onResult then saves
            // the resume.
            if (imagePaths.size() > 0) {
                // The task gets this activity as its ResultCallback, and onResult dismisses the
                // dialog shown next.
                new FileCompressTask(this, "SVPictureUpload", activity)
                        .execute(imagePaths);
                loadingDialog.show();
            } else {
                // With no new local pictures, only an existing resume is saved from here, straight
                // away, using the pictures already in uploadedImages.
                if (cvId != 0) {
                    updateResume();
                }
            }
        } else if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.recruit_createoredit_resume_activity);
        activity = this;
        cvId = getIntent().getIntExtra("CVID", 0);
        currentUser = UserStore.getUser(activity);
        ButterKnife.bind(this);
        // Registered with priority 100 so that ListHolder events reach onEvent; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this, 100);
        initViews();
        if (cvId != 0)
            loadResumeDetail();
        // Male is the default selection. For an edited resume, fillResumeDetail calls setGender
        // with the stored value when the detail arrives.
        setGender(maleValue);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each picked picture is added to imagePaths, for upload on commit, and to imageItems as a
     * local item with its path as both urls. An empty or null list changes nothing.
     */
    public void onEvent(ListHolder item) {
        List<PictureItem> list = item.getItems();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                imagePaths.add(list.get(i).getPath());
                imageItems.add(new ImageItem(list.get(i).getPath(), list
                        .get(i).getPath(), true));
            }
            imageAdapter.notifyDataSetChanged();
            // Grows the grid's height to fit its rows, counted with 4 columns.
            CommonUtils.adjustGridViewHeightByColumns(gridView, 4);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Expects the tapped view's tag to be a DegreeItem; only its name is shown and later sent.
        DegreeItem item = (DegreeItem) view.getTag();
        highestDegreeTxt.setText(item.name);
        degreeDropDown.dismiss();
    }

    @Override
    public void onResult(Object result) {
        // Dismisses the dialog shown on commit before anything else, so it also closes on failure.
        loadingDialog.dismiss();
        if (result == null) {
            ToastUtil.showShortResToast(activity,
                    R.string.business_comment_upload_picture_failure);
            return;
        }

        // The result is a JSON list of uploaded images inside the service's XML string. An empty
        // or null list adds nothing, but the resume is still saved.
        String json = XmlStringParser.parseString((String) result);
        Gson gson = new Gson();
        List<UploadImgBean> pictures = gson.fromJson(json,
                new ResumeImageListTypeToken(this).getType());
        // 存储上传图片的数据信息
        if (pictures != null && pictures.size() > 0) {// 有上传成功的图片
            uploadedImages.addAll(pictures);
        }
        if (cvId == 0) {
            // cvId decides whether the picture upload ends in a new resume or in an update of the
            // loaded one.
            insertResume();
        } else {
            updateResume();
        }
    }

    /**
     * Local items are matched by path against imagePaths. Loaded items are matched by comparing
     * each bean's small path with the item url after its host is stripped, which is how
     * fillResumeDetail stored them. Only the first match is removed, and an item with no match
     * changes nothing.
     */
    void removeImageItem(ImageItem item) {
        if (item.local) {
            // 先找到图片本地路径，然后删除图片
            String removePath = "";
            for (String s : imagePaths) {
                if (s.equals(item.url)) {
                    removePath = s;
                    break;
                }
            }
            if (!TextUtils.isEmpty(removePath)) {
                imagePaths.remove(removePath);
            }
            return;
        }

        // 找到要删除的项目图片绑定对应的网络图片数据
        UploadImgBean imgbean = null;
        for (UploadImgBean bean : uploadedImages) {
            if (bean.getSmallPicturePath().equals(TextHelper.stripUrlHost(item.url))) {
                imgbean = bean;
                break;
            }
        }
        if (imgbean != null) {
            uploadedImages.remove(imgbean);
        }
    }

    void fillResumeDetail(RecruitResumDetailJson json) {
        // Only the first CVInfo entry is used, so the answer must hold at least one. The picture
        // list must not be null either.
        RecruitResumDetailJson.CVInfo info = json.getCVInfo().get(0);
        UiUtils.loadImage(myImage, info.getUserPicture());

        // 填充数据
        nameTxt.setText(info.getUserName());

        yearOfBirthTxt.setText(DateFormatUtils.formatDateOrEmpty(info.getBirthday()));
        highestDegreeTxt.setText(info.getEduca()); // 学历

        contentPhoneTxt.setText(info.getMobile()); // 手机
        personIntroduce.setText(info.getUserMoreInfo()); // 个人描述
        resumeNameTxt.setText(info.getCVName()); // 简历名称


        setGender(info.getSex());

        // 获取简历图片
        List<RecruitResumDetailJson.PictureInfo> picture = json.getPictureInfo();
        // Each loaded picture is shown as a non-local item and also kept in uploadedImages, so
        // saving without changes sends the same pictures back.
        for (RecruitResumDetailJson.PictureInfo pic : picture) {
            imageItems
                    .add(new ImageItem(pic.getBigPicture(), pic.getSmallPicture(), false));
            // Kept with the host stripped, as an upload's answer gives them, so the update sends them back.
            UploadImgBean bean = new UploadImgBean();
            bean.setPicturePath(TextHelper.stripUrlHost(pic.getBigPicture()));
            bean.setSmallPicturePath(TextHelper.stripUrlHost(pic.getSmallPicture()));
            uploadedImages.add(bean);
        }
        // The value is stored without its host, while myImage shows the full url.
        userPicture = TextHelper.stripUrlHost(info.getUserPicture());
        imageAdapter.notifyDataSetChanged();
        CommonUtils.adjustGridViewHeightByColumns(gridView, 4);
    }

    private void cropImage(Uri uri) {
        // Asks a crop activity for a 1:1 crop scaled to 300 by 300 and written as JPEG over
        // getPhotoPath, the same file the camera wrote to.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("output", Uri.fromFile(new File(getPhotoPath())));
        intent.putExtra("outputFormat", "JPEG");
        startActivityForResult(intent, REQUEST_CROP);
    }
}
