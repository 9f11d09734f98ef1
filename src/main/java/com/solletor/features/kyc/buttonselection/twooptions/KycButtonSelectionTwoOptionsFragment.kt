/*
 * Shows a closed question with exactly two answer buttons and turns a press into a
 * single-selection answer. createView hands the question from the arguments to the presenter,
 * binds the views and attaches. The presenter's attachView then calls back into showQuestion,
 * which fills the title, subtitle, buttons, background and the info button. Button clicks pass an
 * answer index to the presenter, which sends the resulting entry back through the view's KYC input
 * callback.
 */
package com.solletor.features.kyc.buttonselection.twooptions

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
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.KycBaseFragment
import unnamed.Identifiable
import javax.inject.Inject

class KycButtonSelectionTwoOptionsFragment : KycBaseFragment(), KycButtonSelectionTwoOptionsView,
                                              PepperToolbar.ActionListener {

  @Inject lateinit var presenter: KycButtonSelectionTwoOptionsPresenter

  @BindView(R.id.toolbar) @JvmField var toolbar: PepperToolbar? = null
  @BindView(R.id.bg_image_view) @JvmField var bgImageView: ImageView? = null
  @BindView(R.id.title) @JvmField var title: PepperTextView? = null
  @BindView(R.id.subtitle) @JvmField var subtitle: PepperTextView? = null
  @BindView(R.id.first_option_btn) @JvmField var firstOptionBtn: PepperButton? = null
  @BindView(R.id.second_option_btn) @JvmField var secondOptionBtn: PepperButton? = null
  @BindView(R.id.why_we_ask_btn) @JvmField var whyWeAskBtn: PepperButton? = null

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  override fun injectComponent(applicationComponent: ApplicationComponent) {
    applicationComponent.visit(this)
  }

  override fun createView(
      inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.kyc_two_options, container, false)

    val arg = argumentsAs(KycButtonSelectionArguments::class.java)
    // Must run before attachView, because attaching immediately calls showQuestion with this
    // lateinit question. Binding must also come first so the views are set when showQuestion runs.
    presenter.question = arg.question

    unbinder = ButterKnife.bind(this, view)

    presenter.attachView(this)


    presenter.attachView(this)

    return view
  }

  override fun showQuestion(question: KycClosedQuestion) {
    toolbar?.setActions(arrayOf(ToolbarAction.Back), this)

    title?.text = question.title

    // A null subtitle collapses the view with GONE, so it takes no space.
    question.subtitle?.let {
      subtitle?.text = it
      subtitle?.visibility = View.VISIBLE
    } ?: run {
      subtitle?.visibility = View.GONE
    }

    // Assumes at least two answers: fewer throws IndexOutOfBoundsException, and any beyond the
    // second are not shown.
    firstOptionBtn?.text = question.answers[0].value
    secondOptionBtn?.text = question.answers[1].value

    // Any non-null info shows the button, even an empty string.
    question.info?.let { whyWeAskBtn?.visibility = View.VISIBLE } ?: run {
      whyWeAskBtn?.visibility = View.GONE
    }

    loadBackgroundImage(bgImageView!!, question.bgImageId)
  }

  @OnClick(R.id.first_option_btn) fun onFirstAnswerClick() {
    presenter.selectAnswer(0)
  }

  @OnClick(R.id.second_option_btn) fun onSecondAnswerClick() {
    presenter.selectAnswer(1)
  }

  @OnClick(R.id.why_we_ask_btn) fun onClickWhyWeAsk() {
    presenter.question.info?.let { onKycShowWhyWeAsk(it) }
  }

  /**
   * Only Back is consumed, by asking the KYC callback to go back; every other item returns false.
   */
  override fun onToolbarAction(item: Identifiable?): Boolean {
    when (item) {
      ToolbarAction.Back -> {
        kycCallback?.goBack()
        return true
      }
    }

    return false
  }
}
