package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication;

import android.content.Context;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

/**
 * Factory interface for creating {@link MethodViewImpl} based on the method type
 */
public interface AuthenticationMethodViewFactory {

    /**
     *
     * @param type - the type of the method
     * @return - a view implementation based on the passed method type
     */
    MethodViewImpl getViewForType(Context context, AuthenticationMethodType type);
}
