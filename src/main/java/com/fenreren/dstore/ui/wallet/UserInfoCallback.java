/*
 * Fills PersonalInfoActivity's form from the user-info response, showing and dismissing the
 * loading dialog around the request. Gson parses the result into a ResultObject holding a list of
 * UserInfoJson. Fields of the first entry are copied into the activity's text views, its sex value
 * and its sex check boxes.
 */
package com.fenreren.dstore.ui.wallet;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.UserInfoJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.ToastUtil;

import com.google.gson.Gson;

import java.util.List;

class UserInfoCallback implements SoapClient.ResultCallback {
  final PersonalInfoActivity activity;

  UserInfoCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onFail(String method,String result) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onSuccess(String method,String result) {
    activity.loadingDialog.dismiss();
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
      return;
    }
    Gson gson = new Gson();
    // The UserInfoListTypeToken subclass carries the full generic type, so Gson builds the list
    // elements as UserInfoJson objects rather than generic maps.
    ResultObject<List<UserInfoJson>> userInfoJson = (ResultObject<List<UserInfoJson>>) gson.fromJson(result, new UserInfoListTypeToken(this).getType());
    if (userInfoJson.isSuccess()) {
      // Only the first entry of the returned list is read.
      activity.sex = userInfoJson.getObject().get(0).getSex();
      // A null or empty birthday shows as empty text, and any other value is formatted by
      // DateFormatUtils; null address, industry, name and country likewise show as empty text.
      activity.inputBirthday.setText(userInfoJson.getObject().get(0).getBirthday() == null || "".equalsIgnoreCase(userInfoJson.getObject().get(0).getBirthday()) ? "" : DateFormatUtils.formatDateOrEmpty(userInfoJson.getObject().get(0).getBirthday()));
      activity.inputAddress.setText(userInfoJson.getObject().get(0).getAddress() == null ? "" : userInfoJson.getObject().get(0).getAddress());
      activity.registerProfession.setText(userInfoJson.getObject().get(0).getIndustry() == null ? "" : userInfoJson.getObject().get(0).getIndustry());
      activity.loginName.setText(userInfoJson.getObject().get(0).getName() == null ? "" : userInfoJson.getObject().get(0).getName());
      activity.inputApartment.setText(userInfoJson.getObject().get(0).getCountry() == null ? "" : userInfoJson.getObject().get(0).getCountry());
      // Sex 1 checks the male box and 0 the female box; any other value checks neither, and this
      // code never unchecks a box.
      if (activity.sex == 1) activity.registerMaleBox.setChecked(true);
      else if (activity.sex == 0) activity.registerFemaleBox.setChecked(true);
    }
  }
}
