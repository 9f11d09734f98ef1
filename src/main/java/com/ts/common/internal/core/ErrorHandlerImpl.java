package com.ts.common.internal.core;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.ApiResponseBase;
import com.ts.common.internal.core.web.data.ServicesModel;
import com.ts.common.internal.core.web.data.assertion.AssertionResponse;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit.RetrofitError;

/**
 * SDK error codes: 16 no network, 18 any other transport failure, 19 access rejected (the reply
 * carries rejection info), 24 the server refused the request, 32 the device is not bound, 48
 * locked, 81 bad credentials, 65535 a general failure.
 */
public class ErrorHandlerImpl implements ErrorHandler {
    private static final String TAG = ErrorHandlerImpl.class.getName();

    static final int NO_NETWORK = 16;
    static final int REQUEST_FAILED = 18;
    static final int ACCESS_REJECTED = 19;
    static final int REQUEST_REJECTED = 24;
    static final int DEVICE_NOT_BOUND = 32;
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
            return (code != null && code == ServicesModel.Error.ACCESS_REJECTED) ? ACCESS_REJECTED : GENERAL_ERROR;
        }
        Log.e(TAG, "no error code for " + error);
        return GENERAL_ERROR;
    }

    private int fromRetrofitError(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            return NO_NETWORK;
        }
        if (error.getKind() == RetrofitError.Kind.HTTP) {
            Integer code = serviceErrorCode(error);
            if (code != null && code == ServicesModel.Error.ACCESS_REJECTED) {
                return ACCESS_REJECTED;
            }
            if (code != null && (code == ServicesModel.Error.DEVICE_NOT_FOUND || code == ServicesModel.Error.DEVICE_NOT_BOUND)) {
                return DEVICE_NOT_BOUND;
            }
        }
        if (error.getKind() == RetrofitError.Kind.HTTP && error.getResponse() != null) {
            int status = error.getResponse().getStatus();
            if (status == HttpURLConnection.HTTP_BAD_REQUEST || status == HttpURLConnection.HTTP_UNAUTHORIZED
                    || status == HttpURLConnection.HTTP_FORBIDDEN) {
                return REQUEST_REJECTED;
            }
        }
        return REQUEST_FAILED;
    }

    /** The service error code of an error reply, or null when the body is not a service reply. */
    private Integer serviceErrorCode(RetrofitError error) {
        try {
            Object body = error.getBody();
            return body instanceof ApiResponseBase ? ((ApiResponseBase) body).getErrorCode() : null;
        } catch (RuntimeException e) {
            Log.d(TAG, "error reply could not be read: " + e.getMessage());
            return null;
        }
    }

    private int fromAssertionCode(int code) {
        switch (code) {
            case ServicesModel.Assertion.Error.AUTH_FAILURE:
            case ServicesModel.Assertion.Error.FCH_MISMATCH:
                return BAD_DATA;
            case ServicesModel.Assertion.Error.LOCKED_AUTHENTICATOR:
            case ServicesModel.Assertion.Error.USER_IS_LOCKED:
                return LOCKED;
            default:
                return GENERAL_ERROR;
        }
    }

    @Override
    public boolean isAuthenticationError(int code) {
        // Bad input, missing input and a lost network leave the method open for another try
        return code != BAD_DATA && code != Error.AUTHENTICATOR_DATA_MISSING && code != NO_NETWORK;
    }
}
