/*
 * Turns an incoming deep link Uri into the Screen the app should open. The parser strips the
 * scheme and known host prefixes, takes the text before the first slash as a lowercased key, and
 * maps that key to a tab plus a DeepLinkExtra that tells the tab which action to run. A few keys
 * also pass on the rest of the path as an id. The segmentation key is handled apart: it records an
 * analytics event and opens an SMS intro screen. Video identification links are read separately by
 * extractVideoLink.
 */
package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.solletor.analytics.SegmentationEvent
import com.solletor.core.UserDetailsStore
import com.solletor.feature.tabs.TabItem
import com.solletor.screen.MainTabsScreen
import com.solletor.screen.SegmentationSmsIntroScreen
import timber.log.Timber
import java.net.URLDecoder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkParser @Inject constructor(userDetailsManager: UserDetailsStore, private val analytics: AnalyticsManager) {
    /**
     * Action kinds carried inside DeepLinkExtra; parseDeepLink produces only some of them.
     */
    enum class DeepLinkActionType {
        FEED_TAB, FEED_ITEM_SCROLL, FEED_ITEM_OPEN, FEED_CONTACT_US, FEED_FEDEX_SCHEDULE, FEED_FEDEX_RESCHEDULE,
        OVERDRAFT, CHECKING_ACCOUNT_TAB, CHECKING_ACCOUNT_LOAN,CHECKING_ACCOUNT_DEPOSIT, OPERATIONS_TAB, OPERATIONS_FIND_ATM, OPERATIONS_DEPOSIT_CHECK, OPERATIONS_PEPPER_PAY
        , OPERATIONS_TAKE_A_NEW_LOAN, OPERATIONS_TAKE_SUBSIDIZED_STUDENT_LOAN, OPERATIONS_TAKE_UNSUBSIDIZED_STUDENT_LOAN, OPERATIONS_TRANSFER_SALARY, OPERATIONS_REPORT, OPERATIONS_CHANGE_CA_FRAME, OPERATIONS_CHANGE_CC_FRAME, OPERATIONS_BLOCK_FREEZE_CARD, OPERATIONS_RENEW_CARD
        , OPERATIONS_CREATE_NEW_SAVING, OPERATIONS_CHECKBOOK_ORDER, OPERATIONS_CHECKBOOK_ACTIVATE, OPERATIONS_NEW_DIRECT_DEBIT, CREDIT_CARD_TAB, CREDIT_CARD_ACTIVATION, PROFILE_TAB, PROFILE_COMMISSIONS
    }

    /**
     * Action kind plus an id string, passed on through a Parcel. The id is empty for most links,
     * holds the path remainder for loans, deposits and documents, and is "PUSH" for contactus.
     */
    data class DeepLinkExtra(val deepLinkActionType: DeepLinkActionType, val deepLinkActionId: String) : Parcelable {

        override fun describeContents() = 0

        /**
         * Compares the same two fields as the data class default, so two extras are equal only
         * when both type and id match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeepLinkExtra) return false
            if (deepLinkActionType != other.deepLinkActionType) return false
            if (deepLinkActionId != other.deepLinkActionId) return false

            return true
        }

        /**
         * Combines the two field hashes with the usual 31 multiplier, consistent with equals.
         */
        override fun hashCode(): Int {
            var result = deepLinkActionType.hashCode()
            result = 31 * result + deepLinkActionId.hashCode()
            return result
        }

        /**
         * Writes the enum by name, then the id; createFromParcel must read the two strings in this
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deepLinkActionType.name)
            dest.writeString(deepLinkActionId)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<DeepLinkExtra> {
            override fun createFromParcel(parcel: Parcel): DeepLinkExtra {
                // valueOf throws on a name that is not in the enum, and the !! operators throw if
                // either string comes back null.
                return DeepLinkExtra(DeepLinkActionType.valueOf(parcel.readString()!!), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeepLinkExtra?> {
                return arrayOfNulls(size)
            }
        }
    }

    private fun getFirstSegment(uri: Uri): String {
        val urlWithoutScheme = stripSchemePrefix(uri)

        val firstIndexOfSlash = urlWithoutScheme.indexOfFirst { it == '/' }
        val endIndex = when (firstIndexOfSlash) {
            -1 -> urlWithoutScheme.length
            else -> firstIndexOfSlash
        }

        // toLowerCase uses the default locale, which makes matching case-insensitive against the
        // all-lowercase keys in parseDeepLink.
        return urlWithoutScheme.substring(0, endIndex).toLowerCase()
    }

    /**
     * Returns what follows the first slash, keeping its case, or "" when there is no slash. For
     * example, "loans/123" gives "123", and "loans/" gives "".
     */
    private fun getPathRemainder(uri: Uri): String {
        val urlWithoutScheme = stripSchemePrefix(uri)

        val firstIndexOfSlash = urlWithoutScheme.indexOfFirst { it == '/' }
        return when (firstIndexOfSlash) {
            -1 -> ""
            in 0 until urlWithoutScheme.length -> {
                urlWithoutScheme.substring(firstIndexOfSlash + 1)
            }
            else -> ""
        }
    }

    private fun stripSchemePrefix(uri: Uri): String {
        val urlString = uri.toString()
        return when (uri.scheme) {
            "pepperBank" -> urlString.replace("pepperBank://", "")
            "https" -> urlString.replace("https://", "").replace("app.links.example/", "").replace("www.bank.example/", "")
            else -> ""
        }
    }

    /**
     * URL-decodes the whole link as UTF-8 and, only if it mentions videoIdentification, returns
     * everything after the first "link=". Later parameters therefore stay attached:
     * "…videoIdentification?link=abc&z=1" gives "abc&z=1".
     */
    fun extractVideoLink(uri: Uri): String? {
        val url = URLDecoder.decode(uri.toString(), "UTF-8")

        return when (url.contains("videoIdentification")) {
            true -> url.substring(url.indexOf("link=") + 5)
            false -> null
        }
    }

    /**
     * Each key maps to exactly one screen. Unmatched or empty keys still return the home tab
     * without an extra, so the method never returns null.
     */
    fun parseDeepLink(uri: Uri): Screen {
        when (getFirstSegment(uri)) {
            "feed" -> return MainTabsScreen(TabItem.HOME, DeepLinkExtra(DeepLinkActionType.FEED_TAB, ""))
            "overdraft" -> return MainTabsScreen(TabItem.HOME, DeepLinkExtra(DeepLinkActionType.OVERDRAFT, ""))
            "profile" -> return MainTabsScreen(TabItem.PROFILE, DeepLinkExtra(DeepLinkActionType.PROFILE_TAB, ""))
            "checkingaccount" -> return MainTabsScreen(TabItem.ACCOUNT_TRANSACTIONS, DeepLinkExtra(DeepLinkActionType.CHECKING_ACCOUNT_TAB, ""))
            "creditcard" -> return MainTabsScreen(TabItem.CC_TRANSACTIONS, DeepLinkExtra(DeepLinkActionType.CREDIT_CARD_TAB, ""))
            "loans" -> {
                // Only loans, deposits and documents forward the path remainder as the extra's id;
                // for example "loans/123" carries "123".
                val remainder = getPathRemainder(uri)
                return MainTabsScreen(TabItem.ACCOUNT_TRANSACTIONS, DeepLinkExtra(DeepLinkActionType.CHECKING_ACCOUNT_LOAN, remainder))
            }
            "deposits" -> {
                val remainder = getPathRemainder(uri)
                return MainTabsScreen(TabItem.ACCOUNT_TRANSACTIONS, DeepLinkExtra(DeepLinkActionType.CHECKING_ACCOUNT_DEPOSIT, remainder))
            }
            "operations" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_TAB, ""))
            "checkdeposit" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_DEPOSIT_CHECK, ""))
            "takeloan" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_TAKE_A_NEW_LOAN, ""))
            "takesubsidizedstudentloan" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_TAKE_SUBSIDIZED_STUDENT_LOAN, ""))
            "takeunsubsidizedstudentloan" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_TAKE_UNSUBSIDIZED_STUDENT_LOAN, ""))
            "transfersalary" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_TRANSFER_SALARY, ""))
            "documents" -> {
                val remainder = getPathRemainder(uri)
                return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_REPORT, remainder))
            }
            "changecaframe" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_CHANGE_CA_FRAME, ""))
            "changeccframe" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_CHANGE_CC_FRAME, ""))
            "blockorfreezecard" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_BLOCK_FREEZE_CARD, ""))
            "replacementcard" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_RENEW_CARD, ""))
            "cardactivation" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.CREDIT_CARD_ACTIVATION, ""))
            "createsaving" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_CREATE_NEW_SAVING, ""))
            "newcheckbook" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_CHECKBOOK_ORDER, ""))
            "activatecheckbook" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_CHECKBOOK_ACTIVATE, ""))
            "createdirectdebit" -> return MainTabsScreen(TabItem.OPERATIONS, DeepLinkExtra(DeepLinkActionType.OPERATIONS_NEW_DIRECT_DEBIT, ""))

            "contactus" -> return MainTabsScreen(TabItem.HOME, DeepLinkExtra(DeepLinkActionType.FEED_CONTACT_US, "PUSH"))
            "fedexschedule" -> return MainTabsScreen(TabItem.HOME, DeepLinkExtra(DeepLinkActionType.FEED_FEDEX_SCHEDULE, ""))
            "fedexreschedule" -> return MainTabsScreen(TabItem.HOME, DeepLinkExtra(DeepLinkActionType.FEED_FEDEX_RESCHEDULE, ""))
            "segmentation" -> {
                // The event is tracked before the screen is returned, so it is recorded even if
                // the caller never shows that screen.
                analytics.track(SegmentationEvent.Builder(SegmentationEvent.AnalyticsName.SEGMENTATION_DEEP_LINK).build())
                return SegmentationSmsIntroScreen()
            }
            else -> {
                // Logs at debug level only, then falls back to the home tab with no DeepLinkExtra.
                Timber.d("deeplink can not be parsed: $uri")
                return MainTabsScreen(TabItem.HOME)
            }
        }
    }

    /**
     * Null-tolerant check for the segmentation key alone: it returns null for a null uri or any
     * other key. Each match tracks the event, so running both this and parseDeepLink on one link
     * records it twice.
     */
    fun parseSegmentation(uri: Uri?): Screen? {
        uri ?: return null
        val isSegmentationDeepLink = getFirstSegment(uri) == "segmentation"
        if (isSegmentationDeepLink) {
            analytics.track(SegmentationEvent.Builder(SegmentationEvent.AnalyticsName.SEGMENTATION_DEEP_LINK).build())
            return SegmentationSmsIntroScreen()
        }
        return null
    }
}
