/*
 * Drives the multi-selection question screen, and initialize must run before attachView.
 * attachView shows the question with a hint that depends on the partner, then builds the answer
 * list. With no joint-account data, or when the user is the inviter, taps toggle a local selection
 * and Continue is enabled while at least one answer is chosen. An invitee sees the inviter's
 * choices, with selected answers listed first. Each submit method hands the view one entry for the
 * question.
 */
package com.solletor.features.kyc.multiselection

import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.core.ResourceStrings
import com.solletor.features.kyc.KycJointAccountData
import com.solletor.model.OnboardingData
import com.solletor.model.kyc.KycAnswer
import com.solletor.model.kyc.KycClosedQuestion
import com.solletor.model.kyc.KycInputEntry
import javax.inject.Inject

class KycMultiSelectionPresenter @Inject constructor(
        private val stringsMapper: ResourceStrings,
        private val onboardingData: OnboardingData
) : BasePresenter<KycMultiSelectionView>() {

    private val answerItems = mutableListOf<KycMultiSelectionModel>()

    lateinit var question: KycClosedQuestion
    private var jointAccountData: KycJointAccountData? = null

    private lateinit var selectedIds: MutableList<String>

    /**
     * True when there is no joint-account data or the user is the inviter. It goes to the view
     * with every answer list.
     */
    private val isUnknownInviter: Boolean
        get() = jointAccountData == null || jointAccountData!!.isInviter

    override fun attachView(mvpView: KycMultiSelectionView) {
        super.attachView(mvpView)

        // Null without joint-account data. Otherwise it is one of five strings, picked by role, by
        // whether the partner name is known and, for invitees, by the partner's gender.
        val partnerName = jointAccountData?.run {
            if (isInviter) {
                if (partnerName.isNullOrEmpty()) {
                    // Inviter but unknown name
                    stringsMapper.getString(R.string.kyc_pay_attention_inviter_multi_unknown_name)
                } else {
                    // Inviter with known name
                    stringsMapper.getFormattedString(R.string.kyc_pay_attention_inviter_multi, partnerName!!)
                }
            } else {
                if (partnerName.isNullOrEmpty()) {
                    // Invitee with unknown name
                    stringsMapper.getString(R.string.kyc_pay_attention_invitee_unknown_name)
                } else {
                    // Invitee with known name
                    if (isPartnerMale) {
                        stringsMapper.getFormattedString(
                                R.string.kyc_pay_attention_invitee_male_inviter, partnerName!!
                        )
                    } else {
                        stringsMapper.getFormattedString(
                                R.string.kyc_pay_attention_invitee_female_inviter, partnerName!!
                        )
                    }
                }
            }
        }

        // Only an invitee gets this label.
        val isMyAnswerLabelNeeded = jointAccountData != null && !jointAccountData!!.isInviter
        mvpView.showQuestion(question, partnerName, isMyAnswerLabelNeeded, onboardingData.isMale)

        updateAnswers()
    }

    private fun updateAnswers() {
        // Local branch: answers keep question order, and each is marked selected if its id is in
        // selectedIds.
        if (jointAccountData == null || jointAccountData!!.isInviter) {
            answerItems.clear()
            question.answers.forEach {
                if (selectedIds.contains(it.id)) {
                    answerItems.add(KycMultiSelectionModel(it, true))
                } else {
                    answerItems.add(KycMultiSelectionModel(it))
                }
            }
            view?.showAnswers(answerItems, isUnknownInviter)
            view?.setContinueEnabled(selectedIds.size > 0)
            return
        }

        // The invitee branch needs the inviter's selection, and a null here throws. Continue is
        // left unchanged in this branch.
        val inviterSelection = jointAccountData!!.inviterSelection!!

        // Example: answers A, B, C with inviter selection [C] give rows C (selected), A, B.
        val (selectedAnswers, notSelectedAnswers) = question.answers
                .partition { answer -> answer.id in inviterSelection }

        val items = selectedAnswers.map { KycMultiSelectionModel(it, isSelected = true) } +
                notSelectedAnswers.map { KycMultiSelectionModel(it, isSelected = false) }

        view?.showAnswers(items, isUnknownInviter)
    }

    /**
     * Needs joint-account data with an inviter selection, and sends the matching answers in
     * question order.
     */
    fun submitJointAnswers() {
        val inviterSelection = jointAccountData!!.inviterSelection!!
        val modelAnswers = question.answers
                .filter { answer -> answer.id in inviterSelection }
        view?.addKycInputEntry(
                KycInputEntry.MultiSelectionQuestionEntry(question.id, modelAnswers)
        )
    }

    fun submitSelectedAnswers() {
        // Answers follow question order, not the order in which they were tapped.
        val modelAnswers = question.answers.filter { answer -> answer.id in selectedIds }
        view?.addKycInputEntry(
                KycInputEntry.MultiSelectionQuestionEntry(question.id, modelAnswers)
        )
    }

    fun submitNoAnswers() {
        view?.addKycInputEntry(
                KycInputEntry.MultiSelectionQuestionEntry(question.id, emptyList<KycAnswer>())
        )
    }

    fun initialize(question: KycClosedQuestion, selectedIds: List<String>, jointAccountData: KycJointAccountData?) {
        this.question = question
        this.jointAccountData = jointAccountData
        this.selectedIds = selectedIds.toMutableList()
    }

    /**
     * A second tap on the same id removes it. The list is then rebuilt, so the rows and the
     * Continue state refresh.
     */
    fun toggleAnswer(answerId: String) {
        if (selectedIds.contains(answerId)) {
            selectedIds.remove(answerId)
        } else {
            selectedIds.add(answerId)
        }

        updateAnswers()
    }
}
