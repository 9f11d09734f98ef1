/*
 * Response that collects the authentication methods offered in the configuration menu, appended in
 * order by its deserializer.
 */
package com.ts.common.internal.core.web.data.config_menu;

import com.ts.common.internal.core.web.data.ApiResponseBase;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;

import java.util.ArrayList;
import java.util.Collection;

public class GetConfigMenuResponse extends ApiResponseBase
{
    private Collection<AuthenticationMethod>  mMenu;

    public GetConfigMenuResponse(){
        super();
        // Starting with an empty list means getAuthenticators returns an empty collection, not
        // null, when no method was parsed.
        mMenu = new ArrayList<>();
    }

    public void
    addAuthenticator(AuthenticationMethod method)
    {
        mMenu.add(method);
    }

    public Collection<AuthenticationMethod>
    getAuthenticators()
    {
        return mMenu;
    }
}
