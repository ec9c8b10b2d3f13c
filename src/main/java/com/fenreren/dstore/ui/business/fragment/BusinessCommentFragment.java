/*
 * Lets the user write a comment on a seller with three star ratings and up to four images, then
 * posts it to the SOAP service. The seller comes from the EXTRA_SELLER_ID intent extra, or, when
 * that is 0, from a serialized list the user picks from in a dropdown; selectStore is the single
 * place that updates sellerId. Picked images arrive as ListHolder events over EventBus, registered
 * in onCreate and unregistered in onDestroy, and are appended to selectedImages, the list the grid
 * adapter was built with. Publishing runs submitComment, which either posts at once or hands the
 * images to uploadCallback. UploadPicturesTask uploads picturePaths off the main thread and, on
 * success, calls postComment with the parsed results.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.StoreInfoJson;
import com.fenreren.dstore.entity.UploadImage;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.chat.ImageUploader;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.chat.XmlStringParser;
import com.fenreren.dstore.ui.shopping.upload.ImageGridAdapter;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.DegreeDropDown;
import com.fenreren.dstore.widget.RatingBar;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BusinessCommentFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.store_select_line)
    View storeSelectLine;
    @Bind(R.id.ratingbar_service)
    RatingBar ratingbarService;
    @Bind(R.id.ratingbar_foods)
    RatingBar ratingbarFoods;
    @Bind(R.id.business_comment_gridview)
    GridView gridview;
    @Bind(R.id.business_edit_comment_content)
    EditText business_edit_comment_content;
    @Bind(R.id.ratingbar)
    RatingBar mRatingBar;
    @Bind(R.id.store_select_layout)
    LinearLayout storeSelectLayout;
    @Bind(R.id.store_select)
    TextView storeSelect;
    /**
     * Shown by submitComment before images are uploaded and dismissed in
     * UploadPicturesTask.onPostExecute whatever the outcome.
     */
    Dialog loadingDialog;
    ImageGridAdapter adapter;
    /**
     * Passed to the adapter's constructor and appended to by onEvent; submitComment reads its size
     * to decide whether an upload is needed.
     */
    final ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Source paths that UploadPicturesTask sends to the upload endpoint.
     */
    List<String> picturePaths = new ArrayList<>();
    Context context;
    /**
     * Star counts kept current by the rating listeners; all three start at 5 in onActivityCreated,
     * and submitComment refuses to publish while overallRating is 0.
     */
    int overallRating = 0;
    int sellerId = 0;
    int serviceRating = 0;
    int foodsRating = 0;

    /**
     * Dropdown entries of seller name and id; loadStores appends to it and onClick hands it to
     * each new popup.
     */
    List<DegreeDropDown.DegreeItem> storeSellers = new ArrayList<>();

    boolean sellerSelected = false;
    private DegreeDropDown storeSelectPopup;
    private ResultCallback uploadCallback = new UploadImagesCallback(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sellerId = getActivity().getIntent().getIntExtra("EXTRA_SELLER_ID", 0);
        // A 0 id means no seller was chosen beforehand, so the seller picker is shown; the
        // spinnerDatas extra must then be a non-empty list because its first entry is selected
        // immediately.
        if (sellerId == 0) {
            storeSellers = (List<DegreeDropDown.DegreeItem>) getActivity().getIntent().getSerializableExtra("spinnerDatas");
            selectStore(storeSellers.get(0));
            storeSelectLayout.setVisibility(View.VISIBLE);
            storeSelectLine.setVisibility(View.VISIBLE);
        }
        context = getActivity();
        loadingDialog = DialogUtils.showLoadingDialog(getActivity());
        adapter = new ImageGridAdapter(getActivity(), null, selectedImages);
        // Caps the grid at four images, with add and delete buttons so the user can edit the
        // selection in place.
        adapter.setMaxCount(4);
        adapter.setShowAddButton(true);
        adapter.setShowDeleteButton(true);
        adapter.setEditable(true);
        adapter.setOnItemRemovedListener(new RemovedItemListener(this));
        gridview.setAdapter(adapter);
        mRatingBar.setOnRatingChangeListener(new EvaluationRatingListener(this));
        ratingbarService.setOnRatingChangeListener(new ServiceRatingListener(this));
        ratingbarFoods.setOnRatingChangeListener(new LogisticsRatingListener(this));
        // All three ratings start at full marks; the setStar calls below all pass overallRating,
        // which equals the other two values at this point.
        overallRating = 5;
        serviceRating = 5;
        foodsRating = 5;
        mRatingBar.setStar(overallRating);
        ratingbarService.setStar(overallRating);
        ratingbarFoods.setStar(overallRating);
        gridview.getViewTreeObserver().addOnPreDrawListener(new GridWidthPreDrawListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 5 replaces the activity's intent with the returned data; 3023 is only logged
        // and any other code is ignored here.
        if (requestCode != 5) {
            if (requestCode == 3023) {
                Log.d("tag", "RESULT_OK1");
            }
        } else {
            getActivity().setIntent(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.store_select_layout) {
            // A fresh popup is built on each click, as wide as the selector row and with this
            // fragment as its item listener, so a pick lands in onItemClick.
            storeSelectPopup = new DegreeDropDown(getActivity(), storeSelectLayout.getWidth(), this, storeSellers, R.color.theme_gay);
            storeSelectPopup.showAsDropDown(storeSelectLayout);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is the EventBus subscriber priority, so this fragment receives
        // ListHolder events ahead of lower-priority subscribers.
        EventBus.getDefault().register(this, 100);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_comment, null);
        ButterKnife.bind(this, view);
        bindListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Null or empty picture lists are ignored; otherwise each path is both recorded in
     * selectedImages and passed to the adapter as one batch.
     */
    public void onEvent(ListHolder event) {
        List<PictureItem> items = event.getItems();
        List<String> datas = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                selectedImages.add(items.get(i).getPath());
                datas.add(items.get(i).getPath());
            }
            adapter.addImages(datas);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on onClick having created storeSelectPopup and on each dropdown row's tag holding
        // its DegreeItem.
        storeSelectPopup.dismiss();
        selectStore((DegreeDropDown.DegreeItem) view.getTag());
    }

    @OnClick({R.id.business_comment_publish})
    public void uploadComment(View view) {
        submitComment();
    }

    /**
     * Checks run in order: text first, then rating. With no images the comment posts at once;
     * otherwise uploadCallback encodes the images and uploads them first.
     */
    private void submitComment() {
        if (TextUtils.isEmpty(business_edit_comment_content.getText().toString().trim())) {
            ToastUtil.showLongResToast(context, R.string.business_toast_tip_without_comment);
        } else if (overallRating == 0) {
            ToastUtil.showLongResToast(context, R.string.business_toast_tip_without_rating);
        } else if (selectedImages == null || selectedImages.size() == 0) {
            postComment(null);
        } else {
            loadingDialog.show();
            uploadCallback.onResult(selectedImages);
        }
    }

    private void bindListeners() {
        storeSelectLayout.setOnClickListener(this);
    }

    /**
     * Entries are appended, so a second call adds duplicates; the first entry is then selected, so
     * stores must not be empty.
     */
    public void loadStores(List<StoreInfoJson.StoreInfo> stores) {
        storeSelectLayout.setVisibility(View.VISIBLE);
        storeSelectLine.setVisibility(View.VISIBLE);
        for (StoreInfoJson.StoreInfo store : stores) {
            storeSellers.add(new DegreeDropDown.DegreeItem(store.getSellerName(), store.getSellerID()));
        }
        selectStore(storeSellers.get(0));
    }

    private void selectStore(DegreeDropDown.DegreeItem storeSeller) {
        // The label is the localized prefix, four spaces, and the seller name; sellerId then
        // becomes the id that postComment sends.
        storeSelect.setText(getString(R.string.store_select_colon) + "    " + storeSeller.name);
        sellerId = storeSeller.id;
    }

    /**
     * Sends the comment with the current seller and ratings, and the server's reply goes to
     * UploadResultCallback. The score is worked out like this: ratings 5, 4 and 3 sum to 12, which
     * averages 4.0, rounds to 4 and gives 80; ratings 5, 5 and 4 average 4.67, round to 5 and give
     * 100.
     */
    private void postComment(List<UploadImage> uploadedImages) {
        // The base URL is set before the client is built so the call targets the SOAP endpoint the
        // application currently holds.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new UploadResultCallback(this));
        HashMap<String, String> args = new HashMap();
        args.put("UserNeiMa", UserStore.getUser(getActivity()).getUserNeiMa());
        args.put("SellerID", String.valueOf(sellerId));
        // average of the three ratings, rounded to whole stars and scaled to a 100-point score
        args.put("Point", String.valueOf(Integer.valueOf(Math.round(((overallRating + serviceRating) + foodsRating) / 3.0f) * 20)));
        args.put("CommentContent", business_edit_comment_content.getText().toString().trim());
        if (uploadedImages == null || uploadedImages.size() == 0) {
            args.put("PictureXML", "");
        } else {
            // Each image adds its big and small paths separated by a comma and closed by a
            // semicolon, e.g. two images give "a.jpg,a_s.jpg;b.jpg,b_s.jpg;".
            StringBuffer sb = new StringBuffer();
            for (UploadImage uploadImage : uploadedImages) {
                sb.append(uploadImage.getBigPicture().getPath());
                sb.append(",");
                sb.append(uploadImage.getSmallPicture().getPath());
                sb.append(";");
            }
            args.put("PictureXML", sb.toString());
        }
        client.call("CommentManage_SellerComment_Insert", "CommentManage_SellerComment_Insert", args);
    }

    /**
     * Inner class, so it reads picturePaths, loadingDialog and context and calls postComment on
     * the enclosing fragment.
     */
    class UploadPicturesTask extends AsyncTask<Void, Integer, List<UploadImage>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<UploadImage> doInBackground(Void... params) {
            // The upload URL is the SOAP base URL with the platform file separator and
            // CommentPictureUpload appended.
            String url = MyApplication.getInstance().getSoapUrl() + File.separator + "CommentPictureUpload";
            String images = new ImageUploader().uploadMultipleImages(url, picturePaths);
            List<UploadImage> uploadImages;
            try {
                // The reply is unwrapped by XmlStringParser and must be a JSON array of image
                // entries; an empty reply or a JSON object is treated as failure and yields null.
                if (!TextUtils.isEmpty(images)) {
                    if (!StringChecks.isJsonObject(XmlStringParser.parseString(images))) {
                        uploadImages = new ArrayList();
                        JSONArray imgArr = new JSONArray(XmlStringParser.parseString(images));
                        for (int i = 0; i < imgArr.length(); i++) {
                            uploadImages.add(JsonParser.parseUploadImage(imgArr.optString(i)));
                        }
                        return uploadImages;
                    }
                }
                return null;
            } catch (JSONException e) {
                e.printStackTrace();
                new JSONException(e.getLocalizedMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<UploadImage> uploadImages) {
            super.onPostExecute(uploadImages);
            loadingDialog.dismiss();
            if (uploadImages == null) {
                ToastUtil.showShortResToast(context, R.string.business_comment_upload_picture_failure);
            } else {
                postComment(uploadImages);
            }
        }
    }
}
