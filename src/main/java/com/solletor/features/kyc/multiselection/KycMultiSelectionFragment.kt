/*
 * Shows one closed KYC question whose answers are a list of tickable rows. createView passes the
 * question, the current selection ids and the joint-account data to the presenter, builds the list
 * adapter and then attaches the presenter. The screen's state arrives through showQuestion,
 * showAnswers and setContinueEnabled. Row taps go to toggleAnswer, while Continue, approve and
 * disapprove each call a different submit method on the presenter. Detaching happens in
 * onDestroyView.
 */
package com.solletor.features.kyc.multiselection

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.ToolbarAction
import com.solletor.model.kyc.KycClosedQuestion
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.KycBaseFragment

/**
 * One closed KYC question answered by ticking any number of rows. An invitee of a joint account
 * sees the inviter's ticks and approves or disapproves them instead.
 */
class KycMultiSelectionFragment : KycBaseFragment(), KycMultiSelectionView,
        KycMultiSelectionAdapter.OnItemClickListener, PepperToolbar.ActionListener {

    @Inject lateinit var presenter: KycMultiSelectionPresenter

    @JvmField var toolbar: PepperToolbar? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var title: PepperTextView? = null
    @JvmField var subtitle: PepperTextView? = null
    @JvmField var approveButton: PepperButton? = null
    @JvmField var disapproveButton: PepperButton? = null
    @JvmField var continueBtn: PepperButton? = null
    @JvmField var whyWeAskButton: PepperButton? = null
    @JvmField var bgImageView: ImageView? = null
    @JvmField var payAttentionView: PepperTextView? = null

    /**
     * Lateinit, so it has to exist before the presenter calls showAnswers.
     */
    private lateinit var adapter: KycMultiSelectionAdapter

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kyc_multi_selection, container, false)
        unbinder = ButterKnife.bind(this, view)

        val arguments = argumentsAs(KycMultiSelectionArguments::class.java)
        // initialize must run before attachView, which reads the question and the selection.
        presenter.initialize(arguments.question, arguments.currentSelectionIds, arguments.kycJointAccountData)

        toolbar?.setActions(arrayOf(ToolbarAction.Back), this)

        // Created before attachView, so an answer list sent while attaching already has an adapter
        // to go to.
        adapter = KycMultiSelectionAdapter(this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        presenter.attachView(this)
        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showQuestion(question: KycClosedQuestion, partnerName: String?,
                              isMyAnswerLabelNeeded: Boolean, isMale: Boolean) {
        title?.text = question.title

        // Subtitle text is only written when there is one; otherwise the view is hidden and keeps
        // its old text.
        if (question.subtitle.isNullOrEmpty()) {
            subtitle?.visibility = View.GONE
        } else {
            subtitle?.text = question.subtitle
            subtitle?.visibility = View.VISIBLE
        }

        whyWeAskButton?.visibility = if (question.info.isNullOrEmpty()) View.GONE else View.VISIBLE

        payAttentionView?.text = partnerName
        // The partner's name is shown only when it is non-empty.
        payAttentionView?.visibility = if (partnerName.isNullOrEmpty()) View.GONE else View.VISIBLE

        // An invitee answers with approve or disapprove; everyone else ticks rows and continues.
        approveButton?.setText(if (isMale) R.string.kyc_approve_answer_male else R.string.kyc_approve_answer_female)
        disapproveButton?.setText(if (isMale) R.string.kyc_disapprove_answer_male else R.string.kyc_disapprove_answer_female)
        approveButton?.visibility = if (isMyAnswerLabelNeeded) View.VISIBLE else View.GONE
        disapproveButton?.visibility = if (isMyAnswerLabelNeeded) View.VISIBLE else View.GONE
        // Continue is hidden exactly when approve and disapprove are shown, so only one way of
        // answering is visible at a time.
        continueBtn?.visibility = if (isMyAnswerLabelNeeded) View.GONE else View.VISIBLE

        // The layout must include the background view; the !! throws if it is missing.
        loadBackgroundImage(bgImageView!!, question.bgImageId)
    }

    override fun showAnswers(items: List<KycMultiSelectionModel>, isUnknown: Boolean) {
        // The isUnknown flag goes to the adapter as is.
        adapter.setItems(items, isUnknown)
    }

    override fun setContinueEnabled(enabled: Boolean) {
        continueBtn?.isEnabled = enabled
    }

    override fun onItemClicked(id: String) {
        // Only the row id is passed on; the presenter decides what toggling does.
        presenter.toggleAnswer(id)
    }

    fun onClickContinue() {
        presenter.submitSelectedAnswers()
    }

    internal fun onClickApprove() {
        presenter.submitJointAnswers()
    }

    internal fun onClickDisapprove() {
        presenter.submitNoAnswers()
    }

    internal fun onWhyWeAsk() {
        // Reads the question from the presenter, which has it once initialize has run in
        // createView; a question without info does nothing.
        presenter.question.info?.let { onKycShowWhyWeAsk(it) }
    }

    /**
     * Only Back is handled and reported as consumed; if kycCallback is null, the tap is still
     * consumed but nothing happens.
     */
    override fun onToolbarAction(item: Identifiable): Boolean {
        when (item) {
            ToolbarAction.Back -> {
                kycCallback?.goBack()
                return true
            }
        }
        return false
    }
}
