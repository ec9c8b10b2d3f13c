/*
 * Wires VIPAddEntityCardActivity's views for ButterKnife. bind looks up each required view in
 * source and casts it into the matching target field. For clickable views it also attaches a
 * listener object that holds this binder and the target. unbind sets the nine view fields back to
 * null. The delete button and the scan view get listeners but no field, so unbind does not touch
 * them.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class VIPAddEntityCardActivity$$ViewBinder<T extends com.fenreren.dstore.ui.card.VIPAddEntityCardActivity>
implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source){

			View view;
				// findRequiredView carries the quoted field or method description for its failure
				// when the id is absent from the layout, so a missing view fails here rather than
				// at first use.
				target.agressOnCb=finder.castView((View) finder.findRequiredView(source, R.id.agress_on_cb, "field 'agressOnCb'"), R.id.agress_on_cb, "field 'agressOnCb'");
			// view is reused for each view that also needs a click listener, so its field cast and
			// setOnClickListener must follow its own lookup before view is reassigned.
			view=(View)finder.findRequiredView(source,R.id.agress_on_txt,"field 'agressOnTxt' and method 'onClick'");
				target.agressOnTxt=finder.castView(view, R.id.agress_on_txt, "field 'agressOnTxt'");
				view.setOnClickListener(new AddEntityCardAgreementClickListener(this,target));
			view=finder.findRequiredView(source,R.id.card_front_card,"field 'cardFrontCard' and method 'onClick'");
				target.cardFrontCard=finder.castView(view, R.id.card_front_card, "field 'cardFrontCard'");
				view.setOnClickListener(new AddEntityCardFrontImageClickListener(this,target));
			view=finder.findRequiredView(source,R.id.card_back_iv,"field 'cardBackIv' and method 'onClick'");
				target.cardBackIv=finder.castView(view, R.id.card_back_iv, "field 'cardBackIv'");
				view.setOnClickListener(new AddEntityCardBackImageClickListener(this,target));
				target.storeNameTv=finder.castView((View) finder.findRequiredView(source, R.id.store_name_tv, "field 'storeNameTv'"), R.id.store_name_tv, "field 'storeNameTv'");
				target.cardNumberTv=finder.castView((View) finder.findRequiredView(source, R.id.card_number_tv, "field 'cardNumberTv'"), R.id.card_number_tv, "field 'cardNumberTv'");
				target.cardTypetv=finder.castView((View) finder.findRequiredView(source, R.id.card_type_tv, "field 'cardTypetv'"), R.id.card_type_tv, "field 'cardTypetv'");
			view=finder.findRequiredView(source,R.id.topbar_skip_btn,"field 'topbarSkipBtn' and method 'onClick'");
				target.topbarSkipBtn=finder.castView(view, R.id.topbar_skip_btn, "field 'topbarSkipBtn'");
				view.setOnClickListener(new AddEntityCardSkipClickListener(this,target));
				target.cardDscEt=finder.castView((View) finder.findRequiredView(source, R.id.card_dsc_et, "field 'cardDscEt'"), R.id.card_dsc_et, "field 'cardDscEt'");
			// These are listener-only bindings, and the activity's onClick picks the action by
			// view id.
			view=finder.findRequiredView(source,R.id.delete_btn,"method 'onClick'");
				view.setOnClickListener(new AddEntityCardDeleteClickListener(this,target));
			view=finder.findRequiredView(source,R.id.vipcard_scan,"method 'onClick'");
				view.setOnClickListener(new AddEntityCardScanClickListener(this,target));



	}

	@Override
	public void unbind(T target) {
		target.agressOnCb=null;
		target.agressOnTxt=null;
		target.cardFrontCard=null;
		target.cardBackIv=null;
		target.storeNameTv=null;
		target.cardNumberTv=null;
		target.cardTypetv=null;
		target.topbarSkipBtn=null;
		target.cardDscEt=null;
	}

}
