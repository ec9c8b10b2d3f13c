/*
 * Connects the seven views of MessageNoticeActivity's layout to its fields, and later clears those
 * fields. bind looks up each id with findRequiredView, passing a string that names the target
 * field so a missing view produces an error that identifies it. It then converts the view to the
 * field's type with castView. unbind sets every field back to null so the activity stops holding
 * the views.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.SwitchView;

public class MessageNoticeActivity$$ViewBinder<T extends MessageNoticeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.switch_recive_message, "field 'switchReciveMessage'");
        target.switchReciveMessage = finder.castView(view, R.id.switch_recive_message, "field 'switchReciveMessage'");
        view = (View) finder.findRequiredView(source, R.id.switch_recive_voice, "field 'switchReciveVoice'");
        target.switchReciveVoice = finder.castView(view, R.id.switch_recive_voice, "field 'switchReciveVoice'");
        view = (View) finder.findRequiredView(source, R.id.switch_recive_shock, "field 'switchReciveShock'");
        target.switchReciveShock = finder.castView(view, R.id.switch_recive_shock, "field 'switchReciveShock'");
        view = (View) finder.findRequiredView(source, R.id.notice_relative_second, "field 'noticeRelativeSecond'");
        target.noticeRelativeSecond = finder.castView(view, R.id.notice_relative_second, "field 'noticeRelativeSecond'");
        // The divider fields are declared as View, so the found view is stored directly with no
        // cast.
        view = (View) finder.findRequiredView(source, R.id.notice_line_second, "field 'noticeLineSecond'");
        target.noticeLineSecond = view;
        view = (View) finder.findRequiredView(source, R.id.notice_relative_thrid, "field 'noticeRelativeThrid'");
        target.noticeRelativeThrid = finder.castView(view, R.id.notice_relative_thrid, "field 'noticeRelativeThrid'");
        view = (View) finder.findRequiredView(source, R.id.notice_line_thrid, "field 'noticeLineThrid'");
        target.noticeLineThrid = view;
    }

    @Override
    public void unbind(T target) {
        // After this, any setVisibility call from the switch listeners on these fields would throw
        // a NullPointerException.
        target.switchReciveMessage = null;
        target.switchReciveVoice = null;
        target.switchReciveShock = null;
        target.noticeRelativeSecond = null;
        target.noticeLineSecond = null;
        target.noticeRelativeThrid = null;
        target.noticeLineThrid = null;
    }
}
