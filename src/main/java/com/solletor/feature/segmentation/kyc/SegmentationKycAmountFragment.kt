/*
 * Fragment for the monthly amount question of the KYC flow. It binds views and attaches
 * KycAmountPresenter in createView. In showInitialState it limits input and forwards each text
 * change to the presenter, which answers through showAmount and setContinueEnabled. Continue and
 * why-we-ask report to the parent SegmentationKycParentFragment, so this fragment must be hosted
 * by one. onDestroyView removes the keyboard listener and detaches the presenter before the base
 * teardown.
 */
package com.solletor.feature.segmentation.kyc

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.fragment.BaseChildFragment
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.widget.AnimatingFillButton
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperEditText
import javax.inject.Inject
import kotlin.jvm.JvmField
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import unnamed.ApplicationComponent
import unnamed.toGone
import unnamed.toVisible

class SegmentationKycAmountFragment : BaseChildFragment(), KycAmountView {

    @Inject
    lateinit var presenter: KycAmountPresenter

    @BindView(R.id.amount_cta)
    @JvmField
    var ctaButton: AnimatingFillButton? = null

    @BindView(R.id.amount_et)
    @JvmField
    var amountEditText: PepperEditText? = null

    @BindView(R.id.amount_why_we_ask)
    @JvmField
    var whyWeAskButton: PepperButton? = null

    private var keyboardUnregistrar: Unregistrar? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_segmentation_kyc_amount, container, false)

        // Binding comes before attachView, so the bound widgets exist if the presenter calls back
        // into the view at once.
        unbinder = ButterKnife.bind(this, rootView)

        presenter.attachView(this)

        return rootView
    }

    override fun showInitialState() {
        // context!! throws if the fragment is not attached to a context.
        val currencySymbol = context!!.getString(R.string.currency_symbol)

        amountEditText?.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Only digits, the comma and the currency symbol from resources can be typed; a period or
        // a minus sign is rejected.
        amountEditText?.setKeyListener(DigitsKeyListener.getInstance("0123456789," + currencySymbol))
        amountEditText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)

                // To avoid setText looping calls
                amountEditText?.removeTextChangedListener(this)

                // Presenter determines what we need to show and keep responsibility of the EditText
                presenter.onAmountTextChanged(editable.toString())

                // The watcher is restored only after onAmountTextChanged returns, so a showAmount
                // made during that call does not re-enter it.
                amountEditText?.addTextChangedListener(this)
            }
        })
        amountEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                presenter.refreshContinueHint()

                // Returning false leaves the action to its default handling after the hint
                // refresh.
                return false
            }
        })

        // The button is hidden while the keyboard is open. The Unregistrar is kept so
        // onDestroyView can remove this activity-level listener.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen) {
                    whyWeAskButton?.toGone()
                } else {
                    whyWeAskButton?.toVisible()
                }
            }
        })
    }

    override fun setContinueEnabled(enable: Boolean) {
        if (enable) {
            ctaButton?.enable()
        } else {
            ctaButton?.disable()
        }
    }

    override fun showAmount(newAmount: SpannableStringBuilder) {
        amountEditText?.setText(newAmount)
        // Puts the cursor at the end, so typing continues after the reformatted text.
        amountEditText?.setSelection(newAmount.length)
    }

    override fun showHint() {
        // Showing the hint is the same as pressing continue: the current text goes to the parent.
        onClickContinue()
    }

    /**
     * Throws ClassCastException under any parent other than SegmentationKycParentFragment, and
     * needs amountEditText to be bound. The raw field text is passed on.
     */
    @OnClick(R.id.amount_cta)
    fun onClickContinue() {
        (parentFragment as SegmentationKycParentFragment).onAmountChanged(amountEditText!!.text.toString())
    }

    @OnClick(R.id.amount_why_we_ask)
    fun onClickWhyWeAsk() {
        (parentFragment as SegmentationKycParentFragment).showWhyWeAskDialog(SegmentationStep.MONTHLY_OUTCOME)
    }

    override fun onDestroyView() {
        // The listener is removed first so it does not outlive this view.
        keyboardUnregistrar?.unregister()

        presenter.detachView()

        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
