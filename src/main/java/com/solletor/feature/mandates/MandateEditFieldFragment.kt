/*
 * Presents one editable mandate field and forwards what the user does to
 * MandateEditFieldPresenter, which decides what the screen shows. createView binds the views,
 * hands the screen arguments to the presenter and attaches it. From then on the presenter calls
 * back through MandateOperationView to set the title, hint, text, limits, skip button and
 * progress. Clicks, focus changes and picked dates go back to the presenter. The date picker
 * reference is shared by setupField, which looks it up, showDatePicker, which creates and shows
 * it, and onPause, which dismisses it, so those three must agree on the same instance.
 */
package com.solletor.feature.mandates

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.HelpIconController
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.MandateEditFieldArguments
import com.solletor.screen.MandateOperationErrorScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.util.ToastUtils
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkClearableTextInputLayout
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar

import javax.inject.Inject

import kotlin.jvm.JvmField

import unnamed.ApplicationComponent
import unnamed.FragmentRouter
import unnamed.Identifiable
import unnamed.setVisible

class MandateEditFieldFragment : BaseScreenFragment(), MandateOperationView, PepperToolbar.ActionListener {


    companion object {}

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Views bound by ButterKnife in createView are nullable, and null until binding, so the
     * setters below reach them through safe calls and quietly skip when a view is absent.
     */
    @JvmField
    @BindView(R.id.mandate_edit_toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.fragment_mandate_edit_field_container_progress)
    var progressView: PepperProgressView? = null

    @JvmField
    @BindView(R.id.fragment_mandate_edit_field_title)
    var editTitle: PepperTextView? = null

    @JvmField
    @BindView(R.id.fragment_mandate_edit_field_input)
    var fieldInput: PinkClearableTextInputLayout? = null

    @JvmField
    @BindView(R.id.fragment_mandate_edit_field_button_cta)
    var ctaButton: PepperButton? = null


    @JvmField
    @BindView(R.id.fragment_mandate_edit_field_button_skip)
    var skipButton: PepperButton? = null

    @Inject
    lateinit var presenter: MandateEditFieldPresenter
    @Inject
    lateinit var navigator: FragmentRouter
    @Inject
    lateinit var toolbarChatManager: HelpIconController

    /**
     * Kept across calls and created lazily in showDatePicker.
     */
    private var datePickerDialog: DatePickerDialog? = null

    /**
     * Views are bound first, then the presenter receives its arguments before attachView, so it
     * already has them when it gets this view.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_mandate_edit_field, container, false).apply {

                unbinder = ButterKnife.bind(this@MandateEditFieldFragment, this)
                presenter.arguments = this@MandateEditFieldFragment.argumentsAs(MandateEditFieldArguments::class.java)
                presenter.attachView(this@MandateEditFieldFragment)
            }


    /**
     * The presenter is detached before the base class tears the view down, so it stops driving
     * widgets that are about to go away.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        // Dismisses the date picker whenever the screen pauses. The reference is kept, so the next
        // showDatePicker call reuses this same instance instead of building a new one.
        datePickerDialog?.dismiss()
        super.onPause()
    }

    /**
     * Progress visibility and loading state are one flag here: true shows the progress view and
     * false hides it.
     */
    override fun setProgressVisible(isVisible: Boolean) = setLoading(isVisible)

    override fun setLoading(loading: Boolean) {
        if (loading) {
            progressView?.let { setVisible(it, true) }
        } else {
            progressView?.let { setVisible(it, false) }
        }
    }

    override fun showDownloadError() = ToastUtils.showToast(this, R.string.firebase_download_problem)

    override fun showError(throwable: Throwable, errorType: MandateMode) = navigator.showScreenWithBackStack(MandateOperationErrorScreen(errorType))


