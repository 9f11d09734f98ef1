/*
 * Collector that reads every account from the injected AccountManager and stores them as a list
 * under its ID, with each account's name and type replaced by a normalized MD5 hash. It finishes
 * synchronously, so the callback argument is never used.
 */
package com.ts.common.internal.core.collection.impl;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.ts.common.api.core.collection.Information;
import com.ts.common.internal.Utils;
import com.ts.common.internal.core.logger.Log;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AccountsCollector extends CollectorBase {

    /**
     * Create a new instance.
     */
    @Inject
    public AccountsCollector(final AccountManager accountManager) {

        mAccountManager = accountManager;
    }

    /* (non-Javadoc)
     * @see com.ts.common.api.core.collection.Collector#getID()
     */
    @Override
    public String getID() {
        return "accounts";
    }

    @Override
    public boolean update(final Information information, final CollectorCallback callback, Map<String, Object> hints) {
        try {
            Account [] accounts = mAccountManager.getAccounts();
            // With no accounts nothing is stored, so the "accounts" key is absent rather than
            // holding an empty list.
            if(accounts.length > 0) {
                List<AccountData> accountList = new LinkedList<AccountsCollector.AccountData>();
                for(Account accountDetails : accounts) {
                    Log.d(TAG, "Adding account with name: " + accountDetails.name + ", type: " + accountDetails.type);
                    accountList.add( new AccountData(accountDetails.name, accountDetails.type));
                }
                information.putList(getID(), accountList);
            }
        } catch(Exception e) {
            // Failures, such as getAccounts throwing, are only logged; the collector still reports
            // completion.
            Log.d(TAG, "Exception caught: " + e.getMessage(), e);
        }

        Log.d(TAG, "Collection sourceCollectionComplete");
        // Returning true tells CollectorRunner to count this collector as finished at once instead
        // of waiting for the callback.
        return true; // done.
    }

    @Override
    public String toString() {
        return AccountsCollector.class.getName();
    }

    AccountManager mAccountManager;

    private static final String TAG = AccountsCollector.class.getName();

    /**
     * Holds nhash of the account name and type; a null input stays null.
     */
    private static class AccountData {

        public AccountData(final String name, final String type) {
            this.name = Utils.nhash(name);
            this.type = Utils.nhash(type);
        }

        public String name;
        public String type;
    }
}
