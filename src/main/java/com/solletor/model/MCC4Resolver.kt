/*
 * Maps integer codes and transaction types to sets of Android drawable and string resource ids,
 * and turns server purchase-method labels into localized text. The init block fills two lookup
 * tables once: a SparseArray keyed by code, filled from the code arrays through addData, and a
 * HashMap keyed by TransactionType, filled through addTransactionData. After init, nothing in this
 * object writes to either table, so every later lookup reads the same fixed contents. Every lookup
 * has a fallback: an unknown code resolves to the entry built from otherCodes or to the matching
 * "other" resource, and a null or unregistered type resolves to a freshly built general entry.
 */
package com.solletor.model

import android.content.Context
import android.util.SparseArray
import com.solletor.R
import com.solletor.model.transaction.TransactionType
import java.util.HashMap
import kotlin.jvm.JvmStatic

/**
 * As a Kotlin object, its property initializers and init block run once, on first access, before
 * any of its methods can run, so callers never see a half-filled table.
 */
object MCC4Resolver {

    /**
     * translatePaymentMethod compares against these labels ignoring case, so the casing of the
     * constants themselves does not affect which input strings match.
     */
    private const val PURCHASE_METHOD_INTERNET_FROM_SERVER = "Internet purchase"
    private const val PURCHASE_METHOD_PHONE_FROM_SERVER = "phone purchase"
    private const val PURCHASE_METHOD_PHYSICAL_FROM_SERVER = "Physical purchase"
    private const val PURCHASE_METHOD_STANDING_ORDER_FROM_SERVER = "Standing order purchase"

    /**
     * Each IntArray lists the codes that share one category entry. addData stores every element as
     * a key in map, all pointing to the same MCC4Data, so order within an array does not matter. A
     * code placed in two arrays ends up with the entry of whichever array is registered later in
     * init, because put replaces the earlier value.
     */
    private val fashionCodes =
        intArrayOf(5094, 5137, 5139, 5611, 5621, 5631, 5641, 5651, 5661, 5681, 5691, 5697, 5698, 5699, 5944, 5948, 7216, 7251, 7296, 7631)

    /**
     * Codes here resolve to otherData, the same entry getData returns for a code that is in no
     * array, so for getData a listed code and an unlisted one look alike.
     */
    private val otherCodes =
        intArrayOf(
            3072,
            3602,
            3604,
            3811,
            3812,
            3819,
            3822,
            3824,
            3825,
            3832,
            5815,
            5816,
            5817,
            5818,
            5973,
            5995,
            6540,
            742,
            7833,
            7911,
            7998,
            8211,
            8220,
            8241,
            8244,
            8249,
            8299,
            8661)

    /**
     * A one-element array still goes through addData like the larger ones and yields a category
     * with exactly one key.
     */
    private val internetCodes = intArrayOf(4814)

    private val electronicsCodes = intArrayOf(1731, 4816, 5045, 5065, 5722, 5732, 5734, 5978, 7372, 7379, 7394, 7622, 7629)

    private val insuranceCodes = intArrayOf(301, 5960, 6300)

    private val pharmaciesCodes = intArrayOf(5122, 5912)

    /**
     * Entries in these arrays are plain Ints, so they are matched by numeric value only and must
     * exactly equal the Int a caller passes in.
     */
    private val shopsForHouseCodes =
        intArrayOf(
            1520,
            1711,
            1740,
            1750,
            1761,
            1771,
            1799,
            4900,
            5021,
            5039,
            5044,
            5051,
            5072,
            5074,
            5111,
            5193,
            5200,
            5211,
            5231,
            5251,
            5261,
            5712,
            5713,
            5714,
            5719,
            5932,
            5943,
            5950,
            5992,
            7210,
            7211,
            7217,
            7342,
            7349,
            7623,
            7692,
            7699,
            780,
            8911)

    private val fastFoodCodes = intArrayOf(5814)

    private val supermarketCodes = intArrayOf(5300, 5311, 5411, 5422, 5451, 5462, 5499, 5921, 5999)

    private val governmentCodes = intArrayOf(9211, 9222, 9311, 9399, 9402, 9405)

    private val restaurantCodes = intArrayOf(5812)

