/*
 * Shows a one-image variant of the document-scan intro screen as the passive view of an
 * OcrExplainPresenter. The presenter sets the continue label and the first-time or return state
 * through OcrExplainView, and taps on the buttons, the image and the subtitle link go back to it.
 * The subtitle wording is chosen from the stored gender and carries a clickable link to privacy
 * information. A help button appears only while an accessibility service is enabled. The reminder
 * dialog is found again by its tag after recreation, and its actions are sent to the presenter.
 */
package com.solletor.fragment.onboarding.OCR

import com.telreto.common.util.addLink

import com.telreto.common.util.getSpannable

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.support.constraint.Group
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.dialogs.PepperAdvancedDialog
import com.solletor.dialogs.PepperAdvancedDialog.DialogType
import com.solletor.model.OnboardingData
import com.solletor.widget.GenderTextView
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.BackPressHandler
import unnamed.setDebounceOnClickListener

class YoungOcrIntroFragment : MvpFragment<OcrExplainView>(), OcrExplainView, PepperAdvancedDialog.Callback, BackPressHandler {

    @Inject
    override lateinit var presenter: OcrExplainPresenter

    @Inject
    lateinit var onboardingData: OnboardingData

    /**
     * The reminder dialog shown from this screen, or null. It is set when the dialog is shown or
     * found again by tag, and cleared when its main or extra action runs.
     */
    private var reminderDialog: PepperAdvancedDialog? = null

    override val mvpView: OcrExplainView get() = this

    companion object {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_young_document_scan_intro, container, false)

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun setTitle(titleRes: Int) {
        // The title resource is written onto the continue button view.
        requireView().findViewById<GenderTextView>(R.id.young_docs_scan_intro_continue_button)!!.setText(titleRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reattach to a reminder dialog that survived a recreation
        reminderDialog = fragmentManager?.findFragmentByTag("young_document_scan_intro_reminder_dialog") as? PepperAdvancedDialog
        // Points the found dialog, if there is one, back at this fragment so its main and extra
        // actions reach it.
        reminderDialog?.setTargetFragment(this, 0)

        // The help button is only offered while an accessibility service is enabled
        requireView().findViewById<PepperButton>(R.id.young_docs_scan_intro_help_button)!!.visibility = if (isAccessibilityEnabled(requireContext())) View.VISIBLE else View.GONE
        // The fragment only reports the tap; the presenter decides what follows.
        requireView().findViewById<PepperButton>(R.id.young_docs_scan_intro_help_button)!!.setDebounceOnClickListener {
            presenter.onInstructionsClicked()
        }
        requireView().findViewById<GenderTextView>(R.id.young_docs_scan_intro_continue_button)!!.setDebounceOnClickListener {
            presenter.onExplainClicked()
        }

        requireView().findViewById<PepperButton>(R.id.young_docs_scan_intro_remind_me)!!.setDebounceOnClickListener {
            presenter.onExplainReminderClicked()
        }

        requireView().findViewById<ImageView>(R.id.young_docs_scan_intro_image)!!.setDebounceOnClickListener {
            presenter.onAttemptIdClicked()
        }

        // Picks the male or female wording from onboarding data; when isMale is false, the female
        // string is used.
        val subtitle: SpannableString = getSpannable(
                if (onboardingData.isMale) R.string.docs_scan_young_subtitle_male
                else R.string.docs_scan_young_subtitle_female)
        // Makes the word "secured" in the subtitle a link that reports to onPrivacyInfoClicked.
        addLink(subtitle, "secured") {
            presenter.onPrivacyInfoClicked()
        }
        val textView = requireView().findViewById<PepperTextView>(R.id.young_docs_scan_intro_subtitle)!!
        // A transparent highlight hides the colored flash Android draws behind a tapped link.
        textView.highlightColor = Color.TRANSPARENT
        textView.text = subtitle
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span, so the
        // link would do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setSecondaryVisible(visible: Boolean) {
        // The two groups always get opposite visibility. True shows the return group and hides the
        // first-time group, and false does the reverse.
        requireView().findViewById<Group>(R.id.young_docs_scan_intro_first_time_group)!!.visibility = if (visible) View.GONE else View.VISIBLE
        requireView().findViewById<Group>(R.id.young_docs_scan_intro_return_group)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showScanReminder() {
        val builder = PepperAdvancedDialog.Builder(DialogType.SCAN_REMINDER, R.string.scan_reminder_dialog_cta_btn)
        builder.setTitleRes(R.string.scan_reminder_dialog_title)
        builder.setMessageRes(R.string.scan_reminder_dialog_description)
        builder.setExtraActionRes(R.string.scan_reminder_dialog_extra_btn)
        builder.setIconRes(R.drawable.ic_alarm_reminder)
        val dialog = builder.build()
        reminderDialog = dialog
        dialog.setTargetFragment(this, 0)
        // The tag matches the lookup in onViewCreated, which is how the dialog is found again
        // after recreation.
        dialog.show(requireFragmentManager(), "young_document_scan_intro_reminder_dialog")
    }

    override fun showScanInstructions() {
        // ACTION_DIAL opens the dialer with the service-center number filled in but does not place
        // the call, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${getString(R.string.pepper_service_center_phone)}")
        startActivity(intent)
    }

    /**
     * The main button submits the reminder. The dialog is dismissed and forgotten before the
     * presenter is told.
     */
    override fun onDialogMainAction(dialogType: PepperAdvancedDialog.DialogType) {
        reminderDialog?.dismiss()
        reminderDialog = null
        presenter.onReminderSubmitClicked()
    }

    override fun onDialogOpposingAction(dialogType: PepperAdvancedDialog.DialogType) {
    }

    override fun onDialogCancelled(dialogType: PepperAdvancedDialog.DialogType) {
    }

    /**
     * The extra button skips the reminder and continues through onContinueClicked.
     */
    override fun onDialogExtraAction(dialogType: PepperAdvancedDialog.DialogType) {
        reminderDialog?.dismiss()
        reminderDialog = null
        presenter.onContinueClicked()
    }

    /**
     * Ends the activity and reports the press as handled. With canGoBack returning false, there is
     * no going back within the activity.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun canGoBack(): Boolean = false

    private fun isAccessibilityEnabled(context: Context): Boolean {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // FEEDBACK_ALL_MASK requests enabled services of every feedback type. So one enabled
        // service of any kind makes the result true, and an empty list gives false.
        val accessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        return accessibilityServiceList.isNotEmpty()
    }

}
