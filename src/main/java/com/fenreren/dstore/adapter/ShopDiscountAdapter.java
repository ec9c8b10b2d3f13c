/*
 * Pages a grid of VIP cards, six per page, for a ViewPager. loadPages builds every page up front:
 * for each page it rebinds the shared view fields to that page, fills the six slots from the card
 * list and wires the slot containers to one click listener. A selection change or a new card list
 * rebuilds all pages. notifyDataSetChanged then marks every page stale, so the pager swaps in the
 * new views.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VIPCardItemInfo;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDiscountAdapter extends PagerAdapter {
    private Context context;
    private List<VIPCardItemInfo> cards;
    /**
     * These fields always refer to the page most recently inflated in loadPages, not to the page
     * on screen.
     */
    @Bind(R.id.iv_card1) ImageView ivCard1;
    @Bind(R.id.iv_selected1) ImageView ivSelected1;
    @Bind(R.id.rl_item1) RelativeLayout rlItem1;

    @Bind(R.id.iv_card2) ImageView ivCard2;
    @Bind(R.id.iv_selected2) ImageView ivSelected2;
    @Bind(R.id.rl_item2) RelativeLayout rlItem2;

    @Bind(R.id.iv_card3) ImageView ivCard3;
    @Bind(R.id.iv_selected3) ImageView ivSelected3;
    @Bind(R.id.rl_item3) RelativeLayout rlItem3;

    @Bind(R.id.iv_card4) ImageView ivCard4;
    @Bind(R.id.iv_selected4) ImageView ivSelected4;
    @Bind(R.id.rl_item4) RelativeLayout rlItem4;

    @Bind(R.id.iv_card5) ImageView ivCard5;
    @Bind(R.id.iv_selected5) ImageView ivSelected5;
    @Bind(R.id.rl_item5) RelativeLayout rlItem5;

    @Bind(R.id.iv_card6) ImageView ivCard6;
    @Bind(R.id.iv_selected6) ImageView ivSelected6;
    @Bind(R.id.rl_item6) RelativeLayout rlItem6;

    @Bind(R.id.ll_line2) LinearLayout llLine2;

    private List<View> pageViews;
    private View currentPage;
    private View.OnClickListener clickListener;
    /**
     * -1 means there is no explicit choice, so each card's own isSelected() flag decides. Any
     * other value means only the card at that list index is shown as selected.
     */
    private int selectedIndex = -1;
    /**
     * Number of getItemPosition calls that must still answer POSITION_NONE after a data change.
     */
    private int pendingInvalidations = 0;
    int pageCount;

    public ShopDiscountAdapter(Context context, List<VIPCardItemInfo> cards, View.OnClickListener clickListener) {
        this.context = context;
        this.cards = cards;
        this.clickListener = clickListener;
        // Must exist before loadPages runs, because loadPages clears it and fills it.
        pageViews = new ArrayList<>();
        loadPages(cards);
    }

    /**
     * All slots share one listener, so the listener has to tell the slots apart from the clicked
     * view it receives.
     */
    private void bindCardClicks() {
        rlItem1.setOnClickListener(clickListener);
        rlItem2.setOnClickListener(clickListener);
        rlItem3.setOnClickListener(clickListener);
        rlItem4.setOnClickListener(clickListener);
        rlItem5.setOnClickListener(clickListener);
        rlItem6.setOnClickListener(clickListener);
    }

    private void loadPages(List<VIPCardItemInfo> cards) {
        pageViews.clear();
        // six cards per page, always at least one page
        pageCount = (cards.size() - 1) / 6;
        pageCount++;
        for (int i = 0; i < pageCount; i++) {
            currentPage = View.inflate(context, R.layout.shopping_discount_viewpager_item, null);
            // rebinds the shared view fields to this page before filling it
            ButterKnife.bind(this, currentPage);
            bindPage(i);
            pageViews.add(currentPage);
            // Runs after the bind above, so it attaches the listener to this page's containers
            // only.
            bindCardClicks();
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged this answers POSITION_NONE to as many calls as there are
        // pages. The pager then drops each page it holds and calls instantiateItem again, which
        // returns the views loadPages has just built.
        if (pendingInvalidations > 0) {
            pendingInvalidations--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pages are already built in pageViews, so this only attaches the view for this
        // position and returns it as the key that isViewFromObject matches.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        pendingInvalidations = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * A selected card is shown at full opacity with its mark visible. Any other card is dimmed to
     * 0.4 opacity, and its mark is hidden but still takes up space.
     */
    public void updateCardState(boolean selected, ImageView cardAlpha, ImageView cardSelected) {
        if (selected) {
            cardAlpha.setAlpha(1f);
            cardSelected.setVisibility(View.VISIBLE);
        } else {
            cardAlpha.setAlpha(0.4f);
            cardSelected.setVisibility(View.INVISIBLE);
        }
    }

    private void bindPage(int page) {
        // Slot k of page p shows card p*6+k. For example, with 8 cards, page 1 fills slots one and
        // two with cards 6 and 7 and hides slots three to six.
        if (cards.size() > page * 6 + 0) {
            rlItem1.setVisibility(View.VISIBLE);
            UiUtils.loadImageWithOptions(ivCard1, cards.get(page * 6 + 0).getImageUrl(), R.drawable.gray_long, 15);
            updateCardState(isCardSelected(page * 6 + 0), ivCard1, ivSelected1);
        } else {
            rlItem1.setVisibility(View.INVISIBLE);
        }
        if (cards.size() > page * 6 + 1) {
            rlItem2.setVisibility(View.VISIBLE);
            UiUtils.loadImageWithOptions(ivCard2, cards.get(page * 6 + 1).getImageUrl(), R.drawable.gray_long, 15);
            updateCardState(isCardSelected(page * 6 + 1), ivCard2, ivSelected2);
        } else {
            rlItem2.setVisibility(View.INVISIBLE);
        }
        if (cards.size() > page * 6 + 2) {
            rlItem3.setVisibility(View.VISIBLE);
            UiUtils.loadImageWithOptions(ivCard3, cards.get(page * 6 + 2).getImageUrl(), R.drawable.gray_long, 15);
            updateCardState(isCardSelected(page * 6 + 2), ivCard3, ivSelected3);
        } else {
            rlItem3.setVisibility(View.INVISIBLE);
        }
        if (cards.size() > page * 6 + 3) {
            rlItem4.setVisibility(View.VISIBLE);
            UiUtils.loadImageWithOptions(ivCard4, cards.get(page * 6 + 3).getImageUrl(), R.drawable.gray_long, 15);
            updateCardState(isCardSelected(page * 6 + 3), ivCard4, ivSelected4);
        } else {
            // llLine2 is hidden only in this branch, so it collapses on a page with zero to three
            // cards. Single empty slots stay INVISIBLE and keep their place.
            llLine2.setVisibility(View.GONE);
            rlItem4.setVisibility(View.INVISIBLE);
        }
        if (cards.size() > page * 6 + 4) {
            rlItem5.setVisibility(View.VISIBLE);
            UiUtils.loadImageWithOptions(ivCard5, cards.get(page * 6 + 4).getImageUrl(), R.drawable.gray_long, 15);
            updateCardState(isCardSelected(page * 6 + 4), ivCard5, ivSelected5);
        } else {
            rlItem5.setVisibility(View.INVISIBLE);
        }
        if (cards.size() > page * 6 + 5) {
            rlItem6.setVisibility(View.VISIBLE);
            UiUtils.loadImageWithOptions(ivCard6, cards.get(page * 6 + 5).getImageUrl(), R.drawable.gray_long, 15);
            updateCardState(isCardSelected(page * 6 + 5), ivCard6, ivSelected6);
        } else {
            rlItem6.setVisibility(View.INVISIBLE);
        }
    }

    private boolean isCardSelected(int index) {
        return selectedIndex == -1 ? cards.get(index).isSelected() : index == selectedIndex;
    }

    /**
     * update the selected item.
     */
    public boolean toggleSelection(int selectedIndex) {
        // Choosing the current index again clears the choice and returns true. Any other index
        // becomes the choice and returns false. Both paths rebuild all pages, so the marks are
        // redrawn.
        if (this.selectedIndex == selectedIndex) {
            this.selectedIndex = -1;
            loadPages(cards);
            notifyDataSetChanged();
            return true;
        } else {
            this.selectedIndex = selectedIndex;
            loadPages(cards);
            notifyDataSetChanged();
            return false;
        }
    }

    /**
     * The new list must not be null, because loadPages reads its size.
     */
    public void setCards(List<VIPCardItemInfo> cards) {
        this.cards = cards;
        loadPages(cards);
        notifyDataSetChanged();
    }
}