    private val generalShopsCodes = intArrayOf(4225, 5046, 5085, 5099, 5169, 5172, 5199, 5309, 5310, 5331, 5399, 5931, 5963, 5964, 5965, 5969, 5983, 7278)

    private val sportsCodes =
        intArrayOf(
            5571,
            5655,
            5937,
            5940,
            5941,
            5945,
            5946,
            5947,
            5949,
            5970,
            5971,
            5972,
            5996,
            5998,
            7032,
            7033,
            7221,
            7333,
            7395,
            7932,
            7933,
            7941,
            7992,
            7993,
            7994,
            7995,
            7996,
            7997)

    /**
     * Int literals carry no leading zeros, so a code that arrives as text has to be parsed to an
     * Int before lookup; the key here is the numeric value, whatever its printed width.
     */
    private val pubsClubsCodes = intArrayOf(500, 5813)

    private val charityCodes = intArrayOf(8398, 8641, 8651, 8699)

    private val communicationCodes = intArrayOf(4812)

    private val cosmeticsCodes = intArrayOf(5977, 5997, 7230, 7297, 7298)

    private val retailFoodCodes = intArrayOf(5131, 5441, 5811, 5993)

    private val medicineCodes = intArrayOf(4119, 5047, 5976, 8011, 8021, 8041, 8042, 8043, 8049, 8050, 8062, 8071, 8099, 8734)

    private val carsCodes = intArrayOf(5013, 5511, 5521, 5532, 5533, 5541, 5542, 5599, 7523, 7531, 7534, 7538, 7542, 7549, 8675)

    private val communicationTVCodes = intArrayOf(4899, 5994)

    private val professionalServicesCodes =
        intArrayOf(
            2741,
            4214,
            4215,
            4821,
            4829,
            5966,
            5967,
            5968,
            6012,
            6051,
            6211,
            6513,
            6533,
            6537,
            7273,
            7276,
            7277,
            7299,
            7311,
            7321,
            7338,
            7339,
            7361,
            7375,
            7392,
            7393,
            7399,
            763,
            8111,
            8351,
            8931,
            8999)

    private val busTrainsCodes =
        intArrayOf(
            3351,
            3355,
            3357,
            3359,
            3366,
            3374,
            3381,
            3387,
            3389,
            3390,
            3393,
            3395,
            3405,
            3441,
            4011,
            4111,
            4112,
            4121,
            4131,
            4457,
            4784,
            4789,
            5271,
            5551,
            7512,
            7513,
            7519)

    /**
     * This is the largest group, but lookup cost does not depend on it alone: SparseArray keeps
     * all keys sorted and binary-searches them, so cost grows with the log of the total key count.
     */
    private val vacationCodes =
        intArrayOf(
            3000,
            3001,
            3005,
            3006,
            3007,
            3008,
            3009,
            3010,
            3011,
            3012,
            3013,
            3015,
            3016,
            3017,
            3018,
            3020,
            3022,
            3025,
            3026,
            3028,
            3029,
            3030,
            3032,
            3035,
            3039,
            3040,
            3042,
            3043,
            3047,
            3050,
            3051,
            3052,
            3056,
            3057,
            3058,
            3066,
            3075,
            3076,
            3077,
            3078,
            3079,
            3082,
            3084,
            3099,
            3102,
            3127,
            3132,
            3136,
            3144,
            3146,
            3161,
            3174,
            3180,
            3182,
            3187,
            3196,
            3206,
            3211,
            3217,
            3219,
            3228,
            3240,
            3245,
            3246,
            3247,
            3248,
            3256,
            3260,
            3261,
            3294,
            3295,
            3296,
            3297,
            3501,
            3502,
            3503,
            3504,
            3506,
            3508,
            3509,
            3510,
            3512,
            3513,
            3515,
            3516,
            3517,
            3519,
            3520,
            3523,
            3530,
            3533,
            3535,
            3539,
            3542,
            3545,
            3548,
            3549,
            3551,
            3555,
            3559,
            3562,
            3569,
            3570,
            3573,
            3575,
            3577,
            3579,
            3583,
            3586,
            3589,
            3590,
            3591,
            3592,
            3596,
            3612,
            3615,
            3617,
            3619,
            3621,
            3623,
            3628,
            3629,
            3634,
            3635,
            3637,
            3638,
            3640,
            3641,
            3642,
            3643,
            3644,
            3649,
            3650,
            3652,
            3654,
            3655,
            3657,
            3660,
            3662,
            3663,
            3665,
            3667,
            3668,
            3672,
            3676,
            3678,
            3687,
            3690,
            3692,
            3695,
            3700,
            3703,
            3708,
            3709,
            3710,
            3716,
            3717,
            3719,
            3721,
            3722,
            3726,
            3728,
            3730,
            3731,
            3740,
            3741,
            3742,
            3743,
            3749,
            3750,
            3751,
            3765,
            3769,
            3770,
            3771,
            3773,
            3774,
            3778,
            3779,
            3791,
            3793,
            3795,
            3828,
            3829,
            3830,
            3831,
            4411,
            4468,
            4511,
            4582,
            4722,
            5561,
            5962,
            7011,
            7012,
            7991,
            7999)

