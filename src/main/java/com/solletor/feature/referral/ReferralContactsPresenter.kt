/*
 * Drives the referral contact picker. It loads device contacts once in the background, filters and
 * sorts them by the current query, and lets the user select up to the number of referrals
 * remaining. Every change (load result, query, toggle or new limit) goes through refreshList,
 * which rebuilds the whole item list and the selection text. setActivity must be called before
 * attachView, because the permission check and string lookups dereference the activity.
 */
package com.solletor.feature.referral

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.Log
import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ReferralsDetails
import com.solletor.core.ReferralsStore
import com.solletor.screen.ContactsSummaryScreen
import javax.inject.Inject
import rx.functions.Action1
import unnamed.ScreenNavigator
import rx.subscriptions.CompositeSubscription
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

class ReferralContactsPresenter @Inject constructor(
        private var contactsManager: ContactsManager,
        private val activityNavigator: ScreenNavigator,
        private val referralsManager: ReferralsStore
) : BasePresenter<ReferralContactsView>() {
    /**
     * Cleared rather than unsubscribed on detach, so the same composite can take new subscriptions
     * on the next attach.
     */
    private var subscriptions = CompositeSubscription()

    /**
     * Null until a load succeeds. attachView starts a load only while it is null, so a failed or
     * interrupted load is retried on the next attach.
     */
    private var allContacts: List<PhoneContactMetaData>? = null
    private var query: String? = null
    /**
     * Zero until the referrals store emits, so no contact can be selected before then.
     */
    private var selectionLimit = 0
    private var activity: Activity? = null
    private var loading = false

    private val selectedContacts: MutableList<PhoneContactMetaData> = mutableListOf()
    private fun hasContactsPermission() =
            ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    private fun updateSelectionUi() {
        // With nothing selected, the remaining count equals selectionLimit. For example, a limit
        // of 3 shows the formatted text for 3 at half alpha.
        if (!selectedContacts.isEmpty()) {
            val names = selectedContacts.map { it.name }
            view?.setLoading(true)
            view?.setSelectionText(TextUtils.join(", " ,  names), 1f)
        } else {
            view?.setLoading(false)
            // The remaining-count text is only built while a view is attached
            view?.let {
                val text = activity!!.getString(R.string.contacts_selection_left_count)
                val remaining = String.format(text, selectionLimit)
                it.setSelectionText(remaining, 0.5f)
            }
        }
    }

    private fun refreshList() {
        updateSelectionUi()
        // A null query becomes empty, which every name contains, so all contacts are listed.
        val filter = query ?: ""
        val contactItems = allContacts?.run {
            filter { it.name.toLowerCase().contains(filter) }
                .sortedWith(ContactNameComparator())
                .map { PhoneContactItem(it, selectedContacts.contains(it)) }
                .toMutableList<ContactListItem>()
        } ?: mutableListOf()

        // Add the loading indicator at the end
        if (loading) {
            // The loading row goes after the contacts; when no contacts are loaded it is the only
            // row.
            contactItems.add(LoadingContactItem())
        }

        view?.showContacts(contactItems)
    }

    override fun detachView() {
        subscriptions.clear()
        super.detachView()
    }

    fun openContactsSummary() {
        activityNavigator.pushScreen(ContactsSummaryScreen(selectedContacts))
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun attachView(mvpView: ReferralContactsView) {
        super.attachView(mvpView)
        if (hasContactsPermission()) {
            if (allContacts == null) {
                loading = true
                refreshList()
                // Loading runs on the io scheduler, and results are delivered on the main thread,
                // where refreshList touches the view.
                val subscription = contactsManager.loadContacts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Action1<List<PhoneContactMetaData>> {
                        override fun call(contacts: List<PhoneContactMetaData>) {
                            loading = false
                            allContacts = contacts
                            refreshList()
                        }
                    }, object : Action1<Throwable> {
                        override fun call(throwable: Throwable) {
                            Log.e("ReferralPresenter", "exception while loading contacts")
                            // Clearing loading removes the loading row and leaves an empty list.
                            loading = false
                            refreshList()
                        }
                    })
                subscriptions.add(subscription)
            } else {
                refreshList()
            }
            // Subscribed on every permitted attach, whether or not contacts were cached; each
            // emission resets the limit and redraws.
            subscriptions.add(referralsManager.createObservable()
                .subscribe(object : Action1<ReferralsDetails> {
                    override fun call(referralsDetails: ReferralsDetails) {
                        selectionLimit = referralsDetails.remainingReferrals
                        refreshList()
                    }
                }, ReferralErrorLogger))
        } else {
            // Without permission, nothing is loaded or subscribed.
            mvpView.showPermissionDenied()
        }
    }

    fun setQuery(query: String) {
        this.query = query
        refreshList()
    }

    /**
     * Removing a selected contact is always allowed, but adding needs room. For example, with a
     * limit of 3 and 3 selected, a fourth shows the limit error and leaves the selection
     * unchanged.
     */
    fun toggleContact(contact: PhoneContactMetaData) {
        if (selectedContacts.contains(contact)) {
            selectedContacts.remove(contact)
        } else if (selectedContacts.size < selectionLimit) {
            selectedContacts.add(contact)
        } else {
            val text = activity!!.getString(R.string.contacts_selection_left_count)
            val remaining = String.format(text, selectionLimit)
            view?.showSelectionLimitError(remaining)
        }
        refreshList()
    }

    object ReferralErrorLogger : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            Log.e("ReferralPresenter", "exception while observing referralsManager")
        }
    }

    /**
     * Orders by the natural String order of names, so the ordering is case-sensitive.
     */
    class ContactNameComparator <T: PhoneContactMetaData> : Comparator<T> {
        override fun compare(left: T, right: T): Int = compareValues(left.name, right.name)
    }
}
