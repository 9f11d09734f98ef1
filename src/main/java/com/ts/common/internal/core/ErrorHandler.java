package com.ts.common.internal.core;

/**
 * Maps what a failed server call hands back (a RetrofitError, or a reply that carries an error)
 * to the SDK's integer error codes.
 */
public interface ErrorHandler {

    /**
     * @param error a RetrofitError, an AssertionResponse or another ApiResponseBase with an error
     * @return the SDK error code
     */
    int sdkErrorFromObject(Object error);

    /**
     * Whether the code ends the authentication, rather than asking the user to retry the method.
     */
    boolean isAuthenticationError(int code);
}
