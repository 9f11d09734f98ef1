package com.ts.common.internal.core.web.data;

/**
 * The Services API data model
 */
public interface ServicesModel extends ApiModel {

    /**
     * The transaction token tag
     */
    String RESPONSE_TAG_TOKEN = "token";

    /**
     * The control flow tag
     */
    String RESPONSE_TAG_CONTROL_FLOW = "control_flow";

    /**
     * The registration control flow tag
     */
    String RESPONSE_TAG_REG_CONTROL_FLOW = "register_control_flow";

    /**
     * The authentication control flow tag
     */
    String RESPONSE_TAG_AUTH_CONTROL_FLOW = "auth_control_flow";

    /**
     * The challenge tag
     */
    String RESPONSE_TAG_CHALLENGE = "challenge";

    /**
     * The application data tag
     */
    String RESPONSE_TAG_APPLICATION_DATA = "application_data";

    /**
     * The retries left tag
     */
    String RESPONSE_TAG_RETRIES_LEFT = "retries_left";

    /**
     * Same "public_key" value as Assertion.REQUEST_TAG_PUBLIC_KEY. They are separate constants, so
     * changing one does not change the other.
     */
    String REQUEST_TAG_PUBLIC_KEY = "public_key";

    String REQUEST_TAG_PARAMS = "params";


    /**
     * The Assertion data model
     */
    interface Assertion {

        String RESPONSE_STATUS_LOCKED = "locked";
        String RESPONSE_STATUS_EXPIRED = "expired";
        String RESPONSE_STATUS_REGISTERED = "registered";
        String RESPONSE_STATUS_NOT_REGISTERED = "unregistered";

        String ASSERT_REGISTER = "register";
        String ASSERT_AUTHENTICATE = "authenticate";
        String ASSERT_ACTION = "action";
        String ASSERT_PLACEHOLDER = "placeholder";
        String ASSERT_PLACEHOLDER_FAILURE = "placeholder_failure";
        String ASSERT_AUTHENTICATION_FAILURE = "auth_failure";
        String ASSERT_AUTHENTICATION_FAILURE_NUM = "num_of_failures";

        //response tags
        String RESPONSE_TAG_COMPLETE = "assertions_complete";

        String RESPONSE_TAG_ERROR_CODE = "assertion_error_code";
        String RESPONSE_TAG_ERROR_MESSAGE = "assertion_error_message";

        //request keys
        String REQUEST_TAG_ASSERT = "assert";

        String REQUEST_TAG_DATA_HASH = "secret";
        String REQUEST_TAG_FCH = "fch";
        String REQUEST_TAG_OTP = "otp";

        String REQUEST_TAG_METHOD = "method";
        String REQUEST_TAG_PUBLIC_KEY = "public_key";
        String REQUEST_TAG_TYPE = "type";

        /**
         * Same "assertion_id" key as Action.Registration.TAG_ASSERTION_ID. The information and
         * confirmation readers use this constant.
         */
        String TAG_ASSERTION_ID = "assertion_id";


        /**
         * Data related to Placeholders
         */
        interface Placeholder {

            /**
             * "token" is also the value of RESPONSE_TAG_TOKEN and Logout.REQUEST_TAG_TOKEN; all
             * three name the same JSON key.
             */
            String REQUEST_TAG_REG_TOKEN = "token";
        }


        /**
         * Data related to OTP authentication method
         */
        interface OTP {

            String ASSERT_REQUEST_OTP = "otp";
        }


        /**
         * Data related to SMS authentication method
         */
        interface SMS {

            String ASSERT_REQUEST_SMS = "sms";
        }


        /**
         * Data related to Password authentication method
         */
        interface Password {

            String REQUEST_TAG_PASSWORD = "password";
        }

        /**
         * Data related to Questions authentication method
         */
        interface Questions {

            String REQUEST_TAG_ANSWER = "answer";
            String REQUEST_TAG_ANSWERS = "answers";
            String REQUEST_TAG_DELETED_ANSWERS = "deleted_answers";
        }

        /**
         * Data related to Voice authentication method
         */
        interface Voice {

            String REQUEST_TAG_VOICE_ACCESS_TOKEN = "external_token";
            String REQUEST_TAG_CONFIG_TOKEN = "voice_configuration_token";
        }


