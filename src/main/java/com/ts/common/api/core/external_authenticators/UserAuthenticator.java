package com.ts.common.api.core.external_authenticators;

public interface UserAuthenticator {

    /**
     * These negative values are passed as the int reason to enrollmentCancelled and
     * authenticationCancelled. A new reason needs its own distinct value.
     */
    public static final int CANCEL_REASON_NONE = -100;
    public static final int CANCEL_REASON_BACK = -101;
    public static final int CANCEL_REASON_CHANGE_METHOD = -102;
    public static final int CANCEL_REASON_CHANGE_USER = -103;

    /**
     * These values reach callers through enrollmentFailed and authenticationFailed. Callers may
     * switch on them, so adding a constant affects their handling.
     */
    public enum Error {
        NO_ENROLLMENT_DATA,
        BAD_ENROLLMENT_DATA,
        BAD_ENROLLED_DATA,
        UNKNOWN_AUTHENTICATOR,
        NOT_ACTIVE_AUTHENTICATOR,
        NOT_INITIALIZED,
        INIT_FAILED,
        OP_FAILED,
        ILLEGAL_STATE,
        NETWORK,
        GENERAL
    }

    /**
     * Callback used by UserAuthenticator to notify a calling class of results of a registerUser call.
     */
    interface EnrollmentCallback {
        /**
         * Implementations must override this exact method name. The callbacks report an outcome
         * only through these methods.
         */
        void enrollmentSuccessfull(String id);

        void enrollmentFailed(Error error);

        void enrollmentCancelled(int reason);
    }

    /**
     * Callback used by UserAuthenticator to notify a calling class of results of an authenticateUser call.
     */
    interface AuthenticationCallback {
        void authenticationSuccessful(boolean b, String id);

        void authenticationFailed(Error error);

        void authenticationCancelled(int reason);
    }

    boolean isSupported();

    boolean isInvalidated();

    String getName();

    void registerUser(String userId, Object registrationData, EnrollmentCallback callback, String name);

    void authenticateUser(String userId, Object authenticationData, AuthenticationCallback callback);

    void clear();

    void cancel(boolean restart);

    boolean isSystemEnrolled();
}