    /**
     * The Help and Back actions are registered with this fragment as listener, so their taps
     * arrive in onToolbarAction.
     */
    override fun showToolbarTitle(title: String) {
        toolbar?.setTitle(title)
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back), this)
        toolbarChatManager.bindToolbar(toolbar!!)
    }


    override fun setFieldText(text: String) {
        fieldInput?.setText(text)
    }

    override fun setCtaText(ctaText: String) {
        ctaButton?.text = ctaText
    }

    /**
     * For date fields the inputType argument is not applied. Focusing or clicking the input asks
     * the presenter to open the picker instead, so the value comes from the dialog rather than
     * from typing.
     */
    override fun setupField(title: String, hint: String, inputType: Int, opensDatePicker: Boolean) {
        // Looks up a dialog under the same "DatePicker" tag that showDatePicker uses when showing
        // it. The result is null when no dialog is found, and showDatePicker then creates one.
        datePickerDialog = fragmentManager?.findFragmentByTag("DatePicker") as DatePickerDialog?
        editTitle?.text = title
        fieldInput?.setHint(hint)
        if (opensDatePicker) {
            fieldInput?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    presenter.onDateFieldClicked()
                }
            }

            fieldInput?.setOnClickListener {
                presenter.onDateFieldClicked()
            }
        } else {
            fieldInput?.setInputType(inputType)
        }
    }

    override fun setMaxLength(maxLength: Int) {
        fieldInput?.setMaxLength(maxLength)
    }


    /**
     * The text and optional bold styling are applied only when the button is shown. Hiding it
     * leaves the earlier text in place.
     */
    override fun showSkipButton(visible: Boolean, skipText: String, isBold: Boolean) {
        if (visible) {
            skipButton?.let { setVisible(it, true) }
            skipButton?.text = skipText
            if (isBold) styleSkipButton()
        } else {
            skipButton?.let { setVisible(it, false) }
        }
    }

    /**
     * Nothing happens while the activity is finishing, because no dialog is shown on a closing
     * activity.
     */
    override fun showDatePicker() {
        val activity = requireActivity()
        if (!activity.isFinishing) {
            // Today's date is the initial selection only when the dialog is first built, and it is
            // the minimum selectable date on every call, so past days can't be picked.
            val today = Calendar.getInstance()
            val year = today.get(Calendar.YEAR)
            val month = today.get(Calendar.MONTH)
            val day = today.get(Calendar.DAY_OF_MONTH)

            // A reused dialog keeps the listener and initial date it was built with. Only the
            // minimum date, title and accent colour are refreshed on each call.
            if (datePickerDialog == null) {
                // Calendar months count from zero, so 1 is added before reaching the presenter.
                // Picking 15 March 2025 gives monthOfYear 2 and calls onDateChanged(15, 3, 2025).
                datePickerDialog = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth -> presenter.onDateChanged(dayOfMonth, monthOfYear + 1, year) },
                        year, month, day)
            }

            datePickerDialog?.setMinDate(today)
            datePickerDialog?.setTitle(getString(R.string.direct_debit_edit_mandate_expiration_date_dialog_title))
            datePickerDialog?.setAccentColor(ContextCompat.getColor(context!!, R.color.puke_pink))

            datePickerDialog?.show(requireActivity().fragmentManager, "DatePicker")
        }
    }

    /**
     * Called only from showSkipButton after the button text is set, because the spans are laid
     * over whatever text the button holds at that moment.
     */
    private fun styleSkipButton() {
        skipButton?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        val skipText = SpannableString(skipButton?.text)
        // Highlights the fixed character range 1..12 of the skip text
        skipText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.pink)), 1, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        skipText.setSpan(UnderlineSpan(), 1, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        skipButton?.text = skipText
    }

    /**
     * Returns true when the action is handled here. Help and HelpNewMessage both open the contact
     * screen with the "EDIT_MANDATE" key, and any other action returns false to the caller.
     */
    override fun onToolbarAction(toolbarItem: Identifiable): Boolean {
        return when (toolbarItem) {

            ToolbarAction.Back -> {
                requireActivity().onBackPressed()
                true
            }

            ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
                navigator.showScreenWithBackStack(ContactUsScreen("EDIT_MANDATE"))
                true
            }

            else -> false
        }
    }

    @OnClick(R.id.fragment_mandate_edit_field_button_cta)
    fun onClickContinue() {
        // Sends the current input text to the presenter, which decides what to do with the value.
        presenter.onFieldSubmitted(fieldInput!!.text.toString())
    }

    /**
     * The skip button and the first text view share this handler, and neither passes the field
     * text on.
     */
    @OnClick(R.id.fragment_mandate_edit_field_button_skip, R.id.fragment_mandate_edit_field_first_text_view)
    fun onClickSkipOrTerms() {
        presenter.onContinueClicked()
    }
}
