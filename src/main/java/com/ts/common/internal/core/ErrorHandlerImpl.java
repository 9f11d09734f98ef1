package com.ts.common.internal.core;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.ApiResponseBase;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;

import javax.inject.Inject;

import retrofit.RetrofitError;

/**
 * SDK error codes: 16 no network, 18 any other transport failure, 24 the server refused the
 * request, 48 locked, 81 bad credentials, 65535 a general failure.
 */
public class ErrorHandlerImpl implements ErrorHandler {
    private static final String TAG = ErrorHandlerImpl.class.getName();

    static final int NO_NETWORK = 16;
    static final int REQUEST_FAILED = 18;
    static final int REQUEST_REJECTED = 24;
    static final int LOCKED = 48;
    static final int BAD_DATA = 81;
    static final int GENERAL_ERROR = 65535;

    @Inject
    public ErrorHandlerImpl() {
    }

    @Override
    public int sdkErrorFromObject(Object error) {
        if (error instanceof RetrofitError) {
            return fromRetrofitError((RetrofitError) error);
        }
        if (error instanceof AssertionResponse) {
            return fromAssertionCode(((AssertionResponse) error).getAssertionErrorCode());
        }
        if (error instanceof ApiResponseBase) {
            Integer code = ((ApiResponseBase) error).getErrorCode();
            // ACCESS_REJECTED is the one service-level error a reply may carry
            return (code != null && code == 4001) ? REQUEST_REJECTED : GENERAL_ERROR;
        }
        Log.e(TAG, "no error code for " + error);
        return GENERAL_ERROR;
    }

    private int fromRetrofitError(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            return NO_NETWORK;
        }
        if (error.getKind() == RetrofitError.Kind.HTTP && error.getResponse() != null) {
            int status = error.getResponse().getStatus();
            if (status == 400 || status == 401 || status == 403) {
                return REQUEST_REJECTED;
            }
        }
        return REQUEST_FAILED;
    }

    private int fromAssertionCode(int code) {
        switch (code) {
            case 5: // AUTH_FAILURE
            case 4: // FCH_MISMATCH
                return BAD_DATA;
            case 6: // LOCKED_AUTHENTICATOR
            case 12: // USER_IS_LOCKED
                return LOCKED;
            default:
                return GENERAL_ERROR;
        }
    }

    @Override
    public boolean isAuthenticationError(int code) {
        // Bad input, missing input and a lost network leave the method open for another try
        return code != BAD_DATA && code != 80 && code != NO_NETWORK;
    }
}
