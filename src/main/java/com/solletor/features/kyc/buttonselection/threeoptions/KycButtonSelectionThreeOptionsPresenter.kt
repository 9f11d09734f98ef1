/*
 * Keeps the closed question for the three-option screen and shows it when a view attaches. It also
 * turns a chosen answer index into a single-selection input entry for the view.
 */
package com.solletor.features.kyc.buttonselection.threeoptions

import com.solletor.core.BasePresenter
import com.solletor.model.kyc.KycClosedQuestion
import com.solletor.model.kyc.KycInputEntry
import javax.inject.Inject

internal class KycButtonSelectionThreeOptionsPresenter @Inject constructor() :
    BasePresenter<KycButtonSelectionThreeOptionsView>() {

    /**
     * Must be set through setQuestion before attachView or getQuestion, because reading it unset
     * throws.
     */
    private lateinit var question: KycClosedQuestion

    override fun attachView(mvpView: KycButtonSelectionThreeOptionsView) {
        super.attachView(mvpView)
        mvpView.showQuestion(question)
    }

    fun getQuestion() = question
    fun setQuestion(question: KycClosedQuestion) {
        this.question = question
    }

    /**
     * An index outside answers throws. When no view is attached, the entry is dropped.
     */
    fun selectAnswer(index: Int) {
        val question = question
        view?.addKycInputEntry(
            KycInputEntry.SingleSelectionQuestionEntry(question.id, question.answers[index])
        )
    }
}
