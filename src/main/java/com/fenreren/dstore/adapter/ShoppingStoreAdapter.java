/*
 * List adapter for stores. Each row shows the store logo and name, a type icon, and up to two of
 * the store's goods with image, name and price. getView binds rows through a ShopsViewHolder and
 * attaches listeners; the two add buttons lead through FirstItemCartClickListener and
 * SecondItemCartClickListener into addGoodsToCart. addGoodsToCart sends the SOAP cart insert.
 * AddCartCallback then reports the result and hands the clicked image and its position to the
 * ImageLoadCallback set with setListener.
 */
package com.fenreren.dstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ImageLoadCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class ShoppingStoreAdapter extends BaseAdapter
{
  /**
   * Read by AddCartCallback after a reply; it may stay null, which that callback checks.
   */
  ImageLoadCallback listener;
  /**
   * Package-visible so that the click listeners and the callback can show toasts and start
   * activities with it.
   */
  Context context;
  /**
   * Kept by reference, so changes the caller makes to the list show up at the next getCount and
   * getView.
   */
  private List<ShoppingStore.ObjectEntity> entities;
  private LayoutInflater inflater;
  private ImageLoader imageLoader;

  public ShoppingStoreAdapter(Context context, List<ShoppingStore.ObjectEntity> entities)
  {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.entities = entities;
    imageLoader = ImageLoader.getInstance();
  }

  @Override
public int getCount()
  {
    return this.entities.size();
  }

  @Override
  public Object getItem(int position)
  {
    return this.entities.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  @SuppressLint("NewApi")
public View getView(final int position, View convertView, ViewGroup parent)
  {
    final ShoppingStore.ObjectEntity entity = this.entities.get(position);
    ShopsViewHolder holder;
    if (convertView == null)
    {
      holder = new ShopsViewHolder();
      // Inflating with a null parent drops the layout root's own layout params.
      convertView = this.inflater.inflate(R.layout.adapter_shops_listview, null);
      holder.icon = ((ImageView)convertView.findViewById(R.id.shopping_detail_icon));
      holder.name = ((TextView)convertView.findViewById(R.id.shopping_detail_goods));
      holder.price = ((TextView)convertView.findViewById(R.id.shopping_detail_price));
      holder.secondPrice = ((TextView)convertView.findViewById(R.id.shopping_second_price));
      holder.addButton1 = ((ImageView)convertView.findViewById(R.id.adapter_shops_addbuy1));
      holder.addButton2 = ((ImageView)convertView.findViewById(R.id.adapter_shops_addbuy2));
      holder.animImage1 = ((ImageView)convertView.findViewById(R.id.adapter_shops_anima1));
      holder.animImage2 = ((ImageView)convertView.findViewById(R.id.adapter_shops_anima2));
      holder.typeIcon = ((ImageView)convertView.findViewById(R.id.shopping_icon_type));
      holder.title1 = ((TextView)convertView.findViewById(R.id.shopping_listtitle1));
      holder.title2 = ((TextView)convertView.findViewById(R.id.shopping_listtitle2));
      holder.layout = ((RelativeLayout)convertView.findViewById(R.id.shopping_shops_layout));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ShopsViewHolder)convertView.getTag();
    }
    this.imageLoader.displayImage(entity.getStore_logo(), holder.icon, ImageOptions.createDisplayOptions(R.drawable.default_shops));
    holder.name.setText(entity.getStore_name());
    // Both goods slots are rebound, empty cases included, because a recycled view still holds the
    // previous store's images, texts and listeners.
    if (this.entities.get(position).getGoods().size() > 0)
    {
      this.imageLoader.displayImage(this.entities.get(position).getGoods().get(0).getGoods_img(), holder.animImage1, ImageOptions.createDisplayOptions(R.drawable.app_image_defalut));
      final ShoppingStore.ShoppingStoreChird item = this.entities.get(position).getGoods().get(0);
      // Face-to-face goods show text resolved by TextHelper from the face price and the
      // price_need_discuss string, in place of a numeric price.
      if(item.isFacetoface()){
          holder.price.setText(TextHelper.resolveText(item.getFace_price(), R.string.price_need_discuss, context));
      }else{
          SpannableString spanText = new SpannableString("MOP " +
              CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(this.entities.get(position).getGoods().get(0).getShop_price()))));
            // Range 0..3 covers exactly "MOP" and leaves out the space.
            spanText.setSpan(new TextAppearanceSpan(context, R.style.style2), 0,3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // BufferType.SPANNABLE keeps the span, so the currency prefix is drawn with style2.
            holder.price.setText(spanText, TextView.BufferType.SPANNABLE);
        }
      holder.title1.setText(this.entities.get(position).getGoods().get(0).getGoods_name());
      holder.animImage1.setOnClickListener(new ShoppingStoreFirstGoodsClickListener(this, entity));
    }
    else
    {
      // Cancelling stops an earlier image request for this recycled view from filling the cleared
      // slot later.
      this.imageLoader.cancelDisplayTask(holder.animImage1);
      holder.animImage1.setImageDrawable(null);
      // Clearing the listener keeps a tap on the empty slot from acting on a previously bound
      // store.
      holder.animImage1.setOnClickListener(null);
      holder.price.setText("");
      holder.title1.setText("");
    }
    // With fewer than two goods only holder.layout is hidden; secondPrice, title2 and animImage2
    // keep whatever they last showed.
    if (this.entities.get(position).getGoods().size() > 1)
    {
      holder.layout.setVisibility(View.VISIBLE);
      final ShoppingStore.ShoppingStoreChird item = this.entities.get(position).getGoods().get(1);
      if(item.isFacetoface()){
    	  holder.secondPrice.setText(TextHelper.resolveText(item.getFace_price(), R.string.price_need_discuss, context));
      }else{
    	  SpannableString spanText = new SpannableString("MOP " +
                  CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(this.entities.get(position).getGoods().get(1).getShop_price()))));
              spanText.setSpan(new TextAppearanceSpan(context, R.style.style2), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
              holder.secondPrice.setText(spanText, TextView.BufferType.SPANNABLE);
      }
      this.imageLoader.displayImage(this.entities.get(position).getGoods().get(1).getGoods_img(), holder.animImage2, ImageOptions.createDisplayOptions(R.drawable.app_image_defalut));
      holder.title2.setText(this.entities.get(position).getGoods().get(1).getGoods_name());
      holder.animImage2.setOnClickListener(new ShoppingStoreSecondGoodsClickListener(this, entity));
    }
    else
    {
      holder.layout.setVisibility(View.GONE);
    }
    // New listeners are made on every bind so that they capture this row's store and holder, not
    // those of the row the view last showed.
    holder.addButton1.setOnClickListener(new FirstItemCartClickListener(this, holder, entity));
    holder.addButton2.setOnClickListener(new SecondItemCartClickListener(this, entity, holder));
    // A null type logo cancels any pending load and clears the icon, instead of leaving a recycled
    // row's icon in place.
    if (this.entities.get(position).getStore_typelogo() != null)
    {
      // No display options are passed here, unlike the other image loads in this adapter.
      this.imageLoader.displayImage(this.entities.get(position).getStore_typelogo(), holder.typeIcon);
    }
    else
    {
      this.imageLoader.cancelDisplayTask(holder.typeIcon);
      holder.typeIcon.setImageDrawable(null);
    }
    return convertView;
  }

  public void setListener(ImageLoadCallback listener)
  {
    this.listener = listener;
  }

  /**
   * goodsIndex indexes the store's goods list (0 or 1 from the click listeners). The quantity is
   * always 1. The base URL is set from the application's SOAP URL before each call. Callers check
   * login first, since the user's userneima is read here.
   */
  public void addGoodsToCart(ShoppingStore.ObjectEntity store, int goodsIndex, Drawable drawable, int[] location)
  {
    ApiMethods.setApiBaseUrl(this.context, MyApplication.getInstance().getSoapUrl());
    // A new SoapClient and AddCartCallback per call carry this click's drawable and window
    // position through to the reply.
    SoapClient soapClient = new SoapClient(new AddCartCallback(this, drawable, location));
    HashMap<String, String> params = new HashMap<>();
    params.put("userneima", UserStore.getUser(this.context).getUserNeiMa());
    // goodsIndex must be within the store's goods list, or get throws IndexOutOfBoundsException.
    params.put("goods_id", String.valueOf(store.getGoods().get(goodsIndex).getGoods_id()));
    params.put("goods_num", "1");
    soapClient.call("ShoppingManage_Cart_Insert", "ShoppingManage_Cart_Insert", params);
  }

  /**
   * Caches one row's views. The private constructor means only this adapter creates holders.
   */
  final class ShopsViewHolder
  {
    public ImageView addButton1;
    public ImageView addButton2;
    public ImageView animImage1;
    public ImageView animImage2;
    public ImageView icon;
    public RelativeLayout layout;
    public TextView name;
    public TextView price;
    public TextView title1;
    public TextView title2;
    public ImageView typeIcon;
    public TextView secondPrice;

    private ShopsViewHolder()
    {
    }
  }
}
