/*
 * Asks an open question whose answer is a money amount and keeps the field formatted as a price
 * while the user types. createView binds the views, reads the question and any earlier answer from
 * the arguments, and sets up the field. It then gives the presenter the question. A text watcher
 * reformats each edit, remembers the last amount that fit in currentAmount, and enables or
 * disables continue. Continuing strips the formatting and submits plain digits.
 */
package com.solletor.features.kyc.closedquestions.amount

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.ToolbarAction
import com.solletor.features.kyc.closedquestions.KycOpenQuestionArguments
import com.solletor.model.kyc.KycOpenQuestion
import com.telreto.common.util.PriceFormatter
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperEditText
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import kotlin.jvm.JvmField
import unnamed.ApplicationComponent
import unnamed.KycBaseFragment
import unnamed.Identifiable
import javax.inject.Inject

class KycAmountQuestionFragment : KycBaseFragment(), KycAmountQuestionView,
                                   PepperToolbar.ActionListener {

  @Inject lateinit var softKeyboard: SoftKeyboardHelper
  @Inject lateinit var presenter: KycAmountQuestionPresenter

  @BindView(R.id.toolbar) @JvmField var toolbar: PepperToolbar? = null
  @BindView(R.id.bg_image_view) @JvmField var bgImageView: ImageView? = null

  @BindView(R.id.title) @JvmField var title: PepperTextView? = null
  @BindView(R.id.subtitle) @JvmField var subtitle: PepperTextView? = null
  @BindView(R.id.why_we_ask_btn) @JvmField var whyWeAsk: PepperButton? = null

  @BindView(R.id.ammount_edit_text) @JvmField var ammountEditText: PepperEditText? = null

  @BindView(R.id.continue_btn) @JvmField var continueBtn: PepperButton? = null

  companion object {
    /**
     * Upper bound on the length of the formatted text, currency and separators included. It is
     * checked after formatting, not on the raw digits.
     */
    private var maxAmountLength = 11

    fun getMaxLength(): Int {
      return maxAmountLength
    }
  }

  /**
   * Last amount that fit under the length bound. The watcher falls back to it when new input
   * formats too long, so it starts at 0.0.
   */
  private var currentAmount: Double = 0.0

  private lateinit var questionArguments: KycOpenQuestionArguments
  private lateinit var question: KycOpenQuestion

  override fun createView(
      inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_kyc_amount_question, container, false)

    unbinder = ButterKnife.bind(this, view)

    questionArguments = argumentsAs(KycOpenQuestionArguments::class.java)
    question = questionArguments.question

    setupViews()

    presenter.question = question
    presenter.attachView(this)

    return view
  }

  override fun onResume() {
    super.onResume()
    val window = requireActivity().getWindow()
    // Asks the activity window to pan rather than resize when the soft keyboard opens.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  override fun injectComponent(applicationComponent: ApplicationComponent) {
    applicationComponent.visit(this)
  }

  private fun setupViews() {
    loadBackgroundImage(bgImageView!!, question.bgImageId)

    toolbar?.setActions(arrayOf(ToolbarAction.Back), this)

    title?.text = question.title
    subtitle?.text = question.subtitle

    whyWeAsk?.visibility =
        if (question.info?.isNotEmpty() == true) View.VISIBLE else View.GONE

    val currency = context!!.getString(R.string.currency_symbol)

    ammountEditText?.inputType =
        InputType.TYPE_CLASS_NUMBER
    // Limits typed characters to digits, commas and the currency symbol; the watcher then keeps
    // only the digits anyway.
    ammountEditText?.keyListener =
        DigitsKeyListener.getInstance("0123456789,${currency}")

    // Reformats the typed digits as an amount; input that would get too long keeps the last accepted amount
    object : SimpleTextWatcher() {
      override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
        // Detaches itself while rewriting s, since replace would otherwise fire afterTextChanged
        // again and recurse. It is re-added at the end.
        ammountEditText?.removeTextChangedListener(this)

        // Keeps digits only, so separators and the currency added by the previous formatting drop
        // out; for example "1,2345" becomes "12345".
        val enter = s.toString().filter { it.isDigit() }

        if (enter.isNotEmpty()) {

          val formattedAmount1 = enter.toDouble().formatAmount(currency)
          // If the result is too long, the new digits are thrown away and the field shows
          // currentAmount again, leaving the button enabled.
          if (formattedAmount1.length > getMaxLength()) {
            s.replace(0, s.length, currentAmount.formatAmount(currency))
          } else {
            currentAmount = enter.toDouble()
            s.replace(0, s.length, formattedAmount1)
          }
          continueBtn?.enable()
        } else {
          continueBtn?.disable()
          s.replace(0, s.length, "")
        }
        ammountEditText?.addTextChangedListener(this)
      }
    }.let { ammountEditText?.addTextChangedListener(it) }

    ammountEditText?.setOnEditorActionListener { v, actionId, event ->
      if (continueBtn?.isEnabled == true) {
        onClickContinue()
      }

      // Returns false so the action is not marked as consumed and its default handling still runs.
      return@setOnEditorActionListener false
    }

    // Runs after the watcher is attached, so a stored answer is formatted and enables the continue
    // button just like typed input.
    questionArguments.currentAnswer?.let { ammountEditText?.setText(it) }
  }

  @OnClick(R.id.why_we_ask_btn) fun whyWeAskClick() {
    question.info?.let { onKycShowWhyWeAsk(it) }
  }

  @OnClick(R.id.continue_btn) fun onClickContinue() {
    softKeyboard.hide(ammountEditText)

    // Undoes the watcher's formatting by dropping the currency symbol, commas and spaces, so a
    // field showing "12,345" and the symbol is submitted as "12345".
    var str = ammountEditText!!.text.toString()
    str = str.replace(context!!.getString(R.string.currency_symbol), "")
    str = str.replace(",", "").replace(" ", "")
    str = str.trim()
    presenter.submitAmount(str)
  }

  override fun onToolbarAction(item: Identifiable?): Boolean {
    when (item) {
      ToolbarAction.Back -> {
        kycCallback?.goBack()
        return true
      }
    }

    return false
  }

  /**
   * Passes the currency and 0.6f through to PriceFormatter.formatPrice; the resulting text's
   * length is what getMaxLength bounds.
   */
  fun Double.formatAmount(currency: String): SpannableStringBuilder {
    return PriceFormatter.formatPrice(this, currency, 0.6f)
  }
}
