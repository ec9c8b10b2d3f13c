/*
 * Binds the home module row as five fixed menu slots, each showing a module icon and name from the
 * row's list. Slots past the end of the list are hidden but keep their space. The binder listens
 * to every bound slot: the slot's bean is stored as its tag, and onClick opens the module by its
 * ID.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.HomePageBean;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

public class MenuItemBinder implements ItemViewBinder<HomeItem>, View.OnClickListener {

    @Override
    public void onClick(View v) {
        // The listener is attached only after the bean is set as the tag, so the tag is present
        // here.
        HomePageBean.ModulePictureBean bean = (HomePageBean.ModulePictureBean) v.getTag();
        CommonUtils.openHomeModule(v.getContext(), bean.getModuleID());
    }

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_MODULE_PICTURE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hmenu;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        // The row data must be a non-null list, and any entries past the fifth are not shown.
        List<HomePageBean.ModulePictureBean> menuItems = (List<HomePageBean.ModulePictureBean>) item.data;
        bindMenuItem(holder.itemView.getContext(), menuItems, 0, holder.getView(R.id.item1_ll));
        bindMenuItem(holder.itemView.getContext(), menuItems, 1, holder.getView(R.id.item2_ll));
        bindMenuItem(holder.itemView.getContext(), menuItems, 2, holder.getView(R.id.item3_ll));
        bindMenuItem(holder.itemView.getContext(), menuItems, 3, holder.getView(R.id.item4_ll));
        bindMenuItem(holder.itemView.getContext(), menuItems, 4, holder.getView(R.id.item5_ll));
    }

    private void bindMenuItem(Context context, List<HomePageBean.ModulePictureBean> menuItems, int index, View rootView) {
        if (index < menuItems.size()) {
            HomePageBean.ModulePictureBean bean = menuItems.get(index);
            rootView.setVisibility(View.VISIBLE);
            // Child views are found by the tag strings item_img and item_title, so each slot
            // layout must carry those tags.
            ImageView imageView = (ImageView) rootView.findViewWithTag("item_img");
            ImageLoaderHelper.loadUrl(context, bean.getModuleIcon(), imageView);
            ((TextView) rootView.findViewWithTag("item_title")).setText(bean.getModuleName());
            rootView.setTag(bean);
            rootView.setOnClickListener(this);
        } else {
            rootView.setVisibility(View.INVISIBLE);
        }
    }

}