        /**
         * Assertion error codes
         */
        interface Error {

            /**
             * Assertion error codes have their own range and overlap ServicesModel.Error. Here 11
             * and 16 mean ALREADY_USED_SECRET and HAS_MORE_ASSERTIONS, there PARAMETER_NOT_FOUND
             * and VERSION_NOT_SUPPORTED, so compare a code against the right interface. 8 and 15
             * are not defined.
             */
            int SUCCESS = 0;
            int UNREGISTERED_AUTH = 1;
            int ASSERTION_TYPE_MISMATCH = 2;
            int BAD_CONFIG = 3;
            int FCH_MISMATCH = 4;
            int AUTH_FAILURE = 5;
            int LOCKED_AUTHENTICATOR = 6;
            int DATA_MISSING = 7;
            int INTERNAL_ERROR = 9;

            int MISSING_PRECONDITION = 10;
            int ALREADY_USED_SECRET = 11;
            int USER_IS_LOCKED = 12;
            int APPROVAL_IS_PENDING = 13;
            int MUST_REGISTER = 14;
            int HAS_MORE_ASSERTIONS = 16;
            int INSUFFICIENT_DATA_FOR_REGISTRATION = 17;
        }
    }

    /**
     * Authentication logout data model
     */
    interface Logout {

        String REQUEST_TAG_TOKEN = "token";
    }

    /**
     * Data related to approval of external entities
     */
    interface Approve {

        String REQUEST_TAG_STATUS = "status";
    }

    /**
     * Authentication action data model
     */
    interface Action {

        /**
         * constants related to the inform action type
         */
        String TYPE_INFORMATION = "information";

        /**
         * readAction has cases only for information, authentication, confirmation and
         * registration. An action of type "reject" fails there as an unknown type.
         */
        String TYPE_AUTH = "authentication";
        String TYPE_CONFIRMATION = "confirmation";
        String TYPE_REGISTRATION = "registration";
        String TYPE_REJECT = "reject";

        /**
         * constant used for extracting action objects from a JSON response
         */
        String TAG_TYPE = "type";

        String TAG_PARAMETERS = "parameters";


        /**
         * constants used for extracting parameter objects from a JSON response
         */
        interface Parameter {

            String TAG_PARAM_NAME = "param_name";
            String TAG_PARAM_TEXT = "param_text";
        }


        /**
         * constants used for extracting params from the registration action in the JSON response
         */
        interface Registration {

            String TAG_ASSERTION_ID = "assertion_id";
            String TAG_METHOD = "method";
        }

        /**
         * constants used for extracting message data from a body 'inform' action in JSON response
         */
        interface Inform {

            String TAG_TITLE = "title";
            String TAG_TEXT = "text";
            String TAG_IMAGE = "image";
            String TAG_BUTTON_TEXT = "button_text";
        }

        /**
         * constants used for extracting message data from a body 'confirmation' action in JSON response
         */
        interface Confirm {

            String TAG_TITLE = "title";
            /**
             * Details are sent under "text", the same key as Inform.TAG_TEXT. The OK button text
             * is sent under "continue_button_text".
             */
            String TAG_DETAILS = "text";
            String TAG_IMAGE = "image";
            String TAG_OK_BUTTON_TEXT = "continue_button_text";
            String TAG_CANCEL_BUTTON_TEXT = "cancel_button_text";
        }


        /**
         * constants related to the authentication action type
         */
        interface Auth {

            String TAG_METHODS = "methods";


            /**
             * constants used for extracting method objects from a JSON response
             */
            interface Method {

