/*
 * Keeps a minimum length and a list of added hashes that isHashInHistory searches; the minimum is
 * 4 unless setMinLength changes it.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication;

import java.util.ArrayList;

public class AuthenticatorValidationRules {

    private ArrayList<String> mHistory = new ArrayList<>();
    private int mMinLength = 4;

    public void addHashToHistory(String hash) {
        mHistory.add(hash);
    }

    public int getMinLength() {
        return mMinLength;
    }

    public boolean isHashInHistory(String hash) {
        // A null hash always returns false, even if null was added to the history.
        return hash != null && mHistory.contains(hash);
    }

    public void setMinLength(int min) {
        mMinLength = min;
    }
}
