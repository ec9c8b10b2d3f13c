/*
 * Binds the list header's views into a HeadView: banner, three category images, three sort radio
 * buttons, the headline marquee and their containers. Each category image gets a click listener
 * and each radio button a checked-change listener, each built from this binder and the target. The
 * other views are only looked up and cast. unbind clears the eleven view fields but leaves the
 * listeners on the views.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import carbon.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.XMarqueeView;
import com.zhouwei.mzbanner.MZBannerView;

public class BusinessNewActivity$HeadView$$ViewBinder<T extends BusinessNewActivity.HeadView>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.bannerView = (MZBannerView) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'bannerView'"), R.id.banner, "field 'bannerView'");
        // The looked-up view is kept in a local so the same view can be cast into the field and
        // also receive the listener. The description names both the field and the handler method
        // because both need the view to exist.
        View view = (View) finder.findRequiredView(source, R.id.image_food, "field 'imageFood' and method 'onTypeCheck'");
        target.imageFood = (RoundedImageView) finder.castView(view, R.id.image_food, "field 'imageFood'");
        view.setOnClickListener(new HeadViewFoodClickListener(this, target));
        View view1 = (View) finder.findRequiredView(source, R.id.image_entertainment, "field 'imageEntertainment' and method 'onTypeCheck'");
        target.imageEntertainment = (RoundedImageView) finder.castView(view1, R.id.image_entertainment, "field 'imageEntertainment'");
        view1.setOnClickListener(new HeadViewEntertainmentClickListener(this, target));
        View view2 = (View) finder.findRequiredView(source, R.id.image_other, "field 'imageOther' and method 'onTypeCheck'");
        target.imageOther = (RoundedImageView) finder.castView(view2, R.id.image_other, "field 'imageOther'");
        view2.setOnClickListener(new HeadViewOtherClickListener(this, target));
        // Radio buttons get a checked-change listener through CompoundButton; it fires when a
        // button gains the check and again when it loses it.
        View view3 = (View) finder.findRequiredView(source, R.id.radio_introduce, "field 'radioIntroduce' and method 'onChecked'");
        target.radioIntroduce = (RadioButton) finder.castView(view3, R.id.radio_introduce, "field 'radioIntroduce'");
        ((CompoundButton) view3).setOnCheckedChangeListener(new HeadViewIntroduceCheckedListener(this, target));
        // Bound as a RadioButton, so the cast fails at bind time if the layout holds another view
        // type at this id.
        View view4 = (View) finder.findRequiredView(source, R.id.image_closed, "field 'imageClosed' and method 'onChecked'");
        target.imageClosed = (RadioButton) finder.castView(view4, R.id.image_closed, "field 'imageClosed'");
        ((CompoundButton) view4).setOnCheckedChangeListener(new HeadViewNearestCheckedListener(this, target));
        View view5 = (View) finder.findRequiredView(source, R.id.image_comment, "field 'imageComment' and method 'onChecked'");
        target.imageComment = (RadioButton) finder.castView(view5, R.id.image_comment, "field 'imageComment'");
        ((CompoundButton) view5).setOnCheckedChangeListener(new HeadViewCommentCheckedListener(this, target));
        // The marquee and the three containers get no listeners; the activity only changes their
        // visibility, contents and layout params.
        target.marqueeView = (XMarqueeView) finder.castView((View) finder.findRequiredView(source, R.id.upview1, "field 'marqueeView'"), R.id.upview1, "field 'marqueeView'");
        target.linearRecomend = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_recommend, "field 'linearRecomend'"), R.id.linear_recommend, "field 'linearRecomend'");
        target.rlMarquee = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_marquee, "field 'rlMarquee'"), R.id.rl_marquee, "field 'rlMarquee'");
        target.radioGroupLayout = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radiogroup_layout, "field 'radioGroupLayout'"), R.id.radiogroup_layout, "field 'radioGroupLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields does not remove the listeners set in bind, which were built with the
        // target.
        target.bannerView = null;
        target.imageFood = null;
        target.imageEntertainment = null;
        target.imageOther = null;
        target.radioIntroduce = null;
        target.imageClosed = null;
        target.imageComment = null;
        target.marqueeView = null;
        target.linearRecomend = null;
        target.rlMarquee = null;
        target.radioGroupLayout = null;
    }
}
