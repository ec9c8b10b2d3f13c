/*
 * Screen that lets the user pick a phone contact and returns it to the caller. initViews prepares
 * the pinyin helper and comparator, wires item clicks, requests READ_CONTACTS and attaches the
 * filter watcher. The granted callback fills contacts through loadContacts, sorts it and creates
 * contactAdapter, which filterContacts then refills on each filter change.
 */
package com.fenreren.dstore.contact;

import android.Manifest;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.country.IndexableListView;
import com.fenreren.dstore.util.ToastUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择联系人的界面
 */
public class SelectContactActivity extends BaseActivity {
    /**
     * Read by PermissionResultCallback, which installs the adapter on it.
     */
    IndexableListView listView;
    private TextView titleView;
    /**
     * 显示所有的联系人
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();


    /**
     * 搜索的字段 改变
     *
     * @param filter
     */
    void filterContacts(String filter) {
        List<ContactModel> searchList = new ArrayList<ContactModel>();
        //搜索为空 show all
        if (TextUtils.isEmpty(filter)) {
            // An empty filter passes the master list itself on, so the sort below reorders
            // contacts in place.
            searchList = contacts;
        } else {
            //clear list
            searchList.clear();

            //search name
            for (ContactModel contactModel : contacts) {
                String name = contactModel.getName();
                // A contact matches if the filter appears anywhere in its name or begins the
                // name's pinyin; for example, "zh" matches a name whose pinyin starts with "zh".
                if (name.indexOf(filter) != -1 || pinyinHelper.toPinyin(name).startsWith(filter)) {
                    searchList.add(contactModel);
                }
            }
        }
        //排序
        Collections.sort(searchList, contactComparator);

        //update adapter
        contactAdapter.setContacts(searchList);
    }

    private PinyinHelper pinyinHelper;
    ContactComparator contactComparator;
    ContactAdapter contactAdapter;
    private ClearEditText filterEdit;

    /**
     * init all views
     */
    private void initViews() {
        // Created before the permission request, whose granted callback reads contactComparator
        // and, through loadContacts, pinyinHelper.
        pinyinHelper = PinyinHelper.getInstance();
        contactComparator = new ContactComparator();
        listView = (IndexableListView) findViewById(R.id.listview);
        titleView = (TextView) findViewById(R.id.title_tv);
        listView.setFastScrollEnabled(true);


        titleView.setText(R.string.select_contact);


        listView.setOnItemClickListener(new ContactItemClickListener(this));
        new RxPermissions(this)
                .request(Manifest.permission.READ_CONTACTS)
                .subscribe(new PermissionResultCallback(this));
        // filterContacts calls contactAdapter, which only the granted permission callback creates.
        filterEdit = (ClearEditText) findViewById(R.id.filter_edit);
        //filter:Clear EditText
        filterEdit.addTextChangedListener(new FilterTextWatcher(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact);
        initViews();

        ToastUtil.showShortResToast(this, R.string.select_contact_mobile);
    }


    /**
     * Appends one ContactModel per phone-number row to the given list without clearing it, so a
     * contact with several numbers yields several entries. Each entry's sort letter is the
     * upper-cased first pinyin letter, or "#" if that is not A to Z.
     */
    void loadContacts(List<ContactModel> contacts) {

        Cursor cursor = null;


        try {
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

            String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.NUMBER};

            ContentResolver cr = getContentResolver();
            cursor = cr.query(
                    uri, projection, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);

            Log.i("mobliep", "cursor:" + cursor);
            Log.i("mobliep", "cursor.moveToFirst():" + cursor.moveToFirst());
            if (cursor.moveToFirst()) {
                do {
                    ContactModel contactModel = new ContactModel();
                    String mobile = cursor.getString(cursor
                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                    // Column 0 is DISPLAY_NAME by its position in the projection; the number is
                    // looked up by column name instead.
                    String name = cursor.getString(0);
                    // In a do-while loop, continue jumps to the moveToNext() condition, so rows
                    // with no name are skipped without ending the loop.
                    if (TextUtils.isEmpty(name))
                        continue;
                    contactModel.setName(name);

                    String pinyin = pinyinHelper.toPinyin(name);
                    // Pinyin "zhang" gives "Z"; pinyin starting with a digit or symbol gives "#",
                    // which ContactComparator sorts last.
                    String sortStr = pinyin.substring(0, 1).toUpperCase();
                    if (sortStr.matches("[A-Z]")) {
                        contactModel.setSortLetters(sortStr.toUpperCase());
                    } else {
                        contactModel.setSortLetters("#");
                    }

                    contactModel.setTel(mobile);

                    if (name != null)
                        contacts.add(contactModel);
                } while (cursor.moveToNext());

            }
        } catch (Exception e) {
            Log.i("mobliep", "cursor.moveToFirst():" + e.getMessage());
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
