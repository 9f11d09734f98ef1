package com.ts.common.internal.core.web.data.assertion;

import com.ts.common.internal.core.PlaceHolderDataImpl;
import com.ts.common.internal.core.web.data.assertion.base.AssertionRequestBase;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

import java.text.ParseException;

import unnamed.TokenParser;

/**
 * PlaceholderAuthenticationAssertion - authenticates using placeholder data carried in a registration token
 */
public class PlaceholderAuthenticationAssertion extends AssertionRequestBase {
    private String mToken;
    private AuthenticationMethodType mMethodType;

    /**
     * Constructor
     * @param assertionId
     * @param methodType
     * @param challenge
     * @param token
     */
    public PlaceholderAuthenticationAssertion(String assertionId, AuthenticationMethodType methodType, String challenge, String token) {
        // Fixed values "authentication" and "placeholder". The actual method type is kept
        // separately and written as "method".
        super(assertionId, "authentication", "placeholder", challenge);
        mMethodType = methodType;
        mToken = token;
    }

    /**
     * Builds an assertion from the "pcd" field of a registration token
     * @param registrationToken - token to parse
     * @return assertion, or null if the token carries no placeholder data
     */
    public static PlaceholderAuthenticationAssertion fromRegistrationToken(String registrationToken) throws ParseException {
        // A token without "pcd" yields null rather than an exception. ParseException from parsing
        // the token propagates to the caller.
        String pcaRaw = TokenParser.parse(registrationToken).getPayload().getString("pcd");
        if (null == pcaRaw) {
            return null;
        }

        PlaceHolderDataImpl pcd = PlaceHolderDataImpl.decode(pcaRaw);
        // Id, method type and challenge all come from the decoded placeholder data. The whole
        // registration token is kept to send as "token".
        return new PlaceholderAuthenticationAssertion(pcd.getAssertionId(), pcd.getAuthType(), pcd.getChallenge(),registrationToken);

    }


    /**
     * Returns authentication token.
     * @return Token string
     */
    public String getToken() {
        return mToken;
    }
    public AuthenticationMethodType getMethodType() {
        return  mMethodType;
    }
}
