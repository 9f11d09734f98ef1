/*
 * Action attached to a feed entry, read from JSON, carrying its label text, a target type, a
 * target string, free-form params, a color, an insight name and extra text. params stays a raw
 * JsonElement, so each target can carry differently shaped data. The nested enums list the
 * accepted target types, in-app targets and action colors, and the small param classes are fixed
 * shapes that params can be read into.
 */
package com.solletor.model.feed

import android.support.annotation.Keep

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload missing any key still deserializes.
 */
@Keep
class FeedAction(
        val text: String?,
        val targetType: FeedAction.Type?,
        val target: String?,
        val params: JsonElement?,
        val color: String?,
        val insightName: String?,
        val actionExtraInfo: FeedText?
) {

    /**
     * Same constants as FeedActionDto.Type.
     */
    @Keep
    enum class Type {
        IN_APP, EXTERNAL_URL, PLAYBUZZ, EXTERNAL_BROWSER
    }

    /**
     * Enum constants are matched by exact name when read from strings, so renaming one changes
     * which values it accepts.
     */
    @Keep
    enum class InAppTarget {
        DATA_TIPS,
        CHAT,
        SECURITY_QUESTIONS,
        TIPS_ALL,
        TIPS_USER_DATA,
        TIPS_CREDIT_CARD,
        TIPS_NAVIGATION,
        TIPS_SALARY,
        TIPS_SECURITY,
        TIPS_FEED,
        TIPS_PEPPER_PAY,
        PAYCHECK_TRANSFER_MAIL,
        PEPPER_PAY,
        SEND_EMAIL,
        CHEQUEBOOK_ACTIVATION,
        FEDEX_SCHEDULE_PACKAGE_DELIVERY,
        FEDEX_POST_SCHEDULE_DELIVERY,
        LEUMI_SEGMENTED,
        SAVINGS_PAGE,
        STUDENT_LOAN,
        TAKE_SUBSIDIZED_STUDENT_LOAN,
        TAKE_UNSUBSIDIZED_STUDENT_LOAN,
        CREDIT_CARD_ACTIVATION,
        RESTART_SAVING,
        RECOVER_CC_SECURITY_CODE,
        TRANSFER_SOLDIER_SALARY,
        DIRECT_DEBIT_MANDATE,
        DIRECT_DEBIT_LIST,
        CONSENT_MARKETING_CONTENT,
        CUSTOMER_SERVICE_SURVEY,
        SAVING_DETAILS,
        PEPPER_INVEST,
        WHATSAPP_NEW_CHAT,
        UNLOCK_CC,
        HOW_TO_STOP_OVERDRAFT,
        PREDICT_ABOUT_TO_MINUS,
        PEPPER_BONUS_DEPOSITING_SALARY,
        PEPPER_BONUS_NOT_DEPOSITING_SALARY,
        JOIN_PEPPER_BONUS,
        PEPPER_BONUS_TERMS_ONLY,
        LOAN_DETAILS_PAGE,
        CHEQUE_OVERVIEW,
        DIY_SAVING_DETAILS
    }

    @Keep
    enum class ActionColor {
        GREY, BLACK, PINK
    }

    @Keep
    class DirectDebitMandateParams(val mandateId: String)

    /**
     * transactionId is read from the JSON key "ft".
     */
    @Keep
    class ChequeDetailsParams(@SerializedName("ft") val transactionId: String)

    @Keep
    class EmailActionParams(val to: String, val subject: String)

    @Keep
    class SurveyParams(val surveyUrl: String)

    @Keep
    class SavingDetailsParams(val savingId: String)

    /**
     * The key must be exactly "loanID", since Gson matches field names case-sensitively.
     */
    @Keep
    class LoanDetailsParams(val loanID: String)
}
