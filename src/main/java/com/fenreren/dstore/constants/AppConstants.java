/*
 * Collects public static final values shared across the app: string keys, small integer codes for
 * experience sections and search levels, a length limit, two URLs and a column list for contact
 * queries. The class has no methods or state and is used only through its fields. A key's string
 * value, not its field name, is what readers and writers must agree on.
 */
package com.fenreren.dstore.constants;

import android.provider.ContactsContract;

/**
 * 存储键值对的类
 */
public class AppConstants {

    /**
     * Field names and values do not always match in spelling or case; for example, DISCOUNT holds
     * "Discount" and ADD_CARD holds "AddCard". Refer to the field rather than retyping its text.
     */
    public static final String DISCOUNT = "Discount";
    public static final String OPER_TYPE = "OperType";
    public static final String SELLER_NAME = "SellerName";
    public static final String ADD_CARD = "AddCard";
    public static final String MOBILE_AMOUNT = "MobileAmount";

    public final static String RECRUIT_SEARCH_KEYWORD = "recruit_search_keyword";
    public final static String IS_CARD_CREDIT = "isCardCredit";

    public final static String RECRUIT_SELECT_DEGREE = "recruit_select_degree";

    public static final String PARAMETER = "Parameter";

    public final static String RECRUIT_POSITION_DETAIL = "recruit_position_detail";

    public final static String EDIT_CONTENT = "Edit_Content";

    /**
     * EXPERIENCE_NONE to EXPERIENCE_EDU take the distinct values 0, 1, 2 and 3. Each non-zero code
     * is declared next to the RECRUIT_HAS_ key for the same section: 1 work, 2 project, 3
     * education.
     */
    public final static int EXPERIENCE_NONE = 0;
    public final static String RECRUIT_PROJECT_EXPERIENCE = "Recruit_Project_Experience";
    public final static int EXPERIENCE_WORK = 1;
    public final static String RECRUIT_HAS_WORK_EXPERIENCE = "Recruit_Has_Work_Experience";
    public final static int EXPERIENCE_PROJECT = 2;
    public final static String RECRUIT_HAS_PROJECT_EXPERIENCE = "Recruit_Has_Project_Experience";
    public final static int EXPERIENCE_EDU = 3;
    public final static String RECRUIT_HAS_EDU_EXPERIENCE = "Recruit_Has_Edu_Experience";


    /**
     * SEARCH_LEVEL_ONE and SEARCH_LEVEL_TWO hold 1 and 2. The major-selection key declared between
     * them is an unrelated string.
     */
    public final static int SEARCH_LEVEL_ONE = 1;
    public final static String RECRUIT_SELECT_MAJOR = "recruit_select_major";
    public final static int SEARCH_LEVEL_TWO = 2;

    public final static String SP_SCREEN_WIDTH = "SP_SCREEN_WIDTH";

    public final static String VIP_CARD_ID = "VipCardID";
    public final static String GROUP_ID = "groupId";

    public final static String SHOPPING_ITEM = "ShoppingItem";
    public final static String EXTRA_CAT = "Extra_Cat";

    public static final String ANIMATION_TAG = "Animation_Tag";

    public final static String RANK_NO = "RankNo";

    public final static String RECRUITMENT_COLUMN = "Recruitment_column";
    public final static String CART_INFO = "CartInfo";
    public final static String ADDRESS = "Address";

    public final static String RECHARGE_INTEGRAL_ORDER_ITEM = "RechargeIntegralOrderItem";

    public final static String RECHARGE_INTEGRAL_ORDER_ITEM_CHECKED = "RechargeIntegralOrderItemChecked";
    public final static String SELECTED_PAY_WAY = "Selected_Pay_Way";
    public final static String NEWS_ID = "news_id";

    public final static String STORE_NAME = "store_name";
    public final static String PHONE_COUNTRY_CODE = "phone_country_code";
    public final static String GOODS_NAME = "goods_name";
    public final static String PHONE_COUNTRY_NUM = "phone_country_num";
    public final static String CAT_ID = "cat_id";
    public final static String PHONE_REGISTER_CODE = "phone_register_code";
    public final static String STORE_ID = "store_id";

    public final static String MOBILE_BOUND_NUM_STR = "MOBILE_BOUND_NUM_STR";
    public final static String UPDATA_CODE = "updata_code";
    public final static String MOBILE_BOUND_NUM_CHECK_CODE = "MOBILE_BOUND_NUM_CHECK_CODE";
    /**
     * MAX_LENGTH holds the plain count 9; nothing in this class ties it to a particular field or
     * unit.
     */
    public static final int MAX_LENGTH = 9;
    public final static String PHONE_REGISTER_PASSWORD = "phone_register_password";

