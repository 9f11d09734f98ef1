/*
 * Builds onboarding analytics events on top of BaseEvent and holds the enums whose names become
 * the recorded strings. A caller creates OnboardingEvent.Builder with an AnalyticsName, optionally
 * sets an EventName, an origin screen and screen details, then calls build(), which passes the
 * builder into the private constructor. The builder stores every choice as a String, so each
 * enum's toString() decides the value recorded. The companion maps intro pager positions and
 * scanned card types to names, and @JvmStatic lets Java call these mappers on the class directly.
 */
package com.solletor.analytics

import com.solletor.model.user.personaldetails.ScannedOnboardingCardType

/**
 * The constructor is private, so an instance can only come from Builder.build(). BaseEvent's
 * constructor runs with the same builder before this class's init block.
 */
class OnboardingEvent private constructor(builder: Builder): BaseEvent(builder) {

    /**
     * AnalyticsName has no toString() override, so the name passed to BaseEvent.Builder is the
     * constant's exact upper-case name. For example, FAUCET_REACHED is passed as "FAUCET_REACHED".
     */
    class Builder(analyticsName: AnalyticsName): BaseEvent.Builder(analyticsName.toString()) {

        /**
         * Runs after the BaseEvent.Builder constructor and gives every onboarding builder a
         * default origin screen, so a caller that never calls originScreenName() still sends
         * ON_BOARDING.
         */
        init {
            originScreenName = OriginScreenName.ON_BOARDING.toString()
        }

        /**
         * Stores the lower-cased constant name, because EventName overrides toString(). For
         * example, SIGN_UP_START is stored as "sign_up_start". Each setter returns the same
         * builder so calls can be chained before build().
         */
        fun eventName(eventName: EventName): Builder {
            this.eventName = eventName.toString()
            return this
        }

        /**
         * Overwrites the ON_BOARDING default set in init. The stored text is whatever
         * OriginScreenName.toString() returns.
         */
        fun originScreenName(screenName: OriginScreenName): Builder {
            originScreenName = screenName.toString()
            return this
        }

        /**
         * Stores the lower-cased detail name, for example INTRO_2_WHY as "intro_2_why". If this is
         * never called, the builder's originScreenNameDetails keeps whatever value
         * BaseEvent.Builder starts it with.
         */
        fun screenDetails(originScreenNameDetails: OriginScreenNameDetails): Builder {
            this.originScreenNameDetails = originScreenNameDetails.toString()
            return this
        }

        /**
         * Declared to return OnboardingEvent, so callers get the subtype without a cast. Each call
         * creates a new event from the builder's current values.
         */
        override fun build(): OnboardingEvent {
            return OnboardingEvent(this)
        }
    }

    /**
     * Copies both origin values from the builder into the event. This block runs after BaseEvent's
     * constructor, so these two values are the ones the event holds once construction ends.
     */
    init {
        originScreenName = builder.originScreenName
        originScreenNameDetails = builder.originScreenNameDetails
    }

