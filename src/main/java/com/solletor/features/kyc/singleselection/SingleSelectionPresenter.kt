/*
 * Drives the single-choice KYC page: once arguments is set and a view is attached, attachView
 * builds an optional notice for joint-account applicants, shows the question and then the full
 * answer list. Later calls (filterAnswers, submitAnswer, selectMatchingAnswer, selectDisapproved)
 * either redraw the answers or wrap one answer with the question id in a
 * SingleSelectionQuestionEntry and hand it to the view. For an invitee, the answers the inviter
 * chose are marked selected and moved ahead of the rest. Every method reads the lateinit
 * arguments, so it must be set before any call.
 */
package com.solletor.features.kyc.singleselection

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.features.kyc.multiselection.KycMultiSelectionModel
import com.solletor.model.OnboardingData
import com.solletor.model.kyc.KycAnswer
import com.solletor.model.kyc.KycInputEntry
import javax.inject.Inject

/** Presenter of the single choice page. */
class SingleSelectionPresenter @Inject constructor(
        private val stringsMapper: ResourceStrings,
        private val onboardingData: OnboardingData
) : BasePresenter<SingleSelectionView>() {

    /** Arguments. */
    lateinit var arguments: KycSingleSelectionArguments

    /**
     * True with no joint-account data or when this user is the inviter; only an invitee is not
     * solo, and this flag goes to the view with every answer list.
     */
    private val isSoloApplicant: Boolean
        get() = arguments.jointAccountData == null || arguments.jointAccountData!!.isInviter

    override fun attachView(mvpView: SingleSelectionView) {
        super.attachView(mvpView)

        val payAttentionText: String?
        var isInvitee = false
        // Without joint-account data there is no notice text and isInvitee stays false.
        if (arguments.jointAccountData != null) {
            isInvitee = !arguments.jointAccountData!!.isInviter
            val partnerName = arguments.jointAccountData!!.partnerName

            // A null or empty partner name picks a text without the name, e.g. an inviter whose
            // partner name is "" gets the inviter unknown-name text.
            val nameUnknown = partnerName.isNullOrEmpty()
            payAttentionText =
                    if (arguments.jointAccountData!!.isInviter) {
                        if (nameUnknown) {
                            stringsMapper.getString(R.string.kyc_pay_attention_inviter_unknown_name)
                        } else {
                            stringsMapper.getFormattedString(R.string.kyc_pay_attention_inviter, partnerName)
                        }
                    } else {
                        if (nameUnknown) {
                            stringsMapper.getString(R.string.kyc_pay_attention_invitee_unknown_name)
                        } else if (arguments.jointAccountData!!.isPartnerMale) {
                            stringsMapper.getFormattedString(R.string.kyc_pay_attention_invitee_male_inviter, partnerName)
                        } else {
                            stringsMapper.getFormattedString(R.string.kyc_pay_attention_invitee_female_inviter, partnerName)
                        }
                    }
        } else {
            payAttentionText = null
        }

        // isInvitee is passed as showPayAttention, so the flag is on only for invitees even though
        // inviters also get a text.
        mvpView.showQuestion(arguments.question, arguments.isShortList, payAttentionText,
                isInvitee, onboardingData.isMale)

        // Shows the unfiltered list, the same result as filterAnswers with an empty query.
        refreshView()
    }

    /** Method to select the matching answer to the answer of the inviter. */
    fun selectMatchingAnswer() {
        // Needs joint data with a non-null inviterSelection; first() throws if no answer id equals
        // the selection's first entry.
        val inviterAnswer = arguments.question.answers.first {
            it.id == arguments.jointAccountData!!.inviterSelection!!.first()
        }

        val kycInputEntry =
                KycInputEntry.SingleSelectionQuestionEntry(arguments.question.id, inviterAnswer)

        view?.addKycInputEntry(kycInputEntry)
    }

    /** Method to select the disapproved answer. */
    fun selectDisapproved() {
        // Built here with fixed values rather than taken from the question's answers.
        val disapprovedAnswer = KycAnswer("disapproved", "disapproved", "")
        val kycInputEntry =
                KycInputEntry.SingleSelectionQuestionEntry(arguments.question.id, disapprovedAnswer)

        view?.addKycInputEntry(kycInputEntry)
    }

    /**
     * Method to convert a list of KycAnswer to a list of KycMultiSelectionModel.
     *
     * @param answerList The list of KycAnswer
     *
     * @return The converted list of KycMultiSelectionModel
     */
    private fun toOptionItems(answerList: List<KycAnswer>): List<KycMultiSelectionModel> {
        // Same test as isSoloApplicant: only invitees get preselected items.
        if (arguments.jointAccountData == null || arguments.jointAccountData!!.isInviter) {
            return answerList.map { KycMultiSelectionModel(it, false) }
        } else {
            val selection = arguments.jointAccountData!!.inviterSelection!!
            // partition keeps the original order in each group, so answers A, B, C with C's
            // serverValue in the selection give C (selected), A, B.
            val (inviterSelected, inviterNotSelected) =
                    answerList.partition { selection.contains(it.serverValue) }

            return inviterSelected.map { KycMultiSelectionModel(it, true) } +
                    inviterNotSelected.map { KycMultiSelectionModel(it, false) }
        }
    }

    /**
     * Callback if a [KycAnswer] has been selected.
     *
     * @param answer The selected [KycAnswer].
     */
    fun submitAnswer(answer: KycAnswer) {
        val kycInputEntry = KycInputEntry.SingleSelectionQuestionEntry(arguments.question.id, answer)

        view?.addKycInputEntry(kycInputEntry)
    }

    /**
     * Filters the displayed [KycAnswer] items with the given search query.
     *
     * @param query The search query.
     */
    fun filterAnswers(query: String) {
        // An empty query restores the full list.
        if (query.isEmpty()) {
            view?.showAnswers(toOptionItems(arguments.question.answers), isSoloApplicant)
            return
        }

        // Case-insensitive substring match on the shown value, so "yes" matches "Yes"; the result
        // still goes through toOptionItems for invitee ordering.
        val filteredAnswers =
                arguments.question.answers.filter { answer -> answer.value.contains(query, true) }
        view?.showAnswers(toOptionItems(filteredAnswers), isSoloApplicant)
    }

    /** Method to update the view depending on the type of user. */
    private fun refreshView() {
        view?.showAnswers(toOptionItems(arguments.question.answers), isSoloApplicant)
    }
}
