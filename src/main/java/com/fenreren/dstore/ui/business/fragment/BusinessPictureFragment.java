/*
 * Shows one type of a seller's pictures in a two-column grid, loaded from the SOAP service when
 * the lazy base fragment calls fetchData. newInstance stores the seller id and picture type in the
 * arguments. loadPictures reads them, shows a loading dialog and calls SPay_SellerPicture_GetList
 * with this fragment as the callback. requestSuccess or requestFail then dismisses the dialog. The
 * pictures list is shared with the adapter, so results are copied into it in place and the adapter
 * is notified.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessPicturesBean;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.activitys.utils.DividerGridItemDecoration;
import com.fenreren.dstore.ui.business.adapter.BusinessPicturesAdapter;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessPictureFragment extends BaseLazyFragment {


    @Bind(R.id.picListView)
    RecyclerView picListView;
    private BusinessPicturesAdapter adapter;
    private final List<BusinessPicturesBean> pictures = new ArrayList<>();

    /**
     * The argument keys SellerID and picType must match those read by fetchData and loadPictures,
     * or both fall back to 0.
     */
    public static BusinessPictureFragment newInstance(int sellerId, int picType) {
        Bundle args = new Bundle();
        BusinessPictureFragment fragment = new BusinessPictureFragment();
        args.putInt("SellerID", sellerId);
        args.putInt("picType", picType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Entry point the lazy base fragment uses to start the request; the picture type comes from
     * the arguments set in newInstance.
     */
    @Override
    public void fetchData() {
        loadPictures(getArguments().getInt("picType"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView and context are inherited from BaseLazyFragment, which reads them in its own
        // lifecycle.
        rootView = inflater.inflate(R.layout.fragment_business_pictures, null);
        ButterKnife.bind(this, rootView);
        initRecyclerView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void requestFail(String url, String error) {
        dismissLoadingDialog();
        ToastUtil.showToast(context, error, Toast.LENGTH_SHORT);
    }

    /**
     * Only replies for SPay_SellerPicture_GetList are handled; the body is parsed by Gson into a
     * ResultObject wrapping a list of pictures.
     */
    @Override
    protected void requestSuccess(String url, String json) {
        dismissLoadingDialog();
        if (url.equals("SPay_SellerPicture_GetList")) {
            ResultObject<List<BusinessPicturesBean>> result = new Gson().fromJson(json, new PictureListType(this).getType());
            if (result.isFlagSuccess()) {
                // A non-empty result replaces the list in place so the adapter's reference stays
                // valid.
                if (result.getObject().size() > 0) {
                    pictures.clear();
                    pictures.addAll(result.getObject());
                    adapter.notifyDataSetChanged();
                } else if (picListView != null) {
                    adapter.setEmptyView(R.layout.no_data_layout, ((ViewGroup) picListView.getParent()));
                }
            } else {
                // A server-side failure flag is reported with the description text the service
                // returned.
                ToastUtil.showLongToast(context, result.getDecription());
            }
        }
    }

    /**
     * Builds a new list of the pictures' paths in display order on each call, so callers may
     * change it without affecting the adapter.
     */
    final ArrayList<String> getPicturePaths() {
        final ArrayList<String> paths = new ArrayList<>();
        for (final BusinessPicturesBean picturesBean : pictures) {
            paths.add(picturesBean.getSellerPicturePath());
        }
        return paths;
    }

    private void initRecyclerView() {
        adapter = new BusinessPicturesAdapter(pictures, getActivity());
        adapter.setOnItemClickListener(new PictureItemClickListener(this));
        // Two columns, separated by 20 dp converted to pixels for the current screen density.
        picListView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        picListView.addItemDecoration(new DividerGridItemDecoration(2, UiUtils.dipToPx(getActivity(), 20.0F), true));
        picListView.setAdapter(adapter);
    }

    /**
     * The request runs through SoapClient with this fragment as the callback, so requestSuccess or
     * requestFail ends the loading dialog shown here.
     */
    private void loadPictures(final int pictureType) {
        showLoadingDialog();
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        final SoapClient client = new SoapClient(this);
        final HashMap<String, String> args = new HashMap<>();
        args.put("SellerID", String.valueOf(getArguments().getInt("SellerID")));
        args.put("SellerPictureType", String.valueOf(pictureType));
        client.call("SPay_SellerPicture_GetList", "SPay_SellerPicture_GetList", args);
    }
}