    private val entertainmentCodes = intArrayOf(5192, 5733, 5735, 5942, 7829, 7832, 7841, 7922, 7929)

    /**
     * Keyed by code; SparseArray.get returns null for a missing key, which getData and the
     * convertMCC4to methods turn into a fallback. It must stay declared above init: property
     * initializers and init blocks run in source order, so declaring it below init would leave it
     * unset when addData writes to it.
     */
    private val map: SparseArray<MCC4Data> = SparseArray()

    /**
     * Keyed by TransactionType; several types can share one TransactionToData instance. The same
     * source-order rule as map applies, since addTransactionData writes to it from init.
     */
    private val transactionMap: HashMap<TransactionType, TransactionToData> = HashMap()

    /**
     * Has no initializer, so Kotlin requires init to assign it exactly once; the otherCodes
     * addData call does that, which lets getData use it as a non-null fallback.
     */
    private val otherData: MCC4Data

    /**
     * Order matters only where a key repeats: SparseArray.put and HashMap.put both replace an
     * existing value, so the last registration for a key wins.
     */
    init {
        // Arguments are positional: color icon, white icon, gray icon, title string, background,
        // group icon. All are Int, so swapping two of them still compiles and only shows up as a
        // wrong image or text.
        addData(
            fashionCodes,
            R.drawable.icon_fashion,
            R.drawable.icon_fashion_white,
            R.drawable.icon_fashion_gray,
            R.string.mcc_category_fashion,
            R.drawable.bg_transaction_fashion,
            R.drawable.transaction_group_stores)
        // This is the only addData result that init keeps. Its resources equal the defaults
        // hard-coded in the convertMCC4to methods, so getData and those methods agree on any
        // unknown code.
        otherData = addData(
            otherCodes,
            R.drawable.icon_other,
            R.drawable.icon_other_white,
            R.drawable.icon_other_gray,
            R.string.mcc_category_other,
            R.drawable.bg_transaction_other,
            R.drawable.transaction_group_other)
        // The group icon is not unique per category: this entry and the communicationTV entry both
        // pass transaction_group_communication, so they share a group image while keeping separate
        // titles and icons.
        addData(
            internetCodes,
            R.drawable.icon_internet_monotone,
            R.drawable.icon_internet_white,
            R.drawable.icon_internet_gray,
            R.string.mcc_category_internet_and_telephony,
            R.drawable.bg_transaction_internet,
            R.drawable.transaction_group_communication)
        addData(
            electronicsCodes,
            R.drawable.icon_electronics,
            R.drawable.icon_electronics_white,
            R.drawable.icon_electronics_gray,
            R.string.mcc_category_electronics,
            R.drawable.bg_transaction_electronics,
            R.drawable.transaction_group_stores)
        addData(
            insuranceCodes,
            R.drawable.icon_insurance,
            R.drawable.icon_insurance_white,
            R.drawable.icon_insurance_gray,
            R.string.mcc_category_insurance,
            R.drawable.bg_transaction_insurance,
            R.drawable.transaction_group_banking)
        addData(
            pharmaciesCodes,
            R.drawable.icon_pharmacy,
            R.drawable.icon_pharmacy_white,
            R.drawable.icon_pharmacy_gray,
            R.string.mcc_category_pharmacies,
            R.drawable.bg_transaction_pharmacy,
            R.drawable.transaction_group_pharmecy)
        addData(
            shopsForHouseCodes,
            R.drawable.icon_shops_house,
            R.drawable.icon_shops_house_white,
            R.drawable.icon_shops_house_gray,
            R.string.mcc_category_shops_for_home,
            R.drawable.bg_transaction_home_services,
            R.drawable.transaction_group_stores)
        // Fast food, restaurants and pubs are separate entries with their own icons and titles,
        // but all three pass transaction_group_rest as the group icon.
        addData(
            fastFoodCodes,
            R.drawable.icon_fast_food,
            R.drawable.icon_fast_food_white,
            R.drawable.icon_fast_food_gray,
            R.string.mcc_category_fast_food,
            R.drawable.bg_transaction_fast_food,
            R.drawable.transaction_group_rest)
        addData(
            supermarketCodes,
            R.drawable.icon_supermarket,
            R.drawable.icon_supermarket_white,
            R.drawable.icon_supermarket_gray,
            R.string.mcc_category_supermarkets,
            R.drawable.bg_transaction_supermarket,
            R.drawable.transaction_group_shopping)
        addData(
            governmentCodes,
            R.drawable.icon_government,
            R.drawable.icon_government_white,
            R.drawable.icon_government_gray,
            R.string.mcc_category_government,
            R.drawable.bg_transaction_goverment,
            R.drawable.transaction_group_banking)
        addData(
            restaurantCodes,
            R.drawable.icon_restaurant_monotone,
            R.drawable.icon_restaurant_white,
            R.drawable.icon_restaurant_gray,
            R.string.mcc_category_restaurants,
            R.drawable.bg_transaction_restaurant,
            R.drawable.transaction_group_rest)
        addData(
            generalShopsCodes,
            R.drawable.icon_general_shops,
            R.drawable.icon_general_shops_white,
            R.drawable.icon_general_shops_gray,
            R.string.mcc_category_general_goods,
            R.drawable.bg_transaction_general_shops,
            R.drawable.transaction_group_stores)
        addData(
            sportsCodes,
            R.drawable.icon_sport,
            R.drawable.icon_sport_white,
            R.drawable.icon_sport_gray,
            R.string.mcc_category_sports,
            R.drawable.bg_transaction_sport,
            R.drawable.transaction_group_vacation)
        addData(
            pubsClubsCodes,
            R.drawable.icon_pubs_clubs,
            R.drawable.icon_pubs_clubs_white,
            R.drawable.icon_pubs_clubs_gray,
            R.string.mcc_category_pubs_clubs,
            R.drawable.bg_transaction_pubs,
            R.drawable.transaction_group_rest)
        addData(
            charityCodes,
            R.drawable.icon_charity,
            R.drawable.icon_charity_white,
            R.drawable.icon_charity_gray,
            R.string.mcc_category_goodwill,
            R.drawable.bg_transaction_charity,
            R.drawable.transaction_group_other)
        addData(
            communicationCodes,
            R.drawable.icon_communication,
            R.drawable.icon_communication_white,
            R.drawable.icon_communication_gray,
            R.string.mcc_category_communications,
            R.drawable.bg_transaction_communications,
            R.drawable.transaction_group_stores)
        addData(
            cosmeticsCodes,
            R.drawable.icon_cosmetics,
            R.drawable.icon_cosmetics_white,
            R.drawable.icon_cosmetics_gray,
            R.string.mcc_category_cosmetics,
            R.drawable.bg_transaction_cosmetics,
            R.drawable.transaction_group_stores)
        addData(
            retailFoodCodes,
            R.drawable.icon_retail_food,
            R.drawable.icon_retail_food_white,
            R.drawable.icon_retail_food_gray,
            R.string.mcc_category_outlets,
            R.drawable.bg_transaction_retail,
            R.drawable.transaction_group_shopping)
        addData(
            medicineCodes,
            R.drawable.icon_medicine,
            R.drawable.icon_medicine_white,
            R.drawable.icon_medicine_gray,
            R.string.mcc_category_medicine,
            R.drawable.bg_transaction_medicine,
            R.drawable.transaction_group_pharmecy)
        // Cars and transport are different categories that share transaction_group_car as their
        // group icon.
        addData(
            carsCodes,
            R.drawable.icon_cars,
            R.drawable.icon_cars_white,
            R.drawable.icon_cars_gray,
            R.string.mcc_category_cars,
            R.drawable.bg_transaction_car_services,
            R.drawable.transaction_group_car)
        addData(
            communicationTVCodes,
            R.drawable.icon_communication_t_v,
            R.drawable.icon_communication_t_v_white,
            R.drawable.icon_communication_t_v_gray,
            R.string.mcc_category_tv,
            R.drawable.bg_transaction_communication_tv,
            R.drawable.transaction_group_communication)
        addData(
            professionalServicesCodes,
            R.drawable.icon_professional_services,
            R.drawable.icon_professional_services_white,
            R.drawable.icon_professional_services_gray,
            R.string.mcc_category_professional_services,
            R.drawable.bg_transaction_professional,
            R.drawable.transaction_group_stores)
        addData(
            busTrainsCodes,
            R.drawable.icon_bus_trains,
            R.drawable.icon_bus_trains_white,
            R.drawable.icon_bus_trains_gray,
            R.string.mcc_category_transport,
            R.drawable.bg_transaction_bus_trains,
            R.drawable.transaction_group_car)
        addData(
            vacationCodes,
            R.drawable.icon_vacation_monotone,
            R.drawable.icon_vacation_white,
            R.drawable.icon_vacation_gray,
            R.string.mcc_category_tourism,
            R.drawable.bg_transaction_vacation,
            R.drawable.transaction_group_vacation)
        addData(
            entertainmentCodes,
            R.drawable.icon_entertainment,
            R.drawable.icon_enlarge_white,
            R.drawable.icon_entertainment_gray,
            R.string.mcc_category_culture,
            R.drawable.bg_transaction_entertainment,
            R.drawable.transaction_group_vacation)

        // Every type listed here gets the same TransactionToData instance. These resources equal
        // the ones getGeneralData builds, so these types, unregistered types and a null type all
        // show the same general look.
        addTransactionData(
            arrayOf(
                TransactionType.ACCOUNT_ACTIVATION,
                TransactionType.PEPPER_SUBSCRIPTION_BONUS,
                TransactionType.PEPPER_REFERRAL_PROGRAM,
                TransactionType.BOUNCED_WITHDRAWN_CHEQUE,
                TransactionType.FEE_CHARGE,
                TransactionType.FEE_REFUND,
                TransactionType.DIRECT_DEBIT_REFUND,
                TransactionType.DEBIT_CARD_REFUND,
                TransactionType.DIRECT_DEBIT_CHARGE,
                TransactionType.DEBIT_CARD_CHARGE,
                TransactionType.EXTERNAL_CREDIT_CARD_CHARGE,
                TransactionType.MORTGAGE),
            R.drawable.transaction_present_general,
            R.drawable.bg_transaction_general,
            R.drawable.transaction_general_group,
            R.string.transaction_general_other,
            R.string.transaction_general_group,
            R.string.transaction_general_sum)
        // Each addTransactionData argument list is positional: icon, nullable background, group
        // icon, then the "other", "group" and "sum" string ids.
        addTransactionData(
            arrayOf(TransactionType.LOCAL_CREDIT_CARD_CHARGE),
            R.drawable.transaction_present_credit_card,
            R.drawable.bg_transaction_credit_card,
            R.drawable.transaction_credit_card_group,
            R.string.transaction_credit_card_other,
            R.string.transaction_credit_card_group,
            R.string.transaction_credit_card_sum)
        addTransactionData(
            arrayOf(TransactionType.CASH_DEPOSIT),
            R.drawable.transaction_present_cash_deposit,
            R.drawable.bg_transaction_cash_deposit,
            R.drawable.transaction_cash_deposit_group,
            R.string.transaction_cash_deposit_other,
            R.string.transaction_cash_deposit_group,
            R.string.transaction_cash_deposit_sum)
        // Both withdrawal types map to one shared instance, so CASH_WITHDRAW and
        // CASH_WITHDRAW_OTHER_BANK render identically.
        addTransactionData(
            arrayOf(TransactionType.CASH_WITHDRAW, TransactionType.CASH_WITHDRAW_OTHER_BANK),
            R.drawable.transaction_present_cash_withdrawal,
            R.drawable.bg_transaction_cash_withdrawal,
            R.drawable.transaction_cash_withdrawal_group,
            R.string.transaction_cash_withdrawal_other,
            R.string.transaction_cash_withdrawal_group,
            R.string.transaction_cash_withdrawal_sum)
        // bgResId is null here and in the WITHDRAWN_CHEQUE entry; these are the only null
        // backgrounds in the table, so any code reading bgResId from getTransactionData has to
        // handle null.
        addTransactionData(
            arrayOf(TransactionType.RECEIVED_CHEQUE),
            R.drawable.transaction_present_deposited_check,
            null,
            R.drawable.transaction_cash_withdrawal_group,
            R.string.transaction_deposited_check_other,
            R.string.transaction_deposited_check_group,
            R.string.transaction_deposited_check_sum)
        addTransactionData(
            arrayOf(TransactionType.WITHDRAWN_CHEQUE),
            R.drawable.transaction_present_withdrawn_check,
            null,
            R.drawable.transaction_withdrawn_check_group,
            R.string.transaction_withdrawn_check_other,
            R.string.transaction_withdrawn_check_group,
            R.string.transaction_withdrawn_check_sum)
        // All three string ids are the same, so the "other", "group" and "sum" texts read
        // identically for received P2P payments; the next three entries follow the same pattern.
        addTransactionData(
            arrayOf(TransactionType.P2P_PAYMENT_RECEIVED),
            R.drawable.transaction_present_p_2_p,
            R.drawable.bg_transaction_p_2_p,
            R.drawable.transaction_p_2_p_group,
            R.string.transaction_p2p_received,
            R.string.transaction_p2p_received,
            R.string.transaction_p2p_received)
        addTransactionData(
            arrayOf(TransactionType.P2P_PAYMENT_SENT),
            R.drawable.transaction_present_p_2_p,
            R.drawable.bg_transaction_p_2_p,
            R.drawable.transaction_p_2_p_group,
            R.string.transaction_p2p_sent,
            R.string.transaction_p2p_sent,
            R.string.transaction_p2p_sent)
        addTransactionData(
            arrayOf(TransactionType.RECEIVED_PAYMENT),
            R.drawable.transaction_present_transference,
            R.drawable.bg_transaction_transference,
            R.drawable.transaction_transference_group,
            R.string.transaction_transference_received,
            R.string.transaction_transference_received,
            R.string.transaction_transference_received)
        addTransactionData(
            arrayOf(TransactionType.GIVEN_PAYMENT),
            R.drawable.transaction_present_transference,
            R.drawable.bg_transaction_transference,
            R.drawable.transaction_transference_group,
            R.string.transaction_transference_given,
            R.string.transaction_transference_given,
            R.string.transaction_transference_given)
        addTransactionData(
            arrayOf(TransactionType.SALARY),
            R.drawable.transaction_present_paycheck,
            R.drawable.bg_transaction_paycheck,
            R.drawable.transaction_paycheck_group,
            R.string.transaction_paycheck_other,
            R.string.transaction_paycheck_group,
            R.string.transaction_paycheck_sum)
        addTransactionData(
            arrayOf(TransactionType.SAVING_DEPOSIT),
            R.drawable.transaction_present_saving,
            R.drawable.bg_transaction_saving,
            R.drawable.transaction_saving_group,
            R.string.transaction_saving_deposit_other,
            R.string.transaction_saving_deposit_group,
            R.string.transaction_saving_deposit_sum)
        addTransactionData(
            arrayOf(TransactionType.SAVING_WITHDRAWAL),
            R.drawable.transaction_present_saving,
            R.drawable.bg_transaction_saving,
            R.drawable.transaction_saving_group,
            R.string.transaction_saving_withdrawal_other,
            R.string.transaction_saving_withdrawal_group,
            R.string.transaction_saving_withdrawal_sum)
        // Student and regular loan disbursements share one entry, and the payment entry below
        // pairs the two payment types the same way.
        addTransactionData(
            arrayOf(TransactionType.STUDENT_LOAN_DISBURSEMENT, TransactionType.LOAN_DISBURSEMENT),
            R.drawable.transaction_present_loan,
            R.drawable.bg_transaction_loan,
            R.drawable.transaction_loan_group,
            R.string.transaction_loan_disbursement_other,
            R.string.transaction_loan_disbursement_group,
            R.string.transaction_loan_disbursement_sum)
        addTransactionData(
            arrayOf(TransactionType.STUDENT_LOAN_PAYMENT, TransactionType.LOAN_PAYMENT),
            R.drawable.transaction_present_loan,
            R.drawable.bg_transaction_loan,
            R.drawable.transaction_loan_group,
            R.string.transaction_loan_payment_other,
            R.string.transaction_loan_payment_group,
            R.string.transaction_loan_payment_sum)
        // Two interest types and a quarterly fee share the interest drawables and strings.
        addTransactionData(
            arrayOf(
                TransactionType.INTEREST_PAYMENT, TransactionType.INTEREST_REFUND, TransactionType.SECURITY_QUARTERLY_FEE),
            R.drawable.transaction_present_interest,
            R.drawable.bg_transaction_intrest,
            R.drawable.transaction_intrest_group,
            R.string.transaction_interest_other,
            R.string.transaction_interest_group,
            R.string.transaction_interest_sum)
        // SECURITY_FUNDING_IN and SECURITY_FUNDING_OUT get equal field values but two separate
        // instances, because each addTransactionData call builds its own object.
        addTransactionData(
            arrayOf(TransactionType.SECURITY_FUNDING_IN),
            R.drawable.ic_icon_invest,
            R.drawable.bg_transaction_invest,
            R.drawable.transaction_invest_group,
            R.string.transaction_invest_other,
            R.string.transaction_invest_group,
            R.string.transaction_invest_sum)
        addTransactionData(
            arrayOf(TransactionType.SECURITY_FUNDING_OUT),
            R.drawable.ic_icon_invest,
            R.drawable.bg_transaction_invest,
            R.drawable.transaction_invest_group,
            R.string.transaction_invest_other,
            R.string.transaction_invest_group,
            R.string.transaction_invest_sum)
        // Reuses the invest drawables but has its own fee-charge strings, so it differs from the
        // funding entries only in text.
        addTransactionData(
            arrayOf(TransactionType.INVEST_FEE_CHARGE),
            R.drawable.ic_icon_invest,
            R.drawable.bg_transaction_invest,
            R.drawable.transaction_invest_group,
            R.string.transaction_invest_fee_charge_other,
            R.string.transaction_invest_fee_charge_group,
            R.string.transaction_invest_fee_charge_sum)
    }

