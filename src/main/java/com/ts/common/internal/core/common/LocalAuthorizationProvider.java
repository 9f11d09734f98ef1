/*
 * Builds an authorization header locally from a token and a token name set through setProperties,
 * and passes it to registered AuthorizationUser objects. setProperties notifies every current user
 * once both values are non-null. addUser answers a new user at once, with the header or with
 * unauthorized(). initialize reports success, or failure with code 1, by the same check.
 */
package com.ts.common.internal.core.common;

import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.internal.core.logger.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Authorizes requests with the API token the app was initialized with: the header is built here,
 * from the token and its name, without asking the server.
 */
public class LocalAuthorizationProvider implements AuthorizationProvider {
    private static final String TAG = LocalAuthorizationProvider.class.getName();

    private final List<AuthorizationUser> mUsers = new ArrayList<>();
    private String mTokenName;
    private String mToken;
    private String mUserId;

    @Inject
    public LocalAuthorizationProvider() {
    }

    @Override
    public void setProperties(String appProviderId, String appProviderSecret, String userId) {
        mTokenName = appProviderId;
        mToken = appProviderSecret;
        mUserId = userId;
        // If either value is null, existing users are not told anything.
        if (authorized(false)) {
            // Iterating over a copy lets a user call addUser or removeUser from its callback
            // without a ConcurrentModificationException.
            for (AuthorizationUser user : new ArrayList<>(mUsers)) {
                user.authorizationHeaderReady(getAuthorizationHeader());
            }
        }
    }

    @Override
    public void addUser(AuthorizationUser user) {
        mUsers.add(user);
        if (authorized(false)) {
            user.authorizationHeaderReady(getAuthorizationHeader());
        } else {
            user.unauthorized();
        }
    }

    @Override
    public boolean removeUser(AuthorizationUser user) {
        return mUsers.remove(user);
    }

    /**
     * A local token never expires, so renewing changes nothing.
     */
    @Override
    public boolean authorized(boolean renew) {
        return mToken != null && mTokenName != null;
    }

    @Override
    public String getAuthorizationHeader() {
        if (!authorized(false)) {
            return null;
        }
        // With token "abc" and name "app1" the header is "TSToken abc; tid=app1".
        return String.format("TSToken %s; tid=%s", mToken, mTokenName);
    }

    @Override
    public void initialize(Listener listener) {
        if (authorized(false)) {
            listener.success(LocalAuthorizationProvider.class);
        } else {
            Log.e(TAG, "no API token set for " + mUserId);
            listener.failure(LocalAuthorizationProvider.class, 1);
        }
    }
}
