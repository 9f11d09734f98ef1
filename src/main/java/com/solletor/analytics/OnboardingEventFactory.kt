/*
 * Maps each onboarding analytics constant to a configured OnboardingEvent.Builder and returns the
 * BaseEvent it builds. The single create method switches on the constant and starts a fresh
 * builder with it. Most branches then chain an event name, a screen detail, an action and an event
 * type, and some of them also pass on the caller's optional detail string. A large final group of
 * constants gets a bare builder with nothing chained. The object holds no state, so every call is
 * independent and starts from a new builder.
 */
package com.solletor.analytics

import com.solletor.analytics.OnboardingEvent.AnalyticsName.*

object OnboardingEventFactory {

    // @JvmStatic exposes create as a static method, so Java code can call
    // OnboardingEventFactory.create without going through INSTANCE. @JvmOverloads adds a Java
    // overload that takes only the name and passes null for additionalDetails. Kotlin callers get
    // the same one-argument form from the default value.
    @JvmStatic
    @JvmOverloads
    fun create(analyticsName: OnboardingEvent.AnalyticsName, additionalDetails: String? = null): BaseEvent {
        // The when is an expression over an enum, so the compiler requires every AnalyticsName
        // constant to be covered. Adding a constant to the enum breaks compilation here until it
        // gets its own branch or is appended to the bare group at the end. additionalDetails is
        // read only by branches that call setAdditionalDetails; every other branch ignores it, so
        // create(INTRO_SCROLLED_WELCOME, "x") configures the builder exactly as
        // create(INTRO_SCROLLED_WELCOME) does.
        val builder = when (analyticsName) {
            // The four INTRO_SCROLLED_* branches share the event name ON_BOARDING_INTRO and differ
            // only in screenDetails. That detail, together with the analytics name passed to the
            // builder, is what separates the four intro pages. Each scroll is recorded as a view
            // action with an impression type.
            INTRO_SCROLLED_WELCOME -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.ON_BOARDING_INTRO)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.INTRO_WELCOME)
                    .actionView()
                    .eventTypeImpression()
            INTRO_SCROLLED_WHAT -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.ON_BOARDING_INTRO)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.INTRO_1_WHAT)
                    .actionView()
                    .eventTypeImpression()
            INTRO_SCROLLED_WHY -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.ON_BOARDING_INTRO)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.INTRO_2_WHY)
                    .actionView()
                    .eventTypeImpression()
            INTRO_SCROLLED_HOW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.ON_BOARDING_INTRO)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.INTRO_3_HOW)
                    .actionView()
                    .eventTypeImpression()

            // The INTRO_SIGNED_UP_* branches mirror the scrolled ones page for page but use
            // SIGN_UP_START with an open action and a click type. A page's view and its sign-up
            // tap therefore carry the same screen detail and differ in event name, action and
            // type.
            INTRO_SIGNED_UP_WELCOME -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.SIGN_UP_START)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.INTRO_WELCOME)
                    .actionOpen().eventTypeClick()
            INTRO_SIGNED_UP_WHAT -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.SIGN_UP_START)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.INTRO_1_WHAT)
                    .actionOpen().eventTypeClick()
            INTRO_SIGNED_UP_WHY -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.SIGN_UP_START)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.INTRO_2_WHY)
                    .actionOpen().eventTypeClick()
            INTRO_SIGNED_UP_HOW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.SIGN_UP_START)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.INTRO_3_HOW)
                    .actionOpen().eventTypeClick()

            // FAUCET_REACHED is the only faucet branch recorded as a view impression. The three
            // faucet branches after it keep the same FAUCET screen detail but are all typed as
            // clicks.
            FAUCET_REACHED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.FAUCET_SCREEN_VIEW)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.FAUCET)
                    .actionView()
                    .eventTypeImpression()

            FAUCET_WAITING_LIST_REQUEST -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.ENTER_WAITING_LIST)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.FAUCET)
                    .actionOpen().eventTypeClick()

            // Choosing to enter a code maps to the event name CUSTOMER_WAS_INVITED, not to a name
            // matching the analytics constant, and is recorded as an open click.
            FAUCET_CHOSE_TO_ENTER_CODE -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.CUSTOMER_WAS_INVITED)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.FAUCET)
                    .actionOpen().eventTypeClick()

            // Submitting the invitation code uses the submit-data action instead of open. Besides
            // the event name, this is what separates it from FAUCET_CHOSE_TO_ENTER_CODE on the
            // same screen detail.
            FAUCET_SUBMIT_CODE -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.ENTER_INVITATION_CODE)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.FAUCET)
                    .actionSubmitData().eventTypeClick()

            // The three mobile-number branches share the MOBILE_NO_SUBMIT screen detail. Their
            // action and type pairs are submit-data with click, view with impression, and click
            // with click, in that order.
            VALIDATION_PHONE_NUMBER_SUBMITTED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.MOBILE_NUMBER_SUBMIT)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MOBILE_NO_SUBMIT)
                    .actionSubmitData()
                    .eventTypeClick()
            VALIDATION_PHONE_NUMBER_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.MOBILE_NUMBER_VIEW)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MOBILE_NO_SUBMIT)
                    .actionView()
                    .eventTypeImpression()
            // This is one of five branches that use actionClick; most other tap branches use
            // actionOpen or actionSubmitData.
            VALIDATION_FAQ_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.MOBILE_NUMBER_FAQ)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MOBILE_NO_SUBMIT)
                    .actionClick()
                    .eventTypeClick()

            // VALIDATION_VERIFICATION_CODE_VIEW and VALIDATION_VERIFICATION_CODE_SUBMITTED share
            // both the event name VERIFICATION_CODE and the screen detail. Only the action (view
            // or submit-data), the type (impression or click) and the analytics name tell them
            // apart.
            VALIDATION_VERIFICATION_CODE_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.VERIFICATION_CODE)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MOBILE_VERIFICATION_SUBMIT)
                    .actionView()
                    .eventTypeImpression()

            VALIDATION_VERIFICATION_CODE_SUBMITTED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.VERIFICATION_CODE)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MOBILE_VERIFICATION_SUBMIT)
                    .actionSubmitData()
                    .eventTypeClick()

            // A wrong code uses VERIFICATION_CODE_WRONG as both event name and screen detail. It
            // is recorded as a view impression rather than as a click.
            VALIDATION_INCORRECT_CODE_SUBMITTED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.VERIFICATION_CODE_WRONG)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.VERIFICATION_CODE_WRONG)
                    .actionView()
                    .eventTypeImpression()

            // Resending the code is an open click on the same MOBILE_VERIFICATION_SUBMIT detail
            // that the code view and submit branches use.
            VALIDATION_CODE_REQUESTED_AGAIN -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.RESEND_CODE)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MOBILE_VERIFICATION_SUBMIT)
                    .actionOpen().eventTypeClick()

            // Of the video-call branches, only OB_VID_CHAT_SET_TIME_CLICK and
            // OB_VID_CHAT_CONTINUE_TO_CHAT_CLICK pass on the detail string. The other-time,
            // reminder, change, finished and blocked branches drop it.
            OB_VID_CHAT_OTHER_TIME_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.START_SCHEDULE_VIDEO_CALL)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.VIDEO_CALL)
                    .actionOpen().eventTypeClick()

            // For example, create(OB_VID_CHAT_SET_TIME_CLICK, "x") builds with SCHEDULE_VIDEO_CALL
            // as both event name and screen detail, an open action, a click type, and "x" handed
            // to setAdditionalDetails. Through the Java one-argument overload, null is handed over
            // instead.
            OB_VID_CHAT_SET_TIME_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.SCHEDULE_VIDEO_CALL)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.SCHEDULE_VIDEO_CALL)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)

            // The reminder shares the SCHEDULE_VIDEO_CALL screen detail with the set-time branch.
            // Changing an already scheduled call, in the next branch, uses the VIDEO_CALL detail
            // instead.
            VIDEO_CALL_SHCEDULE_REMINDER -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.VIDEO_CALL_REMINDER)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.SCHEDULE_VIDEO_CALL)
                    .actionOpen().eventTypeClick()

            VIDEO_CALL_CHANGE_SCHEDULED_CALL -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.VIDEO_CHANGE_TIME)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.VIDEO_CALL)
                    .actionOpen().eventTypeClick()

            // Continuing to the chat sends START_VIDEO_CALL and, unlike the neighbouring
            // VIDEO_CALL branches, also passes on the caller's detail string.
            OB_VID_CHAT_CONTINUE_TO_CHAT_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.START_VIDEO_CALL)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.VIDEO_CALL)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // OB_VID_CHAT_FINISHED is the only branch that uses actionClose, and it is still typed
            // as a click.
            OB_VID_CHAT_FINISHED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.STOP_VIDEO_CALL)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.VIDEO_CALL)
                    .actionClose().eventTypeClick()
            // A blocked video-call outcome is a view impression under STOPPED_PRE_CREDIT_LINE with
            // the CUSTOMER_DROPPED detail. Its counterpart VIDEO_CALL_OUTCOME_USER_APPROVED has no
            // branch of its own and falls into the bare group at the end.
            VIDEO_CALL_OUTCOME_USER_BLOCKED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.STOPPED_PRE_CREDIT_LINE)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.CUSTOMER_DROPPED)
                    .actionView().eventTypeImpression()

            // Opening the terms PDF is recorded as a view impression and passes on the detail
            // string. Approving the terms, in the next branch, is an open click that drops it.
            // Both use the LEGAL_TERMS screen detail.
            TERMS_AND_CONDITIONS_OPENED_PDF -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OPEN_LEGAL_PDF_TERMS)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.LEGAL_TERMS)
                    .actionView().eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            TERMS_AND_CONDITIONS_APPROVED_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.LEGAL_TERMS)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.LEGAL_TERMS)
                    .actionOpen()
                    .eventTypeClick()

            // The email submission hands additionalDetails to setAdditionalDetails as given; this
            // factory does no checking or trimming of the string.
            TERMS_AND_CONDITIONS_EMAIL_SUBMITTED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.EMAIL_ADDRESS)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.EMAIL_SUBMIT)
                    .actionSubmitData().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)

            // ONBOARDING_COMPLETE serves as both event name and screen detail, and this branch
            // ignores additionalDetails.
            WOOHOO_ACCOUNT_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.ONBOARDING_COMPLETE)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.ONBOARDING_COMPLETE)
                    .actionOpen()
                    .eventTypeClick()

            // From here through PUSH_MARKETING_VIDEO_CHAT, every branch passes on
            // additionalDetails. The two bonus branches reuse the MOBILE_VERIFICATION_SUBMIT
            // screen detail and split into a view impression and an open click.
            OB_BONUS_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_BONUS_VIEW)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MOBILE_VERIFICATION_SUBMIT)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            OB_BONUS_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_BONUS_CLICK)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MOBILE_VERIFICATION_SUBMIT)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // The basic-terms, scan-explain, first-document-choice and OB_CC_CA_* branches leave
            // screenDetails unset here. Each pair splits into a view impression and a click.
            OB_BASIC_TERMS_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_BASIC_TERMS_VIEW)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            OB_BASIC_TERMS_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_BASIC_TERMS_CLICK)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            OB_SCAN_EXPLAIN_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_EXPLAIN_VIEW)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            OB_SCAN_EXPLAIN_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_EXPLAIN_CLICK)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            OB_SCAN_FIRST_DOC_CHOICE_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_FIRST_DOC_CHOICE_VIEW)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            OB_SCAN_FIRST_DOC_TYPE_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_FIRST_DOC_TYPE_CLICK)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // The two OCR branches are the only ones typed as infra with a scan action, rather
            // than as a view or a click. Success and failure differ only in event and analytics
            // name, and both pass on the detail string.
            OB_OCR_SUCCEEDED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_OCR_SUCCEEDED)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.OB_SCAN_START)
                    .eventTypeInfra()
                    .actionScan()
                    .setAdditionalDetails(additionalDetails)
            OB_OCR_FAILED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_OCR_FAILED)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.OB_SCAN_START)
                    .eventTypeInfra()
                    .actionScan()
                    .setAdditionalDetails(additionalDetails)
            // Of the picture-preview, scan-start, scan-view and retake branches, the first three
            // use the OB_SCAN_START screen detail, while retake uses OB_SCAN.
            OB_PICTURE_PREVIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_PICTURE_PREVIEW)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.OB_SCAN_START)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            OB_SCAN_DOC_START_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_DOC_START_CLICK)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.OB_SCAN_START)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            OB_SCAN_DOC_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_DOC_VIEW)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.OB_SCAN_START)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            OB_SCAN_DOC_RETAKE_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_DOC_RETAKE_CLICK)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.OB_SCAN)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            OB_CC_CA_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_CC_CA_VIEW)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            // The credit-account click uses submit-data, while its view counterpart above is a
            // plain view impression.
            OB_CC_CA_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_CC_CA_CLICK)
                    .actionSubmitData()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // Personal-details events carry the CC_CA_SUBMIT screen detail, not a detail matching
            // their own name. OB_PERSONAL_DETAILS_CLICK also maps to the event name
            // OB_PERSONAL_DETAILS_SUBMIT, so the analytics and event names differ here.
            OB_PERSONAL_DETAILS_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_PERSONAL_DETAILS_VIEW)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.CC_CA_SUBMIT)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            OB_PERSONAL_DETAILS_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_PERSONAL_DETAILS_SUBMIT)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.CC_CA_SUBMIT)
                    .actionSubmitData()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // Signature events carry PERSONAL_DETAILS as their screen detail. Like the
            // personal-details pair, they split into a view impression and a submit-data click.
            OB_SIGNATURE_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SIGNATURE_VIEW)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.PERSONAL_DETAILS)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            OB_SIGNATURE_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SIGNATURE_CLICK)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.PERSONAL_DETAILS)
                    .actionSubmitData()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // FAQ_MENU_VIEW sets no screen detail, unlike CONTACT_US_CALL_CENTER below, which
            // pairs a FAQ origin with a MENU detail.
            FAQ_MENU_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.FAQ_MENU_VIEW)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            // The get-ready video is a view impression under the DIGITAL_SIGNATURE screen detail
            // and passes on the detail string.
            OB_GET_READY_VIDEO -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_GET_READY_VIDEO)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.DIGITAL_SIGNATURE)
                    .actionView()
                    .eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            // This is the only branch that sets originScreenName, and it takes the value from
            // BaseEvent.OriginScreenName rather than from OnboardingEvent. Every other branch
            // leaves the origin screen unset here.
            CONTACT_US_CALL_CENTER -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.CONTACT_US_CALL_CENTER)
                    .originScreenName(BaseEvent.OriginScreenName.FAQ)
                    .screenDetails(OnboardingEvent.OriginScreenNameDetails.MENU)
                    .actionOpen().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)

            PERMISSION_REQUEST -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_GET_READY_VIDEO)
                    .actionView().eventTypeImpression()
                    .setAdditionalDetails(additionalDetails)
            // Permission denied and permission granted are both open clicks with no screen detail.
            // They differ only in event and analytics name, and both pass on the detail string.
            PERMISSION_DENIED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.PERMISSION_DENIED)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            PERMISSION_GRANTED -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.PERMISSION_GRANTED)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // The three PUSH_MARKETING_* branches are identical apart from their names: open
            // action, click type, no screen detail, and the detail string passed on.
            PUSH_MARKETING_INTRO -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.PUSH_MARKETING_INTRO)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            PUSH_MARKETING_OTP -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.PUSH_MARKETING_OTP)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            PUSH_MARKETING_VIDEO_CHAT -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.PUSH_MARKETING_VIDEO_CHAT)
                    .actionOpen()
                    .eventTypeClick()
                    .setAdditionalDetails(additionalDetails)
            // From here to the bare group, only the two OB_SCAN_DOC_ACTION_* branches pass on the
            // details argument. The under-18, camera-access, retake and not-ID branches drop it.
            OB_BASIC_TERMS_UNDER_18_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_BASIC_TERMS_UNDER_18_CLICK)
                    .actionClick().eventTypeClick()
            // The camera-access error is a view impression with no screen detail.
            OB_SCAN_ERR1_CAMERA_ACCESS -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_ERR1_CAMERA_ACCESS)
                    .actionView().eventTypeImpression()

            // The document action click and its submit click both use actionClick, whereas
            // OB_CC_CA_CLICK and the other submit-style branches above use actionSubmitData.
            OB_SCAN_DOC_ACTION_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_DOC_ACTION_CLICK)
                    .actionClick().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)

            OB_SCAN_DOC_ACTION_SUBMIT_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_DOC_ACTION_SUBMIT_CLICK)
                    .actionClick().eventTypeClick()
                    .setAdditionalDetails(additionalDetails)

            // The retake error splits into a view impression and a click that uses actionClick,
            // neither with a screen detail.
            OB_SCAN_ERR1_RETAKE_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_ERR1_RETAKE_VIEW)
                    .actionView().eventTypeImpression()

            OB_SCAN_ERR1_RETAKE_CLICK -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_ERR1_RETAKE_CLICK)
                    .actionClick().eventTypeClick()


            // OB_SCAN_ERR2_NOT_ID_VIEW has a branch of its own. Its click counterpart,
            // OB_SCAN_ERR2_NOT_ID_CLICK, sits in the bare group below, so this factory gives it no
            // event name, action or type.
            OB_SCAN_ERR2_NOT_ID_VIEW -> OnboardingEvent.Builder(analyticsName)
                    .eventName(OnboardingEvent.EventName.OB_SCAN_ERR2_NOT_ID_VIEW)
                    .actionView().eventTypeImpression()

            // These events carry only their analytics name
            INTRO_AGE_GROUP_VIEW,
            INTRO_AGE_GROUP_IM_ADULT_CLICK,
            INTRO_AGE_GROUP_IM_YOUNG_CLICK,
            OB_SCANNOVATE_SCAN_ID_FAIL,
            OB_SCANNOVATE_FAIL_DOC_NUMBER_IS_EMPTY,
            OB_SCANNOVATE_FAIL_DATE_OF_BIRTH_IS_EMPTY,
            OB_SCANNOVATE_FAIL_ISSUE_DATE_IS_EMPTY,
            OB_SCANNOVATE_FAIL_EXPIRY_DATE_IS_EMPTY,
            OB_DETAILS_ERR2_BELOW_16_VIEW,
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
            OB_SCANNOVATE_RESULT_ID_ISSUE_DATE,
            OB_SCANNOVATE_RESULT_ID_EXP_DATE,
            OB_SCANNOVATE_RESULT_COLORFUL_IMAGE,
            OB_SCANNOVATE_RESULT_TEMPLATE_MATCHING,
            OB_SCANNOVATE_RESULT_ID_FACEPOSITION,
            OB_SCANNOVATE_RESULT_ID_FACESIZE,
            OB_SCANNOVATE_RESULT_ID_SYMBOLS,
            OB_SCANNOVATE_RESULT_ID_NUMBER_SIZE,
            OB_SCANNOVATE_RESULT_ID_CHECKSUM,
            OB_DETAILS_ERR1_BELOW_18_VIEW,
            OB_DETAILS_ERR2_CA_VIEW,
            OB_DETAILS_ERR2_CA_CLICK,
            OB_DETAILS_ERR2_BELOW_16_GOBACK,
            OB_DETAILS_ERR2_ABOVE_18_GOBACK,
            OB_DETAILS_ERR1_BELOW_18_GOBACK,
            OB_DETAILS_ERR2_BELOW_16_CLICK,
            OB_DETAILS_ERR2_ABOVE_18_CLICK,
            OB_DETAILS_ERR1_BELOW_18_CLICK,
            COMPLETED_ONBOARDING,
            COMPLETED_ONBOARDING_ADULT,
            COMPLETED_ONBOARDING_YOUNG,
            OB_CREDIT_SET_VIEW,
            OB_EXPLAIN_CLICK,
            OB_VID_CHAT_WAITING_FOR_REP_VIEW,
            OB_VID_CHAT_START,
            TERMS_AND_CONDITIONS_VIEW,
            TERMS_AND_CONDITIONS_FULL_CLICK,
            OB_SCAN_ERR2_NOT_ID_CLICK,
            OB_SCAN_DOC_BACKSIDE_VIEW,
            OB_CC_SCAN_CLICK,
            OB_CC_SCAN_ERR_VIEW,
            OB_VID_CHAT_ERR,
            TERMS_AND_CONDITIONS_EMAIL_VIEW,
            OB_SCAN_DOC_SUBMIT_CLICK,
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
            JOINT_ACCOUNT_READY_CLICK,
            OB_VID_CHAT_NIGHT_TIME_CLICK,
            OB_SCAN_EXPLAIN_REMINDER_CLICK,
            OB_SCAN_REMINDER_SUMBIT_CLICK,
            OB_SCAN_CONTINUE_VIEW,
            OB_SCAN_ATTEMPT_ID_CLICK,
            OB_SCAN_ATTEMPT_LI_PA_CLICK,
            OB_SCAN_PUSH_REMINDER_VIEW,
            OB_SCAN_PUSH_REMINDER_CLICK,
            VIDEO_CALL_OUTCOME_USER_APPROVED,
            OB_CC_SCAN_SUCCESS -> OnboardingEvent.Builder(analyticsName)
        }
        // build is applied once here to whichever builder the matched branch produced. Every
        // branch, including the bare group, must therefore end with a builder rather than an
        // event, and the result reaches callers typed as BaseEvent.
        return builder.build()
    }
}
