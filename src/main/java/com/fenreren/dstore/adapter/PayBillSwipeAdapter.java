/*
 * Bill list with two row kinds: month header rows, whose item has loadlayout_type 0, and payment
 * rows for any other value. Reporting two view types lets ListView recycle each kind separately,
 * so a convertView's tag can be cast to that kind's holder. Header rows show a formatted month and
 * get a ConsumeTouchListener when inflated. Payment rows load a pay-type logo and a head image
 * through ImageLoaderHelper, and split the pay amount string into a type and a signed value that
 * sets the amount's colour.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.Logger;

import java.util.List;

public class PayBillSwipeAdapter extends ArrayAdapter<PayBillSwipeListViewItem> {

    /**
     * This field and viewType are overwritten on every getView, so they only reflect the row
     * currently being bound.
     */
    private PayBillSwipeListViewItem payBillSwipeListViewItem;
    private Context context;
    private List<PayBillSwipeListViewItem> items;
    private int viewType;
    private static final int VIEW_TYPE_MONTH = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Equals 2, covering types 0 and 1. getItemViewType must return a value below this count.
     */
    private static final int VIEW_TYPE_COUNT = VIEW_TYPE_ITEM + 1;
    private com.fenreren.dstore.ui.chat.Logger logger = com.fenreren.dstore.ui.chat.Logger.getLogger(PayBillSwipeAdapter.class);

    public PayBillSwipeAdapter(Context context, int textViewResourceId, List<PayBillSwipeListViewItem> payment) {
        super(context, textViewResourceId, payment);
        this.items = payment;
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Any loadlayout_type other than 0 is treated as a payment row.
        if (items.get(position).getLoadlayout_type() == 0) {
            return VIEW_TYPE_MONTH;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        payBillSwipeListViewItem = getItem(position);
        viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_MONTH) {

            PayMonthHolder payMonthHolder;
            // ListView only passes back a convertView of the same type, so a non-null view here
            // already carries a PayMonthHolder.
            if (convertView == null) {
                payMonthHolder = new PayMonthHolder();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.paybill_swiper_lv_item2, null);
                payMonthHolder.monthText = (TextView) convertView.findViewById(R.id.swipe_month);
                convertView.setTag(payMonthHolder);
                // The listener is attached once at inflation and stays with the view while it is
                // recycled.
                convertView.setOnTouchListener(new ConsumeTouchListener(this));
            } else {
                payMonthHolder = (PayMonthHolder) convertView.getTag();
            }
            Logger.debug("payBillSwipeListViewItem.getPayMonth():" + payBillSwipeListViewItem.getPayMonth());
            // The raw month and the formatted month are both logged around this conversion.
            String month = DateFormatUtils.formatChineseYearMonth(payBillSwipeListViewItem.getPayMonth());
            Logger.debug("month:" + month);
            payMonthHolder.monthText.setText(month);
        } else if (viewType == VIEW_TYPE_ITEM) {
            PayItemHolder payItemHolder;
            if (convertView == null) {
                payItemHolder = new PayItemHolder();
                convertView = LayoutInflater.from(this.context).inflate(R.layout.paybill_swiper_lv_item, null);
                payItemHolder.headImage = (ImageView) convertView.findViewById(R.id.swipe_headpicture);
                payItemHolder.titleText = (TextView) convertView.findViewById(R.id.swipe_title);
                payItemHolder.dateText = (TextView) convertView.findViewById(R.id.swipe_paydata);
                payItemHolder.amountText = (TextView) convertView.findViewById(R.id.swipe_pay_amount);
                payItemHolder.statementText = (TextView) convertView.findViewById(R.id.swipe_pay_statement);
                payItemHolder.amountTypeText = (TextView) convertView.findViewById(R.id.swipe_pay_amount_type);
                payItemHolder.logoImage = (ImageView) convertView.findViewById(R.id.swipe_pay_logo);
                convertView.setTag(payItemHolder);

            } else {
                payItemHolder = (PayItemHolder) convertView.getTag();
            }

            // The logo falls back to default_round if loading fails. The head image below shows
            // base_holder_43 while it loads.
            ImageLoaderHelper.loadUrlWithError(getContext(),payBillSwipeListViewItem.getUserAmountExchangeInfo().getPayTypeLogo(),R.drawable.default_round,payItemHolder.logoImage);

            ImageLoaderHelper.loadUrlPlaceholderNoCache(context, payBillSwipeListViewItem.getHeadimages(),
                    R.drawable.base_holder_43, payItemHolder.headImage);
            payItemHolder.titleText.setText(payBillSwipeListViewItem.getTitle());
            payItemHolder.dateText.setText(payBillSwipeListViewItem.getPayData());
            // amount is "type|value"
            String[] amounts=null;
            // A null amount leaves amounts null, so the else branch blanks both amount fields.
            if(payBillSwipeListViewItem.getPayAmount()!=null){
                // split takes a regex, so the bar is escaped. An unescaped "|" would be an empty
                // alternation and split between characters.
                amounts = payBillSwipeListViewItem.getPayAmount().split("\\|");
            }
            if (amounts!=null&&amounts.length > 1) {
                // A positive value is shown blue, and zero or negative is shown red. Example:
                // "CNY|-12.5" gives type "CNY " and red -12.5, while "CNY|300" gives blue 300. A
                // non-numeric value after the bar makes Double.valueOf throw
                // NumberFormatException.
                if (Double.valueOf(amounts[1]) > 0) {
                    payItemHolder.amountText.setText(CommonUtils.formatThousandsDecimal(amounts[1]));
                    payItemHolder.amountText.setTextColor(payItemHolder.amountText.getResources().getColor(R.color.text_blue));
                } else {
                    payItemHolder.amountText.setText(CommonUtils.formatThousandsDecimal(amounts[1]));
                    payItemHolder.amountText.setTextColor(payItemHolder.amountText.getResources().getColor(R.color.text_red));
                }
                // The trailing space keeps the type apart from the amount that follows it.
                payItemHolder.amountTypeText.setText(amounts[0] + " ");
            } else {
                // A string with no bar gives a single element and lands here. Both texts are reset
                // so a recycled row doesn't keep the previous amount.
                payItemHolder.amountTypeText.setText(" ");
                payItemHolder.amountText.setText("");
            }
            payItemHolder.statementText.setText(payBillSwipeListViewItem.getPayStatement());
        }
        return convertView;
    }

    class PayMonthHolder {
        TextView monthText;
    }

    class PayItemHolder {
        ImageView headImage;
        TextView titleText;
        TextView dateText;
        TextView amountText;
        TextView statementText;
        TextView amountTypeText;
        ImageView logoImage;
    }

}