    /**
     * Builds one MCC4Data and stores that same instance under every code, then returns it so the
     * caller can keep a reference; init keeps only the otherCodes result. An empty codes array
     * still creates and returns an entry but adds no keys.
     */
    private fun addData(codes: IntArray, iconResId: Int, whiteIconResId: Int, grayIconResId: Int, textResId: Int, bgResId: Int, groupIconResId: Int): MCC4Data {
        val data = MCC4Data(iconResId, whiteIconResId, grayIconResId, textResId, bgResId, groupIconResId)

        for (code in codes) {
            // put replaces any entry already stored for this key, which is what makes the later
            // registration win.
            map.put(code, data)
        }

        return data
    }

    /**
     * Follows the same pattern as addData but with TransactionType keys. bgResId is nullable here,
     * unlike in MCC4Data, and init discards the returned value.
     */
    private fun addTransactionData(
        types: Array<TransactionType>,
        iconId: Int,
        bgResId: Int?,
        groupIconResId: Int,
        stringOtherId: Int,
        stringGroupId: Int,
        stringSumId: Int
    ): TransactionToData {
        val data = TransactionToData(iconId, bgResId, groupIconResId, stringOtherId, stringGroupId, stringSumId)

        for (code in types) {
            transactionMap.put(code, data)
        }

        return data
    }

