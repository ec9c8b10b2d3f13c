/*
 * Shows a card's usage rules, passed as HTML in the EXTRA_HTML_DESCRIPTION extra, or a fixed
 * no-rules message when none are given.
 */
package com.fenreren.dstore.ui.card;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

public class VIPUseRuleActivity extends BaseActivity {

    @Bind(R.id.vip_text_content)
    TextView vipTextContent;

    private String ruleHtml = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipuse_rule);
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.use_rule);

        // getStringExtra gives null when the extra is missing, and TextUtils.isEmpty treats null
        // and empty alike, so both cases show the fallback text.
        ruleHtml = getIntent().getStringExtra("EXTRA_HTML_DESCRIPTION");
        if(!TextUtils.isEmpty(ruleHtml)){
            // Html.fromHtml renders the markup as styled text instead of showing raw tags.
            vipTextContent.setText(Html.fromHtml(ruleHtml));
        } else {
            vipTextContent.setText(R.string.not_use_rule);
        }
    }
}
