/*
 * Static helpers shared across the app. Login checks look for the saved user in UserStore and open
 * the gesture login screen when none is found, and several navigation paths reuse that check. The
 * list-grouping helpers store the last key of each list in UserStore, so each result depends on
 * what the previous call left behind. handleBannerAction maps an ad type and its parameter to a
 * screen; module ads go through openHomeModule and recharge-card ads start a SOAP request. The
 * other methods are stateless formatting, validation, bitmap and list-measuring functions.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.PowerManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BannerInfoItem;
import com.fenreren.dstore.entity.CreditHistory;
import com.fenreren.dstore.entity.DiscountInfo;
import com.fenreren.dstore.entity.MarchantChirdJson;
import com.fenreren.dstore.entity.MessageStatsItem;
import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.entity.RIDMax;
import com.fenreren.dstore.entity.SearchRecordInfo;
import com.fenreren.dstore.entity.SellerMax;
import com.fenreren.dstore.entity.StoreGetStoreNameChirdJson;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.entity.VipCardItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.ServiceRequests;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.ActivityListActivity;
import com.fenreren.dstore.ui.assn.AssnMainActivity;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.business.BusinessNewActivity;
import com.fenreren.dstore.ui.card.VIPMainActivity;
import com.fenreren.dstore.ui.card.vip.VipCardDetailFromAdActivity;
import com.fenreren.dstore.ui.credit.CreditMainActivity;
import com.fenreren.dstore.ui.news.LifeServiceActivity;
import com.fenreren.dstore.ui.news.NewsMacauActivity;
import com.fenreren.dstore.ui.news.NewsMainActivity;
import com.fenreren.dstore.ui.recruit.RecruitColumnActivity;
import com.fenreren.dstore.ui.recruit.RecruitMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.ui.subscription.SubscriptionMainActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.NetWorkFailureActivity;
import com.fenreren.dstore.ui.tourism.TourismItemActivity;
import com.fenreren.dstore.ui.tourism.TourismMainActivity;
import com.fenreren.dstore.widget.dialog.DevelopingDialog;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 全应用共用的工具方法：登录判断、金额格式化、首页模块与广告跳转、列表高度计算等。
 */
public class CommonUtils {

    // ===================== 首页模块（ModuleID） =====================
    // 与广告位 SystemManage_AD_GetInfo 的 ModuleID 同一编号：3 话费、4 商城、12 社团、22 招聘、24 旅游、31 活动。

    /** 商家（优惠买单） */
    public static final int MODULE_BUSINESS = 1;
    /** 新闻资讯 */
    public static final int MODULE_NEWS = 2;
    /** 话费充值 */
    public static final int MODULE_CREDIT = 3;
    /** 网上商城 */
    public static final int MODULE_SHOPPING = 4;
    /** 订阅商家 */
    public static final int MODULE_SUBSCRIPTION = 5;
    /** 生活服务 */
    public static final int MODULE_LIFE_SERVICE = 6;
    /** 澳门资讯 */
    public static final int MODULE_MACAU_INFO = 7;
    /** 会员卡包 */
    public static final int MODULE_VIP_CARD = 8;
    /** 社团 */
    public static final int MODULE_ASSN = 12;
    /** 招聘 */
    public static final int MODULE_RECRUIT = 22;
    /** 旅游 */
    public static final int MODULE_TOURISM = 24;
    /** 活动 */
    public static final int MODULE_ACTIVITY = 31;

    // ===================== 广告/Banner类型（ADType） =====================

    /** 旅游景点，ADInfo为景点JSON（含ScenicSpotID） */
    public static final int AD_TYPE_SCENIC_SPOT = 1;
    /** 网页，ADInfo为链接 */
    public static final int AD_TYPE_WEB = 2;
    /** 商家详情，ADInfo为SellerID */
    public static final int AD_TYPE_SELLER = 3;
    /** 商城店铺，ADInfo为店铺id */
    public static final int AD_TYPE_STORE = 4;
    /** 活动详情，ADInfo为ActivityID */
    public static final int AD_TYPE_ACTIVITY = 5;
    /** 会员卡，ADInfo为GroupID */
    public static final int AD_TYPE_VIP_CARD = 6;
    /** 首页模块，ADInfo为ModuleID */
    public static final int AD_TYPE_MODULE = 7;
    /** 充值卡，ADInfo为运营商编号1~4 */
    public static final int AD_TYPE_CREDIT_CARD = 8;
    /** 抽奖，ADInfo为抽奖接口方法名（需登录） */
    public static final int AD_TYPE_LOTTERY = 9;
    /** 招聘专栏，ADInfo为CompanyID */
    public static final int AD_TYPE_RECRUIT_COLUMN = 10;