    @JvmStatic
    fun getData(mcc: Int): MCC4Data = map.get(mcc) ?: otherData

    /**
     * Builds a new instance on every call, with the same resources as the first addTransactionData
     * entry. Its fields match the stored general entry, but an identity comparison against that
     * stored instance fails.
     */
    private fun getGeneralData(): TransactionToData {
        return TransactionToData(
            R.drawable.transaction_present_general,
            R.drawable.bg_transaction_general,
            R.drawable.transaction_general_group,
            R.string.transaction_general_other,
            R.string.transaction_general_group,
            R.string.transaction_general_sum)
    }

    /**
     * Either a null type or a type missing from transactionMap falls back to getGeneralData. For
     * example, CASH_DEPOSIT returns its stored entry, and null returns the general entry.
     */
    @JvmStatic
    fun getTransactionData(type: TransactionType?): TransactionToData {
        // let runs only for a non-null type; a missing key also yields null from the map lookup,
        // so the elvis operator covers both cases with one fallback.
        return type?.let { transactionMap[it] } ?: getGeneralData()
    }

    /**
     * Resource ids for one category; colorDrawableResId receives addData's iconResId. One instance
     * is shared by every code in its category, and all fields are val, so sharing cannot carry a
     * change from one code to another.
     */
    class MCC4Data(val colorDrawableResId: Int, val whiteDrawableResId: Int, val grayDrawableResId: Int, val stringResId: Int, val bgResId: Int, val groupIconResId: Int)

