package com.ts.common.api;

import android.text.TextUtils;

import com.ts.common.api.core.ConfigurationMenuContextData;
import com.ts.common.api.core.RegisterDeviceContextData;
import com.ts.common.api.ui.NotificationFormatter;
import com.ts.common.api.ui.OperationListener;

import retrofit.client.Request;
import retrofit.client.Response;

/**
 * Base interface for all SDK versions
 *
 */
public interface SDKBase {

    /**
     * @param logLevel
     * <ul>
     *     <li> NONE    = 0             => no logging is performed </li>
     *     <li> ERROR = LOG_LEVEL = 1   => only errors are logged </li>
     *     <li> WARNING = LOG_LEVEL = 2 => warnings and errors are logged </li>
     *     <li> INFO = LOG_LEVEL = 3    => info while processing and warnings and errors are logged </li>
     *     <li> DEBUG = LOG_LEVEL = 4   => debug data is logged </li>
     *     <li> VERBOSE = LOG_LEVEL = 5 => verbose information is logged </li>
     * </ul>
     * Sets current log level for the library
     */
    public void setLogLevel(int logLevel);

    /**
     * Registers the device
     *
     * @param userName
     * @param regSecret
     */
    public void registerDevice(final String userName, final String regSecret, final RegisterDeviceListener callBack);

    /**
     * Returns if the deviceId is registered
     *
     * @param deviceId
     */
    public boolean isDeviceRegistered(final String deviceId);

    /**
     * @return version of the SDK
     */
    public String getVersion();

    /**
     * @return interface which is used for formatting notification data
     */
    public NotificationFormatter getNotificationFormatter();

    /**
     * Performs log out and removes user data
     *
     * @param token
     **/
    public void logout(final String token);


    /**
     * Performs log out and removes user data
     *
     * @param token     token associated with authentication
     * @param callBack  interface to be notified when operation is complete.
     **/
    public void logout(final String token, final OperationListener callBack);

    /**
     * Generate ConfigurationMenuContextData object for the given user.
     *
     * @param userName
     * @return
     */
    public ConfigurationMenuContextData getRegistrationMenuContextData(final String userName);

    /**
     * Generate RegisterDeviceContextData object used for device registration.
     *
     * @return
     */
    public RegisterDeviceContextData getRegisterDeviceContextData();

    /**
     * @class ConnectionDetails
     * Definition of details used in connection context
     */
    public class ConnectionDetails {
        public final String uri;
        public final String http_port;
        public final String https_port;
        public final Boolean isSecure;

        /**
         * Null ports fall back to "80" and "443", and a null isSecure falls back to true. The
         * checks below run after these defaults, so they only reject values passed as empty
         * strings.
         */
        public ConnectionDetails(String _uri, String _httpPort, String _httpsPort, Boolean _isSecure) {
            uri = _uri;
            http_port = _httpPort == null ? "80" : _httpPort;
            https_port = _httpsPort == null ? "443" : _httpsPort;
            isSecure = _isSecure == null ? true : _isSecure;

            // TextUtils.isEmpty is also true for null, so a null uri is rejected here too.
            if (TextUtils.isEmpty(uri)) {
                throw new IllegalArgumentException("'_uri' MUST NOT be empty!");
            }

            // Only the port for the chosen scheme is checked, and the other may be empty. For
            // example, a null isSecure with _httpPort = "" still passes.
            if (isSecure && TextUtils.isEmpty(https_port)) {
                throw new IllegalArgumentException("'_httpsPort' MUST NOT be empty!");
            }

            if (!isSecure && TextUtils.isEmpty(http_port)) {
                throw new IllegalArgumentException("'_httpPort' MUST NOT be empty!");
            }
        }
    }

    /**
     * @class KeyDerivationParameters
     * Parameters for the internal key derivation.
     */
    public class KeyDerivationParameters {

        public final int iterationsCount;
        public final int saltSize;

        /**
         * Values are stored unchecked, so zero or negative counts are accepted here.
         */
        public KeyDerivationParameters(int _iterationsCount, int _saltSize) {
            iterationsCount = _iterationsCount;
            saltSize = _saltSize;
        }

        /**
         * Defaults are 1000 iterations and a salt size of 32.
         */
        public KeyDerivationParameters() {
            this(1000, 32);
        }
    }

    /**
     * @class AuthenticatorsProperties
     * Licenses and key derivation parameters for the authenticators.
     */
    public class AuthenticatorsProperties {

        public final String faceRecognitionLicense;
        public final String eyeprintRecognitionLicense;
        public final KeyDerivationParameters keyDerivationParameters;

        /**
         * Fields are stored as passed. Only this constructor can leave keyDerivationParameters
         * null, because the shorter ones always supply the 1000/32 defaults.
         */
        public AuthenticatorsProperties(String _faceRecognitionLicense, String _eyeprintRecognitionLicense, KeyDerivationParameters _keyDerivationParameters) {
            faceRecognitionLicense = _faceRecognitionLicense;
            eyeprintRecognitionLicense = _eyeprintRecognitionLicense;

            keyDerivationParameters = _keyDerivationParameters;
        }

        /**
         * The eyeprint license is null when built this way.
         */
        public AuthenticatorsProperties(String _faceRecognitionLicense) {
            this(_faceRecognitionLicense, null, new KeyDerivationParameters());
        }

        public AuthenticatorsProperties(String _faceRecognitionLicense, String _eyeprintRecognitionLicense) {
            this(_faceRecognitionLicense, _eyeprintRecognitionLicense, new KeyDerivationParameters());
        }
    }

    public interface InitializationListener {

        /**
         * Reason codes passed to failedToInitialize.
         */
        public static final int ERROR_COULD_NOT_CONNECT = 0;
        public static final int ERROR_BAD_KEY = 1;
        public static final int ERROR_INCOMPATIBLE = 2;

        /**
         * The SDK is initialized and ready to communicate with the server.
         */
        public void initialized();

        /**
         * initialization failed. Reason of the failure is specified by the @reason parameter
         */
        public void failedToInitialize(int reason);
    }

    /**
     * Completion callback for registerDevice.
     */
    public interface RegisterDeviceListener {

        /**
         * Called when the operation has completed successfully
         */
        public void registerDeviceComplete();

        /**
         * Called when the operation has failed for some reason
         */
        public void registerDeviceFailed();
    }

    /**
     * Hooks that take a request or response and return one of the same type.
     */
    public interface APIInterceptor {
        public Request processRequest(Request req);
        public Response processResponse(Response resp);
    }
}