    /**
     * SharedPreferences key under which getDeviceUuid stores the id it generates.
     */
    private static final String KEY_DEVICE_UUID = "DeviceUuid";

    // ===================== 登录 =====================

    /** 本地是否保存了登录用户（不做跳转） */
    public static boolean hasSavedCredentials(Context context) {
        // Any non-empty stored UserNeiMa value counts as logged in, and nothing else about the
        // account is checked here.
        return !TextUtils.isEmpty(UserStore.getStringRes(context, R.string.UserNeiMa));
    }

    /**
     * 是否已登录；未登录时打开登录页（登录后返回当前页），并返回false。
     */
    public static boolean isLoggedIn(Context context) {
        if (hasSavedCredentials(context)) {
            return true;
        }
        Intent intent = new Intent(context, GestureLoginAcitivity.class);
        intent.putExtra("NEED_TO_MAIN", false);
        // A non-Activity context such as the application cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The login result is not awaited. A false return means the login screen was opened and
        // the caller should stop its current action.
        return false;
    }

    /** 本机唯一标识，首次生成后保存 */
    public static String getDeviceUuid(Context context) {
        SharedPreferences sp = UserStore.getPreferences(context);
        String uuid = sp.getString(KEY_DEVICE_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            // Generated only once and written with commit, which is synchronous, so later calls
            // and restarts return the same id until the preferences are cleared.
            uuid = UUID.randomUUID().toString();
            sp.edit().putString(KEY_DEVICE_UUID, uuid).commit();
        }
        return uuid;
    }

    /** 退出登录时要清空的本地数据表 */
    public static Class[] getEntityClasses() {
        return new Class[]{
                CreditHistory.class,
                MessageStatsItem.class,
                PayBillSwipeListViewItem.class,
                SearchRecordInfo.class,
                VipCardItem.class,
                RIDMax.class,
                SellerMax.class,
                DiscountInfo.class,
                MarchantChirdJson.class,
                StoreGetStoreNameChirdJson.class,
                BannerInfoItem.class
        };
    }

    // ===================== 数字格式 =====================

