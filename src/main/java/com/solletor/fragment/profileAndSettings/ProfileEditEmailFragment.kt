/*
 * Shows a screen for changing the account email and toggling a marketing email switch, with the
 * input checked against Android's email pattern on every text change. The confirm button, or the
 * keyboard's Done action, calls presenter.onEditDetailsClicked; the showEditDetails callback then
 * starts a sensitive-action activity with request code 1, and a RESULT_OK result sends the typed
 * text to presenter.updateEmail. The presenter is attached in onViewCreated and detached in
 * onDestroyView, and in between it drives the screen through the NotificationSettingsView
 * callbacks. Typed text survives recreation through the saved state, which is handed to the
 * presenter as a pending email.
 */
package com.solletor.fragment.profileAndSettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton

import butterknife.ButterKnife

import com.solletor.R
import com.solletor.activity.SensitiveActionActivity
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ResourceStrings
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PepperToolbar
import com.solletor.core.ToolbarAction

import kotlinx.android.synthetic.main.fragment_profile_edit_email.*

import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible

import javax.inject.Inject

class ProfileEditEmailFragment : BaseScreenFragment(), PepperToolbar.ActionListener, NotificationSettingsView, CompoundButton.OnCheckedChangeListener {

    @Inject lateinit var presenter: ProfileEditPresenter
    @Inject lateinit var softKeyboard: SoftKeyboardHelper
    @Inject lateinit var stringsMapper: ResourceStrings

    /**
     * Used both to show the info dialog and to find it again after recreation, so both uses must
     * keep the same tag.
     */
    private val dialogTag = "profile_edit_email_dialog"
    /**
     * Bundle key for the typed email; it is written only when the text is non-empty.
     */
    private val editTextKey = "EMAIL_EDIT_TEXT"

