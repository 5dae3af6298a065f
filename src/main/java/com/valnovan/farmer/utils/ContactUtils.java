/*
 * Reads every phone number from the contacts provider with only the display name and number
 * columns. It returns one MyContacts per number row, and an empty list when the query gives no
 * cursor.
 */
package com.valnovan.farmer.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.valnovan.farmer.ui.bean.MyContacts;

import java.util.ArrayList;

/**
 * Reads the phone's contacts (READ_CONTACTS must be granted).
 */
public class ContactUtils {

    /**
     * One entry per phone number, with spaces and dashes removed from the number.
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        // try-with-resources closes the cursor on every path, including the early return below.
        try (Cursor cursor = context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            // A null cursor from the resolver gives an empty list rather than an exception.
            if (cursor == null) {
                return contacts;
            }
            int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // Each phone row is its own entry, so a contact with two numbers appears twice and no
            // entries are merged.
            while (cursor.moveToNext()) {
                String number = cursor.getString(numberIndex);
                if (number == null) {
                    continue;
                }
                MyContacts myContacts = new MyContacts();
                myContacts.username = cursor.getString(nameIndex);
                // For example, "138 0000-1111" becomes "13800001111". Other characters, such as a
                // leading "+", are kept.
                myContacts.phone = number.replace(" ", "").replace("-", "");
                contacts.add(myContacts);
            }
        }
        return contacts;
    }
}
