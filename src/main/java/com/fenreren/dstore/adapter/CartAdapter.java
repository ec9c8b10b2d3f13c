/*
 * Feeds a flat shopping-cart list to a ListView, using two recycled view types: store headers and
 * goods rows. Each row's listeners change check marks or quantities directly in the shared items
 * list. They then call the hosting ShoppingCartActivity to send the new count and refresh the
 * total, so the context passed in must be that activity or the casts fail. Selection stays within
 * one store: checking or unchecking anything unchecks every entry of other stores.
 */
package com.fenreren.dstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CartInfoItem;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.ui.shopping.ShoppingCartActivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

public class CartAdapter extends BaseAdapter {
	
    private LayoutInflater inflater;
    private List<CartInfoItem> items;
    Context context;
    private int viewType;
    /**
     * ListView recycles views by type index, so these values must stay within 0 to VIEW_TYPE_COUNT
     * - 1.
     */
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_STORE = 1;
    private final static int VIEW_TYPE_COUNT = 2;




    public CartAdapter(Context context,List<CartInfoItem> items) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = items;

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
		// The position serves as the ID, so an entry's ID changes whenever entries before it are
		// added or removed.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	@Override
	public int getItemViewType(int position) {
		// Only is_layout 0 makes a goods row; any other value, not just 1, is drawn as a store
		// header.
		if(items.get(position).getIs_layout()==0){
			return TYPE_ITEM;
		}else{
			return TYPE_STORE;
		}
	}

	
	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView,ViewGroup parent) {
	    final CartInfoItem item = items.get(position);
		ViewHolder holder = null;
		ViewHolderStore holderStore = null;
		viewType=getItemViewType(position);
	
		if(viewType==TYPE_ITEM){
			
			if(convertView == null){
				//根据自定义的Item布局加载布局
				convertView = inflater.inflate(R.layout.shopping_cart_item, null);
				
				
				// The holder is kept as the view's tag so that a recycled convertView of the same
				// type reuses its bound fields instead of binding again.
				holder = new ViewHolder(convertView);
				
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
			  ImageLoaderHelper.loadUrlPlaceholderNoCache(context, item.getGoods_thumb(), R.drawable.base_holder_11, holder.shopping_image_cart);
			  // Listeners are created again on every bind because a recycled row may last have
			  // shown another position; each one captures the current index.
			  holder.shopping_checkbox.setOnClickListener(new ItemCheckListener(position));
			  holder.shopping_button_add.setOnClickListener(new AddClickListener(position));
			  holder.shopping_button_subtract.setOnClickListener(new SubtractClickListener(position));
			  holder.shopping_checkbox.setChecked(item.isChecked());
			
			  holder.shopping_textview_num.setText(String.valueOf(item.getCart_goods_number()));
			  holder.shopping_textview_goods.setText(item.getGoods_name());
			 
			  if(item.isFacetoface())
			  {
			     holder.shopping_text_yuanjia.setText(TextHelper.resolveText(item.getFace_price(),R.string.price_need_discuss, context));
				 
			  }else{
				  TextHelper.showPriceText(context,item.getShop_price(),holder.shopping_text_yuanjia);
				 
			  }
			  // setFlags replaces all paint flags, so anti-aliasing is set again together with the
			  // strike-through.
			  holder.shopping_text_xianjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
						| Paint.ANTI_ALIAS_FLAG); // 价格加删除线
			  
			  TextHelper.showPriceText(context,item.getMarket_price(),holder.shopping_text_xianjia);


			  // The struck-through market price shows only for fixed-price goods sold below
			  // market. For example, market 80 with shop price 99 hides it, and market 120 with
			  // shop price 99 shows it.
			  if(item.isFacetoface()||item.getMarket_price()<=item.getShop_price())
			  {
				  holder.shopping_text_xianjia.setVisibility(View.GONE);
			  }
			  else{
				  holder.shopping_text_xianjia.setVisibility(View.VISIBLE);
			  }
			 

			 
			  holder.shopping_textview_num
						.setOnEditorActionListener(new QuantityEditListener(
								holder.shopping_textview_num, item));

			  // Unlike the position-based listeners above, this one and QuantityEditListener
			  // capture the item object itself.
			  holder.shopping_textView_relay
						.setOnClickListener(new CartItemClickListener(CartAdapter.this, item));
		

		}
		else if(viewType==TYPE_STORE){
			 
			 if(convertView == null){
				 convertView = inflater.inflate(R.layout.shopping_cart_storeitem, null);
					holderStore = new ViewHolderStore(convertView);
					convertView.setTag(holderStore);
			 }else
			 {
			   holderStore = (ViewHolderStore)convertView.getTag();
			 }
			 // The spacer is hidden only for the header at position 0, so the list does not start
			 // with a gap.
			 if(position==0)
				 convertView.findViewById(R.id.space).setVisibility(View.GONE);
			 else
				 convertView.findViewById(R.id.space).setVisibility(View.VISIBLE);
			 holderStore.shoppingstore_text_cart.setText(item.getStore_name());
			 holderStore.shoppingstore_text_cart.setOnClickListener(new CartStoreClickListener(CartAdapter.this, item));
			 holderStore.shoppingstore_checkbox.setChecked(item.isChecked());
			 holderStore.shoppingstore_checkbox.setOnClickListener(new StoreCheckListener(position));
			 ImageLoaderHelper.loadUrlPlaceholderNoCache(context, item.getStore_logo(), R.drawable.base_holder_11, holderStore.shoppingstore_image_cart);

		}
		return convertView;
	}
	
	/**
	 * Fields are filled through ButterKnife.bind by the generated
	 * CartAdapter$ViewHolder$$ViewBinder, which throws if any bound ID is missing from the layout.
	 */
	static class ViewHolder {//视图容器
		public ViewHolder(View view){
			ButterKnife.bind(this, view);
		}
		
		@Bind(R.id.shopping_textView_relay)
		RelativeLayout shopping_textView_relay;
		
		@Bind(R.id.shopping_checkbox)
		CheckBox shopping_checkbox;
		
		@Bind(R.id.shopping_button_subtract)
		Button shopping_button_subtract;
		
		@Bind(R.id.shopping_text_yuanjia)
		TextView shopping_text_yuanjia;

		@Bind(R.id.shopping_text_xianjia)
		TextView shopping_text_xianjia;
		
		@Bind(R.id.shopping_textview_description)
		TextView shopping_textview_description;
		
		@Bind(R.id.shopping_textview_goods)
		TextView shopping_textview_goods;
		
		
		@Bind(R.id.shopping_textview_num)
		EditText shopping_textview_num;
		
		@Bind(R.id.shopping_button_add)
		Button shopping_button_add;
		
		@Bind(R.id.shopping_image_cart)		
		ImageView shopping_image_cart;
		
		
	}
	static class ViewHolderStore {//视图容器
		public ViewHolderStore(View view){
			ButterKnife.bind(this, view);
		}
		 @Bind(R.id.shoppingstore_checkbox)
		 CheckBox shoppingstore_checkbox;
		 
		 @Bind(R.id.shoppingstore_image_cart)
		 ImageView shoppingstore_image_cart;
		 
		 @Bind(R.id.shoppingstore_text_cart)
		 TextView shoppingstore_text_cart;
		
	}
	
	//点击checkbox，将checkbox置反
	class ItemCheckListener implements View.OnClickListener {
		/**
		 * Index into items taken when the row was bound, so it assumes the list has not changed
		 * since then.
		 */
		private int position = 0;

		public ItemCheckListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// Example with header H, checked goods A and unchecked goods B: clicking B toggles B
			// on the H pass, A and B then both tally as checked, and the second loop checks H.
			// Clicking B again unchecks H and B.
			boolean checkState=items.get(position).isChecked();
			boolean checkStore=true;
			for (CartInfoItem item : items) {
				if(item.getStore_id()==items.get(position).getStore_id()){
					
					 if(checkState){
						 if(item.getIs_layout()==1)
						 item.setChecked(false);
	                 }
					 if(item.getIs_layout()==0)
						 checkStore&=item.isChecked();
	                  items.get(position).setChecked(!checkState);
				}else{
					item.setChecked(false);
				}
			}
			if(checkStore){
				for (CartInfoItem item : items) {
					if(item.getStore_id()==items.get(position).getStore_id()){
						 if(item.getIs_layout()==1)
						 item.setChecked(true);
					}
				}
			}
			
			((ShoppingCartActivity)context).updateTotalPrice();
			 
		}
	}
	//店铺checkbox,选中店铺就选中该店铺全部商品
	class StoreCheckListener implements View.OnClickListener {
		private int position = 0;

		public StoreCheckListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			// The header's current state decides the new state for the whole store: every entry
			// with the same store ID, header included, is set to its opposite.
			boolean checkState=items.get(position).isChecked();
			for (CartInfoItem item : items) {
				if(item.getStore_id()==items.get(position).getStore_id()){
	                  item.setChecked(!checkState);
				}else{
					item.setChecked(false);
				}
			}
			((ShoppingCartActivity)context).updateTotalPrice();
			 
		}
	}
	//减数量
	class SubtractClickListener implements View.OnClickListener {
		private int position = 0;

		public SubtractClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
		  // A count of 1 gives 0 here, so the click is ignored and the quantity never drops below
		  // 1.
		  int count=items.get(position).getCart_goods_number()-1;
		  if(count<=0)
			  return;
		  else{
		      items.get(position).setCart_goods_number(count);
		      CartAdapter.this.notifyDataSetChanged();
		      ((ShoppingCartActivity)context).updateGoodsNum(String.valueOf(items.get(position).getRec_id()), String.valueOf(count));
		     
			  ((ShoppingCartActivity)context).updateTotalPrice();
		  }
			
		}
	}
	//增加数量
	class AddClickListener implements View.OnClickListener {
		private int position = 0;

		public AddClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
		  // There is no upper limit; the new count is stored locally and redrawn before the
		  // activity is told.
		  int count=items.get(position).getCart_goods_number()+1;
		  items.get(position).setCart_goods_number(count);
		  CartAdapter.this.notifyDataSetChanged();
		  ((ShoppingCartActivity)context).updateGoodsNum(String.valueOf(items.get(position).getRec_id()), String.valueOf(count));
		  
		  ((ShoppingCartActivity)context).updateTotalPrice();
		}
	}
	
	class QuantityEditListener implements TextView.OnEditorActionListener {
		private EditText editText;
		private CartInfoItem item;
		
		private String text = "0";

		public QuantityEditListener(EditText editText, CartInfoItem item) {
			super();
			this.item = item;
			this.editText = editText;
		}

		@Override
		public boolean onEditorAction(TextView v, int actionId,
				KeyEvent keyEvent) {

			// Other actions return false so the default handling still runs.
			if ((actionId == EditorInfo.IME_ACTION_DONE)) {	
				int quantity;
				text = editText.getText().toString();
				// "" and "0" become 1. Below, a count under 1 also becomes 1, and a number too
				// large for an int keeps the old count.
				if (("").equalsIgnoreCase(text) || ("0").equalsIgnoreCase(text)) {
					text = "1";
				}
				// 隐藏输入法
				InputMethodManager imm = (InputMethodManager) v.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
							0);
				}
				try {
					// Integer.valueOf also rejects text such as "2.5" or " 3", and those also keep
					// the stored count.
					quantity = Integer.valueOf(text);
				} catch (NumberFormatException e) {
					quantity = item.getCart_goods_number();
				}
				if (quantity < 1) {
					quantity = 1;
				}
				text = String.valueOf(quantity);
				item.setCart_goods_number(quantity);
				CartAdapter.this.notifyDataSetChanged();
				//编辑商品数量
				((ShoppingCartActivity)context).updateGoodsNum(String.valueOf(item.getRec_id()), text);
				((ShoppingCartActivity)context).updateTotalPrice();				

				// Returning true marks the Done action as handled.
				return true;
			} else {
				return false;
			}

		}

	}

	/**
	 * Scans in list order and returns the first entry that is checked, has a negotiated price and
	 * is not a store entry, or null if no entry matches.
	 */
	public CartInfoItem getCheckedFacetofaceItem() {
		for(CartInfoItem item:items)
		{
			if(!item.isStore()&&item.isChecked()&&item.isFacetoface())
			return item;
		}
		return null;
	}

  

}
