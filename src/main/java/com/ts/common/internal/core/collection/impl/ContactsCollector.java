/*
 * Collector that counts the rows returned by the contacts provider and stores that number under
 * its ID. Only the count is read; no contact fields are kept. It runs synchronously and returns
 * true.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.core.logger.Log;

import java.util.Map;

import javax.inject.Inject;

public class ContactsCollector extends CollectorBase {

    /**
     * Create a new instance.
     */
    @Inject
    public ContactsCollector(final ContentResolver contentResolver) {

        mContentResolver = contentResolver;
    }

    /**
     * Queries the whole Contacts table with no projection or filter and returns the row count; for
     * example, three contacts give 3. The result is null when the cursor is null or the query
     * throws, and the finally block closes the cursor on every path.
     */
    private Integer getContactsCount() {

        Integer count = null;
        Cursor cursor = null;
        try {
            cursor = mContentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            if(cursor != null) {
                count = cursor.getCount();
            } else {
                Log.e(TAG, "Contacts query failed, cursor is null");
            }

        } catch(Exception ex ) {
            Log.e(TAG, "Caught exception when trying to access contacts", ex);
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /* (non-Javadoc)
     * @see com.ts.common.api.core.collection.Collector#getID()
     */
    @Override
    public String getID() {
        return "contacts";
    }

    @Override
    public boolean update(final Information information, final CollectorCallback callback, Map<String, Object> hints) {
        Log.d(TAG, "Collecting contacts info");
        // The count is null here when the query failed; it is passed along with the collector ID
        // and COUNT_TAG.
        information.putIfNotNullOrEmpty(getID(), COUNT_TAG, getContactsCount());
        Log.d(TAG, "Collection sourceCollectionComplete");
        return true; // done.
    }

    @Override
    public String toString() {
        return ContactsCollector.class.getName();
    }

    private static final String TAG = ContactsCollector.class.getName();
    private static final String COUNT_TAG = "contacts_count";
    private ContentResolver mContentResolver;
    private static final String[] QUERY_COLUMNS = {ContactsContract.Data.LOOKUP_KEY};

}
