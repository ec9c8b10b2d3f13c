/*
 * Wires the punch-share screen's six views into ActPunchShareActivity's fields and clears them
 * again. bind looks up each view by id in the source and casts it to the field's type, and unbind
 * sets every field back to null so the activity no longer holds those views.
 */
package com.fenreren.dstore.ui.activitys;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ActPunchShareActivity$$ViewBinder<T extends ActPunchShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description when the layout lacks the id,
        // so a renamed id shows up at bind time rather than as a later null.
        target.roundImage = finder.castView(finder.findRequiredView(source, R.id.round_image, "field 'roundImage'"), R.id.round_image, "field 'roundImage'");
        target.ivQrCode = finder.castView(finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'"), R.id.iv_qr_code, "field 'ivQrCode'");
        target.framePunch = finder.castView(finder.findRequiredView(source, R.id.frame_punch, "field 'framePunch'"), R.id.frame_punch, "field 'framePunch'");
        target.punchTime = finder.castView(finder.findRequiredView(source, R.id.punch_time, "field 'punchTime'"), R.id.punch_time, "field 'punchTime'");
        target.punchCost = finder.castView(finder.findRequiredView(source, R.id.punch_cost, "field 'punchCost'"), R.id.punch_cost, "field 'punchCost'");
        target.punchMember = finder.castView(finder.findRequiredView(source, R.id.punch_member, "field 'punchMember'"), R.id.punch_member, "field 'punchMember'");
    }

    @Override public void unbind(T target) {
        target.roundImage = null;
        target.ivQrCode = null;
        target.framePunch = null;
        target.punchTime = null;
        target.punchCost = null;
        target.punchMember = null;
    }
}
