/*
 * Gives interactors a lazily resolved user id, with subclasses supplying the method and the user
 * storage it is read from.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

/**
 * Base implementation for the {@link MethodInteractor} defining base functionality
 */
public abstract class MethodInteractorBase implements MethodInteractor {

    private String mUserId = null;

    /**
     * The method's user_id parameter wins over the stored user. A non-null result is cached, while
     * a null one is looked up again on the next call.
     */
    protected String getUserId() {
        if(mUserId == null) {
            mUserId = (String) getAuthenticationMethod().getParam("user_id");
            if(mUserId == null) {
                mUserId = getUserStorageService().getUser();
            }
        }
        return mUserId;
    }

    protected abstract UserStorageService getUserStorageService();
    protected abstract AuthenticationMethod getAuthenticationMethod();

}