    /**
     * Resource ids for one transaction kind; only the two cheque entries set bgResId to null.
     */
    class TransactionToData(val iconId: Int, val bgResId: Int?, val groupIconResId: Int, val stringOtherId: Int, val stringGroupId: Int, val stringSumId: Int)

    /**
     * Reads map directly rather than through getData, using a default equal to otherData.bgResId,
     * so an unknown code gets the same background on both paths.
     */
    fun convertMCC4toBgDrawable(mcc: Int): Int {
        val data = map.get(mcc)

        return data?.bgResId ?: R.drawable.bg_transaction_other
    }

    /**
     * For an unknown code, the default group icon matches the one registered for otherCodes.
     */
    fun convertMCC4toGroupIconDrawable(mcc: Int): Int {
        val data = map.get(mcc)

        return data?.groupIconResId ?: R.drawable.transaction_group_other
    }

    /**
     * Returns the color icon; an unknown code falls back to icon_other, the same id otherData
     * holds.
     */
    fun convertMCC4toIconDrawable(mcc: Int): Int {
        val data = map.get(mcc)

        return data?.colorDrawableResId ?: R.drawable.icon_other
    }

    /**
     * Gray counterpart of convertMCC4toIconDrawable, with a fallback that likewise matches
     * otherData.
     */
    fun convertMCC4toIconGrayDrawable(mcc: Int): Int {
        val data = map.get(mcc)

        return data?.grayDrawableResId ?: R.drawable.icon_other_gray
    }

