/*
 * Binds TYPE_SELLER rows. Each row shows the store logo, short name, description, address and
 * discount, plus up to three store pictures laid out as one large image beside two small ones. The
 * picture sizes are derived once from the stored screen width minus 40dp and cached in fields. The
 * context is refreshed on every bind because loadPicture uses it. Tapping the row reads the
 * BusinessMainJson back from its tag and opens that shop's page.
 */
package com.fenreren.dstore.ui.system.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BusinessMainJson;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.system.model.HomeItem;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.recycleview.ItemViewBinder;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

public class StoreDelegate implements ItemViewBinder<HomeItem>, View.OnClickListener {

    /**
     * This is reassigned on each bind and read by loadPicture for image loading.
     */
    private Context context;

    /**
     * A baseUnit of zero means the picture sizes are not computed yet. All four values are set
     * together on the first bind.
     */
    private int baseUnit = 0, wideImageWidth, imageWidth, imageHeight;

    @Override
    public boolean isForViewType(HomeItem item, int position) {
        return item.type == HomeItem.TYPE_SELLER;
    }

    @Override
    public void bindViewHolder(RecyclerViewHolder holder, HomeItem item, int position) {
        context = holder.getContext();
        final int totalWidth = StorePrefs.getIntOrZero(holder.getContext(),"SP_SCREEN_WIDTH") -
                DensityUtil2.dpToPx2(context, 40.0F);
        final int space = DensityUtil2.dpToPx(context, 6.0F);

        // One large 16:9 image beside two small ones stacked with a gap between them.
        if (baseUnit == 0) {
            // This solves (48 * baseUnit + 16 * space) / 9 + space = totalWidth, so the large
            // image, one small image and one gap fill the width. For example, totalWidth 960 and
            // space 18 give baseUnit 170, imageWidth 302, imageHeight 358 and wideImageWidth 636.
            // That makes 636 + 302 + 18 = 956, and integer division loses the rest.
            baseUnit = (totalWidth * 9 - space * 25) / 48;
            imageWidth = baseUnit * 16 / 9;
            imageHeight = baseUnit * 2 + space;
            wideImageWidth = imageHeight * 16 / 9;
        }

        holder.getView(R.id.image1).getLayoutParams().width = wideImageWidth;
        holder.getView(R.id.image1).getLayoutParams().height = imageHeight;

        holder.getView(R.id.image2).getLayoutParams().width = imageWidth;
        holder.getView(R.id.image2).getLayoutParams().height = baseUnit;

        holder.getView(R.id.image3).getLayoutParams().width = imageWidth;
        holder.getView(R.id.image3).getLayoutParams().height = baseUnit;

        holder.getView(R.id.image_rl).getLayoutParams().height = imageHeight;

        BusinessMainJson bean = (BusinessMainJson) item.data;
        holder.setImageUrl(R.id.store_logo_iv, bean.getSellerLogo());
        holder.setText(R.id.store_title, bean.getSellerShortName());
        holder.setText(R.id.store_desc, bean.getSellerDesc());
        holder.setText(R.id.store_addr, bean.getSellerAddress());
        TextHelper.showDiscount(bean.getDiscount(), (TextView) holder.getView(R.id.discount_tv));

        // Pictures 0, 1 and 2 of the list go to the large image and the two small ones in that
        // order.
        loadPicture((ImageView) holder.getView(R.id.image1), bean.getSellerPicture(), 0);
        loadPicture((ImageView) holder.getView(R.id.image2), bean.getSellerPicture(), 1);
        loadPicture((ImageView) holder.getView(R.id.image3), bean.getSellerPicture(), 2);

        holder.getConvertView().setTag(bean);
        holder.getConvertView().setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hstore;
    }

    private void loadPicture(ImageView imageView, List<BusinessMainJson.PictureBean> list, int index) {
        // If the list has no picture at this index, the view is made INVISIBLE, which keeps its
        // space so the other images stay in place.
        if (list.size() > index) {
            BusinessMainJson.PictureBean bean = list.get(index);
            imageView.setVisibility(View.VISIBLE);
            ImageLoaderHelper.loadUrlPlaceholderNoCache(context, bean.getSellerPicturePath(),
                    R.drawable.base_holder_169, imageView);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        BusinessMainJson bean = (BusinessMainJson) v.getTag();
        // The shop page gets the seller id, short name and logo taken from the tapped row's bean.
        BusinessInfoShopNewActivity.startWithId(v.getContext(), bean.getSellerID(),
                bean.getSellerShortName(), bean.getSellerLogo());
    }
}