    /** 保留两位小数（四舍五入），如 12.5 → "12.50" */
    public static String formatDecimal(double value) {
        // Going through String.valueOf keeps the decimal text the double prints as, so 2.675
        // rounds to "2.68". new BigDecimal(2.675) would see the binary value just below it and
        // give "2.67".
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 最多两位小数，去掉多余的0，如 8.50 → "8.5"，8.0 → "8" */
    public static String formatDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 0.125 gives "0.13" instead of
        // "0.12". The pattern has no grouping, so no commas appear.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** 去掉小数部分末尾的0和多余的小数点，如 "12.50" → "12.5"，"8.00" → "8" */
    public static String trimTrailingZeros(String value) {
        // Null and strings without a dot are returned as they are, so the zeros of a whole number
        // such as "100" are kept.
        if (value == null || value.indexOf('.') < 0) {
            return value;
        }
        // A dot is known to exist at this point, so every zero stripped here comes after it.
        // Example: "10.00" becomes "10." and then "10".
        value = value.replaceAll("0+$", "");
        if (value.endsWith(".")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** 整数部分加千分位，如 "1234567" → "1,234,567" */
    public static String formatThousands(String integerPart) {
        if (TextUtils.isEmpty(integerPart)) {
            return integerPart;
        }
        String sign = "";
        if (integerPart.startsWith("-")) {
            sign = "-";
            // The sign is removed before counting so it is not treated as a digit, and it is put
            // back in front at the end.
            integerPart = integerPart.substring(1);
        }
        StringBuilder sb = new StringBuilder();
        int len = integerPart.length();
        for (int i = 0; i < len; i++) {
            sb.append(integerPart.charAt(i));
            // rest is the number of digits still to come, and a comma follows a digit when rest is
            // a positive multiple of three. Example: for "1234567", commas follow index 0 (rest 6)
            // and index 3 (rest 3).
            int rest = len - i - 1;
            if (rest > 0 && rest % 3 == 0) {
                sb.append(',');
            }
        }
        return sign + sb.toString();
    }

    /** 金额加千分位，小数部分不变，如 "1234.5" → "1,234.5" */
    public static String formatThousandsDecimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return amount;
        }
        int dot = amount.indexOf('.');
        if (dot < 0) {
            return formatThousands(amount);
        }
        // substring(dot) keeps the dot and all decimals unchanged. Example: "-1234.56" becomes
        // "-1,234.56".
        return formatThousands(amount.substring(0, dot)) + amount.substring(dot);
    }

    /** 是否全是数字（非空） */
    public static boolean isNumeric(String str) {
        // Only ASCII digits pass, so a sign, a decimal point or a space makes the result false.
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+");
    }

    /** 是否有内容（去掉空格后非空） */
    public static boolean isValidText(String text) {
        return text != null && text.trim().length() > 0;
    }

    /** 两个经纬度之间的距离，单位米；参数依次为第一点的经度、纬度，第二点的经度、纬度 */
    public static double calculateDistance(double lng1, double lat1, double lng2, double lat2) {
        // Haversine formula on a sphere, using the WGS-84 equatorial radius in metres.
        double earthRadius = 6378137.0;
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // a and b are the latitude and longitude differences in radians, and s is the central
        // angle. Example: one degree of longitude on the equator gives s ≈ 0.017453, about 111,319
        // m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * earthRadius;
    }

    /** 运营商列表中该商家的折扣，找不到为100（不打折） */
    public static double getDiscountBySellerId(List<OperatorInfo> operators, int sellerId) {
        if (operators != null) {
            // The first operator with a matching seller id decides the result, and later
            // duplicates are ignored. A null list is treated like a list with no match.
            for (OperatorInfo info : operators) {
                if (info.getSellerID() == sellerId) {
                    return info.getDiscount();
                }
            }
        }
        return 100;
    }

    // ===================== 列表分组（与上一条比较） =====================

    /** 账单按月分组：与上一条不同月份时记下并返回true（需要插入月份标题） */
    public static boolean updateMonthlyBlii(String date, Context context) {
        // Only the first seven characters are compared, so all entries that share them fall into
        // one group. Shorter strings are compared whole.
        String month = date.length() >= 7 ? date.substring(0, 7) : date;
        String last = UserStore.getStringRes(context, R.string.month_allmyblii);
        if (month.equals(last)) {
            return false;
        }
        // Stored through UserStore under its own key, so the next call compares against this month
        // even when it starts a new pass over the list.
        UserStore.putStringRes(context, R.string.month_allmyblii, month);
        return true;
    }

    /** 靓号按押金分组（可申请列表）：押金与上一条不同时记下并返回true */
    public static boolean updateGroupNumberPhone(String deposit, Context context) {
        return updateGroupKey(context, R.string.group_numberphone, deposit);
    }

    /** 靓号按押金分组（已申请列表）：押金与上一条不同时记下并返回true */
    public static boolean updateGroupNumberPhone1(String deposit, Context context) {
        return updateGroupKey(context, R.string.group_numberphone1, deposit);
    }

    /** 购物车按店铺分组：店铺与上一条不同时记下并返回true（需要插入店铺标题） */
    public static boolean needsStoreHeader(String storeId, Context context) {
        return updateGroupKey(context, R.string.shopping_cart_store, storeId);
    }

    /**
     * Shared by the grouping helpers, and each one passes its own key so their lists do not affect
     * one another. value must not be null, while a missing stored value simply counts as
     * different.
     */
    private static boolean updateGroupKey(Context context, int key, String value) {
        String last = UserStore.getStringRes(context, key);
        if (value.equals(last)) {
            return false;
        }
        UserStore.putStringRes(context, key, value);
        return true;
    }

    // ===================== 文字与提示 =====================

    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** 从start起到末尾用指定样式显示，如 "CNY 12.5" 从3起把金额标蓝 */
    public static void setStyledPhoneText(Context context, String text, TextView textView, int styleRes, int start) {
        SpannableString span = new SpannableString(text);
        // A start outside the text leaves the text unstyled instead of throwing.
        if (start >= 0 && start < text.length()) {
            span.setSpan(new TextAppearanceSpan(context, styleRes), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span, TextView.BufferType.SPANNABLE);
    }

    /** 从start起的一段数字用指定样式显示，如 "获得20积分" 中的20 */
    public static void setSpannedText(Context context, String text, TextView textView, int styleRes, int start) {
        SpannableString span = new SpannableString(text);
        int end = start;
        // The styled run covers the digits and dots that follow start. Example: in "获得20积分" with
        // start 2, the loop stops at index 4, so only "20" is styled.
        while (end < text.length() && (Character.isDigit(text.charAt(end)) || text.charAt(end) == '.')) {
            end++;
        }
        if (start >= 0 && end > start) {
            span.setSpan(new TextAppearanceSpan(context, styleRes), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span, TextView.BufferType.SPANNABLE);
    }

    /** 有定位权限且文字非空时显示，否则隐藏（用于距离） */
    public static void setTextOrHide(Context context, TextView textView, String text) {
        // Location permission is checked through PermissionsChecker on every call, so the view
        // follows the current permission state.
        if (TextUtils.isEmpty(text) || !PermissionsChecker.checkAvailable(context)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    public static void copyToClipboard(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label, and the text replaces whatever was on the clipboard.
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Base64字符串转图片 */
    public static Bitmap decodeBase64Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        // Base64.DEFAULT accepts line breaks in the input. Malformed Base64 throws
        // IllegalArgumentException, and bytes that are not an image give a null bitmap.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    // ===================== 网络与定位 =====================

    /**
     * 没有网络时打开无网络页（恢复后进入target）并返回true；有网络返回false。
     */
    public static boolean checkNetworkOrRedirect(Context context, Class<?> target) {
        if (MyApplication.getInstance().isNetworkConnected()) {
            return false;
        }
        Intent intent = new Intent(context, NetWorkFailureActivity.class);
        // Class objects are Serializable, so the target travels as an extra under the
        // network_error_id string.
        intent.putExtra(context.getString(R.string.network_error_id), target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** 开始百度定位，结果交给listener；返回的LocationClient用于停止定位 */
    public static LocationClient startLocation(Context context, BDAbstractLocationListener listener) {
        LocationClient client = new LocationClient(context);
        // The listener is registered before start, so the first location result already has a
        // receiver.
        client.registerLocationListener(listener);
        LocationClientOption option = new LocationClientOption();
        // The options are high-accuracy mode, bd09ll latitude/longitude coordinates, address
        // lookup and GPS.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        client.setLocOption(option);
        client.start();
        return client;
    }

    // ===================== 列表高度 =====================

    /** 按全部子项计算ListView高度（嵌在ScrollView中时使用） */
    public static void adjustListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, so the current height is kept.
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh without a convertView. measure(0, 0) passes UNSPECIFIED
            // for both dimensions, so each row reports its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence count minus one, and an empty adapter gives height
        // 0. Example: three 100 px rows with 2 px dividers give 304.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /** 按列数计算GridView高度 */
    public static void adjustGridViewHeightByColumns(GridView gridView, int columns) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || columns <= 0) {
            return;
        }
        int totalHeight = 0;
        int count = adapter.getCount();
        // Only the first item of each row is measured, so each row is taken to be as tall as its
        // first cell. Example: 7 items in 3 columns measure items 0, 3 and 6.
        for (int i = 0; i < count; i += columns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        // Ceiling division: (7 + 3 - 1) / 3 = 3 rows, and the vertical spacing is added between
        // those rows only.
        int rows = (count + columns - 1) / columns;
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight + gridView.getVerticalSpacing() * Math.max(rows - 1, 0);
        gridView.setLayoutParams(params);
    }

    /** 按列数计算GridView高度 */
    public static void adjustGridHeight(GridView gridView, int columns) {
        adjustGridViewHeightByColumns(gridView, columns);
    }

    /** 按GridView自己的列数计算高度 */
    public static void adjustGridViewHeight(GridView gridView) {
        // getNumColumns returns AUTO_FIT (-1) before an auto-fit grid has been laid out, so any
        // non-positive value falls back to one column.
        int columns = gridView.getNumColumns();
        adjustGridViewHeightByColumns(gridView, columns > 0 ? columns : 1);
    }

    // ===================== 首页模块与广告跳转 =====================

    /** 打开首页模块；未开放的模块提示“功能开发中” */
    public static void openHomeModule(Context context, int moduleId) {
        Class<?> target;
        // The cases follow the MODULE_* constants. Each case except VIP only picks a target class
        // for the shared start call at the end.
        switch (moduleId) {
            case MODULE_BUSINESS:
                target = BusinessNewActivity.class;
                break;
            case MODULE_NEWS:
                target = NewsMainActivity.class;
                break;
            case MODULE_CREDIT:
                target = CreditMainActivity.class;
                break;
            case MODULE_SHOPPING:
                target = ShoppingMainActivity.class;
                break;
            case MODULE_SUBSCRIPTION:
                target = SubscriptionMainActivity.class;
                break;
            case MODULE_LIFE_SERVICE:
                target = LifeServiceActivity.class;
                break;
            case MODULE_MACAU_INFO:
                target = NewsMacauActivity.class;
                break;
            case MODULE_VIP_CARD:
                // The VIP module requires login and starts through its own start method, so it
                // returns here instead of reaching the shared start below.
                if (isLoggedIn(context)) {
                    VIPMainActivity.start(context);
                }
                return;
            case MODULE_ASSN:
                target = AssnMainActivity.class;
                break;
            case MODULE_RECRUIT:
                target = RecruitMainActivity.class;
                break;
            case MODULE_TOURISM:
                target = TourismMainActivity.class;
                break;
            case MODULE_ACTIVITY:
                target = ActivityListActivity.class;
                break;
            default:
                Logger.error("ModuleID 找不到: " + moduleId);
                // DevelopingDialog needs an Activity, so from any other context an unknown id is
                // only logged.
                if (context instanceof Activity) {
                    new DevelopingDialog((Activity) context).show();
                }
                return;
        }
        startActivity(context, new Intent(context, target));
    }

    /** 商城广告，与其他广告同样处理 */
    public static void openAdvert(Context context, int adType, String adInfo) {
        handleBannerAction(context, adType, adInfo);
    }

    /**
     * 按广告类型执行点击动作：ADType见AD_TYPE_*，ADInfo为该类型的参数（链接、id或JSON）。
     */
    public static void handleBannerAction(Context context, int adType, String adInfo) {
        // Every ad type needs its parameter, so an empty one ends the method without logging.
        if (TextUtils.isEmpty(adInfo)) {
            return;
        }
        Intent intent;
        try {
            switch (adType) {
                case AD_TYPE_SCENIC_SPOT:
                    intent = new Intent(context, TourismItemActivity.class);
                    // ADInfo is JSON here, and bad JSON or a missing ScenicSpotID throws a
                    // JSONException that is caught below.
                    intent.putExtra("ScenicSpotID", new JSONObject(adInfo).getInt("ScenicSpotID"));
                    startActivity(context, intent);
                    break;
                case AD_TYPE_WEB:
                    intent = new Intent(context, BaseWebViewAct.class);
                    intent.putExtra(BaseWebViewAct.EXTRA_WEB_URL, adInfo);
                    startActivity(context, intent);
                    break;
                case AD_TYPE_SELLER:
                    // The numeric types trim before parsing, so " 12 " works, while a non-number
                    // throws a NumberFormatException that is caught below.
                    BusinessInfoShopNewActivity.startWithId(context, Integer.parseInt(adInfo.trim()), "", "");
                    break;
                case AD_TYPE_STORE:
                    ShoppingShopsStoreActivity.start(context, Integer.parseInt(adInfo.trim()));
                    break;
                case AD_TYPE_ACTIVITY:
                    ActivityDetailActivity.start2(context, Integer.parseInt(adInfo.trim()), 0);
                    break;
                case AD_TYPE_VIP_CARD:
                    // When the user is not logged in, isLoggedIn opens the login screen and the
                    // card is not shown.
                    if (isLoggedIn(context)) {
                        VipCardDetailFromAdActivity.start(context, Integer.parseInt(adInfo.trim()));
                    }
                    break;
                case AD_TYPE_MODULE:
                    openHomeModule(context, Integer.parseInt(adInfo.trim()));
                    break;
                case AD_TYPE_CREDIT_CARD:
                    openCreditCard(context, Integer.parseInt(adInfo.trim()));
                    break;
                case AD_TYPE_LOTTERY:
                    if (isLoggedIn(context)) {
                        User user = UserStore.getUser(context);
                        // The saved user and ADInfo, which serves as the method name, go to
                        // ServiceRequests only after the login check passes.
                        ServiceRequests.requestUserAction(context, user, adInfo);
                    }
                    break;
                case AD_TYPE_RECRUIT_COLUMN:
                    intent = new Intent(context, RecruitColumnActivity.class);
                    // CompanyID is passed as a trimmed string, unlike the numeric ids above.
                    intent.putExtra("CompanyID", adInfo.trim());
                    startActivity(context, intent);
                    break;
                default:
                    Logger.error("ADType 找不到: " + adType);
                    break;
            }
        } catch (Exception e) {
            // ADInfo与类型不符（非数字或JSON有误）时不跳转
            Logger.error("ADInfo 无效: " + adType + " " + adInfo);
        }
    }

    /** 充值卡广告：先取运营商折扣，再打开该运营商的充值页 */
    private static void openCreditCard(Context context, int type) {
        Dialog dialog = DialogUtils.createLoadingDialog(context, "");
        // The API base URL is set to the application's SOAP URL before the client is built and
        // called.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The dialog, the operator type and the context go to CreditAddCallback, which receives
        // the reply to this request.
        SoapClient client = new SoapClient(new CreditAddCallback(dialog, type, context));
        // The seller-list request takes no parameters, so the map is empty.
        client.call(ApiMethods.mobileRechargeSellerGetList, ApiMethods.mobileRechargeSellerGetList, new HashMap<String, String>());
    }

    private static void startActivity(Context context, Intent intent) {
        // The same NEW_TASK rule as in isLoggedIn, shared by the navigation helpers in this class.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns null when the account is valid, otherwise the message for the first rule it breaks.
     * The rules are a leading letter, letters and digits only, and 6 to 20 characters. The
     * first-letter check uses the untrimmed string, so a leading space fails there. The account
     * must not be null.
     */
    public static String validateAccount(Context context, String account) {
        String mess = null;
        if (account.trim().length() <= 0) {
            mess = context.getString(R.string.account_not_empty);
            return mess;
        }
        // A whitespace-only account has already returned, so account has at least one character
        // and substring(0,1) cannot fail here.
        if (!account.substring(0,1).matches("[a-zA-Z]")) {
            mess = context.getString(R.string.first_word_english);
            return mess;
        }
        // Checked on the untrimmed string, so a space anywhere fails here. Any account that passes
        // contains no spaces, so trim() changes nothing in the length checks below.
        if (!account.matches("^[A-Za-z0-9]+$")) {
            mess = context.getString(R.string.english_or_number);
            return mess;
        }

        // Example: "abc12" has 5 characters and fails, while "abc123" passes.
        if (account.trim().length() < 6) {
            mess = context.getString(R.string.account_length);
            return mess;
        }

        if (account.trim().length() > 20) {
            mess = context.getString(R.string.account_length_limit);
            return mess;
        }
        
        return mess;
    }

    /**
     * Accepts 1 to 12 ASCII digits. Leading zeros such as "007" pass.
     */
    public static String validateAmount(Context context, String amount) {
        String mess = null;
        if (amount.trim().length() <= 0) {
            mess = context.getString(R.string.limit_amount_empty);
            return mess;
        }
        // Checked on the untrimmed string, so spaces fail, and "12.5" fails because a dot is not a
        // digit.
        if (!amount.matches("^[0-9]+$")) {
            mess = context.getString(R.string.amount_or_number);
            return mess;
        }
        if (amount.trim().length() < 1) {
            mess = context.getString(R.string.amount_lenght_less);
            return mess;
        }

        // The length is a digit count, so the largest value that passes is 999999999999. The
        // string is never parsed, so no numeric overflow can occur.
        if (amount.trim().length() > 12) {
            mess = context.getString(R.string.limit_amount_lenght);
            return mess;
        }
        return mess;
    }

    /**
     * The length is counted after trimming and must be 2 to 12. Any characters are allowed.
     */
    public static String validateNickname(Context context, String nick) {
        String mess = null;
        // nick must not be null. Example: " a " trims to one character and fails, while "ab cd"
        // passes because inner spaces count.
        if (nick.trim().length() < 2) {
            mess = context.getString(R.string.limit_nick_min);
            return mess;
        }

        if (nick.trim().length() > 12) {
            mess = context.getString(R.string.limit_nick);
            return mess;
        }
        return mess;
    }

    /**
     * Letters and digits only, 6 to 15 characters.
     */
    public static String validatePassword(Context context, String password) {
        String mess = null;
        // A whitespace-only password stops here, and the regex below rejects a space anywhere
        // else.
        if (password.trim().length() <= 0) {
            mess = context.getString(R.string.limit_password_empty);
            return mess;
        }
        if (!password.matches("^[A-Za-z0-9]+$")) {
            mess = context.getString(R.string.english_or_number);
            return mess;
        }
        // Example: "abc12" fails as too short, and a 16-character password fails the next check.
        if (password.trim().length() < 6) {
            mess = context.getString(R.string.limit_password_lenght_less);
            return mess;
        }

        if (password.trim().length() > 15) {
            mess = context.getString(R.string.limit_password_lenght);
            return mess;
        }
        return mess;
    }
    
    /**
     * Same rules as validatePassword, with the payment-specific messages.
     */
    public static String validatePayPassword(Context context, String password) {
        String mess = null;
        // The checks run in the same order as in validatePassword, so the same input fails at the
        // same step with the payment message.
        if (password.trim().length() <= 0) {
            mess = context.getString(R.string.limit_password_empty_pay);
            return mess;
        }
        if (!password.matches("^[A-Za-z0-9]+$")) {
            mess = context.getString(R.string.english_or_number);
            return mess;
        }
        if (password.trim().length() < 6) {
            mess = context.getString(R.string.limit_password_lenght_less_pay);
            return mess;
        }

        if (password.trim().length() > 15) {
            mess = context.getString(R.string.limit_password_lenght_pay);
            return mess;
        }
        return mess;
    }

    /**
     * reqWidth and reqHeight must be positive. Example: a 4000x3000 source with a 1000x1000 target
     * gives width ratio 4 and height ratio 3, so the sample size is 3 and the result is 1333x1000.
     * Ratios are rounded, so 2.6 becomes 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // When the source fits the target in both dimensions, the sample size stays 1 and the
        // image is decoded at full size.
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Decodes an image file in two passes: first only its bounds, then pixels downsampled to about
     * the requested size.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size and returns no pixels. The same options object is
        // reused, so the flag must be cleared before the real decode. An unreadable file gives
        // sample size 1 and a null result.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        // The decoder rounds inSampleSize down to a power of two, so a computed 3 decodes at a
        // factor of 2.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inInputShareable = true;
        return BitmapFactory.decodeFile(pathName, options);
    }

    public static String getCurrentTime() {
        // A new formatter on each call avoids sharing a SimpleDateFormat across threads. It uses
        // the device's local time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }

    /**
     * The output is always a new ARGB_8888 bitmap of the same size, and the source is left
     * untouched. SRC_IN keeps source pixels only where the rounded rect was drawn, so only the
     * paint's opaque alpha matters, not its colour.
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, int pixels) {
        // 创建一个和原始图片一样大小位图
        Bitmap roundedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // 创建带有位图roundBitmap的画布
        Canvas canvas = new Canvas(roundedBitmap);
        // 创建画笔
        Paint paint = new Paint();
        // 创建一个和原始图片一样大小的矩形
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        // 去锯齿
        paint.setAntiAlias(true);
        // 先画了一个带圆角的矩形
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // pixels is the corner radius for both x and y, and 0 gives square corners.
        canvas.drawRoundRect(rectF, pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect is used as source and destination, so the bitmap is copied at full size
        // without scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return roundedBitmap;
    }
    
    /**
     * Does nothing when asked to acquire a lock that is already held. When releasing, it first turns off reference
     * counting, which also applies to every later use of this lock.
     */
    public static void setWakeLockHeld(PowerManager.WakeLock wakeLock, boolean held) {
        boolean isHold = wakeLock.isHeld();
        if (isHold && held) {
            return;
        } else {
            if (held) {
                // acquire() without a timeout keeps the lock until it is released.
                wakeLock.acquire();
            } else {
                wakeLock.setReferenceCounted(false);
                // With reference counting off, a single release frees the lock however many times
                // it was acquired.
                wakeLock.release();
            }
        }
    }

    /**
     * 获取ActivityRootView
     */
    public static View getRootContentView(Activity activity) {
        // Returns the view passed to setContentView. This is null before setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
