/*
 * Action asking the flow to register one authentication method, fixed at construction and reported
 * as REGISTRATION.
 */
package com.ts.common.internal.core.web.data.controlflow;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

public class RegistrationAction implements Action
{
    /**
     * Package-private, so code in this package can read it directly as well as through getMethod.
     */
    AuthenticationMethod    mMethod;

    public RegistrationAction(AuthenticationMethod method){
        mMethod = method;
    }

    public AuthenticationMethod
    getMethod()
    {
        return mMethod;
    }

    @Override
    public Type
    getType()
    {
        return Type.REGISTRATION;
    }
}