                /**
                 * These strings are case labels in readRegistrationAction. That compiles because
                 * interface fields set from literals are compile-time constants. Changing a value
                 * changes which wire string matches.
                 */
                String TYPE_PASSWORD = "password";
                String TYPE_FINGERPRINT = "fingerprint";
                String TYPE_PIN = "pin";
                String TYPE_PIN_CENTRALISED = "pin_centralized";
                String TYPE_PATTERN = "pattern";
                String TYPE_PATTERN_CENTRALISED = "pattern_centralized";
                String TYPE_OTP = "otp";
                /**
                 * A centralised type is the base type plus this suffix: "pin" + "_centralized"
                 * gives "pin_centralized", which equals TYPE_PIN_CENTRALISED.
                 */
                String TYPE_CENTRALISED_SUFFIX = "_centralized";
                String TYPE_SMS = "sms";
                String TYPE_FACE = "face";
                String TYPE_VOICE = "voice";
                String TYPE_EYE = "eye";
                String TAG_TYPE = "type";
                String TAG_STATUS = "status";
                String TAG_PLACEHOLDER = "placeholder";
                String TAG_LOCKED = "locked";
                String TAG_EXPIRED = "expired";
                String TAG_REGISTERED_AT = "registered_at";
                String TAG_LAST_USED = "last_used";
                String TAG_EXTERNAL_USER_ID = "user_id";
                /**
                 * The value is the singular "question", the same string as Questions.TAG_QUESTION.
                 */
                String TYPE_QUESTIONS = "question";
                String TAG_DATA_FIELD_PHONE = "data_field_phone";
                String TAG_EXPIRES_AT = "expires_at";

                /**
                 * constants used for extracting OTP channel related data from a JSON method within a method JSON
                 */
                interface OTP {

                    String TAG_CHANNEL = "channel";
                    String TAG_CHANNELS = "channels";

                    interface Channels {

                        String TAG_TYPE = "type";
                        String TAG_TARGET = "target";
                        String TYPE_NONE = "none";
                        String TYPE_SMS = "sms";
                        String TYPE_EMAIL = "email";
                    }
                }


                /**
                 * constants used for extracting Questions related data from a JSON method within a method JSON
                 */
                interface Questions {

                    String TAG_QUESTIONS = "questions";
                    String TAG_HAS_SAVED_ANSWER = "registered";
                    String TAG_ANSWERS_MIN_NUM = "reg_min_questions";

                    String TAG_QUESTION = "question";
                    String TAG_QUESTION_TEXT = "text";
                }

                /**
                 * constants used for extracting Voice related data from a JSON method within a method JSON
                 */
                interface Voice {

                    String TAG_CLIENT_ID = "client_id";
                    String TAG_SERVER = "server_uri";
                }

                /**
                 * constants used for extracting Eye relate data from a JSON method within a method JSON
                 */
                interface Eye {

                    String TAG_LICENSE_KEY = "license_key";
                }

                /**
                 * constants used for extracting Policy related data from a JSON method within a method JSON
                 */
                interface Policy {

                    String TAG_HISTORY = "history";
                    String TAG_MIN_LENGTH = "min_length";
                }
            }
        }
    }


    /**
     * response data
     */
    interface Configuration {

        String TAG_METHODS = "methods";
    }


    /**
     * For application data
     */
    interface ApplicationData {

        String TAG_PENDING_APPROVALS = "pending_approvals";
    }


    /**
     * Error codes
     */
    interface Error {

        /**
         * Service-level error codes. readErrorData in the deserializer accepts only
         * ACCESS_REJECTED (4001); any other code that arrives with error data makes parsing fail.
         */
        int NO_ERROR = 0;

        //custom errors
        int ACCESS_REJECTED = 4001;

        //Status Error Codes
        int SESSION_NOT_FOUND = 4000;
        int SESSION_EXPIRED = 4002;

        int VERSION_NOT_SUPPORTED = 16;


        int BAD_API_TOKEN = 5001;
        int BAD_REQUEST_TOKEN = 5002;

        int PARAMETER_NOT_FOUND = 11;


        // Manage Errors
        int USER_NOT_FOUND = 2001;

        // Manage Errors
        int DEVICE_NOT_FOUND = 3001;
        int DEVICE_NOT_BOUND = 3002;
        int AUTHENTICATOR_NOT_REGISTERED = 3003;
        int UNREGISTER_NOT_ALLOWED = 3007;

        int POLICY_NOT_FOUND = 8005;


        //Approval Errors
        int APPROVAL_NOT_FOUND = 6000;
        int APPROVAL_EXPIRED = 6002;
    }


    /**
     * JWT token data model
     */
    interface JWTTokenModel {

        String CLAIM_VOICE_CONFIG_TS_UID = "uid";
        String CLAIM_VOICE_CONFIG_VOICE_UID = "vid";
        String CLAIM_VOICE_CONFIG_TOKEN = "vot";
        String PLACEHOLDER_CONTEXT_DATA = "pcd";
    }
}
