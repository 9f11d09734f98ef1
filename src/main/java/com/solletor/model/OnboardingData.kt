/*
 * Stores the progress and answers of an onboarding flow in a private SharedPreferences file, and
 * maps the saved step to the screen that should be shown. Each property reads or writes its own
 * preference key, so values survive process restarts. The State enum turns the stored step name
 * back into a Screen, checking flags such as the age type and the KYC import result at the moment
 * of the call. Setting the age or account type also reports it to Firebase Analytics and to
 * AppsflyerData before saving it. clear() cancels the scanning alarm and wipes every stored value,
 * so all getters return to their defaults.
 */
package com.solletor.model

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.solletor.features.kyc.KycScreen
import com.solletor.model.onboarding.OnBoardingAgeType
import com.solletor.model.onboarding.OnBoardingType
import com.solletor.model.user.personaldetails.CreditCardDetails
import com.solletor.model.user.personaldetails.IdCardDetails
import com.solletor.model.user.personaldetails.SecondaryCardDetails
import com.solletor.network.FileUploadEndpoint
import com.solletor.screen.ChooseOnboardingAgeScreen
import com.solletor.screen.ChooseOnboardingGenderScreen
import com.solletor.screen.ChooseOnboardingTypeScreen
import com.solletor.screen.ExplainerVideoScreen
import com.solletor.screen.FirstLoginScreen
import com.solletor.screen.LegibleForAccountScreen
import com.solletor.screen.OnboardingCreditLimitsScreen
import com.solletor.screen.OnboardingTermsContentScreen
import com.solletor.screen.OnboardingTermsEmailScreen
import com.solletor.screen.SegmentationIntroParentScreen
import com.solletor.screen.SegmentationKycParentScreen
import com.solletor.screen.VideoChatScreen
import com.solletor.screen.YoungDocumentScanIntroScreen
import com.solletor.screen.YoungLivenessScreen
import com.solletor.screen.onboarding.DocumentScanIntroScreen
import com.solletor.screen.onboarding.OnboardingPersonalDetailsScreen
import com.solletor.screen.onboarding.OnboardingSuccessScreen
import com.solletor.screen.onboarding.UserSignatureScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.PepperNotifier
import unnamed.Screen

/**
 * Provided as a single injected instance. All data lives in preferences rather than in fields, so
 * any reader of the same file sees the same values.
 */