    /**
     * These constants are used through toString() with no override, so the recorded value is the
     * constant's spelling exactly as written. Renaming or correcting a constant changes the string
     * that is recorded.
     */
    enum class AnalyticsName {
        INTRO_SCROLLED_WELCOME,
        INTRO_SCROLLED_WHAT,
        INTRO_SCROLLED_WHY,
        INTRO_SCROLLED_HOW,
        INTRO_SIGNED_UP_WELCOME,
        INTRO_SIGNED_UP_WHAT,
        INTRO_SIGNED_UP_WHY,
        INTRO_SIGNED_UP_HOW,
        FAUCET_REACHED,
        FAUCET_WAITING_LIST_REQUEST,
        FAUCET_CHOSE_TO_ENTER_CODE,
        FAUCET_SUBMIT_CODE,
        VALIDATION_PHONE_NUMBER_VIEW,
        VALIDATION_PHONE_NUMBER_SUBMITTED,
        VALIDATION_FAQ_CLICK,
        VALIDATION_VERIFICATION_CODE_VIEW,
        VALIDATION_VERIFICATION_CODE_SUBMITTED,
        VALIDATION_CODE_REQUESTED_AGAIN,
        VALIDATION_INCORRECT_CODE_SUBMITTED,
        OB_VID_CHAT_OTHER_TIME_CLICK,
        OB_VID_CHAT_SET_TIME_CLICK,
        VIDEO_CALL_SHCEDULE_REMINDER,
        VIDEO_CALL_CHANGE_SCHEDULED_CALL,
        OB_VID_CHAT_CONTINUE_TO_CHAT_CLICK,
        OB_VID_CHAT_FINISHED,
        VIDEO_CALL_OUTCOME_USER_BLOCKED,
        VIDEO_CALL_OUTCOME_USER_APPROVED,
        TERMS_AND_CONDITIONS_OPENED_PDF,
        TERMS_AND_CONDITIONS_APPROVED_CLICK,
        TERMS_AND_CONDITIONS_EMAIL_SUBMITTED,
        COMPLETED_ONBOARDING,
        COMPLETED_ONBOARDING_ADULT,
        COMPLETED_ONBOARDING_YOUNG,
        WOOHOO_ACCOUNT_CLICK,
        OB_BASIC_TERMS_VIEW,
        OB_BASIC_TERMS_CLICK,
        OB_BASIC_TERMS_UNDER_18_CLICK,
        OB_SCAN_EXPLAIN_VIEW,
        OB_SCAN_CONTINUE_VIEW,
        OB_SCAN_EXPLAIN_CLICK,
        OB_SCAN_EXPLAIN_REMINDER_CLICK,
        OB_SCAN_REMINDER_SUMBIT_CLICK,
        OB_SCAN_ATTEMPT_ID_CLICK,
        OB_SCAN_ATTEMPT_LI_PA_CLICK,
        OB_SCAN_PUSH_REMINDER_VIEW,
        OB_SCAN_PUSH_REMINDER_CLICK,
        OB_SCAN_ERR1_CAMERA_ACCESS,
        OB_OCR_SUCCEEDED,
        OB_OCR_FAILED,
        OB_PICTURE_PREVIEW,
        OB_SCAN_DOC_START_CLICK,
        OB_SCAN_DOC_VIEW,
        OB_SCAN_DOC_RETAKE_CLICK,
        OB_SCAN_DOC_SUBMIT_CLICK,
        OB_CC_CA_VIEW,
        OB_CC_SCAN_CLICK,
        OB_CC_CA_CLICK,
        OB_CC_SCAN_SUCCESS,
        OB_PERSONAL_DETAILS_VIEW,
        OB_PERSONAL_DETAILS_CLICK,
        OB_SIGNATURE_VIEW,
        OB_SIGNATURE_CLICK,
        OB_GET_READY_VIDEO,
        FAQ_MENU_VIEW,
        CONTACT_US_CALL_CENTER,
        PERMISSION_REQUEST,
        PERMISSION_DENIED,
        PERMISSION_GRANTED,
        OB_SCAN_FIRST_DOC_CHOICE_VIEW,
        OB_SCAN_FIRST_DOC_TYPE_CLICK,
        OB_SCAN_DOC_ACTION_CLICK,
        OB_SCAN_DOC_ACTION_SUBMIT_CLICK,
        OB_BONUS_VIEW,
        OB_BONUS_CLICK,
        PUSH_MARKETING_INTRO,
        PUSH_MARKETING_OTP,
        PUSH_MARKETING_VIDEO_CHAT,
        INTRO_AGE_GROUP_VIEW,
        INTRO_AGE_GROUP_IM_ADULT_CLICK,
        INTRO_AGE_GROUP_IM_YOUNG_CLICK,
        OB_SCANNOVATE_SCAN_ID_FAIL,
        OB_SCANNOVATE_FAIL_DOC_NUMBER_IS_EMPTY,
        OB_SCANNOVATE_FAIL_DATE_OF_BIRTH_IS_EMPTY,
        OB_SCANNOVATE_FAIL_ISSUE_DATE_IS_EMPTY,
        OB_SCANNOVATE_FAIL_EXPIRY_DATE_IS_EMPTY,
        OB_SCANNOVATE_RESULT_ID_ISSUE_DATE,
        OB_SCANNOVATE_RESULT_ID_EXP_DATE,
        OB_SCANNOVATE_RESULT_COLORFUL_IMAGE,
        OB_SCANNOVATE_RESULT_TEMPLATE_MATCHING,
        OB_SCANNOVATE_RESULT_ID_FACEPOSITION,
        OB_SCANNOVATE_RESULT_ID_FACESIZE,
        OB_SCANNOVATE_RESULT_ID_SYMBOLS,
        OB_SCANNOVATE_RESULT_ID_NUMBER_SIZE,
        OB_SCANNOVATE_RESULT_ID_CHECKSUM,
        OB_DETAILS_ERR2_BELOW_16_VIEW,
        OB_DETAILS_ERR1_BELOW_18_VIEW,
        OB_DETAILS_ERR2_ABOVE_18_VIEW,
        OB_FS_START_VIEW,
        OB_FS_START_CLICK,
        OB_FS_LIVENESS_ERR_VIEW,
        OB_FS_MATCHING_ERR_VIEW,
        FC_SCAN_SDK_ERR2_FACE_MISMATCH_DISMISS,
        OB_FS_COMPLETED_VIEW,
        OB_FS_LIVENESS_COMPLETED,
        FC_SCAN_SDK_SUCCESS_DISMISS,
        OB_Y_VID_START,
        OB_Y_VID_PAUSE,
        OB_VID_PLAY_VID_ENDED,
        OB_Y_VID_FINISHED_CLICK,
        OB_CREDIT_SET_CLICK,
        OB_CREDIT_SET_VIEW,
        OB_SCAN_ERR1_RETAKE_VIEW,
        OB_SCAN_ERR1_RETAKE_CLICK,
        OB_SCAN_ERR2_NOT_ID_VIEW,
        OB_SCAN_ERR2_NOT_ID_CLICK,
        OB_SCAN_DOC_BACKSIDE_VIEW,
        OB_DETAILS_ERR2_CA_VIEW,
        OB_DETAILS_ERR2_CA_CLICK,
        OB_CC_SCAN_ERR_VIEW,
        OB_DETAILS_ERR2_BELOW_16_GOBACK,
        OB_DETAILS_ERR2_ABOVE_18_GOBACK,
        OB_DETAILS_ERR1_BELOW_18_GOBACK,
        OB_DETAILS_ERR2_BELOW_16_CLICK,
        OB_DETAILS_ERR2_ABOVE_18_CLICK,
        OB_DETAILS_ERR1_BELOW_18_CLICK,
        OB_EXPLAIN_CLICK,
        OB_VID_CHAT_WAITING_FOR_REP_VIEW,
        OB_VID_CHAT_START,
        OB_VID_CHAT_ERR,
        OB_VID_CHAT_NIGHT_TIME_CLICK,
        TERMS_AND_CONDITIONS_VIEW,
        TERMS_AND_CONDITIONS_FULL_CLICK,
        TERMS_AND_CONDITIONS_EMAIL_VIEW,
        INTRO_ACCOUNT_TYPE_VIEW,
        INTRO_SINGLE_ACCOUNT_TYPE_CLICK,
        INTRO_JOINT_ACCOUNT_TYPE_CLICK,
        JOINT_INVITATION_NOT_READY_VIEW,
        JOINT_INVITATION_ANOTHER_ACCOUNT_CLICK,
        JOINT_INVITATION_READY_VIEW,
        JOINT_INVITATION_READY_CLICK,
        JOINT_SEND_INVITATION_VIEW,
        JOINT_SEND_INVITATION_CLICK,
        JOINT_SEND_ERR_NO_ACCESS,
        JOINT_SEND_ERR_WRONG_NUMBER,
        JOINT_SEND_ERR_MULTIPLE_NUMBERS,
        JOINT_BASIC_TERMS_VIEW,
        JOINT_BASIC_TERMS_CLICK,
        JOINT_SINGLE_ACCOUNT_CLICK,
        JOINT_INVITATION_ON_THE_WAY_VIEW,
        JOINT_ACCOUNT_READY_VIEW,
        JOINT_ACCOUNT_READY_CLICK
    }

