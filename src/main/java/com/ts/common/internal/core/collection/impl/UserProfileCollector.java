/*
 * Reads the data rows of the device's own profile contact and writes hashed values into the
 * "USER_PROFILE" section of an Information record. Phone rows go under "phone", email rows go
 * under "email", and rows of every other MIME type are skipped. Errors are logged and swallowed,
 * and update returns true regardless.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;

import java.util.Map;

import javax.inject.Inject;

/**
 * Reports hashes of the phone numbers and e-mails of the device's own contact card under
 * "USER_PROFILE".
 */
public class UserProfileCollector extends CollectorBase {
    private static final String TAG = UserProfileCollector.class.getName();

    private final ContentResolver mContentResolver;

    @Inject
    public UserProfileCollector(ContentResolver contentResolver) {
        mContentResolver = contentResolver;
    }

    @Override
    public String getID() {
        return "USER_PROFILE";
    }

    @Override
    public boolean update(Information information, CollectorCallback callback, Map<String, Object> hints) {
        try {
            // Appending the data directory to the profile URI makes each row one data item, with
            // its MIME type in column 0 and DATA1 in column 1.
            Cursor cursor = mContentResolver.query(
                    ContactsContract.Profile.CONTENT_URI.buildUpon().appendPath(ContactsContract.Contacts.Data.CONTENT_DIRECTORY).build(),
                    new String[]{ContactsContract.Contacts.Data.MIMETYPE, ContactsContract.Contacts.Data.DATA1},
                    null, null, null);
            if (cursor != null) {
                try {
                    // Every row of a kind uses the same key, so with two phone numbers "phone" is
                    // put twice; which value remains depends on how putIfNotNullOrEmpty treats an
                    // existing key.
                    while (cursor.moveToNext()) {
                        String mime = cursor.getString(0);
                        if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mime)) {
                            information.putIfNotNullOrEmpty(getID(), "phone", Utils.nhash(cursor.getString(1)));
                        } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mime)) {
                            information.putIfNotNullOrEmpty(getID(), "email", Utils.nhash(cursor.getString(1)));
                        }
                    }
                } finally {
                    // Closing in finally releases the cursor even when a row throws.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "Exception caught: " + e.getMessage(), e);
        }
        return true;
    }

    @Override
    public String toString() {
        return UserProfileCollector.class.getName();
    }
}