    private var infoDialog: AdditionalInfoBottomDialog? = null

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_profile_edit_email, container, false)
        unbinder = ButterKnife.bind(this, view)
        // Gives the presenter the restored text before the view exists; this is null on first
        // creation and whenever the saved text was empty.
        presenter.setPendingEmail(savedInstanceState?.getString(editTextKey))
        return view
    }

    /**
     * Returns true for handled actions; any other action returns false so the toolbar can treat it
     * as unhandled.
     */
    override fun onToolbarAction(action: Identifiable) = when (action) {
        ToolbarAction.CancelText -> {
            activity?.onBackPressed()
            true
        }
        ToolbarAction.Help, ToolbarAction.HelpNewMessage -> {
            presenter.openContactUs()
            true
        }
        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(this)

        setHasOptionsMenu(true)
        profileEditEmailToolbar?.setTitle(R.string.profile_edit_details_toolbar_title)
        profileEditEmailToolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.CancelText), this)

        // Starts disabled; only onEmailTextChanged enables it, once the text matches the email
        // pattern.
        setConfirmButtonEnabled(false)

        profileEditEmailInput?.setTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                onEmailTextChanged()
            }
        })

        profileEditEmailInput?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // Done hides the keyboard and accepts only if the confirm button is enabled; it returns
        // true, so the event is consumed even when the input is invalid.
        profileEditEmailInput?.setOnEditorActionListener (object : EditorActionListener(EditorActionListener.ActionType.Done) {
            override fun onAction(): Boolean {
                softKeyboard.hide(profileEditEmailInput)
                if (profileEditEmailInputConfirmButton?.isEnabled == true) {
                    onClickedAcceptButton()
                }
                return true
            }
        })

        // Picks up a dialog that the FragmentManager restored after recreation, so onPause can
        // still dismiss it.
        infoDialog = fragmentManager?.findFragmentByTag(dialogTag) as AdditionalInfoBottomDialog?
    }

    fun onClickedAcceptButton() {
        presenter.onEditDetailsClicked()
    }

    fun onClickedMoreInfoButton() {
        fragmentManager?.let {
            infoDialog = AdditionalInfoBottomDialog().newInstance(
                    getString(R.string.profile_edit_details_dialog_content),
                    getString(R.string.profile_edit_details_dialog_title))
            infoDialog?.setTargetFragment(this@ProfileEditEmailFragment, 0)
            infoDialog?.show(it, dialogTag)
        }
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onPause() {
        infoDialog?.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        profileEditEmailInput?.apply {
            requestFocus()
            setKeyboardVisibility(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view check is needed because the synthetic input reference only works while the view
        // exists; empty text is not saved, so restoring it yields null.
        if (view != null) profileEditEmailInput.text?.let { if (!it.isEmpty()) outState.putString(editTextKey, it.toString()) }
    }

    override fun setLoading(isLoading: Boolean) {
        progressBar?.let { it.setVisible(isLoading) }
    }

    override fun setEmailEnabled(enabled: Boolean) {
        // The listener is attached after setting isChecked, so this initial programmatic state
        // does not reach presenter.updatePushSetting.
        profileEditEmailMarketingSwitch?.isChecked = enabled
        profileEditEmailMarketingSwitch?.setOnCheckedChangeListener(this)
    }

    override fun showEmailToggleOn() {
        marketingContainer.visibility = View.VISIBLE
    }

    override fun showSaveFailed() {
        // Revert the switch without notifying the presenter again
        profileEditEmailMarketingSwitch?.setOnCheckedChangeListener(null)
        // Flips the switch back to its earlier state, e.g. the user turned it on, the save failed,
        // and it returns to off.
        profileEditEmailMarketingSwitch.isChecked=!profileEditEmailMarketingSwitch.isChecked
        profileEditEmailMarketingSwitch?.setOnCheckedChangeListener(this)
        presenter.showToggleError(R.drawable.icon_blocked_onboarding)
    }

    override fun showEmail(currentEmail: String) {
        // Fills the field only when it is empty, so restored or typed text is not overwritten;
        // setText also runs the watcher, which validates the value.
        if(profileEditEmailInput.text.isNullOrEmpty()) {
            profileEditEmailInput.setText(currentEmail)
        }
    }

    override fun showEmailEnabledAlert() {
        softKeyboard.hide(profileEditEmailInput)
        presenter.showChangeEmailSuccess()
    }

    override fun showEmailDisabled() {
        softKeyboard.hide(profileEditEmailInput)
        presenter.showErrorDialog(R.drawable.icon_blocked_onboarding)
    }

    private fun onEmailTextChanged() {
        if (isValidEmail(profileEditEmailInput?.text.toString())) {
            profileEditEmailInput?.setErrorEnabled(false)
            profileEditEmailInput?.setError(null)
            setConfirmButtonEnabled(true)
        } else {
            profileEditEmailInput?.setErrorEnabled(true)
            profileEditEmailInput?.setError(stringsMapper.getGenderedString(R.array.terms_and_conditions_email_error_check_address))
            setConfirmButtonEnabled(false)
        }
    }

    override fun showEditDetails() {
        val intent = SensitiveActionActivity.createIntent(requireActivity(), SensitiveActionActivity.SensitiveActionType.EDIT_EMAIL)
        // Request code 1 is matched in onActivityResult to finish the email change.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For code 1, any result other than RESULT_OK is ignored; other codes go to the
        // superclass.
        if(requestCode == 1) {
            if(resultCode == Activity.RESULT_OK) {
                // Sends whatever the input holds at this moment, not the pending email given to
                // the presenter earlier.
                presenter.updateEmail(profileEditEmailInput.text.toString())
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only the marketing switch is forwarded; any other button is ignored.
        when(buttonView) {
            profileEditEmailMarketingSwitch -> {presenter.updatePushSetting(isChecked)}
        }
    }

    private fun setConfirmButtonEnabled(enabled: Boolean) {
        profileEditEmailInputConfirmButton.isEnabled = enabled
    }

    private fun isValidEmail(emailAddress: String) : Boolean {
        // Trimming means leading or trailing spaces do not make an otherwise valid address fail.
        return Patterns.EMAIL_ADDRESS.matcher(emailAddress.trim()).matches()
    }

    companion object

}