    /**
     * Some names also exist in AnalyticsName, for example OB_OCR_SUCCEEDED. Both enums can name
     * that constant, but this one records it in lower case and AnalyticsName records it in upper
     * case.
     */
    enum class EventName {
        ON_BOARDING_INTRO,
        SIGN_UP_START,
        FAUCET_SCREEN_VIEW,
        ENTER_WAITING_LIST,
        CUSTOMER_WAS_INVITED,
        ENTER_INVITATION_CODE,
        MOBILE_NUMBER_FAQ,
        MOBILE_NUMBER_VIEW,
        MOBILE_NUMBER_SUBMIT,
        VERIFICATION_CODE,
        VERIFICATION_CODE_WRONG,
        RESEND_CODE,
        CERTIFICATE_SCAN,
        SCAN_COMPLETE,
        SCAN_FAILED,
        SKIP_SCAN,
        ON_BOARDING_UPDATE_DETAILS,
        VIDEO_CALL,
        START_VIDEO_CALL,
        VIDEO_CALL_NO_AGENT,
        START_SCHEDULE_VIDEO_CALL,
        SCHEDULE_VIDEO_CALL,
        VIDEO_CALL_REMINDER,
        VIDEO_CALL_REMINDER_APPROVED,
        VIDEO_CALL_REMINDER_DECLINED,
        VIDEO_CALL_SCHEDULED,
        VIDEO_CHANGE_TIME,
        STOP_VIDEO_CALL,
        STOPPED_PRE_CREDIT_LINE,
        CREDIT_LINE_CONTINUE,
        OPEN_LEGAL_PDF_TERMS,
        LEGAL_TERMS,
        EMAIL_ADDRESS,
        ONBOARDING_COMPLETE,
        OB_BASIC_TERMS_CLICK,
        OB_BASIC_TERMS_VIEW,
        OB_SCAN_EXPLAIN_VIEW,
        OB_SCAN_EXPLAIN_CLICK,
        OB_SCAN_DOC_ACTION_SUBMIT_CLICK,
        OB_SCAN_ERR1_CAMERA_ACCESS,
        OB_SCAN_START_UPLOAD_CLICK,
        OB_OCR_SUCCEEDED,
        OB_OCR_FAILED,
        OB_PICTURE_PREVIEW,
        OB_SCAN_DOC_START_CLICK,
        OB_SCAN_DOC_VIEW,
        OB_SCAN_DOC_RETAKE_CLICK,
        OB_CC_CA_VIEW,
        OB_CC_SCAN_CLICK,
        OB_CC_CA_CLICK,
        OB_CC_SCAN_SUCCESS,
        OB_PERSONAL_DETAILS_VIEW,
        OB_PERSONAL_DETAILS_SUBMIT,
        OB_BANK_DETAILS_INVALID,
        OB_BANK_DETAILS_CONTINUE,
        OB_BANK_DETAILS_EDIT,
        OB_SIGNATURE_VIEW,
        OB_SIGNATURE_CLICK,
        CONTACT_US_CALL_CENTER,
        OB_GET_READY_VIDEO,
        PERMISSION_REQUEST,
        PERMISSION_DENIED,
        PERMISSION_GRANTED,
        FAQ_MENU_VIEW,
        OB_SCAN_FIRST_DOC_CHOICE_VIEW,
        OB_SCAN_FIRST_DOC_TYPE_CLICK,
        OB_SCAN_DOC_ACTION_CLICK,
        OB_SCAN_ERR1_RETAKE_VIEW,
        OB_BONUS_VIEW,
        OB_BONUS_CLICK,
        PUSH_MARKETING_INTRO,
        PUSH_MARKETING_OTP,
        PUSH_MARKETING_SCAN,
        PUSH_MARKETING_VIDEO_CHAT,
        OB_BASIC_TERMS_UNDER_18_CLICK,
        OB_SCAN_ERR1_RETAKE_CLICK,
        OB_SCAN_ERR2_NOT_ID_VIEW,
        OB_DETAILS_ERR2_CA_VIEW,
        OB_DETAILS_ERR2_CA_CLICK,
        OB_CC_SCAN_ERR_VIEW,
        OB_AGE_ERR1_BELOW_16_IM_OVER_16_CLICK,
        OB_AGE_ERR2_OVER_18_IM_UNDER_18_CLICK,
        OB_AGE_ERR3_UNDER_18_IM_OVER_18_CLICK,
        OB_AGE_ERR1_BELOW_16_GOTO_PEPPER_CLICK,
        OB_AGE_ERR2_OVER_18_PEPPER_ACCNT_CLICK,
        OB_AGE_ERR3_UNDER_18_PEPPER_ACCNT_CLICK,
        OB_EXPLAIN_CLICK,
        OB_SCAN_DOC_SUBMIT_CLICK;

