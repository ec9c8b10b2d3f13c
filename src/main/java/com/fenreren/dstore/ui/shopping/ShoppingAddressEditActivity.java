/*
 * Lets the user create a new delivery address, or edit one passed in the intent, and saves it
 * through a SOAP call. The form is first filled from the logged-in user's name, country code and
 * mobile, then overwritten by the passed address if there is one. The region and country pickers
 * are opened for a result, and their replies are written back into the form in onActivityResult.
 * On save, the presence of a passed address decides between the insert and update service methods.
 * Both methods send the same form fields, with the region text split on commas into province, city
 * and area.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.DeliveryAddress;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.mrwujay.cascade.activity.AreaMainActivity;

import java.util.HashMap;

public class ShoppingAddressEditActivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt) TextView topbarTitleTxt;
    @Bind(R.id.address_edittext_mobile) EditText address_edittext_mobile;
    @Bind(R.id.address_edittext_detail) EditText address_edittext_detail;
    @Bind(R.id.address_edittext_receiver) EditText address_edittext_receiver;
    @Bind(R.id.address_edittext_mail_code) EditText address_edittext_mail_code;
    @Bind(R.id.address_edittext_area) TextView address_edittext_area;
    @Bind(R.id.shopping_mobile_area) TextView shopping_mobile_area;
    @Bind(R.id.shopping_address_check) SwitchCompat shopping_address_check;
    private Dialog dialog;
    Context context = this;
    /**
     * Request codes that let onActivityResult tell the region picker's reply from the country
     * picker's reply.
     */
    public static final int REQUEST_AREA = 1;
    public static final int REQUEST_COUNTRY = 16;

    /**
     * Address being edited, read from the "DeliveryAddressItem" extra; null means the screen
     * creates a new address.
     */
    DeliveryAddress.DeliveryAddressItem addressItem;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String area;
        // A picker closed without a result can deliver null data, so nothing is read in that case.
        if (data != null)
            switch (requestCode) {
                case REQUEST_AREA:
                    if (resultCode == RESULT_OK) {
                        // The area extra is a comma separated list; a missing extra gives an empty
                        // string.
                        area = data.getExtras().getString("area", "");
                        Logger.debug("area:" + area);
                        String postalCode = "";
                        // Four parts means the picker also returned a postcode as the last part:
                        // "P,C,A,12345" fills the postcode field with 12345 and leaves "P,C,A" as
                        // the region. With three parts, the postcode field keeps its value and the
                        // whole text is shown.
                        if (area.split(",").length == 4) {
                            address_edittext_mail_code.setText(area.split(",")[3]);
                            postalCode = area.split(",")[3];
                        }
                        // strip the trailing postcode only when one was returned
                        address_edittext_area.setText(postalCode.isEmpty() ? area : area.replaceAll("," + postalCode, ""));

                    }
                    break;
                case REQUEST_COUNTRY:
                    if (resultCode == RESULT_OK) {
                        // The code is shown with a leading plus sign, and that text is what later
                        // goes out as CountryCode.
                        String countryCode = data.getStringExtra("countrycode");
                        shopping_mobile_area.setText("+"+countryCode);
                    }
                    break;
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_address_edit);
        ButterKnife.bind(this);
        // Extras are absent when the screen is opened for a new address, as from the manager's add
        // button.
        if(getIntent().getExtras()!=null){
        addressItem = (DeliveryAddress.DeliveryAddressItem) getIntent().getExtras().getSerializable("DeliveryAddressItem");
        }
        if(addressItem!=null){
            topbarTitleTxt.setText(R.string.shopping_title_address_update);
        }else{
            topbarTitleTxt.setText(R.string.shopping_title_address_edit);
        }
        // The order matters: user defaults go in first so that an existing address overwrites
        // them.
        fillFromUser();
        fillFromAddressItem();
    }

    private void fillFromUser ( ) {
        // user comes from BaseActivity and must already be set when onCreate runs.
        address_edittext_receiver.setText(user.getNickName());
        shopping_mobile_area.setText(user.getCountryCode());
        address_edittext_mobile.setText(user.getMobile());
    }

    private void fillFromAddressItem ( ) {
        if(addressItem!=null){
            address_edittext_receiver.setText(addressItem.getReceiver());
            shopping_mobile_area.setText(addressItem.getCountryCode());
            address_edittext_mobile.setText(addressItem.getMobile());
            address_edittext_mail_code.setText(addressItem.getPostcode());
            // The region is rebuilt as "province,city,area" so that the three-part split on save
            // yields the same parts back.
            address_edittext_area.setText(addressItem.getProvince() + "," + addressItem.getCity() + "," + addressItem.getArea());
            address_edittext_detail.setText(addressItem.getDetailAddress());
            // The switch is on only when the stored flag is exactly 1.
            shopping_address_check.setChecked(addressItem.getIsDefault()== 1);
        }
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }

    private void submitNewAddress ( ) {
        // Checks run in the order mobile, region, detail; the first failure shows its toast and
        // stops before any request is made.
        if ("".equalsIgnoreCase(address_edittext_mobile.getText().toString())) {
            ToastUtil.showShortResToast(context, R.string.toast_no_currency_phone);
            return;
        }
        String[] area = address_edittext_area.getText().toString().trim().split(",");
        // Fewer than three comma parts blocks the save; an empty region, for example, splits into
        // one empty part. Parts beyond the third are ignored.
        if (area.length < 3) {
            ToastUtil.showShortResToast(context, R.string.shopping_address_null);
            return;
        }
        if ("".equalsIgnoreCase( address_edittext_detail.getText( ).toString( ) )) {
            ToastUtil.showShortResToast(context, R.string.toast_no_currency_adress);
            return;
        }

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AddressSaveCallback(this));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", UserStore.getStringRes(context, R.string.UserNeiMa));
        map.put("Receiver", address_edittext_receiver.getText().toString().trim());
        map.put("CountryCode", shopping_mobile_area.getText().toString().trim());
        map.put("Mobile", address_edittext_mobile.getText().toString().trim());
        map.put("Postcode", address_edittext_mail_code.getText().toString().trim());
        map.put("Province", area[0]);
        map.put("City", area[1]);
        map.put("Area", area[2]);
        // Street is always sent empty; the full street line goes in DetailAddress.
        map.put("Street", "");
        map.put("DetailAddress", address_edittext_detail.getText().toString().trim());
        // The default flag is sent as "1" or "0" from the switch.
        map.put("IsDefault", shopping_address_check.isChecked()?"1":"0");
        client.call("ShoppingManage_UserDeliveryAddress_Insert", "ShoppingManage_UserDeliveryAddress_Insert", map);
    }


    @OnClick(R.id.shopping_address_save)
    public void saveClick(View view) {
        // Insert when no address was passed in, update otherwise.
        if(addressItem==null){
            submitNewAddress();
        }else{
            updateAddress();
        }
    }

    private void deleteAddress(){
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new EditAddressDeleteCallback(this));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserDeliveryAddressID", String.valueOf(addressItem.getUserDeliveryAddressID()));

        client.call("ShoppingManage_UserDeliveryAddress_Delete", "ShoppingManage_UserDeliveryAddress_Delete", map);
    }

    @OnClick(R.id.area_layout)
    public void selectedArea(View view) {
        // Opens the country selector; its reply is handled under REQUEST_COUNTRY and fills
        // shopping_mobile_area.
        Intent intent = new Intent(context, SelectCountryActivity.class);
        startActivityForResult(intent, REQUEST_COUNTRY);
    }

    @OnClick(R.id.address_edittext_area)
    public void selectedDate(View view) {
        // Opens the region picker; its reply is handled under REQUEST_AREA.
        Intent intent = new Intent(context, AreaMainActivity.class);
        startActivityForResult(intent, REQUEST_AREA);
    }

    /**
     * Unlike submitNewAddress, this runs no field checks. It expects the region text to hold at
     * least three comma parts, as fillFromAddressItem or the picker leaves it.
     */
    private void updateAddress() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new AddressUpdateCallback(this));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", UserStore.getStringRes(context, R.string.UserNeiMa));
        // The ID tells the server which stored address this update replaces.
        map.put("UserDeliveryAddressID", String.valueOf(addressItem.getUserDeliveryAddressID()));
        map.put("Receiver", address_edittext_receiver.getText().toString().trim());
        map.put("CountryCode", shopping_mobile_area.getText().toString().trim());
        map.put("Mobile", address_edittext_mobile.getText().toString().trim());
        map.put("Postcode", address_edittext_mail_code.getText().toString().trim());
        String[] area = address_edittext_area.getText().toString().trim().split(",");
        map.put("Province", area[0]);
        map.put("City", area[1]);
        map.put("Area", area[2]);
        map.put("Street", "");
        map.put("DetailAddress", address_edittext_detail.getText().toString().trim());
        map.put("IsDefault", shopping_address_check.isChecked()?"1":"0");
        client.call("ShoppingManage_UserDeliveryAddress_Update", "ShoppingManage_UserDeliveryAddress_Update", map);
    }

}
