/*
 * Lets the user choose one of the VIP cards passed in the intent and decide how much of the bill
 * to pay from its balance, then returns that choice to the caller. onCreate binds the views and
 * attaches AmountTextWatcher to the amount field. readIntent then loads the cards, applies any
 * preselected card through updateSelectedCard and builds cardItems; only after that does
 * setupPager hand cardItems to the pager adapter. Cards are laid out six per page, and onClick
 * turns a slot id and the current page into an index shared by vipCards and cardItems. The watcher
 * validates each edit of the amount and keeps vipPayMoney and the displayed total deduction in
 * step.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ShopDiscountAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.BusinessPreferentialWay.VipCard;
import com.fenreren.dstore.entity.VIPCardItemInfo;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShoppingDiscountActivity extends BaseActivity {

    @Bind(R.id.vp_member)
    WrapContentHeightViewPager vpMember;
    @Bind(R.id.tv_card_remain)
    TextView tvCardRemain;
    @Bind(R.id.tv_bill_amount)
    TextView tvBillAmount;
    @Bind(R.id.tv_member_benefit)
    TextView tvMemberBenefit;
    @Bind(R.id.tv_remain_deduction)
    EditText tvRemainDeduction;
    @Bind(R.id.tv_member_deduction)
    TextView tvMemberDeduction;
    @Bind(R.id.ll_guide_dot)
    LinearLayout llGuideDot;
    /**
     * One dot per pager page, filled by addGuideDots.
     */
    ArrayList<ImageView> dots = new ArrayList<ImageView>();
    /**
     * Parallel to vipCards: entry i holds the picture and selected flag of vipCards.get(i), and
     * onClick relies on that index match.
     */
    private List<VIPCardItemInfo> cardItems = new ArrayList<VIPCardItemInfo>();
    private ShopDiscountAdapter discountAdapter;
    private List<VipCard> vipCards;
    /**
     * Read from "rate" with a default of 1, and used only to compute the selected card's best pay
     * amount.
     */
    private double rate = 1;
    /**
     * null means no card is chosen. updateSelectedCard sets it before writing any text, so the
     * watcher sees the new card.
     */
    private VipCard selectedCard;
    /**
     * Bill total from "curInputMoney", 0 if absent.
     */
    private double billAmount;
    /**
     * Amount paid from the card balance. The watcher sets it from the field's text, and it is
     * returned on confirm.
     */
    private double vipPayMoney;
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    /**
     * Result code set on confirm whether or not a card is chosen.
     */
    public static final int RESULT_CODE = 100;
    /**
     * Upper limit for the typed amount. It is parsed back from the formatted best pay amount, so
     * it equals the number shown in the field.
     */
    private double maxDeduction;
    /**
     * -1 means the caller preselected no card.
     */
    private int selVipCardId;
    /**
     * The selected card's discount on billAmount, or 0 with no card.
     */
    private double memberBenefit;

    /**
     * Linear search by id that returns the first match, or null when no card has the id.
     */
    private VipCard findVipCard(int cardId) {
        for (VipCard vipCard : vipCards) {
            if (vipCard.getVipCardID() == cardId) {
                return vipCard;
            }
        }
        return null;
    }

    private void readIntent() {
        // A missing list is replaced by an empty one below, and missing numbers fall back to rate
        // 1 and bill 0.
        vipCards = (ArrayList<VipCard>) getIntent().getSerializableExtra("vipCards");//加载intent参数
        rate = getIntent().getDoubleExtra("rate", 1);
        billAmount = getIntent().getDoubleExtra("curInputMoney", 0);
        if (vipCards == null) {
            vipCards = new ArrayList<VipCard>();
        }
        selVipCardId = getIntent().getIntExtra("selVipCardId", -1);
        if (selVipCardId != -1) {
            // If the id matches no card, selectedCard stays null and the screen shows the no-card
            // state.
            selectedCard = findVipCard(selVipCardId);//查询选中的会员卡
        }
        // Also runs with null, which zeroes every amount and disables the field.
        updateSelectedCard(selectedCard);//根据被选中的会员卡更新数据
        if (selVipCardId != -1) {//不为-1，表示选中了会员卡
            // A preselected id replaces the maximum just shown with the passed vipPayMoney. The
            // watcher checks it like typed input, against maxDeduction and the card's balance, and
            // restores the previous text if it exceeds either.
            tvRemainDeduction.setText(TextHelper.formatPrice(getIntent().getDoubleExtra("vipPayMoney", 0)));
            // With a zero bill the field is locked; otherwise the cursor goes after the text.
            if (billAmount == 0) {
                tvRemainDeduction.setCursorVisible(false);
                tvRemainDeduction.setEnabled(false);
            } else {
                tvRemainDeduction.setSelection(tvRemainDeduction.getText().toString().length());
            }
        }
        // Six cards fit on a page, so dots appear only from seven cards on.
        if (vipCards.size() > 6) {//超过一页时显示小点
            addGuideDots();
        }
        // Built after the selection is known, so the preselected card's item is flagged.
        buildCardItems();
    }

    /**
     * (size + 5) / 6 is the page count rounded up: 13 cards give 18 / 6 = 3 dots, and 12 give 17 /
     * 6 = 2. Only the first dot starts red.
     */
    private void addGuideDots() {
        // 加载ViewPager的小点
        for (int i = 0; i < (vipCards.size() + 5) / 6; i++) {//根据页数加载小点
            ImageView imageView = new ImageView(this);
            // Size and margins are raw pixel values, since LayoutParams takes pixels.
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(15, 15);
            mParams.leftMargin = 10;
            mParams.rightMargin = 10;
            mParams.topMargin = 5;
            mParams.bottomMargin = 10;
            imageView.setLayoutParams(mParams);
            dots.add(imageView);
            // 默认选中第一页
            if (i == 0) {
                dots.get(i).setBackgroundResource(R.drawable.dot_red);
            } else {
                dots.get(i).setBackgroundResource(R.drawable.dot_gray);
            }
            llGuideDot.addView(imageView);
        }
    }

    /**
     * Unflags every card, leaving no item marked.
     */
    private void clearCardSelection() {
        for (int i = 0; i < cardItems.size(); i++) {
            cardItems.get(i).setSelected(false);
        }
    }

    private void setupPager() {
        // Must run after buildCardItems because the adapter receives cardItems. onClick below
        // handles the rl_item slot ids as well as the confirm button.
        discountAdapter = new ShopDiscountAdapter(context, cardItems, this);
        vpMember.setAdapter(discountAdapter);
        vpMember.addOnPageChangeListener(new DiscountPageChangeListener(this));
    }

    private void buildCardItems() {
        // One item per card, in vipCards order; if several cards share selVipCardId, each is
        // flagged.
        for (int i = 0; i < vipCards.size(); i++) {
            if (selVipCardId != -1) {
                if (vipCards.get(i).getVipCardID() == selVipCardId) {
                    cardItems.add(new VIPCardItemInfo(vipCards.get(i).getVipCardPicture(), true));//真则显示打钩
                } else {
                    cardItems.add(new VIPCardItemInfo(vipCards.get(i).getVipCardPicture(), false));
                }
            } else if (selVipCardId == -1) {//为-1时，表示未选中会员卡
                cardItems.add(new VIPCardItemInfo(vipCards.get(i).getVipCardPicture(), false));//加载会员卡视图
            }
        }
    }

    /**
     * Slot taps toggle one card's selection; the confirm button returns the result and closes.
     */
    @Override
    @OnClick(R.id.btn_member_ok)
    public void onClick(View view) {//按钮点击，表示选择了会员卡
        // Pager page index, used to turn a slot into a card index.
        int page = vpMember.getCurrentItem();//获取当前页数
        switch (view.getId()) {
            // Slot n on page p maps to index p * 6 + (n - 1): rl_item4 on the third page (p = 2)
            // is index 15.
            case R.id.rl_item1://第一个位置发生点击事件时，发生数据更新
                // Tapping the already selected card deselects it and resets the amounts through
                // updateSelectedCard(null).
                if (cardItems.get(page * 6).isSelected()) {//如果已被选中的，这首先取消它，更新表示的会员集合
                    clearCardSelection();//清除选中状态
                    updateSelectedCard(null);//更新数据
                    cardItems.get(page * 6).setSelected(false);//设置当前位置没有被选中
                } else {//如果没有被选择，则重新加载数据，发生视图的更新
                    // All flags are cleared before one is set, so at most one card is marked.
                    clearCardSelection();
                    updateSelectedCard(vipCards.get(page * 6));//更新数据，更新被选中的vipCard
                    cardItems.get(page * 6).setSelected(true);
                }
                // Pushes the changed flags to the adapter so the check marks redraw.
                discountAdapter.setCards(cardItems);//更新视图
                break;
            case R.id.rl_item2:
                if (cardItems.get(page * 6 + 1).isSelected()) {
                    clearCardSelection();
                    updateSelectedCard(null);
                    cardItems.get(page * 6 + 1).setSelected(false);
                } else {
                    clearCardSelection();
                    updateSelectedCard(vipCards.get(page * 6 + 1));
                    cardItems.get(page * 6 + 1).setSelected(true);
                }
                discountAdapter.setCards(cardItems);
                break;
            case R.id.rl_item3:
                if (cardItems.get(page * 6 + 2).isSelected()) {
                    clearCardSelection();
                    updateSelectedCard(null);
                    cardItems.get(page * 6 + 2).setSelected(false);
                } else {
                    clearCardSelection();
                    updateSelectedCard(vipCards.get(page * 6 + 2));
                    cardItems.get(page * 6 + 2).setSelected(true);
                }
                discountAdapter.setCards(cardItems);
                break;
            case R.id.rl_item4:
                if (cardItems.get(page * 6 + 3).isSelected()) {
                    clearCardSelection();
                    updateSelectedCard(null);
                    cardItems.get(page * 6 + 3).setSelected(false);
                } else {
                    clearCardSelection();
                    updateSelectedCard(vipCards.get(page * 6 + 3));
                    cardItems.get(page * 6 + 3).setSelected(true);
                }
                discountAdapter.setCards(cardItems);
                break;
            case R.id.rl_item5:
                if (cardItems.get(page * 6 + 4).isSelected()) {
                    clearCardSelection();
                    updateSelectedCard(null);
                    cardItems.get(page * 6 + 4).setSelected(false);
                } else {
                    clearCardSelection();
                    updateSelectedCard(vipCards.get(page * 6 + 4));
                    cardItems.get(page * 6 + 4).setSelected(true);
                }
                discountAdapter.setCards(cardItems);
                break;
            case R.id.rl_item6:
                if (cardItems.get(page * 6 + 5).isSelected()) {
                    clearCardSelection();
                    updateSelectedCard(null);
                    cardItems.get(page * 6 + 5).setSelected(false);
                } else {
                    clearCardSelection();
                    updateSelectedCard(vipCards.get(page * 6 + 5));
                    cardItems.get(page * 6 + 5).setSelected(true);
                }
                discountAdapter.setCards(cardItems);
                break;
            case R.id.btn_member_ok://点击确认后，才将当前选取的数据返回
                Intent resultIntent = new Intent();
                // Extras are added only when a card is chosen; with none, the caller gets
                // RESULT_CODE and an intent without them.
                if (selectedCard != null) {
                    resultIntent.putExtra("curPerentialWay", selectedCard);
                    resultIntent.putExtra("vipPayMoney", vipPayMoney);
                }
                setResult(RESULT_CODE, resultIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_discount);
        ButterKnife.bind(this);
        topbarTitleTxt.setText(R.string.vip_preferential_colon);
        // Attached before readIntent, so the setText calls there and in updateSelectedCard pass
        // through it and set vipPayMoney.
        tvRemainDeduction.addTextChangedListener(new AmountTextWatcher());
        readIntent();
        // Comes after readIntent because the adapter needs the filled cardItems.
        setupPager();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    /**
     * Rejects edits that break the amount rules by restoring the previous text, and otherwise
     * updates vipPayMoney and the total deduction.
     */
    public class AmountTextWatcher implements TextWatcher {

        private String lastText;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saved so that a rejected edit can be undone by restoring this text.
            lastText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A lone "." is deleted; changing the Editable here calls afterTextChanged again with
            // the now empty text.
            if (".".equals(s.toString())) {
                s.delete(0, 1);
                return;
            }
            String sText = s.toString();

            // Split on the decimal point to count decimals: "12.345" gives a second part of three
            // digits and is rejected.
            String[] split = sText.split("\\.");
            double testPrice = 0d;
            // Empty text counts as 0.
            if (sText.length() > 0) {
                testPrice = Double.parseDouble(sText);
            }
            //如果大于最大可折现金额，则不能输入
            boolean testFalg = testPrice > maxDeduction;
            //如果大于用户卡可扣金额，则不能输入
            testFalg = testFalg || (selectedCard == null ? false : testPrice > selectedCard.getRemainAmount());
            //小数位大于2位，不能输入
            testFalg = testFalg || (split.length > 1 && split[1].length() > 2);
            // Rejected when over maxDeduction, over the selected card's remaining balance, or with
            // more than two decimals.
            if (testFalg) {
                //恢复为输入前的内容
                String lastInputText = lastText;
                // countLength is the change in length, so oldCount works out to the old text's
                // length. With maxDeduction 100, typing "0" after "50" gives "500", which restores
                // "50" with the cursor at 2.
                int countLength = sText.length()-lastInputText.length();
                int oldCount = sText.length()-countLength;
                // setText runs this watcher again on the restored text.
                tvRemainDeduction.setText(lastText);
                tvRemainDeduction.setSelection(oldCount);
                return;
            } else {
                //为0时不能再开头输入值
                if (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
                    // A leading zero not followed by '.' is dropped, so "05" becomes "5"; the
                    // deletion re-enters afterTextChanged, which then stores 5.
                    s.delete(0, 1);
                } else {
                    // Accepted text becomes the amount paid from the card.
                    vipPayMoney = testPrice;
                    if (selectedCard != null) {
                        // Total deduction is the card's discount on the bill plus the amount paid
                        // from its balance; with no card it is just that amount.
                        tvMemberDeduction.setText(TextHelper.formatPrice(selectedCard.iGetActualSubPrice(billAmount) + vipPayMoney));
                    } else {
                        tvMemberDeduction.setText(TextHelper.formatPrice(vipPayMoney));
                    }
                }
            }
        }

    }

    /**
     * Sets the current card and redraws every amount; null means no card and locks the amount
     * field.
     */
    public void updateSelectedCard(VipCard card) {
        // Assigned before any setText so that the watcher calls triggered below see the new card.
        selectedCard = card;//更新当前选中的会员卡
        tvBillAmount.setText(TextHelper.formatPrice(billAmount));//更新账单金额
        if (card == null) {//更新当前显示的数据
            memberBenefit = 0;
            tvCardRemain.setText("0");
            tvMemberBenefit.setText("0");
            // Goes through AmountTextWatcher, which stores 0 in vipPayMoney; the deduction text it
            // writes is then overwritten with "0".
            tvRemainDeduction.setText("0");
            tvRemainDeduction.setSelection(tvRemainDeduction.getText().toString().length());
            tvRemainDeduction.setEnabled(false);
            tvRemainDeduction.setCursorVisible(false);
            tvMemberDeduction.setText("0");
        } else {//更新数据
            tvRemainDeduction.setEnabled(true);
            tvRemainDeduction.setCursorVisible(true);
            // Card discount on the bill, also added into the total deduction.
            memberBenefit = card.iGetActualSubPrice(billAmount);
            tvCardRemain.setText(TextHelper.formatPrice(selectedCard.getRemainAmount()));//当前会员的余额
            tvMemberBenefit.setText(TextHelper.formatPrice(memberBenefit));//当前会员的优惠
            // Parsed from the formatted string so the limit the watcher compares against equals
            // the number shown.
            maxDeduction = Double.parseDouble(TextHelper.formatPrice(selectedCard.getBestPayMoney(billAmount, rate)));
            // Pre-fills the field with the maximum. The watcher stores it as vipPayMoney unless it
            // exceeds the card's balance, in which case the previous text is restored.
            tvRemainDeduction.setText(TextHelper.formatPrice(maxDeduction));//将最大可折现金额显示出来
            tvRemainDeduction.setSelection(tvRemainDeduction.getText().toString().length());
            // Uses vipPayMoney as just set by the watcher from the pre-filled text.
            tvMemberDeduction.setText(TextHelper.formatPrice(memberBenefit + vipPayMoney));
        }
    }

}
