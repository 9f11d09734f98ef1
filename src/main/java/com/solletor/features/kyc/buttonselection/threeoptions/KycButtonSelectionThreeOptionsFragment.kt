/*
 * Presents a closed KYC question as three answer buttons over a background image. It also has an
 * optional subtitle, an optional why-we-ask button and a Back toolbar action. createView passes
 * the question from the screen's arguments to the presenter, binds the views and attaches, after
 * which the presenter calls showQuestion. Each answer button sends its fixed index (0, 1 or 2) to
 * presenter.selectAnswer, which turns it into an input entry. The why-we-ask button and Back go to
 * inherited KYC callbacks.
 */
package com.solletor.features.kyc.buttonselection.threeoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.ToolbarAction
import com.solletor.features.kyc.buttonselection.KycButtonSelectionArguments
import com.solletor.model.kyc.KycClosedQuestion
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.KycBaseFragment

internal class KycButtonSelectionThreeOptionsFragment :
    KycBaseFragment(),
    KycButtonSelectionThreeOptionsView, PepperToolbar.ActionListener {

    @Inject lateinit var presenter: KycButtonSelectionThreeOptionsPresenter

    @BindView(R.id.bgImageView) @JvmField var bgImageView: ImageView? = null
    @BindView(R.id.mToolbar) @JvmField var toolbar: PepperToolbar? = null
    @BindView(R.id.title) @JvmField var title: PepperTextView? = null
    @BindView(R.id.subTitle) @JvmField var subtitle: PepperTextView? = null
    @BindView(R.id.firstAnswerBtn) @JvmField var firstAnswerBtn: PepperButton? = null
    @BindView(R.id.secondAnswerBtn) @JvmField var secondAnswerBtn: PepperButton? = null
    @BindView(R.id.thirdAnswerBtn) @JvmField var thirdAnswerBtn: PepperButton? = null
    @BindView(R.id.whyWeAskBtn) @JvmField var whyWeAskBtn: PepperButton? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.kyc_three_options, container, false)
        val question = argumentsAs(KycButtonSelectionArguments::class.java).question
        // The question must be set before attachView, which reads it to call showQuestion. Setting
        // it before binding works because nothing is drawn until the presenter attaches.
        presenter.setQuestion(question)
        unbinder = ButterKnife.bind(this, view)
        presenter.attachView(this)
        return view
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The indices match the order in which showQuestion labels the buttons from question.answers.
     */
    @OnClick(R.id.firstAnswerBtn)
    fun onFirstAnswerClick() {
        presenter.selectAnswer(0)
    }

    @OnClick(R.id.secondAnswerBtn)
    fun onSecondAnswerClick() {
        presenter.selectAnswer(1)
    }

    @OnClick(R.id.thirdAnswerBtn)
    fun onThirdAnswerClick() {
        presenter.selectAnswer(2)
    }

    @OnClick(R.id.whyWeAskBtn)
    fun onWhyWeAskClick() {
        // Only info is forwarded, with no title. When info is null the click does nothing, and in
        // that case showQuestion has already hidden the button.
        presenter.getQuestion().info?.let { onKycShowWhyWeAsk(it) }
    }

    override fun showQuestion(question: KycClosedQuestion) {
        loadBackgroundImage(bgImageView!!, question.bgImageId)
        toolbar?.setActions(arrayOf(ToolbarAction.Back), this)
        title?.text = question.title
        if (question.subtitle != null) {
            subtitle?.text = question.subtitle
            subtitle?.visibility = View.VISIBLE
        } else {
            subtitle?.visibility = View.GONE
        }
        // This assumes at least three answers. Fewer answers throw IndexOutOfBoundsException, and
        // any answers beyond the third get no button.
        firstAnswerBtn?.text = question.answers[0].value
        secondAnswerBtn?.text = question.answers[1].value
        thirdAnswerBtn?.text = question.answers[2].value

        if (question.info != null) {
            whyWeAskBtn?.visibility = View.VISIBLE
        } else {
            whyWeAskBtn?.visibility = View.GONE
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Back asks the callback to go back and returns true; any other item returns false.
     */
    override fun onToolbarAction(item: Identifiable): Boolean {
        when (item) {
            ToolbarAction.Back -> {
                kycCallback?.goBack()
            }
            else -> return false
        }
        return true
    }
}
