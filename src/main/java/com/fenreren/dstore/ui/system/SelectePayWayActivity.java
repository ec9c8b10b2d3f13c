/*
 * Lets the user pick a payment method from a list passed in the launching intent. A tap on a row
 * posts the chosen item on the default EventBus and closes the screen. Pay type 1 is checked
 * first: the price must not exceed the remaining amount, and the stored user must have the safety
 * flag set, or the pay-password screen opens instead. PayWayAdapter draws type-1 rows with a
 * remaining-amount subtitle and a price styled by affordability. Other rows get a check mark when
 * their type matches the preselected item. A footer row is added when the first item is not type
 * 1.
 */
package com.fenreren.dstore.ui.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.RechargeIntegralOrder.RechargeIntegralOrderItem;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.StringChecks;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.setting.accountpwd.SetPayPwdActivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectePayWayActivity extends BaseActivity {

    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreate and cleared again on
     * unbind.
     */
    @Bind(R.id.payformat_list)
    ListView payformat_list;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitle;
    @Bind(R.id.back_layout)
    LinearLayout backLayout;

    private final Context mContext = SelectePayWayActivity.this;
    /**
     * Comes from the "RechargeIntegralOrderItem" extra; the adapter is built on this same list, so
     * list positions and adapter positions match.
     */
    private ArrayList<RechargeIntegralOrderItem> payItems;
    /**
     * Comes from the "RechargeIntegralOrderItemChecked" extra and is read only by rows whose pay
     * type is not 1, to place the check mark.
     */
    private RechargeIntegralOrderItem checkedItem;

    @OnItemClick(R.id.payformat_list)
    public void OnItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The footer counts as a list position: with 3 items and a footer, tapping the footer
        // gives position 3, which is ignored here.
        if (position >= payItems.size()) {
            return;
        }
        // An unaffordable type-1 item only shows a toast; the screen stays open and nothing is
        // posted.
        if (payItems.get(position).getPayType() == 1 && payItems.get(position).getPrice() > payItems.get(position).getRemainAmount()) {
            ToastUtil.showShortResToast(mContext, R.string.integral_amount);
            return;
        }
        if (payItems.get(position).getPayType() == 1) {
            // Without the flag set to 1 nothing is posted; SetPayPwdActivity starts with request
            // code 9 and this screen stays open.
            if (UserStore.getUser(mContext).getHaveSafeOrNot() == 1) {
                EventBus.getDefault().post(payItems.get(position));
                this.finish();
            } else {
                Intent intent = new Intent(mContext, SetPayPwdActivity.class);
                this.startActivityForResult(intent, 9);
            }
        } else {
            EventBus.getDefault().post(payItems.get(position));
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_selecte_pay_way);
        ButterKnife.bind(this);
        topbarTitle.setText(R.string.wallet_pay_format);
        // Both extras must be present: payItems is used below without a null check, and
        // checkedItem is read by every row whose pay type is not 1.
        payItems = (ArrayList<RechargeIntegralOrderItem>) getIntent().getSerializableExtra("RechargeIntegralOrderItem");
        checkedItem = (RechargeIntegralOrderItem) getIntent().getSerializableExtra("RechargeIntegralOrderItemChecked");
        // The resource argument 1 is never inflated, because getView builds every row from its own
        // layouts.
        PayWayAdapter payWayAdapter = new PayWayAdapter(this, 1, payItems);
        payformat_list.setAdapter(payWayAdapter);

        if (payItems.size() > 0 && payItems.get(0).getPayType() != 1) {
            // The footer is inflated with no parent and adds a non-clickable-by-item row below the
            // list, with its divider turned off.
            View footerView = LayoutInflater.from(context).inflate(R.layout.item_payway_footer, null);
            payformat_list.addFooterView(footerView);
            payformat_list.setFooterDividersEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    class PayWayAdapter extends ArrayAdapter<RechargeIntegralOrderItem> {
        public PayWayAdapter(Context context, int resource, List<RechargeIntegralOrderItem> objects) {
            super(context, resource, objects);
        }

        @Override
        public int getItemViewType(int position) {
            // The pay type doubles as the view type, and ListView needs every view type to be
            // below getViewTypeCount, so pay types here must be 0 or 1.
            return getItem(position).getPayType();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RechargeIntegralOrderItem order = getItem(position);
            // Recycled views come back only for rows of the same view type, so the holder cast on
            // the tag matches the layout inflated in each branch.
            if (order.getPayType() == 1) {
                ItemHolder holder;
                if (convertView == null) {
                    holder = new ItemHolder();
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.layout_payformatadapter, null);
                    holder.subtitle = (TextView) convertView.findViewById(R.id.second_textview);
                    holder.amount = (TextView) convertView.findViewById(R.id.pay_format_amount);
                    holder.title = (TextView) convertView.findViewById(R.id.integral_title);
                    holder.icon = (ImageView) convertView.findViewById(R.id.integral_image);
                    convertView.setTag(holder);
                } else {
                    holder = (ItemHolder) convertView.getTag();
                }
                holder.title.setText(order.getPayTypeName());
                if (order.getPayType() != 1) {
                    holder.subtitle.setVisibility(View.GONE);
                } else {
                    holder.subtitle.setVisibility(View.VISIBLE);
                    // System items, and items whose trimmed name matches trading_amount_2 ignoring
                    // case, get the vip_current_integration label; the rest get
                    // vip_current_amount.
                    if (1 == order.getIsSystem()) {
                        holder.subtitle.setText(mContext.getString(R.string.vip_current_integration) + ":" + CommonUtils.formatDecimal(order.getRemainAmount()));
                    } else {
                        if (order.getPayTypeName().trim().equalsIgnoreCase(getString(R.string.trading_amount_2))) {
                            holder.subtitle.setText(mContext.getString(R.string.vip_current_integration) + ":" + CommonUtils.formatDecimal(order.getRemainAmount()));
                        } else {
                            holder.subtitle.setText(mContext.getString(R.string.vip_current_amount) + ":" + CommonUtils.formatDecimal(order.getRemainAmount()));
                        }
                    }
                }
                UiUtils.loadImageWithOptions(holder.icon, order.getPayTypeLogo(), R.drawable.gray_long, 5);
                // When the price text fails the decimal check, the amount is hidden and the
                // subtitle shows the RemainAmount label with integral_get_failure in parentheses.
                if (StringChecks.isDecimal(String.valueOf(order.getPrice()))) {
                    // Same test as the click handler: a price above the remaining amount gets the
                    // gray span and black text; otherwise the span is red and the amount turns
                    // red.
                    if (order.getPayType() == 1 && Double.valueOf(order.getPrice()) > Double.valueOf(order.getRemainAmount())) {
                        holder.title.setTextColor(mContext.getResources().getColor(R.color.font_black));
                        holder.amount.setTextColor(mContext.getResources().getColor(R.color.font_black));
                        // The text needs at least five characters for the 0..5 span below, or
                        // setSpan throws; with currency "HKD" and price 100 the span covers "-
                        // HKD".
                        String text = "- " + order.getCurrencyName() + " " + CommonUtils.trimTrailingZeros(String.valueOf(order.getPrice()));
                        SpannableString tex2scpan = new SpannableString(text);
                        tex2scpan.setSpan(new TextAppearanceSpan(mContext, R.style.style_gray), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.amount.setText(tex2scpan, TextView.BufferType.SPANNABLE);
                    } else {
                        String text = "- " + order.getCurrencyName() + " " + CommonUtils.trimTrailingZeros(String.valueOf(order.getPrice()));
                        SpannableString tex2scpan = new SpannableString(text);
                        tex2scpan.setSpan(new TextAppearanceSpan(mContext, R.style.style_red), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.amount.setText(tex2scpan, TextView.BufferType.SPANNABLE);
                        holder.title.setTextColor(mContext.getResources().getColor(R.color.font_black));
                        holder.amount.setTextColor(mContext.getResources().getColor(R.color.font_red));
                    }
                } else {
                    holder.amount.setVisibility(View.GONE);
                    holder.subtitle.setText(mContext.getString(R.string.RemainAmount) + " (" + mContext.getString(R.string.integral_get_failure) + ")");
                }
            } else {
                NewItemHolder holder = new NewItemHolder();
                if (convertView == null) {
                    holder = new NewItemHolder();
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.layout_payformatadapter_new, null);
                    holder.currency = (TextView) convertView.findViewById(R.id.pay_format_amount_currency);
                    holder.amount = (TextView) convertView.findViewById(R.id.pay_format_amount);
                    holder.title = (TextView) convertView.findViewById(R.id.integral_title);
                    holder.icon = (ImageView) convertView.findViewById(R.id.integral_image);
                    holder.checkIcon = (ImageView) convertView.findViewById(R.id.img_check);
                    convertView.setTag(holder);
                } else {
                    holder = (NewItemHolder) convertView.getTag();
                }
                holder.title.setText(order.getPayTypeName());
                // Loads the logo into the round icon, with default_round shown if the load fails.
                ImageLoaderHelper.loadUrlWithError(context, order.getPayTypeLogo(), R.drawable.default_round, holder.icon);
                holder.currency.setText("- " + order.getCurrencyName());
                // The amount text is set only when the decimal check passes.
                if (StringChecks.isDecimal(String.valueOf(order.getPrice()))) {
                    holder.amount.setText(CommonUtils.trimTrailingZeros(String.valueOf(order.getPrice())));
                }
                // The check compares pay types only, so every row sharing the preselected item's
                // pay type shows the mark.
                if (order.getPayType() == checkedItem.getPayType()) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.INVISIBLE);
                }
            }

            return convertView;
        }

        class ItemHolder {
            TextView subtitle;
            TextView title;
            TextView amount;
            ImageView icon;
        }

        class NewItemHolder {
            TextView currency;
            TextView title;
            TextView amount;
            ImageView icon;
            ImageView checkIcon;
        }
    }

}
