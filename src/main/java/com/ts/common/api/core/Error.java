/*
 * Declares error codes as integer constants written in hex, grouped by value range: 0x10 to 0x20
 * for server and request outcomes, 0x30 for authenticator state, 0x50 for authenticator data and
 * secrets, and 0x60 for approvals.
 */
package com.ts.common.api.core;

public interface Error {
    int NO_ERROR = 0x0000;

    int KEYSTORE_ERROR = 0x0009;

    int NETWORK_ERROR = 0x0010;
    int AUTHORIZATION_ERROR = 0x0011;
    int AUTHENTICATOR_UNAVAILABLE = 0x0012;
    int ACCESS_REJECTED = 0x0013;
    int POLICY_NOT_AVAILABLE = 0x0014;
    int APPLICATION_NOT_FOUND = 0x0015;
    int SESSION_EXPIRED = 0x0016;
    int BAD_API_TOKEN = 0x0017;
	int USER_NOT_FOUND = 0x0018;
    int BAD_REQUEST_TOKEN = 0x0019;
    int VERSION_NOT_SUPPORTED = 0x001A;
    int DEVICE_NOT_FOUND = 0x0020;

    int VIEW_CREATE_FAILURE = 0x0040;

    int AUTHENTICATOR_LOCKED = 0x0030;
    int AUTHENTICATOR_DISABLED = 0x0031;

    int AUTHENTICATOR_DATA_MISSING = 0x0050;
    int SECRET_INCORRECT = 0x0051;
    int SECRET_ALREADY_USED = 0x0052;
    int SECRET_TOO_SHORT = 0x0053;
    int AUTHENTICATOR_DATA_INVALID = 0x0054;
    int SECRET_FORBIDDEN = 0x0055;
    int AUTHENTICATOR_LICENSE_INVALID = 0x0056;
    int INSUFFICIENT_DATA = 0x0057;
    int NO_CHANGE = 0x0058;

    int APPROVAL_EXPIRED = 0x0060;
    int APPROVAL_NOT_FOUND = 0x0061;

    /**
     * These two sit at the top of the 16-bit range, 0xFFF0 being 65520 and 0xFFFF being 65535, far
     * above the grouped codes.
     */
    int AUTHENTICATION_FAILURE = 0xFFF0;
    int DATA_PROCESSING_ERROR = 0xFFFF;
}
