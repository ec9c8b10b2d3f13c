/*
 * Edits the user's nickname. The field starts with the current nickname and the cursor at its end,
 * with a text watcher and a single input filter attached, and the top bar's skip button saves it.
 * onSkip rejects an empty trimmed name and otherwise sends the name, with empty picture fields, to
 * UserMores_UpdateUserPicture through NickNameSaveCallback.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.EditText;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.ToastUtil;

import java.util.HashMap;

public class EditNickNameActivity extends BaseActivity {

	Context activityContext;
	Dialog unusedLoadingDialog = null;
	EditText nickNameEt;
	private String nickName;

	private final int MAX_NICK_LENGTH = 16;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_edit_nickname);
		activityContext = this;
		unusedLoadingDialog = DialogUtils.showLoadingDialog(this);
		setTopBarTitleRes(R.string.edit_nickname);
		setSkipButtonIcon(R.drawable.gou_ic);
		initViews();
		// Read after initViews has filled the field with the stored nickname.
		nickName = nickNameEt.getText().toString().trim();
		moveCursorToEnd();

	}

	private void moveCursorToEnd() {
		Editable etext = nickNameEt.getText();
		// The cast is guarded because Selection needs a Spannable to place the cursor at the text
		// length.
		if (etext instanceof Spannable) {
			Spannable spannable = (Spannable) etext;
			Selection.setSelection(spannable, etext.length());
		}
	}

	private void initViews() {
		nickNameEt = (EditText) findViewById(R.id.nick_name_et);
		nickNameEt.setText(user.getNickName());
		nickNameEt.addTextChangedListener(new NoSpaceTextWatcher(this));
		NickNameLengthFilter lengthFilter = new NickNameLengthFilter(this);
		// setFilters replaces any filters from the layout, such as a maxLength, with this one.
		nickNameEt.setFilters(new InputFilter[]{lengthFilter});
	}

	@Override
	protected void onSkip() {
		// The base class handler runs first, then the name is read again and trimmed.
		super.onSkip();
		nickName = nickNameEt.getText().toString().trim();
		if(TextUtils.isEmpty(nickName)){
			ToastUtil.showShortToast(activityContext, getString(R.string.nick_name_hint));
			return;
		}
		updateNickName();
	}

	private void updateNickName() {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new NickNameSaveCallback(this));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("UserNeiMa", user.getUserNeiMa());
		// Picture fields are sent empty; only the nickname carries a value.
		params.put("UserPicture", "");
		params.put("NickName",  nickNameEt.getText().toString().trim());
		params.put("PictureFormat", "");

		soapClient.call("UserMores_UpdateUserPicture", "UserMores_UpdateUserPicture", params);
	}
}
