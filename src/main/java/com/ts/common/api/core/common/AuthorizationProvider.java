/*
 * Contract for a source of authorization headers that notifies registered users, set up with app
 * provider credentials and a user id, and initialized asynchronously.
 */
package com.ts.common.api.core.common;

import com.ts.common.internal.core.utils.AsyncInitializationTarget;

public interface AuthorizationProvider extends AsyncInitializationTarget {

    /**
     * Each registered user receives either the header or an unauthorized signal.
     */
    public interface AuthorizationUser {
        public void authorizationHeaderReady(String authorizationHeader);
        public void unauthorized();
    }

    public void addUser(AuthorizationUser user);
    public boolean authorized(boolean renew);
    public String getAuthorizationHeader();
    @Override
    public void initialize(Listener listener);
    public boolean removeUser(AuthorizationUser user);
    public void setProperties(String appProviderId, String appProviderSecret, String userId );
}
