/*
 * Looks up the display name for a phone number by scanning every row of the contacts phone table,
 * reading column 0 of AppConstants.CONTACT_PROJECTION as the name and column 1 as the number. It
 * returns "" when READ_CONTACTS is missing and the credit_not_in_contact string when no row
 * matches.
 */
package com.fenreren.dstore.util;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.constants.AppConstants;

public class ContactUtils {

    /**
     * 联系人显示名称
     *
     * @return 联系人名称
     */
    public static String findContactName(Context ctx, String addressBookPhone) {
        if ( new PermissionsChecker(ctx).hasMissingPermission(Manifest.permission.READ_CONTACTS) )
            return "";
        Uri uriNumber2Contacts = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        Cursor cursorCantacts = ctx.getContentResolver().query(uriNumber2Contacts, AppConstants.CONTACT_PROJECTION, null, null, null);
        if (cursorCantacts != null) {
            while (cursorCantacts.moveToNext()) {
                String phone = cursorCantacts.getString(1);
                if (TextUtils.isEmpty(phone))
                    continue;
                String contactName = cursorCantacts.getString(0);

                // Spaces are stripped from the stored number only, so addressBookPhone must
                // already be free of spaces to match.
                phone = phone.replaceAll(" ", "");

                if (phone.equals(addressBookPhone)) {
                    // The cursor is closed before the early return, because the close after the
                    // loop is skipped on a match.
                    cursorCantacts.close();
                    return contactName;
                }
            }
            cursorCantacts.close();
        }

        return ctx.getString(R.string.credit_not_in_contact);
    }
}