@Singleton
class OnboardingData @Inject constructor(
        context: Context,
        private val appsflyerData: AppsflyerData,
        private val pepperNotificationManager: PepperNotifier
) {
    /**
     * Stored by constant name under ONBOARDING_VERSION. When nothing is stored, the getter reports
     * V1.
     */
    enum class OnboardingVersion {
        V1, V2
    }

    /**
     * Onboarding steps, saved by constant name. Renaming or removing a constant makes valueOf
     * throw IllegalArgumentException for a value already saved under the old name. Each constant
     * builds a new Screen on every call.
     */
    enum class State {
        SegmentationIntro {
            override fun getScreen(onboardingData: OnboardingData): Screen = SegmentationIntroParentScreen()
        },
        ChooseOnboardingGender {
            override fun getScreen(onboardingData: OnboardingData): Screen = ChooseOnboardingGenderScreen()
        },
        ChooseOnboardingAge {
            override fun getScreen(onboardingData: OnboardingData): Screen = ChooseOnboardingAgeScreen()
        },
        ChooseOnboardingAccountType {
            override fun getScreen(onboardingData: OnboardingData): Screen = ChooseOnboardingTypeScreen()
        },
        LegibleForAccount {
            override fun getScreen(onboardingData: OnboardingData): Screen = LegibleForAccountScreen()
        },
        /**
         * Uses the young-user scan intro when the stored age type is YOUNG, and the adult one
         * otherwise. DocumentsUpload and documentScanIntroScreen make the same choice.
         */
        DocumentsScan {
            override fun getScreen(onboardingData: OnboardingData): Screen {
                return when {
                    onboardingData.isYoung -> YoungDocumentScanIntroScreen()
                    else -> DocumentScanIntroScreen()
                }
            }
        },
        PersonalDetails {
            override fun getScreen(onboardingData: OnboardingData): Screen = OnboardingPersonalDetailsScreen()
        },
        Liveness {
            override fun getScreen(onboardingData: OnboardingData): Screen = YoungLivenessScreen()
        },
        Signature {
            override fun getScreen(onboardingData: OnboardingData): Screen = UserSignatureScreen()
        },
        /**
         * Shows KycScreen only after isKycImportSuccess has been set to true. Otherwise, including
         * when the flag was never stored, it shows the video chat screen.
         */
        Kyc {
            override fun getScreen(onboardingData: OnboardingData): Screen {
                return when {
                    onboardingData.isKycImportSuccess -> KycScreen()
                    else -> VideoChatScreen()
                }
            }
        },
        ExplainerVideo {
            override fun getScreen(onboardingData: OnboardingData): Screen = ExplainerVideoScreen()
        },
        VideoChat {
            override fun getScreen(onboardingData: OnboardingData): Screen = VideoChatScreen()
        },
        SetLimits {
            override fun getScreen(onboardingData: OnboardingData): Screen = OnboardingCreditLimitsScreen()
        },
        TermsAndConditions {
            override fun getScreen(onboardingData: OnboardingData): Screen = OnboardingTermsContentScreen()
        },
        TermsAndConditionsEmail {
            override fun getScreen(onboardingData: OnboardingData): Screen = OnboardingTermsEmailScreen()
        },
        OnboardingSuccess {
            override fun getScreen(onboardingData: OnboardingData): Screen = OnboardingSuccessScreen()
        },
        /**
         * tempPassword must be saved before this state's screen is built. The !! throws
         * NullPointerException when the key is absent.
         */
        FirstLogin {
            override fun getScreen(onboardingData: OnboardingData): Screen = FirstLoginScreen(onboardingData.tempPassword!!)
        },
        DocumentsUpload {
            override fun getScreen(onboardingData: OnboardingData): Screen {
                return when {
                    onboardingData.isYoung -> YoungDocumentScanIntroScreen()
                    else -> DocumentScanIntroScreen()
                }
            }
        },
        SegmentationKyc {
            override fun getScreen(onboardingData: OnboardingData): Screen = SegmentationKycParentScreen()
        };

        /**
         * Called by currentScreen with this instance, so each step can base its screen on the
         * stored flags.
         */
        internal abstract fun getScreen(onboardingData: OnboardingData): Screen
    }

    /**
     * All properties below share this one file, which is why clear() resets them together.
     */
    private val preferences = context.getSharedPreferences(ONBOARDING_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private fun getBooleanPref(key: String, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    private fun getStringPref(key: String): String? {
        return preferences.getString(key, null)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after a set already sees the new value.
     */
    private fun setBooleanPref(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Passing null removes the key, after which getStringPref returns null again.
     */
    private fun setStringPref(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * The alarm is cancelled before the wipe. Afterwards state is null, onboardingVersion is V1,
     * the age type is ADULT and the account type is SINGLE.
     */
    fun clear() {
        pepperNotificationManager.cancelScanningAlarm()
        preferences.edit().clear().apply()
    }

    /**
     * Checks whether the key is present instead of reading isMale. isMale defaults to true, so
     * reading it could not tell an unset gender from a chosen male one.
     */
    val didSetGender: Boolean
        get() = preferences.contains(KYC_IS_MALE)

    /**
     * Derived from the stored account type on each read, so it changes as soon as
     * onboardingAccountType is set.
     */
    val isSegmentedUser: Boolean
        get() = onboardingAccountType == OnBoardingType.SEGMENTATION

    var isReferred: Boolean
        get() = getBooleanPref(IS_REFERRED, false)
        set(isReferred) = setBooleanPref(IS_REFERRED, isReferred)

    /**
     * Defaults to false, which sends the Kyc state to the video chat screen.
     */
    var isKycImportSuccess: Boolean
        get() = getBooleanPref(KYC_IMPORT_SUCCESS, false)
        set(success) = setBooleanPref(KYC_IMPORT_SUCCESS, success)

    /**
     * Stored under the HAS_ID_EXPIRY_DATE key. When true, scannedDocumentTypes also asks for the
     * back of the ID card.
     */
    var isBiometricIdc: Boolean
        get() = getBooleanPref(HAS_ID_EXPIRY_DATE, false)
        set(isBiometric) = setBooleanPref(HAS_ID_EXPIRY_DATE, isBiometric)

    var isMale: Boolean
        get() = getBooleanPref(KYC_IS_MALE, true)
        set(isMale) = setBooleanPref(KYC_IS_MALE, isMale)

    var didSeeDocumentsIntro: Boolean
        get() = getBooleanPref(DID_SEE_DOCUMENTS_INTRO, false)
        set(didSee) = setBooleanPref(DID_SEE_DOCUMENTS_INTRO, didSee)

    var tempPassword: String?
        get() = getStringPref(TEMP_PASSWORD_KEY)
        set(temporaryPassword) {
            preferences.edit().putString(TEMP_PASSWORD_KEY, temporaryPassword).apply()
        }

    /**
     * A missing or empty value gives V1. Any other string must match a constant name, or valueOf
     * throws IllegalArgumentException.
     */
    var onboardingVersion: OnboardingVersion
        get() = getStringPref(ONBOARDING_VERSION)?.let {
            if (it.isNotEmpty())
                OnboardingVersion.valueOf(it)
            else null
        } ?: OnboardingVersion.V1
        set(version) = setStringPref(ONBOARDING_VERSION, version.name)

    /**
     * An empty stored string reads as null, the same as no value. The setter needs a non-null
     * state because of the !!.
     */
    var state: State?
        get() = getStringPref(CURRENT_STATE_KEY)?.let { if (it.isNotEmpty()) State.valueOf(it) else null }
        set(state) {
            setStringPref(CURRENT_STATE_KEY, state!!.name)
        }

    /**
     * Reads the same key as state and rebuilds the screen for that step. Returns null when no step
     * has been saved.
     */
    val currentScreen: Screen?
        get() = getStringPref(CURRENT_STATE_KEY)?.let {
            val currentState = State.valueOf(it)
            currentState.getScreen(this)
        }

    /**
     * Like the other plain string properties, setting null removes the stored value.
     */
    var token: String?
        get() = getStringPref(TOKEN_KEY)
        set(token) = setStringPref(TOKEN_KEY, token)

    var fileUploadTransactionId: String?
        get() = getStringPref(FILE_UPLOAD_TRANSACTION_ID)
        set(transactionId) = setStringPref(FILE_UPLOAD_TRANSACTION_ID, transactionId)

    var phoneNumber: String?
        get() = getStringPref(PHONE_NUMBER_KEY)
        set(phoneNumber) = setStringPref(PHONE_NUMBER_KEY, phoneNumber)

    var customerId: String?
        get() = getStringPref(CUSTOMER_ID_KEY)
        set(customerId) = setStringPref(CUSTOMER_ID_KEY, customerId)

    /**
     * Stored as Gson JSON. A missing or empty string yields null rather than a parse attempt.
     */
    var idCardDetails: IdCardDetails?
        get() {
            val details = getStringPref(ID_CARD_DETAILS)
            return if (!TextUtils.isEmpty(details)) Gson().fromJson(details, IdCardDetails::class.java) else null
        }
        set(idCardDetails) = setStringPref(ID_CARD_DETAILS, Gson().toJson(idCardDetails))

    /**
     * Uses the same JSON storage as idCardDetails. Its cardType decides the secondary document in
     * scannedDocumentTypes.
     */
    var secondaryCardDetails: SecondaryCardDetails?
        get() {
            val details = getStringPref(SECONDARY_CARD_DETAILS)
            return if (!TextUtils.isEmpty(details)) Gson().fromJson(details, SecondaryCardDetails::class.java) else null
        }
        set(idCardDetails) = setStringPref(SECONDARY_CARD_DETAILS, Gson().toJson(idCardDetails))

    /**
     * Uses the same JSON round trip as the other card details, under its own key.
     */
    var creditCardDetails: CreditCardDetails?
        get() {
            val details = getStringPref(CREDIT_CARD_DETAILS)
            return if (!TextUtils.isEmpty(details)) Gson().fromJson(details, CreditCardDetails::class.java) else null
        }
        set(cardDetails) = setStringPref(CREDIT_CARD_DETAILS, Gson().toJson(cardDetails))

    /**
     * Drives the screen choice in DocumentsScan, DocumentsUpload and documentScanIntroScreen, and
     * the document list below.
     */
    val isYoung: Boolean
        get() = onboardingAgeType == OnBoardingAgeType.YOUNG

    var isSegmentedWarning: Boolean
        get() = getBooleanPref(IS_SEGMENTED_WARNING, false)
        set(isSegmentedWarning) = setBooleanPref(IS_SEGMENTED_WARNING, isSegmentedWarning)

    /**
     * Each terms checkbox has its own key and defaults to false, so clear() resets every
     * selection.
     */
    var isTermsCreditAndLoansSelected: Boolean
        get() = getBooleanPref(TERMS_CREDIT_AND_LOANS_SELECTED, false)
        set(selected) = setBooleanPref(TERMS_CREDIT_AND_LOANS_SELECTED, selected)

    var isTermsForeignCurrencySelected: Boolean
        get() = getBooleanPref(TERMS_FOREIGN_CURRENCY_SELECTED, false)
        set(selected) = setBooleanPref(TERMS_FOREIGN_CURRENCY_SELECTED, selected)

    var isTermsAccountLimitSelected: Boolean
        get() = getBooleanPref(TERMS_ACCOUNT_LIMIT_SELECTED, false)
        set(selected) = setBooleanPref(TERMS_ACCOUNT_LIMIT_SELECTED, selected)

    var isTermsCreditLimitSelected: Boolean
        get() = getBooleanPref(TERMS_CREDIT_LIMIT_SELECTED, false)
        set(selected) = setBooleanPref(TERMS_CREDIT_LIMIT_SELECTED, selected)

    var isTermsSavingsAndDepositsSelected: Boolean
        get() = getBooleanPref(TERMS_SAVINGS_AND_DEPOSITS_SELECTED, false)
        set(selected) = setBooleanPref(TERMS_SAVINGS_AND_DEPOSITS_SELECTED, selected)

    /**
     * Lists the documents to upload, in order. Young or joint users upload only the ID card;
     * everyone else uploads a secondary document first. Example: an adult single user with a
     * DRIVER_LICENCE secondary card and a biometric ID gets DRIVING_LICENSE, ID_CARD,
     * ID_CARD_BACK. A young user with a non-biometric ID gets only ID_CARD.
     */
    val scannedDocumentTypes: List<FileUploadEndpoint.DocumentType>
        get() = when {
            isYoung || isJoint -> when {
                isBiometricIdc -> listOf(FileUploadEndpoint.DocumentType.ID_CARD, FileUploadEndpoint.DocumentType.ID_CARD_BACK)
                else -> listOf(FileUploadEndpoint.DocumentType.ID_CARD)
            }
            else -> {
                val secondaryDocument = when {
                    // Any other card type, or no saved secondary card at all, falls back to
                    // PASSPORT.
                    secondaryCardDetails?.cardType == SecondaryCardDetails.Type.DRIVER_LICENCE -> FileUploadEndpoint.DocumentType.DRIVING_LICENSE
                    else -> FileUploadEndpoint.DocumentType.PASSPORT
                }
                when {
                    // With a biometric ID the back side is appended last, giving three entries
                    // instead of two.
                    isBiometricIdc -> listOf(secondaryDocument, FileUploadEndpoint.DocumentType.ID_CARD, FileUploadEndpoint.DocumentType.ID_CARD_BACK)
                    else -> listOf(secondaryDocument, FileUploadEndpoint.DocumentType.ID_CARD)
                }
            }
        }

    /**
     * Joint is the account type chosen on the type screen (only onboarding V2 offers the choice).
     */
    val isJoint: Boolean
        get() = onboardingAccountType == OnBoardingType.JOINT

    /**
     * Returns a new screen instance on every read, chosen by the stored age type.
     */
    val documentScanIntroScreen: Screen
        get() = when {
            isYoung -> YoungDocumentScanIntroScreen()
            else -> DocumentScanIntroScreen()
        }

    /**
     * Defaults to ADULT when nothing is stored. A stored string that matches no constant makes
     * valueOf throw.
     */
    var onboardingAgeType: OnBoardingAgeType
        get() = OnBoardingAgeType.valueOf(getStringPref(ONBOARDING_AGE_TYPE) ?: OnBoardingAgeType.ADULT.name)
        set(onboardingAgeType) {
            // The lowercase label goes to both analytics sinks first, then the enum name is saved,
            // so the stored value and the reported label differ in case.
            firebaseAnalytics.setUserProperty("AgeType", when (onboardingAgeType) {
                OnBoardingAgeType.ADULT -> "adult"
                OnBoardingAgeType.YOUNG -> "young"
            })
            appsflyerData.onboardingAgeType = (when (onboardingAgeType) {
                OnBoardingAgeType.ADULT -> "adult"
                OnBoardingAgeType.YOUNG -> "young"
            })
            setStringPref(ONBOARDING_AGE_TYPE, onboardingAgeType.name)
        }

    /**
     * Defaults to SINGLE. isJoint and isSegmentedUser are worked out from this value on each read.
     */
    var onboardingAccountType: OnBoardingType
        get() = OnBoardingType.valueOf(getStringPref(ONBOARDING_ACCOUNT_TYPE) ?: OnBoardingType.SINGLE.name)
        set(onboardingAccountType) {
            // Sends the uppercase constant name to both analytics sinks before saving it. Adding
            // an OnBoardingType constant makes these exhaustive when expressions fail to compile
            // until a label is added.
            firebaseAnalytics.setUserProperty("OnBoardingType", when (onboardingAccountType) {
                OnBoardingType.SINGLE -> "SINGLE"
                OnBoardingType.JOINT -> "JOINT"
                OnBoardingType.SEGMENTATION -> "SEGMENTATION"
            })
            appsflyerData.onboardingType = (when (onboardingAccountType) {
                OnBoardingType.SINGLE -> "SINGLE"
                OnBoardingType.JOINT -> "JOINT"
                OnBoardingType.SEGMENTATION -> "SEGMENTATION"
            })
            setStringPref(ONBOARDING_ACCOUNT_TYPE, onboardingAccountType.name)
        }

    /**
     * Preference keys. Changing any string here leaves values saved under the old key unread, so
     * existing users would see defaults.
     */
    companion object {
        private const val ONBOARDING_PREFERENCES_FILE_NAME = "onboarding_data"
        private const val KYC_IS_MALE = "kyc_is_male"
        private const val ONBOARDING_ACCOUNT_TYPE = "onboarding_account_type"
        private const val IS_REFERRED = "is_referred"
        private const val KYC_IMPORT_SUCCESS = "kyc_import_success"
        private const val ONBOARDING_AGE_TYPE = "onboarding_type"
        private const val CURRENT_STATE_KEY = "current_state"
        private const val TEMP_PASSWORD_KEY = "temp_password"
        private const val TOKEN_KEY = "token"
        private const val DID_SEE_DOCUMENTS_INTRO = "did_see_documents_intro"
        private const val FILE_UPLOAD_TRANSACTION_ID = "file_upload_transaction_id"
        private const val CUSTOMER_ID_KEY = "customer_id"
        private const val PHONE_NUMBER_KEY = "phone_number"
        private const val HAS_ID_EXPIRY_DATE = "has_id_expiry_date"
        private const val ONBOARDING_VERSION = "onboarding_version"
        private const val IS_SEGMENTED_WARNING = "is_segmented_warning"
        private const val TERMS_CREDIT_AND_LOANS_SELECTED = "terms_credit_and_loans_selected"
        private const val TERMS_FOREIGN_CURRENCY_SELECTED = "terms_foreign_currency_selected"
        private const val TERMS_ACCOUNT_LIMIT_SELECTED = "terms_account_limit_selected"
        private const val TERMS_CREDIT_LIMIT_SELECTED = "terms_credit_limit_selected"
        private const val TERMS_SAVINGS_AND_DEPOSITS_SELECTED = "terms_savings_and_deposits_selected"
        private const val ID_CARD_DETAILS = "id_card_details"
        private const val SECONDARY_CARD_DETAILS = "secondary_card_details"
        private const val CREDIT_CARD_DETAILS = "credit_card_details"
    }
}
