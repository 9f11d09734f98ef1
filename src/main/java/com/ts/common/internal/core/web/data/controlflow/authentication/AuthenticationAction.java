/*
 * Groups the authentication methods offered by one control-flow action and reports the action as
 * Type.AUTHENTICATION. Callers fill it with addMethod and then use allMethodsUnavailable to check
 * whether any method can still authenticate.
 */
package com.ts.common.internal.core.web.data.controlflow.authentication;

import com.ts.common.internal.core.web.data.controlflow.Action;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AuthenticationAction implements Action {

    private Map<AuthenticationMethodType, AuthenticationMethod> mMethods;

    public AuthenticationAction() {
        mMethods = new HashMap<>();
    }

    public void addMethod(AuthenticationMethod m) {
        // The map is keyed by the method's own type, so a second method with the same type
        // replaces the first.
        mMethods.put(m.getType(), m);
    }

    public boolean allMethodsUnavailable(){
        Collection<AuthenticationMethod> methods = mMethods.values();
        for(AuthenticationMethod m : methods){
            // An empty map has nothing to check, so the result is true.
            if(m.canAuthenticate())
                return false;
        }
        return true;
    }

    public Map<AuthenticationMethodType, AuthenticationMethod> getMethods() {
        return mMethods;
    }

    @Override
    public Type getType() {
        return Type.AUTHENTICATION;
    }
}
