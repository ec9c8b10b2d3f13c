/*
 * Screen for editing a user's personal details: name, sex, birthday, area, address and profession.
 * On creation it binds the views, requests the area list and the stored user info over SoapClient,
 * and builds the gender buttons and the profession choices from a string array. Area and
 * profession are picked in popups that have this activity as their listener, and the birthday is
 * picked in a date dialog. The next button sends every field in one UserMores_Update call.
 */
package com.fenreren.dstore.ui.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.entity.SellerAreaItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.stub.ProfessionPopup;
import com.fenreren.dstore.widget.AreaPopupWindow;
import com.fenreren.dstore.widget.OnAreaSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;

public class PersonalInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener,OnAreaSelectedListener,RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.login_name)
    EditText loginName;
    @Bind(R.id.register_male_box)
    RadioButton registerMaleBox;
    @Bind(R.id.register_female_box)
    RadioButton registerFemaleBox;
    @Bind(R.id.register_RadioGroup)
    RadioGroup registerRadioGroup;
    @Bind(R.id.input_birthday)
    TextView inputBirthday;
    @Bind(R.id.input_apartment)
    TextView inputApartment;
    @Bind(R.id.input_address)
    EditText inputAddress;
    @Bind(R.id.register_profession)
    TextView registerProfession;
    @Bind(R.id.register_profession_table)
    android.widget.TableRow registerProfessionTable;
    @Bind(R.id.register_next_btn)
    Button registerNextBtn;
    

    /**
     * While this is null, tapping the area field opens nothing.
     */
    ArrayList<SellerAreaItem> areaItems;
    DatePicker datePicker;
    Context activityContext;
    Dialog dialog;
    int year;
    int month;
    private String[] professions;
    private ArrayList<CurrencySpeciesJsonItem> professionItems = new ArrayList<>();
    private ProfessionPopup professionPopup;
    /**
     * Set by onNameSelected so that onAreaSelected can put it before the city. It stays empty
     * until a name is selected, which leaves a leading space.
     */
    private String province = "";
    /**
     * Sent as the Sex parameter: 1 for the male button, 0 for the female one.
     */
    int sex = 0;
    int day = 0;


    @OnClick(R.id.input_apartment)
    public void OnInput_apartment(View view) {
        // This activity is handed to the popup as its OnAreaSelectedListener.
        if (areaItems != null) {
            AreaPopupWindow areaPopupWindow = new AreaPopupWindow(activityContext, this, areaItems);
            areaPopupWindow.showAsDropDown(view);
        }
    }



    @OnClick(R.id.input_birthday)
    public void OnInput_birthday(View view) {
        showBirthdayDialog(activityContext);
    }

    //加载省份列表
    private void loadAreaList() {
        // The base URL is set before each request so the call goes to the application's current
        // SOAP URL.
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new AreaListCallback(this));
        HashMap<String, String> param = new HashMap<String, String>();
        // No parameters are sent; the reply goes to AreaListCallback, which holds this activity.
        soapClient.call("Area_GetList", "Area_GetList", param);
    }

    //获取用户信息
    private void loadUserInfo() {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new UserInfoCallback(this));
        HashMap<String, String> param = new HashMap<>();
        param.put("UserNeiMa", user.getUserNeiMa());
        soapClient.call("UserMores_GetInfo", "UserMores_GetInfo", param);
    }

    //提交数据
    private void submitUserInfo() {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new SaveResultCallback(this));
        HashMap<String, String> param = new HashMap<>();
        param.put("UserNeiMa", user.getUserNeiMa());
        // Values are sent as the views show them. Country takes the area field text, which
        // onAreaSelected writes as province, a space, then city.
        param.put("Name", loginName.getText().toString());
        param.put("Sex", String.valueOf(sex));
        param.put("Birthday", inputBirthday.getText().toString());
        param.put("Country", inputApartment.getText().toString());
        param.put("Address", inputAddress.getText().toString());
        param.put("Industry",registerProfession.getText().toString());
        soapClient.call("UserMores_Update", "UserMores_Update", param);
    }

    private void initGenderBoxes() {
        // The listener is set before the male button is checked so the check fires
        // onCheckedChanged and sex becomes 1. In the other order, sex would stay 0 while male
        // shows as checked.
        registerRadioGroup.setOnCheckedChangeListener(this);
        registerMaleBox.setChecked(true);
    }

    private void initProfessions() {
        professions = getResources().getStringArray(R.array.professions);
        // Each profession string becomes an item whose memo holds it, so positions in
        // professionItems match the array and onItemClick can index by position. The list is not
        // cleared first, so a second call would list every profession twice.
        for (int i = 0; i < professions.length; i++) {
            CurrencySpeciesJsonItem professionItem = new CurrencySpeciesJsonItem();
            professionItem.setMemo(professions[i]);
            professionItems.add(professionItem);
        }
    }

    @OnClick(R.id.register_profession)
    public void OnRegister_profession(View view) {
//        选择职业
        int width = registerProfessionTable.getWidth();
        // The popup is as wide as the profession row and drops down beneath it. This activity is
        // passed as its item click listener.
        professionPopup = new ProfessionPopup(activityContext, width, this, professionItems);
        professionPopup.showAsDropDown(registerProfessionTable);

    }

    @OnClick(R.id.register_next_btn)
    public void OnRegister_next_btn(View view) {
        submitUserInfo();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.register_male_box:
                sex = 1;
                break;
            case R.id.register_female_box:
                sex = 0;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_newsecond);
        // Binding must happen before any step below touches a view. activityContext must be set before
        // the loaders and pickers use it.
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.person_information);
        activityContext = this;
        loadAreaList();
        initGenderBoxes();
        initProfessions();
        loadUserInfo();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position must match the order of professionItems. Dismissing uses the popup saved in
        // OnRegister_profession.
        registerProfession.setText(professionItems.get(position).getMemo());
        professionPopup.dismiss();
    }

    @Override
    public void onNameSelected(String areaName) {
        province = areaName;
    }


    private void showBirthdayDialog(final Context context) {
        // Any earlier dialog is dismissed first so only one birthday dialog is open at a time.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.DialogStyle);
        // Not cancelable, so back presses and outside touches leave it open.
        dialog.setCancelable(false);

        View view = View.inflate(context, R.layout.dialog_creditrecord, null);
        datePicker = (DatePicker) view.findViewById(R.id.date_picker);

        // Month is not tested because DatePicker counts months from 0, so January is 0. A year and
        // day of 0 are the fields' initial values.
        if (year != 0 && day != 0) {
            datePicker.updateDate(year, month, day);
        }

        TextView cancle = (TextView) view.findViewById(R.id.tv_cancle);
        TextView ok = (TextView) view.findViewById(R.id.tv_ok);

        datePicker.setSpinnersShown(true);
        cancle.setOnClickListener(new DismissDialogClickListener(this));
        ok.setOnClickListener(new DatePickerConfirmListener(this));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams l = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);

        // Width is the screen width in pixels minus 40; for example, a 1080-pixel screen gives a
        // 1040-pixel dialog.
        int d = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth()
                - 40;
        l.width = d;
        dialogWindow.setAttributes(l);
        dialog.show();
    }

    @Override
    public void onAreaSelected(String areaCode, int searchType,String cityName) {
        // With province A and city B, the field reads A B.
        inputApartment.setText(province+" "+cityName);
    }

}