    /**
     * Returns the title string id, with mcc_category_other as the fallback. For the white icon,
     * use getData(mcc).whiteDrawableResId, which falls back through otherData in the same way.
     */
    fun convertMCC4toTitleRes(mcc: Int): Int {
        val data = map.get(mcc)

        return data?.stringResId ?: R.string.mcc_category_other
    }

    /**
     * Compares paymentMethod with the four server labels ignoring case and returns the matching
     * localized string. For example, "INTERNET PURCHASE" hits the first branch. An empty or
     * unrecognized string returns the mcc_category_other text, not the input itself. The labels
     * all differ, so at most one branch can match.
     */
    fun translatePaymentMethod(paymentMethod: String, context: Context): String =
        when {
            paymentMethod.equals(PURCHASE_METHOD_INTERNET_FROM_SERVER, ignoreCase = true) -> context.getString(R.string.purchase_method_internet)
            paymentMethod.equals(PURCHASE_METHOD_PHONE_FROM_SERVER, ignoreCase = true) -> context.getString(R.string.purchase_method_phone)
            paymentMethod.equals(PURCHASE_METHOD_PHYSICAL_FROM_SERVER, ignoreCase = true) -> context.getString(R.string.purchase_method_physical)
            paymentMethod.equals(PURCHASE_METHOD_STANDING_ORDER_FROM_SERVER, ignoreCase = true) -> context.getString(R.string.purchase_method_standing_order)
            else -> context.getString(R.string.mcc_category_other)
        }
}
