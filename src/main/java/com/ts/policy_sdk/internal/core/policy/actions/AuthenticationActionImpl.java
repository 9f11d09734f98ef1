/*
 * Represents an authentication action that holds authenticators keyed by type name. It has no view
 * of its own, so callers work through its authenticators. The list of type names is built and
 * sorted on the first request and then reused, so all authenticators should be added before
 * authenticatorsTypeNames is first called.
 */
package com.ts.policy_sdk.internal.core.policy.actions;

import android.app.Activity;

import com.ts.policy_sdk.api.core.policy.actions.AuthenticationAction;
import com.ts.policy_sdk.api.core.policy.authenticator.Authenticator;
import com.ts.policy_sdk.api.ui.ActionViewListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticationActionImpl implements AuthenticationAction {
    private Map<String, Authenticator> mAuthenticators = new HashMap<>();
    /**
     * Null until the first call to authenticatorsTypeNames. After that, the sorted list is kept
     * and returned as is.
     */
    private List<String> mTypeNames = null;

    @Override
    public String typeName() {
        return "authentication";
    }

    @Override
    public int authenticatorsCount() {
        return mAuthenticators.size();
    }

    @Override
    public List<String> authenticatorsTypeNames() {
        if (mTypeNames == null) {
            mTypeNames = new ArrayList<>(mAuthenticators.keySet());
            // Most recently used or registered authenticators come first
            Collections.sort(mTypeNames, new Comparator<String>() {
                @Override
                public int compare(String typeName1, String typeName2) {
                    Authenticator authenticator1 = mAuthenticators.get(typeName1);
                    Authenticator authenticator2 = mAuthenticators.get(typeName2);
                    // Ranks each authenticator by the later of its last use and its registration
                    // time. For example, lastUsed 500 and registeredAt 800 give 800.
                    long time1 = Math.max(authenticator1.lastUsed(), authenticator1.registeredAt());
                    long time2 = Math.max(authenticator2.lastUsed(), authenticator2.registeredAt());
                    // Reverses the natural order so the larger time sorts first: times 800 and 300
                    // put the 800 entry ahead. Equal times return 0 and keep their relative order,
                    // because Collections.sort is stable.
                    if (time1 < time2) {
                        return 1;
                    } else if (time1 > time2) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
        return mTypeNames;
    }

    @Override
    public Authenticator authenticatorByTypeName(String typeName) {
        return mAuthenticators.get(typeName);
    }

    /**
     * Always false, which matches getView throwing UnsupportedOperationException.
     */
    @Override
    public boolean isViewable() {
        return false;
    }

    @Override
    public void getView(Activity context, ActionViewListener viewListener) {
        throw new UnsupportedOperationException("AuthenticationAction can not be displayed (use its authenticators)");
    }

    /**
     * Replaces any authenticator already stored under the same type name and leaves an existing
     * sorted-name cache untouched.
     */
    public void addAuthenticator(Authenticator authenticator) {
        mAuthenticators.put(authenticator.typeName(), authenticator);
    }
}
