package com.fenreren.dstore.ui.shopping.upload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.ui.chat.PickPhotoActivity;
import com.fenreren.dstore.ui.system.ImageViewerActivity;
import com.fenreren.dstore.util.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter implements View.OnClickListener {
    private ResultCallback deleteListener;
    private PickCallback callback;
    Activity activity;
    private LayoutInflater inflater;
    private List<ImageItem> items;
    //是否允许点击预览图
    private boolean clickPreview=false;
    //是否可删除
    private boolean deletable=false;
    //默认最多选10张
    private int maxCount=10;
    //当选满图片时 不再显示选择图片item
    private boolean full=false;
    //调用方传入的标识,打开选图页面前回调给PickCallback
    private Object owner;
    //默认的item尺寸 也是图片显示尺寸(长宽)
    private int itemSize=-1;
    //是否显示选择图片的item
    private boolean addEnabled=true;

    /**
     * Wraps each path as a local ImageItem whose path and url are the same string.
     */
    public ImageGridAdapter(Activity activity, Object owner, List<String> item){
        super();
        this.activity=activity;
        inflater = LayoutInflater.from(activity);
        this.owner=owner;
        items=new ArrayList<>();
        for (String str:item){
            items.add(new ImageItem(str,str,true));
        }
    }

    /**
     * Keeps the given list itself, so later additions and removals also change the caller's list.
     */
    public ImageGridAdapter(Activity activity, List<ImageItem> item){
        super();
        this.activity=activity;
        inflater = LayoutInflater.from(activity);
        this.items=item;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount=maxCount;
    }

    @Override
    public int getCount() {
        // For example, 3 items with maxCount 10 and adding enabled give 4 cells. With full true
        // and 10 items the count is 10, but full with only 9 items still gives 10, because the
        // picker cell stays.
        return !addEnabled || (full && items.size()==maxCount) ? items.size() : items.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // An index equal to the item count is the picker cell, which returns null.
        return items.size()==i?null:items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopping_item_upload_image, viewGroup, false);
            // The delete listener is attached only when a row is first inflated, so deletable must
            // already be true when the rows are created.
            if (deletable)
                convertView.findViewById(R.id.delete_iv).setOnClickListener(this);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imgUploadCases);
        if(items.size()==i){
            ImageLoader.getInstance().displayImage(null, imageView, ImageOptions.createDisplayOptions(R.drawable.select_image));
            // A null tag marks the picker cell, and onClick uses it to tell the picker apart from
            // a picture.
            imageView.setTag(null);
            convertView.findViewById(R.id.delete_iv).setVisibility(View.GONE);
        }else {
            ImageItem item=items.get(i);
            ImageLoader.getInstance().displayImage((item.local?"file://"+item.url:item.url),imageView,ImageOptions.createDisplayOptions(R.drawable.default_avatar));
            imageView.setTag(item);
            if(deletable){
                convertView.findViewById(R.id.delete_iv).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.delete_iv).setTag(item);
            }
        }
        imageView.setOnClickListener(this);
        // A value of -1 keeps the layout's own size; any other value makes both the cell and the
        // image square at that size.
        if(itemSize!=-1){
            ViewGroup.LayoutParams lp=convertView.getLayoutParams();
            lp.height=lp.width=itemSize;
            lp=imageView.getLayoutParams();
            lp.height=lp.width=itemSize;
        }
        return convertView;
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.imgUploadCases) {
            if(view.getTag()==null){
                // For the picker cell, the permission result goes to PermissionCallback together
                // with this adapter.
                new RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new PermissionCallback(this));
            }else if(clickPreview){
                previewImage((ImageItem) view.getTag());
            }
        }else if(view.getId()==R.id.delete_iv){
            if(deleteListener!=null) {
                deleteListener.onResult(view.getTag());
            }
            // Removes the item by the ImageItem object held in the tag, after the listener has
            // seen it.
            items.remove(view.getTag());
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the current list in place and adds the new paths as local items.
     */
    public void reset(Object owner, List<String> items) {
        this.owner=owner;
        this.items.clear();
        addItems(items);
    }

    /**
     * Replaces the list reference and redraws the grid.
     */
    public void setItems(List<ImageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Takes effect only on the next redraw. getCount also needs items.size() to equal maxCount
     * before it hides the picker cell.
     */
    public void setFull(boolean full) {
        this.full=full;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setClickPreview(boolean clickPreview) {
        this.clickPreview = clickPreview;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
        notifyDataSetChanged();
    }

    public void setDeleteListener(ResultCallback deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Same as setDeleteListener; setOnItemRemovedListener below is another alias for it.
     */
    public void setRemoveCallback(ResultCallback removeCallback) {
        setDeleteListener(removeCallback);
    }

    public void setOnItemRemovedListener(ResultCallback listener) {
        setDeleteListener(listener);
    }

    /**
     * 是否显示选择图片的item；不显示时只列出已有图片
     */
    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
        notifyDataSetChanged();
    }

    /**
     * Alias of setAddEnabled, as is setShowAddButton.
     */
    public void setSelectable(boolean selectable) {
        setAddEnabled(selectable);
    }

    public void setShowAddButton(boolean show) {
        setAddEnabled(show);
    }

    /**
     * Alias of setDeletable, as is setEditable.
     */
    public void setShowDeleteButton(boolean show) {
        setDeletable(show);
    }

    public void setEditable(boolean editable) {
        setDeletable(editable);
    }

    /**
     * Alias of addItems, as is addImages.
     */
    public void addImagePaths(List<String> paths) {
        addItems(paths);
    }

    public void addImages(List<String> paths) {
        addItems(paths);
    }

    /**
     * Each path becomes a local item; nothing here checks the count against maxCount.
     */
    public void addItems(List<String> items) {
        for (String str:items){
            this.items.add(new ImageItem(str,str,true));
        }
        notifyDataSetChanged();
    }

    public void setCallback(PickCallback callback) {
        this.callback = callback;
    }

    public static class ImageItem{
        public String path;
        public boolean local;
        public String url;
        public ImageItem(String path, String url, boolean local) {
            this.path = path;
            this.url = url;
            this.local = local;
        }

    }

    /**
     * Builds the viewer list from every item's path in order and passes the tapped item as the
     * current image.
     */
    private void previewImage(ImageItem item) {
        ArrayList<String> list = new ArrayList<String>();
        for (ImageItem img:items){
            list.add(img.local?"file://"+img.path:img.path);
        }
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putStringArrayListExtra("IMAGE_LIST", list);
        intent.putExtra("CUR_IMAG",item.local?"file://"+item.path:item.path);
        activity.startActivity(intent);
    }

    /**
     * If a callback is set, it receives owner before the picker opens. The picker gets maxCount
     * and the current item count as extras. Request code 5 returns to the host activity, not to a
     * fragment.
     */
    final void pickPhoto() {
        if (callback != null)
            callback.onPick(owner);
        Intent intent = new Intent(activity, PickPhotoActivity.class);
        intent.putExtra("MAX_SELECT_IMAGE_COUNT", maxCount);
        intent.putExtra("chat_session_key", "");
        intent.putExtra("curSelImgCount", items.size());
        activity.startActivityForResult(intent, 5);
    }

    /**
     * Called with the owner passed to the constructor or to reset, just before the photo picker
     * opens.
     */
    public interface PickCallback{
        void onPick(Object owner);
    }
}
