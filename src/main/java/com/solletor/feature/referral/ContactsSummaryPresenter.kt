/*
 * Sends the chosen contacts' phone lists to the referral endpoint. On success it stores the new
 * remaining-referral count and opens a success screen whose texts depend on how many contacts were
 * invited and how many referrals remain. The view only gets loading and error updates. Results are
 * observed on the Android main thread, so view and navigation calls happen there.
 */
package com.solletor.feature.referral

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ReferralsStore
import com.solletor.core.ResourceStrings
import com.solletor.model.arguments.ContactsSummaryArguments
import com.solletor.model.successScreen.SuccessBack
import com.solletor.model.successScreen.SuccessCta
import com.solletor.model.successScreen.SuccessSecondaryCta
import com.solletor.network.endpoint.ReferralContactsEndpoint
import com.solletor.screen.SuccessScreen
import javax.inject.Inject
import timber.log.Timber
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator

class ContactsSummaryPresenter @Inject constructor(
        private val activityNavigator: ScreenNavigator,
        private val endpoint: ReferralContactsEndpoint,
        private val referralsManager: ReferralsStore,
        private val stringsMapper: ResourceStrings
) : BasePresenter<ContactsSummaryView>() {

    fun inviteContacts(selectedContacts: List<PhoneContactMetaData>) {
        // Loading is switched off again in both the success and the error path.
        view?.setLoading(true)

        // One entry per selected contact, each being that contact's whole phones collection.
        endpoint.sendReferralContacts(selectedContacts.map { it.phones })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Updated before the subtitle reads the count back from
                            // referralsManager below.
                            referralsManager.updateRemainingReferrals(it.remainingReferrals)
                            view?.setLoading(false)

                            // Anything other than exactly one contact, including zero, uses the
                            // plural strings.
                            val title = if (selectedContacts.size != 1) {
                                stringsMapper.getString(R.string.contacts_invite_success_title_multiple)
                            } else {
                                stringsMapper.getString(R.string.contacts_invite_success_title_single)
                            }
                            val secondaryText = if (selectedContacts.size != 1) {
                                stringsMapper
                                        .getString(R.string.contacts_invite_success_without_link_multiple)
                            } else {
                                stringsMapper
                                        .getString(R.string.contacts_invite_success_without_link_single)
                            }
                            val remainingReferrals = referralsManager.referrals.remainingReferrals
                            // The subtitle depends on the count: 0 gives null, 1 gives the single
                            // string, and anything else gives the plural format string with the
                            // number filled in, so 3 is formatted into it.
                            val subtitle = if (remainingReferrals == 0) {
                                null
                            } else if (remainingReferrals == 1) {
                                stringsMapper
                                        .getString(R.string.contacts_invite_success_subtitle_single)
                            } else {
                                String.format(
                                        stringsMapper
                                                .getString(R.string.contacts_invite_success_subtitle_multiple),
                                        remainingReferrals)
                            }

                            // The selected contacts go along as ContactsSummaryArguments, and all
                            // three handlers use the CONTACT_INVITE variant.
                            activityNavigator.showScreenWithBackStack(
                                    SuccessScreen.Builder(title).apply {
                                        setSubtitleText(subtitle)
                                        setSecondaryText(secondaryText)
                                        setAdditionalArguments(ContactsSummaryArguments(
                                                selectedContacts))
                                        setCtaHandler(SuccessCta.CONTACT_INVITE)
                                        setBackHandler(SuccessBack.CONTACT_INVITE)
                                        setSecondaryCtaHandler(SuccessSecondaryCta.CONTACT_INVITE)
                                    }.build())
                        },
                        { throwable: Throwable ->
                            Timber.e(throwable, "Referrals - error sending phones list")
                            // On failure the loading state is cleared before the error is shown,
                            // and no success screen opens.
                            view?.setLoading(false)
                            view?.showError(throwable)
                        })
    }
}
