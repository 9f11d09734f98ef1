/*
 * Drives the joint-account invitee screen: it loads phone contacts once the contacts permission is
 * present, sorts them by name, and filters them against a lowercase search query. updateView
 * rebuilds the whole result list from the shared contacts and searchQuery fields on every load or
 * query change, optionally putting a typed-number entry first and bolding the matched parts of
 * names. A selected result goes through validateAndSendInvite, which either pushes the invite
 * summary screen or tracks an error event and shows an error. Contacts with several numbers first
 * go through a number chooser that reports back through onNumberSelected.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.solletor.analytics.OnboardingEvent
import com.solletor.core.StatefulPresenter
import com.solletor.feature.referral.ContactsManager
import com.solletor.feature.referral.PhoneContactMetaData
import com.solletor.screen.JaInviteSummaryScreen
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.solletor.util.PhoneNumberUtils
import com.telreto.common.util.FontFamily
import com.telreto.common.widget.FontSpan
import javax.inject.Inject
import rx.functions.Func1
import kotlin.comparisons.compareValues

class JointInvitePresenter
@Inject constructor(
    private val activityNavigator: ScreenNavigator,
    private val analytics: AnalyticsManager,
    private val contactsManager: ContactsManager
) : StatefulPresenter<JointAccountInviteeView>() {

    // True once a load has been started, so loadContactsIfNeeded does not start a second one after
    // the permission is granted.
    private var contactsLoaded = false
    // Stored lowercased by setSearchQuery; null or empty means every contact is listed.
    private var searchQuery: String? = null
    // Name-sorted result of the latest load; empty until the first load emits.
    private var contacts: List<PhoneContactMetaData> = listOf()

    override fun attachView(mvpView: JointAccountInviteeView) {
        super.attachView(mvpView)

        // The contacts permission decides the path: with it, contacts load at once and the
        // permission prompt stays hidden; otherwise the prompt shows and the permission is
        // requested.
        contactsLoaded = mvpView.hasContactsPermission()

        if (contactsLoaded) {
            mvpView.setPermissionPromptVisible(false)
            loadContacts()
        } else {
            mvpView.setPermissionPromptVisible(true)
            mvpView.requestContactsPermission()
        }
    }

    // Hides the prompt and loads regardless of contactsLoaded, unlike loadContactsIfNeeded.
    fun reloadContacts() {
        view?.setPermissionPromptVisible(false)
        loadContacts()
    }

    // Loads only when the permission is now held and no load was started; later calls do nothing.
    fun loadContactsIfNeeded() {
        if (view?.hasContactsPermission() == true && !contactsLoaded) {
            contactsLoaded = true
            loadContacts()
        }
    }

    // The subscription is registered through addJob; each emission replaces contacts with a
    // name-sorted list and redraws the results.
    private fun loadContacts() {
        addJob {
            contactsManager
                .loadContacts()
                .map(SortContactsFunc)
                .subscribe {
                    contacts = it
                    updateView()
                }
        }
    }

    fun showError() {
        view?.showError()
    }

    private fun updateView() {
        val query = searchQuery
        // With no query, each contact is listed with its full name, its initials and a color
        // chosen by its position.
        val results = if (query.isNullOrEmpty()) {
            contacts.mapIndexed { index, contact ->
                val name = contact.name
                InviteeSearchResultContact(contact, name, name.initialsOf(), getAvatarColor(index))
            }
        } else {
            val numbersCat = if (TextUtils.isDigitsOnly(query)) {
                // A 10-digit query gets a dash after its third digit for display, so 1234567890
                // shows as 123-4567890. Other lengths show as typed, and the raw query stays the
                // number that is sent.
                val numericPattern = if (query.length == 10) {
                    query.take(3) + "-" + query.takeLast(query.length - 3)
                } else {
                    query
                }
                // The number entry is bold over its whole text and always uses the last chart
                // color.
                InviteeSearchResultNumber(
                    query,
                    numericPattern.boldenText(),
                    CHART_COLORS.last().toInt()
                )
            } else {
                null
            }

            // A contact matches when its lowercased name contains the query, or when any of its
            // phones does after a leading 972 becomes 0. Colors follow the position in the
            // filtered list, not in the full list.
            val contactsCat = contacts.filter { contact ->
                contact.name.toLowerCase().contains(query) ||
                        contact.phones.any { it.normalizePhone().contains(query) }
            }.mapIndexed { index, contact ->
                contact.buildContactMatch(query, index)
            }

            // The typed-number entry, when present, comes before the contact matches.
            listOfNotNull(numbersCat) + contactsCat
        }

        // The permission prompt shows only with no active query while the permission is missing.
        val promptVisible = query.isNullOrEmpty() && view?.hasContactsPermission() == false
        view?.setPermissionPromptVisible(promptVisible)
        view?.showItems(results)
    }

    // Orders by name with natural String ordering, so case matters and uppercase letters sort
    // before lowercase ones.
    private object SortContactsFunc : Func1<List<PhoneContactMetaData>, List<PhoneContactMetaData>> {

        override fun call(contacts: List<PhoneContactMetaData>): List<PhoneContactMetaData> =
            contacts.sortedWith(Comparator<PhoneContactMetaData> { a, b -> compareValues(a.name, b.name) })
    }

    fun setSearchQuery(queryStr: String) {
        // Lowercasing here lets updateView compare the query against lowercased names.
        searchQuery = queryStr.toLowerCase()
        updateView()
    }

    // A number entry carries no name or initials. A contact with more than one phone tracks an
    // event and opens the chooser instead of sending; other contacts send their first phone.
    fun onInviteeSelected(result: Template) {
        when (result) {
            is InviteeSearchResultNumber -> {
                validateAndSendInvite(result.number, null, null, result.typeId)
            }
            is InviteeSearchResultContact -> {
                if (result.contact.phones.size > 1) {
                    analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_SEND_ERR_MULTIPLE_NUMBERS).build())
                    view?.showNumberChooser(result)
                } else {
                    validateAndSendInvite(result.contact.phones.first(), result.contact.name, result.initials, result.typeId)
                }
            }
        }.exhaustive
    }

    fun trackNoAccessError() {
        analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_SEND_ERR_NO_ACCESS).build())
    }

    // Dashes are stripped only for the validity check; the number as given is what
    // openInviteSummary receives.
    private fun validateAndSendInvite(number: String, name: String?, initials: String?, typeId: Int) {
        val normalizedPhoneNumber = number.replace("-", "")
        if (normalizedPhoneNumber.isValidPhone()) {
            openInviteSummary(name, initials, number, typeId)
        } else {
            analytics.track(OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.JOINT_SEND_ERR_WRONG_NUMBER).build())
            view?.showInvalidNumberError()
        }
    }

    // Builds a display form (first three characters, a dash, then the rest) and an international
    // form, both from the 972-to-0 normalized number. For example, 972512345678 normalizes to
    // 0512345678 and displays as 051-2345678.
    private fun openInviteSummary(name: String?, initials: String?, number: String, typeId: Int) {
        val normalized = number.normalizePhone()
        val international = PhoneNumberUtils.toInternationalNumber(normalized)
        val formatted = normalized.take(3) + "-" + normalized.takeLast(normalized.length - 3)

        activityNavigator.pushScreen(JaInviteSummaryScreen(name, initials, formatted, international, typeId))
    }

    fun onNumberSelected(contact: InviteeSearchResultContact, number: String) {
        validateAndSendInvite(number, contact.contact.name, contact.initials, contact.typeId)
    }

    fun openFaq() {
        activityNavigator.pushScreen(OnboardingFaqScreen())
    }

    // Takes the first letter of the first two space-separated words with case unchanged: "Ann Lee
    // Roe" gives "AL", " Cher " gives "C", and a blank name gives an empty string.
    private fun String.initialsOf(): String {
        val parts = trim().split(" ").filter { it.isNotEmpty() }
        return if (parts.size <= 1) parts.firstOrNull()?.take(1).orEmpty() else parts[0].first().toString() + parts[1].first()
    }

    // Applies the bold typeface across the whole text.
    private fun String.boldenText(): CharSequence {
        val str = SpannableString(this)
        val orionBold = FontFamily.Font.orionBold.typeface
        str.setSpan(FontSpan("", orionBold), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return str
    }

    // Cycles through CHART_COLORS by index, so an index equal to the array size maps back to the
    // first color.
    private fun getAvatarColor(index: Int): Int =
        CHART_COLORS[index % CHART_COLORS.size].toInt()

    // Bolds every non-overlapping occurrence of the query, searching the lowercased copy of the
    // name while placing spans on the original text, and returns once indexOf finds no further
    // match. For example, "Banana" with "an" bolds 1..3 and then 3..5, after which indexOf returns
    // -1. The query is never empty here, because only the non-empty branch of updateView calls
    // this.
    private fun PhoneContactMetaData.buildContactMatch(query: String, index: Int): Template {
        val target = name.toLowerCase()
        val str = SpannableString(name)
        var start = 0
        do {
            val resEnd = target.indexOf(query, start)
            FontFamily.Font.orionBold.typeface.let {
                if (resEnd < 0) {
                    return InviteeSearchResultContact(this, str, name.initialsOf(), getAvatarColor(index))
                }
                start = resEnd + query.length
                str.setSpan(FontSpan("", it), resEnd, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } while (true)
    }

    // Mobile number in local (05...) or international (9725...) form
    private fun String.isValidPhone() = startsWith("05") && length == 10 || startsWith("9725") && length == 12

    // Replaces a leading 972 with 0 and leaves other strings unchanged; dashes and other
    // characters stay in place.
    private fun String.normalizePhone(): String =
        if (startsWith("972")) "0${drop(3)}" else this
}
