/*
 * Holds an access token parsed from a server reply, with getters and no setters; the constructor
 * stores the raw values and builds the Authorization header text once.
 */
package com.ts.common.internal.core.web.data.authorization;

import java.util.Arrays;
import java.util.List;

public class AccessToken
{
    private static String TAG = AccessToken.class.getName();

    private String          mAuthHeader;
    private String          mClientId;
    private int             mExpiresIn;
    private List<String>    mScopes;
    private String          mToken;
    private String          mTokenType;

    public AccessToken(String token, int expiresIn, String tokenType, String[] scopes, String clientId)
    {
        mToken = token;
        mExpiresIn = expiresIn;
        mTokenType = tokenType;
        // Arrays.asList wraps the given array without copying, so the list is fixed-size and
        // writes through to the caller's array; a null array throws NullPointerException here.
        mScopes = Arrays.asList(scopes);
        mClientId = clientId;

        // The header is built once from the token, so a null token gives the text "Bearer null".
        mAuthHeader = "Bearer " + mToken;
    }

    public String
    getAuthHeader()
    {
        return mAuthHeader;
    }

    public String
    getClientId()
    {
        return mClientId;
    }

    public int
    getExpiresIn()
    {
        return mExpiresIn;
    }

    public List<String>
    getScopes()
    {
        return mScopes;
    }

    public String
    getToken()
    {
        return mToken;
    }

    public String
    getTokenType()
    {
        return mTokenType;
    }
}
