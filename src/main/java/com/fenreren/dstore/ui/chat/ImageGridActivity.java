/*
 * Shows one album's pictures in a grid and lets the user tick them. Pictures already chosen before
 * this screen count toward the limit passed in the intent. Each tap goes to toggle, which edits
 * the GridAdapter's position-to-picture map, each picture's selected flag and the static count,
 * then refreshes the grid and the send button. The adapter is kept in static fields so that code
 * outside this instance can reach the current selection, and setSelectedCount(0) empties it.
 */
package com.fenreren.dstore.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.dstore.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择图片：显示一个相册的图片，点选（最多 MAX_SELECT_IMAGE_COUNT 张，含已选的 curSelImgCount 张），
 * 发送时所选图片以 ListHolder 经 EventBus 送回。
 */
public class ImageGridActivity extends Activity {

    /** 图片网格；它的选择在打开的各次之间共用 */
    static GridAdapter adapter;
    /** 当前的选择（与 adapter 是同一个对象） */
    static GridAdapter selection;
    private static int selectedCount = 0;

    Logger logger = Logger.getLogger(ImageGridActivity.class);
    private List<PictureItem> imageList;
    private int maxSelectCount;
    private int alreadySelected;
    private TextView sendButton;

    /**
     * 已选张数（发送后清零）。
     */
    static void setSelectedCount(int count) {
        // Any count replaces the number, and only zero also empties the live adapter's selection
        // and clears every picture's flag.
        selectedCount = count;
        if (count == 0 && adapter != null) {
            adapter.setSelectMap(null);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_image_grid);
        // Defaults are at most 6 pictures and none already selected, and an empty list is used
        // when the intent carries none.
        maxSelectCount = getIntent().getIntExtra("MAX_SELECT_IMAGE_COUNT", 6);
        alreadySelected = getIntent().getIntExtra("curSelImgCount", 0);
        imageList = (List<PictureItem>) getIntent().getSerializableExtra("imagelist");
        if (imageList == null) {
            imageList = new ArrayList<PictureItem>();
        }
        String name = getIntent().getStringExtra("name");
        TextView title = (TextView) findViewById(R.id.base_fragment_title);
        if (title != null) {
            title.setText(name);
        }
        // Each new screen replaces the shared adapter with a fresh empty map and resets the count,
        // so ticks from an earlier screen are not carried over.
        adapter = new GridAdapter(imageList);
        selection = adapter;
        selectedCount = 0;
        GridView gridView = (GridView) findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new ImageGridCancelListener(this));
        findViewById(R.id.preview).setOnClickListener(new PreviewClickListener(this));
        sendButton = (TextView) findViewById(R.id.finish);
        sendButton.setOnClickListener(new SendImagesClickListener(this));
        updateSendButton();
    }

    @Override
    protected void onDestroy() {
        GridView gridView = (GridView) findViewById(R.id.gridview);
        // The static references are cleared only while they still point to this screen's adapter,
        // so a newer screen's adapter stays in place.
        if (gridView != null && gridView.getAdapter() == adapter) {
            adapter = null;
            selection = null;
        }
        super.onDestroy();
    }

    final void toggle(int position) {
        Map<Integer, PictureItem> map = adapter.getSelectedMap();
        PictureItem item = imageList.get(position);
        // Positions are the map keys, so one picture cannot be added twice, and unticking is
        // always allowed.
        if (map.containsKey(position)) {
            map.remove(position);
            item.setSelected(false);
        } else {
            // Example: with a maximum of 6 and 2 already selected, the fifth tap finds 4 + 2 >= 6,
            // so it is refused with a toast.
            if (map.size() + alreadySelected >= maxSelectCount) {
                Toast.makeText(this, getString(R.string.exceed_max_select_count, maxSelectCount),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            map.put(position, item);
            item.setSelected(true);
        }
        // The count shown is this screen's map size only and does not include the pictures
        // selected earlier.
        selectedCount = map.size();
        adapter.notifyDataSetChanged();
        updateSendButton();
    }

    private void updateSendButton() {
        sendButton.setText(getString(R.string.send_selected_images, selectedCount));
    }

    /**
     * 图片网格与它的选择（位置 -> 图片）。
     */
    class GridAdapter extends BaseAdapter {
        private final List<PictureItem> items;
        private Map<Integer, PictureItem> selectMap = new LinkedHashMap<Integer, PictureItem>();

        GridAdapter(List<PictureItem> items) {
            this.items = items;
        }

        Map<Integer, PictureItem> getSelectedMap() {
            return selectMap;
        }

        /**
         * 换掉选择；null 表示清空。
         */
        void setSelectMap(Map<Integer, PictureItem> map) {
            // Flags are cleared on every picture in the grid first, then set on the new map's
            // pictures.
            for (PictureItem item : items) {
                item.setSelected(false);
            }
            // A map that is passed in is used as is, not copied, so later changes the caller makes
            // to it change this selection.
            selectMap = map == null ? new LinkedHashMap<Integer, PictureItem>() : map;
            for (PictureItem item : selectMap.values()) {
                item.setSelected(true);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ImageGridActivity.this).inflate(R.layout.tt_item_image_pick, parent, false);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            ImageView check = (ImageView) convertView.findViewById(R.id.isselected);
            PictureItem item = items.get(position);
            // The placeholder goes in first, so a recycled cell does not show another picture
            // while this one loads.
            image.setImageBitmap(PickPhotoActivity.defaultBitmap);
            String path = item.getThumbnailPath() != null ? item.getThumbnailPath() : item.getPath();
            if (path != null && ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().displayImage("file://" + path, image);
            }
            // The tick follows the map by position, not the picture's selected flag.
            check.setVisibility(selectMap.containsKey(position) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