    public static final String SHOPPING_INFO = "ShoppingInfo";

    public final static String PHONE_REGISTER_PAY_PASSWORD = "phone_register_pay_password";
    public final static String MESSAGE_SHIPPING_FRAGMENT = "MessageShippingFragment";
    /**
     * REGISTER_NEI_MA's value is spelled "reigster_NeiMa", unlike its field name, and UPDATE_NEIMA
     * and USER_NEI_MA hold different strings, so the three never share a key.
     */
    public final static String REGISTER_NEI_MA = "reigster_NeiMa";

    public final static String BUSINESS_CHAIN_SHOP_CHIRD_JSON = "BusinessChainShopChirdJson";
    public final static String UPDATE_NEIMA = "update_neima";
    public final static String GOVERNMENT_INFO_GET = "GovernmentInfo_MacauGovernment_GetInfo";
    public final static String UPDATE_PAY_PASSWORD = "update_pay_password";
    public final static String NEWS_WEBVIEW_URL = "news_webview_url";
    public final static String COUNTRY_CODE = "CountryCode";
    public final static String NEWS_WEBVIEW_TITLE = "news_webview_title";
    public final static String LOGIN_ACTIVITY = "LoginActivity";
    public static final String MACAU_TEL_GET_INFO_CHIRD_JSON = "MacauTel_GetInfoChirdJson";
    public final static String LOGIN_PASSWORD = "login_password";
    public final static String SHOPPING_SEARCH_ID = "SHOPPING_SEARCH_ID";
    public final static String AUTHENTICATION_ACTIVITY = "AuthenticationActivity";
    public static final String GET_LIST_BY_PAGE_CHIRD_JSON = "GetListByPageChirdJson";
    public static final String GESTURES_PWD = "GesturesPwd";
    public static final String USER_AMOUNT_EXCHANGE_INFO = "UserAmountExchangeInfo";
    public final static String USER_NEI_MA = "User_NeiMa";
    public final static String CONTENT_TYPE = "ContentType";
    public static final String EXCHANGE_SUCCESS = "exchang_sucess";
    /**
     * SEARCH_TYPE holds "SearchType", while SEARCH_KIND further down holds "Search_type". Despite
     * their similar names they are separate keys.
     */
    public final static String SEARCH_TYPE = "SearchType";


    public final static String PAY_SAFE_PASSWORD = "pay_safe_password";
    public final static String RESULT_INDUSTRY = "ResultIndustry";


    public final static String PAY_CURRENCY_ID = "pay_currency_id";
    public final static String SEARCH_NAME = "Search_name";
    /**
     * PAY_CURRENCY_COUNT and PAY_CURRENCY_NAME hold values starting "pay_currenct_", whereas
     * PAY_CURRENCY_ID holds "pay_currency_id", so the stored text differs from the field names.
     */
    public final static String PAY_CURRENCY_COUNT = "pay_currenct_count";
    public final static String SEARCH_KIND = "Search_type";
    public final static String PAY_CURRENCY_NAME = "pay_currenct_name";
    public static final String SCENIC_SPOT_ID = "ScenicSpotID";
    public final static String IS_TELCOM = "is_telcom";
    /**
     * COMMENT_SPOT_ID holds "CommemtSpotID" and is a key distinct from SCENIC_SPOT_ID's
     * "ScenicSpotID".
     */
    public final static String COMMENT_SPOT_ID = "CommemtSpotID";
    public final static String IS_MOBILE = "is_mobile";
    public static final String ADVERTISE_ID = "AdvertiseID";
    public final static String SELLER_ID = "SellerID";
    public static final String ENCODED_VALUE =
            "MIGfMA0GCSqGSIb3DQEBAQUA";
    public static final String SELLER_TYPE = "SellerType";
    /**
     * 分享图片URL
     */
    public static final String SHARE_IMAGE_URL = "http://images.example:65500/ExchangePicture/share.png";
    public static final String APP_STORE_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=com.fenreren.dstore";

    public final static String TITLE = "title";

    /**
     * Four columns in a fixed order: display name, phone number, photo id, contact id. A cursor
     * queried with this projection exposes them at indexes 0 to 3, so reordering the array shifts
     * any index-based reads.
     */
    public static final String[] CONTACT_PROJECTION = new String[]{
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Photo.PHOTO_ID,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID
    };

}