        /**
         * Lower-cases the constant name, so every EventName is recorded as snake case.
         * PermissionName, AdditionalDetails, OriginScreenNameDetails and DocumentsIntroPageType
         * use the same override.
         */
        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Used only through screenDetails(), which stores toString(). CERTIFICATE_SCAN_OFFICAL_ID is
     * therefore recorded as "certificate_scan_offical_id", with the constant's spelling unchanged.
     */
    enum class OriginScreenNameDetails {
        INTRO_WELCOME,
        INTRO_1_WHAT,
        INTRO_2_WHY,
        INTRO_3_HOW,
        FAUCET,
        MOBILE_NO_SUBMIT,
        MOBILE_VERIFICATION_SUBMIT,
        VERIFICATION_CODE_WRONG,
        CERTIFICATE_SCAN_OFFICAL_ID,
        CERTIFICATE_SCAN_ADDITIONAL_ID,
        CERTIFICATE_SCAN_CREDIT_CARD,
        SCAN_COMPLETE,
        SCAN_FAILED,
        DETAILS_VERIFICATION,
        VIDEO_CALL,
        SCHEDULE_VIDEO_CALL,
        CUSTOMER_DROPPED,
        CREDIT_LINE,
        LEGAL_TERMS,
        EMAIL_SUBMIT,
        ONBOARDING_COMPLETE,
        OB_SCAN_START,
        OB_SCAN,
        CC_CA_SUBMIT,
        PERSONAL_DETAILS,
        DIGITAL_SIGNATURE,
        MENU;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Lower-cased like the other enums, so CAMERA becomes "camera". Nothing in this class attaches
     * a PermissionName to the builder.
     */
    enum class PermissionName {
        READ_SMS,
        CAMERA;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Its toString() gives lower-case text, for example DOC_TYPE becomes "doc_type". The builder
     * here has no setter that takes these values, so they are only used through code that reads
     * toString().
     */
    enum class AdditionalDetails {
        SCHEDULED,
        LIVE,
        REGULAR,
        BIOMETRIC,
        REASON,
        DOC_TYPE,
        IS_REQUIRED,
        STATUS,
        PAGE,
        ERR_TYPE;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    /**
     * Two lower-cased values, "explain" and "continue". The builder has no setter for this type,
     * so callers use its string form directly.
     */
    enum class DocumentsIntroPageType {
        EXPLAIN,
        CONTINUE;

