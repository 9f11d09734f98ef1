/*
 * Screen that asks the user to confirm a sensitive action with the credential the presenter
 * chooses: a six-character password, an unlock pattern, or a fingerprint. createView binds the
 * views, passes the screen arguments to the presenter and attaches itself. The presenter then
 * calls back at most one of the show*Mode methods to configure the layout. Input goes out through
 * the presenter's authenticateWith* calls, and the presenter drives progress, errors, pattern
 * clearing and navigation through the SensitiveActionView methods implemented here.
 */
package com.solletor.fragment.sensitiveAction

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.text.Editable
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.SensitiveActionArguments
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.util.EditorActionListener
import com.telreto.common.util.SimpleTextWatcher
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.PatternView
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import com.telreto.common.widget.PinkEyeToggleTextInputLayout
import javax.inject.Inject
import unnamed.FragmentRouter
import unnamed.ApplicationComponent
import unnamed.Identifiable

/**
 * The bound views are nullable and always reached through ?. calls, so each UI method does nothing
 * for a view that is absent.
 */
class SensitiveActionFragment : BaseScreenFragment(), SensitiveActionView, PepperToolbar.ActionListener {

    @Inject
    lateinit var presenter: SensitiveActionPresenter

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    @Inject
    lateinit var navigator: FragmentRouter

    @JvmField
    @BindView(R.id.pepper_toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.tv_authentication_message)
    var messageView: PepperTextView? = null

    @JvmField
    @BindView(R.id.et_authentication_password)
    var passwordLayout: PinkEyeToggleTextInputLayout? = null

    @JvmField
    @BindView(R.id.btn_authentication_continue)
    var continueButton: PepperButton? = null

    @JvmField
    @BindView(R.id.pattern)
    var patternView: PatternView? = null

    @JvmField
    @BindView(R.id.tv_pattern_error)
    var patternErrorView: PepperTextView? = null

    @JvmField
    @BindView(R.id.pb_progress)
    var progressView: PepperProgressView? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sensitive_action_validation, container, false)
        // Binding must happen before attachView, because attachView synchronously calls a
        // show*Mode method that writes to these bound views.
        unbinder = ButterKnife.bind(this, view)
        // loadArguments must run before attachView, because attachView reads the toolbar title and
        // message text that loadArguments sets.
        presenter.loadArguments(argumentsAs(SensitiveActionArguments::class.java))
        presenter.attachView(this)
        return view
    }

    override fun onDestroyView() {
        // Detaches the presenter before the base teardown, so the presenter stops holding this
        // fragment as its view before the views go away.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Returns true when the action is handled. Back uses the activity's back handling, and Help
     * pushes the contact screen tagged "SENSITIVE_ACTION" onto the back stack. Any other action is
     * reported as unhandled.
     */
    override fun onToolbarAction(item: Identifiable): Boolean {
        when (item) {
            ToolbarAction.Back ->{
                activity?.onBackPressed()
                return true
            }
            ToolbarAction.Help -> {
                navigator.showScreenWithBackStack(ContactUsScreen("SENSITIVE_ACTION"))
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Password mode hides the pattern grid and offers Help and Back in the toolbar.
     */
    override fun showPasswordMode(toolbarTitle: String, messageText: String) {
        toolbar?.setTitle(toolbarTitle)
        toolbar?.setActions(arrayOf(ToolbarAction.Help, ToolbarAction.Back),this)
        messageView?.text = messageText
        patternView?.visibility = View.GONE

        // The keyboard Done action submits only while the continue button is enabled, so it obeys
        // the same length rule as the button. It always reports the action as consumed.
        passwordLayout?.setOnEditorActionListener(object : EditorActionListener(EditorActionListener.ActionType.Done) {
            override fun onAction(): Boolean {
                continueButton?.let {
                    if (it.isEnabled) {
                        onClickContinue()
                    }
                }
                return true
            }
        })

        // Continue is enabled only at exactly six characters: "12345" leaves it disabled, "123456"
        // enables it, and a seventh character disables it again.
        passwordLayout?.setTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val passwordText = s.toString()
                continueButton?.let {
                    it.isEnabled = passwordText.length == 6
                }
            }
        })
    }

    /**
     * Pattern mode hides the password field and the continue button, because a finished pattern
     * submits itself. Only Back is offered in the toolbar.
     */
    override fun showPatternMode(toolbarTitle: String, messageText: String) {
        toolbar?.setTitle(toolbarTitle)
        toolbar?.setActions(arrayOf(ToolbarAction.Back),this)
        messageView?.text = messageText
        continueButton?.visibility = View.GONE
        passwordLayout?.visibility = View.GONE

        patternView?.setOnPatternListener(object : PatternView.OnPatternListener {
            override fun onPatternDetected(pattern: MutableList<PatternView.Cell>) {
                // Patterns shorter than MIN_PATTERN_LENGTH are cleared without reaching the
                // presenter: a 4-cell pattern is discarded, while 5 or more cells are sent for
                // authentication.
                if (pattern.size >= MIN_PATTERN_LENGTH) {
                    presenter.authenticateWithPattern(pattern)
                } else {
                    clearPattern()
                }
            }

            override fun onPatternCellAdded(pattern: MutableList<PatternView.Cell>) {
                patternView?.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }

            override fun onPatternCleared() {
                // INVISIBLE rather than GONE keeps the error text's space, so hiding it when a
                // pattern starts or is cleared does not change the layout.
                patternErrorView?.visibility = View.INVISIBLE
            }

            override fun onPatternStart() {
                patternErrorView?.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Fingerprint mode hides the message and every input, then starts authentication at once,
     * because this screen collects no typed or drawn credential.
     */
    override fun showFingerprintMode(toolbarTitle: String) {
        toolbar?.setTitle(toolbarTitle)
        toolbar?.setActions(arrayOf(ToolbarAction.Back, ToolbarAction.Help),this)
        messageView?.visibility = View.GONE
        passwordLayout?.visibility = View.GONE
        continueButton?.visibility = View.GONE
        patternView?.visibility = View.GONE
        presenter.authenticateWithFingerprint()
    }

    @OnClick(R.id.btn_authentication_continue)
    fun onClickContinue() {
        // Sends the field's current text as the password. It is reached both from the button click
        // and from the keyboard Done action.
        presenter.authenticateWithPassword(passwordLayout?.text.toString())
    }

    override fun showPasswordError() {
        passwordLayout?.setError(getString(R.string.settings_password_validation_edit_text_incorrect_error))
    }

    override fun showPatternError() {
        patternErrorView?.visibility = View.VISIBLE
    }

    override fun hideKeyboard() {
        softKeyboard.hide(passwordLayout)
    }

    override fun clearPattern() {
        patternView?.clearPattern()
    }

    override fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun showProgress(show: Boolean) {
        progressView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getHostActivity(): FragmentActivity {
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // presenter uses this activity to authenticate and to set the result.
        return requireActivity()
    }

    companion object {
        private const val MIN_PATTERN_LENGTH = 5
    }
}
