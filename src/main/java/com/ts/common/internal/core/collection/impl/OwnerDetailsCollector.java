/*
 * Fills the "owner_details" section of an Information record with hashed owner data. The name of
 * the first "com.google" account goes under "email", and the display name of the device's own
 * profile card goes under "name". Both values pass through Utils.nhash before putIfNotNullOrEmpty.
 * Any exception is logged and swallowed, and update returns true in every case, so the caller sees
 * success even when nothing was added.
 */
package com.ts.common.internal.core.collection.impl;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;

import java.util.Map;

import javax.inject.Inject;

/**
 * Reports hashes of the device owner's e-mail account and profile name under "owner_details".
 */
public class OwnerDetailsCollector extends CollectorBase {
    private static final String TAG = OwnerDetailsCollector.class.getName();

    private final AccountManager mAccountManager;
    private final ContentResolver mContentResolver;

    @Inject
    public OwnerDetailsCollector(AccountManager accountManager, ContentResolver contentResolver) {
        mAccountManager = accountManager;
        mContentResolver = contentResolver;
    }

    @Override
    public String getID() {
        return "owner_details";
    }

    @Override
    public boolean update(Information information, CollectorCallback callback, Map<String, Object> hints) {
        try {
            // The break ends the loop after its first pass, so only the first returned account is
            // hashed; an empty array adds nothing.
            for (Account account : mAccountManager.getAccountsByType("com.google")) {
                information.putIfNotNullOrEmpty(getID(), "email", Utils.nhash(account.name));
                break;
            }
            // Both lookups share one try, so an exception from the account lookup skips this
            // profile query as well.
            Cursor cursor = mContentResolver.query(ContactsContract.Profile.CONTENT_URI,
                    new String[]{ContactsContract.Profile.DISPLAY_NAME}, null, null, null);
            // query can return null, and then no name is added.
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        information.putIfNotNullOrEmpty(getID(), "name", Utils.nhash(cursor.getString(0)));
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading or hashing throws.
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
        return OwnerDetailsCollector.class.getName();
    }
}
