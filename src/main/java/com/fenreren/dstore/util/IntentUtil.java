/*
 * Builds phone intents from a raw number appended to "tel:" without encoding; makeCallIntent,
 * buildCallIntent and getCallIntent return identical ACTION_CALL intents, while dialIntent only
 * opens the dialer and needs no permission.
 */
package com.fenreren.dstore.util;

import android.content.Intent;
import android.net.Uri;

/**
 * 打电话用的Intent。
 */
public class IntentUtil {

    /** 直接拨打（需CALL_PHONE权限） */
    public static Intent makeCallIntent(String phone) {
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
    }

    /** 直接拨打（需CALL_PHONE权限） */
    public static Intent buildCallIntent(String phone) {
        return makeCallIntent(phone);
    }

    /** 直接拨打（需CALL_PHONE权限） */
    public static Intent getCallIntent(String phone) {
        return makeCallIntent(phone);
    }

    /** 打开拨号盘，号码已填好 */
    public static Intent dialIntent(String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }
}
