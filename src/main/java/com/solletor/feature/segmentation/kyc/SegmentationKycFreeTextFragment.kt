/*
 * Fragment for a free-text KYC answer. showInitialState streams edits to KycFreeTextPresenter as
 * trimmed, lower-case text. It also relays IME actions as hint refreshes and hides the why-we-ask
 * button while the soft keyboard is open. Continue hides the keyboard and passes the text to the
 * parent SegmentationKycParentFragment, so that parent type is required. Teardown mirrors the
 * amount fragment: the keyboard listener is removed, then the presenter is detached.
 */
package com.solletor.feature.segmentation.kyc

import android.os.Bundle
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
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.AnimatingFillButton
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperEditText
import javax.inject.Inject
import kotlin.jvm.JvmField
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding.widget.RxTextView
import unnamed.ApplicationComponent
import unnamed.toGone
import unnamed.toVisible

class SegmentationKycFreeTextFragment : BaseChildFragment(), KycFreeTextView {

    @Inject
    lateinit var presenter: KycFreeTextPresenter

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @BindView(R.id.cta_button)
    @JvmField
    var ctaButton: AnimatingFillButton? = null

    @BindView(R.id.edit_text_free_text)
    @JvmField
    var questionEditText: PepperEditText? = null

    @BindView(R.id.button_why_we_ask)
    @JvmField
    var whyWeAskButton: PepperButton? = null

    private var keyboardUnregistrar: Unregistrar? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_segmentation_kyc_free_text, container, false)

        unbinder = ButterKnife.bind(this, rootView)

        presenter.attachView(this)

        return rootView
    }

    override fun showInitialState() {
        // textChanges emits the current text on subscribe. skip(1) drops that first emission, so
        // only later edits reach the presenter.
        RxTextView
                .textChanges(questionEditText!!)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<CharSequence> {
                    override fun call(s: CharSequence) {
                        // For example, " Abc " reaches the presenter as "abc", while
                        // onClickContinue sends the field text untrimmed and in its original case.
                        presenter.onTextChanged(s.toString().trim().toLowerCase())
                    }
                })

        questionEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                presenter.refreshContinueHint()

                // Returning false leaves the action to its default handling after the hint
                // refresh.
                return false
            }
        })

        // The button is hidden while the keyboard is open. The Unregistrar is kept so
        // onDestroyView can remove the listener.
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

    override fun showHint() {
        // Showing the hint is the same as pressing continue.
        onClickContinue()
    }

    @OnClick(R.id.cta_button)
    fun onClickContinue() {
        // The keyboard is hidden before the parent receives the value.
        softKeyboard.hide(questionEditText)

        (parentFragment as SegmentationKycParentFragment).onFieldValueChanged(questionEditText!!.text.toString())
    }

    /**
     * Opens the parent's why-we-ask dialog for SegmentationStep.MOM_SURNAME. This throws if the
     * parent is of another type.
     */
    @OnClick(R.id.button_why_we_ask)
    fun onClickWhyWeAsk() {
        (parentFragment as SegmentationKycParentFragment).showWhyWeAskDialog(SegmentationStep.MOM_SURNAME)
    }

    override fun onDestroyView() {
        // The listener is removed before the presenter is detached and the base teardown runs.
        keyboardUnregistrar?.unregister()

        presenter.detachView()

        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }
}
