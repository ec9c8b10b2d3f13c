/*
 * Settings screen with three notification switches. onCreate sets the layout, binds the annotated
 * fields, sets the title and then attaches one listener to each switch. Each listener is given
 * this activity so it can reach the bound fields. The message switch's listener shows or hides the
 * second and third rows and their divider lines.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.widget.SwitchView;

public class MessageNoticeActivity extends BaseActivity {

    @Bind(R.id.switch_recive_message)
    SwitchView switchReciveMessage;

    @Bind(R.id.switch_recive_voice)
    SwitchView switchReciveVoice;

    @Bind(R.id.switch_recive_shock)
    SwitchView switchReciveShock;

    /**
     * These rows and dividers have no access modifier so MessageNoticeMessageSwitchListener in the
     * same package can change their visibility.
     */
    @Bind(R.id.notice_relative_second)
    RelativeLayout noticeRelativeSecond;

    @Bind(R.id.notice_line_second)
    View noticeLineSecond;

    @Bind(R.id.notice_relative_thrid)
    RelativeLayout noticeRelativeThrid;

    @Bind(R.id.notice_line_thrid)
    View noticeLineThrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. It also has to come before the listener setup below, which dereferences the
        // switch fields.
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.setting_message_notice);
        switchReciveMessage.setOnStateChangedListener(new MessageNoticeMessageSwitchListener(this));
        switchReciveVoice.setOnStateChangedListener(new MessageNoticeVoiceSwitchListener(this));
        switchReciveShock.setOnStateChangedListener(new MessageNoticeShockSwitchListener(this));
    }
}
