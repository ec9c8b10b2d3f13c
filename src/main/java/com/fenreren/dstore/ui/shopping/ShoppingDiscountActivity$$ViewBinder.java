/*
 * Wires the discount screen's eight views into fields of the target activity with ButterKnife. It
 * also attaches click listeners to the confirm button and the back area. bind looks each view up
 * by id and casts it where a field receives it; unbind nulls the eight fields. The activity's
 * onCreate calls bind right after setContentView and before it uses any of these views.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.WrapContentHeightViewPager;

public class ShoppingDiscountActivity$$ViewBinder<T extends ShoppingDiscountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with this description if the layout has no view with the id.
        view = finder.findRequiredView(source, R.id.vp_member, "field 'vpMember'");
        target.vpMember = finder.castView(view, R.id.vp_member, "field 'vpMember'");
        view = finder.findRequiredView(source, R.id.tv_card_remain, "field 'tvCardRemain'");
        target.tvCardRemain = finder.castView(view, R.id.tv_card_remain, "field 'tvCardRemain'");
        view = finder.findRequiredView(source, R.id.tv_bill_amount, "field 'tvBillAmount'");
        target.tvBillAmount = finder.castView(view, R.id.tv_bill_amount, "field 'tvBillAmount'");
        view = finder.findRequiredView(source, R.id.tv_member_benefit, "field 'tvMemberBenefit'");
        target.tvMemberBenefit = finder.castView(view, R.id.tv_member_benefit, "field 'tvMemberBenefit'");
        // tv_remain_deduction lands in an EditText field; castView casts to whatever type the
        // field declares.
        view = finder.findRequiredView(source, R.id.tv_remain_deduction, "field 'tvRemainDeduction'");
        target.tvRemainDeduction = finder.castView(view, R.id.tv_remain_deduction, "field 'tvRemainDeduction'");
        view = finder.findRequiredView(source, R.id.tv_member_deduction, "field 'tvMemberDeduction'");
        target.tvMemberDeduction = finder.castView(view, R.id.tv_member_deduction, "field 'tvMemberDeduction'");
        view = finder.findRequiredView(source, R.id.ll_guide_dot, "field 'llGuideDot'");
        target.llGuideDot = finder.castView(view, R.id.ll_guide_dot, "field 'llGuideDot'");
        view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        // btn_member_ok and back_layout have no field, so only a listener holding this binder and
        // the target is attached to each.
        view = finder.findRequiredView(source, R.id.btn_member_ok, "method 'onClick'");
        view.setOnClickListener(new ShoppingDiscountClickListener(this,target));
        // The back area's listener is a separate class from the confirm button's.
        view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        view.setOnClickListener(new ShoppingDiscountViewClickListener(this,target));
    }

    /**
     * Clears only the eight field references; the two click listeners stay on their views.
     */
    @Override public void unbind(T target) {
        target.vpMember = null;
        target.tvCardRemain = null;
        target.tvBillAmount = null;
        target.tvMemberBenefit = null;
        target.tvRemainDeduction = null;
        target.tvMemberDeduction = null;
        target.llGuideDot = null;
        target.topbarTitleTxt = null;

    }
}
