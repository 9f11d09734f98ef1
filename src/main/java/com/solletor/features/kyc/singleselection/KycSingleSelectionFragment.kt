/*
 * Shows one closed KYC question answered by a single row. createView hands
 * KycSingleSelectionArguments to the presenter, builds the adapter, forwards search text to the
 * presenter's filter and then attaches the presenter; the screen state comes back through
 * showQuestion and showAnswers. Picking a row hides the keyboard and submits that answer. Approve
 * and disapprove call selectMatchingAnswer and selectDisapproved. onDestroyView detaches the
 * presenter.
 */
package com.solletor.features.kyc.singleselection

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.core.ToolbarAction
import com.solletor.features.kyc.multiselection.KycMultiSelectionModel
import com.solletor.model.kyc.KycAnswer
import com.solletor.model.kyc.KycClosedQuestion
import com.solletor.widget.ClearableEditText
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.KycBaseFragment

/**
 * One closed KYC question answered by picking a single row. A long list gets a search field; an
 * invitee of a joint account sees the inviter's answer on top and approves or disapproves it.
 */
class KycSingleSelectionFragment : KycBaseFragment(), SingleSelectionView,
        KycSingleSelectionAdapter.OnAnswerSelectedListener, PepperToolbar.ActionListener {

    @Inject lateinit var presenter: SingleSelectionPresenter
    @Inject lateinit var softKeyboard: SoftKeyboardHelper

    @JvmField var toolbar: PepperToolbar? = null
    @JvmField var title: PepperTextView? = null
    @JvmField var subTitle: PepperTextView? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var whyWeAskButton: PepperButton? = null
    @JvmField var bgImageView: ImageView? = null
    @JvmField var searchView: ClearableEditText? = null
    @JvmField var payAttentionView: PepperTextView? = null
    @JvmField var approveButton: PepperButton? = null
    @JvmField var disapproveButton: PepperButton? = null

    private lateinit var adapter: KycSingleSelectionAdapter
    /**
     * Null until showQuestion runs. It is kept only for the why-we-ask button, which does nothing
     * before then.
     */
    private var question: KycClosedQuestion? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kyc_single_selection, container, false)
        unbinder = ButterKnife.bind(this, view)

        // The arguments must reach the presenter before attachView, which reads them at once.
        presenter.arguments = argumentsAs(KycSingleSelectionArguments::class.java)

        toolbar?.setActions(arrayOf(ToolbarAction.Back), this)

        // Made before attachView because showAnswers writes to this lateinit adapter.
        adapter = KycSingleSelectionAdapter(this)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter

        searchView?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // Runs on every edit with the text trimmed, so "  abc " filters by "abc".
                presenter.filterAnswers(s.toString().trim())
            }
        })

        // Attached last, after the adapter and the search listener exist.
        presenter.attachView(this)
        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showQuestion(kycQuestion: KycClosedQuestion, isShortList: Boolean,
                              payAttentionText: String?, showPayAttention: Boolean, male: Boolean) {
        // Cached so onWhyWeAsk can read the info text later.
        question = kycQuestion
        title?.text = kycQuestion.title

        // When there is no subtitle, the view is hidden without clearing its text.
        if (kycQuestion.subtitle.isNullOrEmpty()) {
            subTitle?.visibility = View.GONE
        } else {
            subTitle?.text = kycQuestion.subtitle
            subTitle?.visibility = View.VISIBLE
        }

        // Only a long list that asks for it can be searched.
        searchView?.visibility = if (!isShortList && kycQuestion.useSearch) View.VISIBLE else View.GONE

        // The button hides when info is null or empty, matching the null check in onWhyWeAsk.
        whyWeAskButton?.visibility = if (kycQuestion.info.isNullOrEmpty()) View.GONE else View.VISIBLE

        payAttentionView?.text = payAttentionText
        // The notice appears only when there is non-empty text for it.
        payAttentionView?.visibility = if (payAttentionText.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Approving the inviter's answer is for the invitee only; the text follows the user's gender.
        approveButton?.setText(if (male) R.string.kyc_approve_answer_male else R.string.kyc_approve_answer_female)
        disapproveButton?.setText(if (male) R.string.kyc_disapprove_answer_male else R.string.kyc_disapprove_answer_female)
        approveButton?.visibility = if (showPayAttention) View.VISIBLE else View.GONE
        // Both buttons follow showPayAttention, not whether payAttentionText is empty, so they can
        // show while the notice is hidden.
        disapproveButton?.visibility = if (showPayAttention) View.VISIBLE else View.GONE

        // The layout must have the background view; the !! throws without it.
        loadBackgroundImage(bgImageView!!, kycQuestion.bgImageId)
    }

    /**
     * Rows are active only for a solo applicant or an inviter; an invitee answers with the buttons.
     */
    override fun showAnswers(answers: List<KycMultiSelectionModel>, isSoloApplicant: Boolean) {
        adapter.updateItems(answers, isSoloApplicant)
    }

    override fun onAnswerSelected(answer: KycAnswer) {
        // The search field's keyboard is closed before the answer goes to the presenter.
        softKeyboard.hide(searchView)
        presenter.submitAnswer(answer)
    }

    internal fun onWhyWeAsk() {
        question?.info?.let { onKycShowWhyWeAsk(it) }
    }

    internal fun onClickApprove() {
        // Approve and disapprove only forward to the presenter; the fragment picks no answer
        // itself.
        presenter.selectMatchingAnswer()
    }

    internal fun onClickDisapprove() {
        presenter.selectDisapproved()
    }

    /**
     * Only Back is consumed; any other action returns false, so it can be handled elsewhere.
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
