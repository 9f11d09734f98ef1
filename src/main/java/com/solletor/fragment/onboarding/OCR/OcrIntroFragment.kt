/*
 * Shows the document-scan intro screen as the passive view of an OcrIntroPresenter. The presenter
 * pushes in the top message, the button label and the first-time or return state through the
 * OcrIntroView methods. Taps on the continue and remind-me buttons, the two document images and
 * the toolbar FAQ action are sent back to the presenter. The reminder dialog is built here and
 * tagged so it can be found again after the fragment is recreated, and its main and extra actions
 * go to separate presenter calls. A back press closes the whole activity instead of popping to an
 * earlier screen.
 */
package com.solletor.fragment.onboarding.OCR

import android.graphics.Color
import android.os.Bundle
import android.support.constraint.Group
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.dialogs.PepperAdvancedDialog
import com.solletor.dialogs.PepperAdvancedDialog.DialogType
import com.solletor.model.OnboardingData
import com.solletor.screen.onboarding.OnboardingFaqScreen
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.ApplicationComponent
import unnamed.BackPressHandler
import unnamed.FragmentRouter
import unnamed.Identifiable
import unnamed.setDebounceOnClickListener

class OcrIntroFragment : MvpFragment<OcrIntroView>(), OcrIntroView, PepperToolbar.ActionListener, PepperAdvancedDialog.Callback, BackPressHandler {

    companion object

    @Inject
    lateinit var onboardingData: OnboardingData

    @Inject
    override lateinit var presenter: OcrIntroPresenter

    @Inject
    lateinit var navigator: FragmentRouter

    /**
     * The reminder dialog shown from this screen, or null. It is set when the dialog is shown or
     * found again after recreation, and cleared when its main or extra action runs.
     */
    private var reminderDialog: PepperAdvancedDialog? = null

    /**
     * The fragment implements OcrIntroView itself, so it hands itself to the base class as the
     * view the presenter drives.
     */
    override val mvpView: OcrIntroView get() = this

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_docs_scan_intro, container, false)
    }

    override fun setTopMessage(topMessage: CharSequence) {
        // Takes a CharSequence, so styled text from the presenter keeps its spans.
        requireView().findViewById<PepperTextView>(R.id.docs_scan_intro_message)!!.text = topMessage
    }

    override fun onDialogMainAction(dialogType: PepperAdvancedDialog.DialogType) {
        // Dismisses the dialog and drops the reference before telling the presenter, so a later
        // showReminderDialog starts from null.
        reminderDialog?.dismiss()
        reminderDialog = null
        presenter.onReminderSubmitClicked()
    }

    override fun onDialogOpposingAction(dialogType: PepperAdvancedDialog.DialogType) {
    }

    override fun onDialogCancelled(dialogType: PepperAdvancedDialog.DialogType) {
    }

    /**
     * The dialog's extra button continues the flow instead of setting a reminder, so it calls
     * onContinueClicked.
     */
    override fun onDialogExtraAction(dialogType: PepperAdvancedDialog.DialogType) {
        reminderDialog?.dismiss()
        reminderDialog = null
        presenter.onContinueClicked()
    }

    override fun setFirstTimeVisible(firstTime: Boolean) {
        // The two groups always get opposite visibility, so exactly one shows. True hides the
        // first-time group and shows the return group, and false does the reverse.
        requireView().findViewById<Group>(R.id.docs_scan_intro_first_time_group)!!.visibility = if (firstTime) View.GONE else View.VISIBLE
        requireView().findViewById<Group>(R.id.docs_scan_intro_return_group)!!.visibility = if (firstTime) View.VISIBLE else View.GONE
    }

    override fun showReminderDialog() {
        val builder = PepperAdvancedDialog.Builder(DialogType.SCAN_REMINDER, R.string.scan_reminder_dialog_cta_btn)
        builder.setTitleRes(R.string.scan_reminder_dialog_title)
        builder.setMessageRes(R.string.scan_reminder_dialog_description)
        builder.setExtraActionRes(R.string.scan_reminder_dialog_extra_btn)
        builder.setIconRes(R.drawable.ic_alarm_reminder)
        val dialog = builder.build()
        reminderDialog = dialog
        // Makes this fragment the dialog's target so its actions can reach the Callback methods
        // here. The tag must match the one searched for in onViewCreated, or the dialog is not
        // reattached after recreation.
        dialog.setTargetFragment(this, 0)
        dialog.show(requireFragmentManager(), "document_scan_intro_reminder_dialog")
    }

    override fun onBackPressed(): Boolean {
        // Ends the activity and returns true to mark the press as handled. Together with canGoBack
        // returning false, this screen never goes back within the activity.
        requireActivity().finish()
        return true
    }

    override fun canGoBack(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the FAQ action is offered, and this fragment receives it in onToolbarAction.
        requireView().findViewById<PepperToolbar>(R.id.docs_scan_intro_toolbar)!!.setActions(arrayOf(ToolbarAction.Faq), this)
        requireView().findViewById<PepperToolbar>(R.id.docs_scan_intro_toolbar)!!.setTitleTextColor(Color.BLACK)
        requireView().findViewById<PepperToolbar>(R.id.docs_scan_intro_toolbar)!!.setTitle(getString(R.string.docs_scan_intro_title))

        // Reattach to a reminder dialog that survived a recreation
        reminderDialog = fragmentManager?.findFragmentByTag("document_scan_intro_reminder_dialog") as? PepperAdvancedDialog
        // Points the found dialog, if there is one, at this instance so its actions reach the
        // current fragment.
        reminderDialog?.setTargetFragment(this, 0)

        requireView().findViewById<PepperButton>(R.id.docs_scan_intro_continue_button)!!.setDebounceOnClickListener {
            presenter.onExplainClicked()
        }

        requireView().findViewById<PepperButton>(R.id.docs_scan_intro_remind_me)!!.setDebounceOnClickListener {
            presenter.onExplainReminderClicked()
        }

        // Each document image reports to its own presenter call: the ID image to
        // onAttemptIdClicked and the passport image to onAttemptLiPaClicked.
        requireView().findViewById<ImageView>(R.id.docs_scan_intro_id_image)!!.setDebounceOnClickListener {
            presenter.onAttemptIdClicked()
        }

        requireView().findViewById<ImageView>(R.id.docs_scan_intro_passport_image)!!.setDebounceOnClickListener {
            presenter.onAttemptLiPaClicked()
        }
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun setButtonText(textRes: Int) {
        requireView().findViewById<PepperButton>(R.id.docs_scan_intro_continue_button)!!.setText(textRes)
    }

    override fun onToolbarAction(action: Identifiable): Boolean {
        // Compares by identity with the single FAQ instance. It returns false for any other
        // action, so that action is not treated as handled.
        if (action === ToolbarAction.Faq) {
            navigator.showScreenWithBackStack(OnboardingFaqScreen())
            return true
        }
        return false
    }

}