        override fun toString(): String {
            return super.toString().toLowerCase()
        }
    }

    companion object {
        /**
         * Maps an intro pager position and whether the user scrolled or signed up to one of eight
         * intro names. The positions run in the reverse of the enum's order. Position 0 gives HOW,
         * 1 gives WHY and 2 gives WHAT.
         */
        @JvmStatic
        fun getIntroNameByPosition(position: Int, isScrolled: Boolean): AnalyticsName {
            // Any other position, including 3, a negative number or a value past the pages, falls
            // to the else branch and yields WELCOME. For example, (5, false) returns
            // INTRO_SIGNED_UP_WELCOME.
            return when (position) {
                0 -> if (isScrolled) AnalyticsName.INTRO_SCROLLED_HOW else AnalyticsName.INTRO_SIGNED_UP_HOW
                1 -> if (isScrolled) AnalyticsName.INTRO_SCROLLED_WHY else AnalyticsName.INTRO_SIGNED_UP_WHY
                2 -> if (isScrolled) AnalyticsName.INTRO_SCROLLED_WHAT else AnalyticsName.INTRO_SIGNED_UP_WHAT
                else -> if (isScrolled) AnalyticsName.INTRO_SCROLLED_WELCOME else AnalyticsName.INTRO_SIGNED_UP_WELCOME
            }
        }
        /**
         * Turns a scanned card type into a fixed lower-case label for analytics. Two labels differ
         * from the constant names: DRIVER_LICENCE becomes "license" and STANDARD_ID becomes
         * "official_id".
         */
        @JvmStatic
        fun getAnalyticsName(scannedOnboardingCardType : ScannedOnboardingCardType): String{
            // This when is used as an expression and has no else branch. It compiles only while
            // these four branches cover every ScannedOnboardingCardType, so adding a card type
            // means adding its label here.
            return when(scannedOnboardingCardType) {
                ScannedOnboardingCardType.PASSPORT -> "passport"
                ScannedOnboardingCardType.DRIVER_LICENCE -> "license"
                ScannedOnboardingCardType.BIOMETRIC_ID -> "biometric_id"
                ScannedOnboardingCardType.STANDARD_ID -> "official_id"
            }
        }
    }

}
