/*
 * Shows a joint-account declaration screen with four bullet texts, a single-account button and a
 * main call-to-action. Each bullet text holds an embedded link that asks the presenter for one
 * question set. The presenter gets the screen arguments in createView, before the layout is
 * returned. It then drives the view back through setLoading, setSingleAccountButtonText and
 * showDialog. One field holds the info bottom sheet: it is looked up again by its "info" tag when
 * the view is rebuilt, replaced on each showDialog, and dismissed on pause or when its extra
 * button is pressed.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.dialogs.AdditionalInfoBottomDialog
import com.solletor.model.arguments.AccountDeclarationArguments
import com.solletor.util.ErrorHandler.ErrorScreenParams
import com.telreto.common.util.addLink
import com.telreto.common.util.getSpannable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account_declaration.*

class AccountDeclarationFragment : MvpFragment<AuthView>(), AuthView, AdditionalInfoBottomDialog.Callback2 {

    @Inject
    override lateinit var presenter: AccountDeclarationPresenter

    override fun injectComponent(injector: ApplicationComponent) {
        injector.visit(this)
    }

    override val mvpView: AuthView get() = this

    private var additionalInfoDialog: AdditionalInfoBottomDialog? = null

    override fun setSingleAccountButtonText(text: String) {
        accountDeclarationWantSingleAccountButton.text = text
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        // Re-attaches to a dialog the fragment manager may have restored under the "info" tag, so
        // onPause and onMoreInfo can still dismiss it after recreation; it stays null when no such
        // fragment exists.
        additionalInfoDialog = requireFragmentManager().findFragmentByTag("info") as AdditionalInfoBottomDialog?
        presenter.arguments = argumentsAs(AccountDeclarationArguments::class.java)
        return inflater.inflate(R.layout.fragment_account_declaration, container, false)
    }

    override fun setLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun canGoBack(): Boolean {
        return false
    }

    // Runs from the info dialog's extra button: the dialog is closed first, then the presenter is
    // asked to toggle the language.
    override fun onMoreInfo() {
        additionalInfoDialog?.dismiss()
        presenter.toggleLanguage()
    }

    override fun onPause() {
        // Closes any open info sheet whenever the fragment pauses; the field keeps its reference,
        // and the next showDialog overwrites it.
        additionalInfoDialog?.dismiss()

        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val headline1Text = getSpannable(R.string.account_declaration_bullet_1)
        val headline2Text = getSpannable(R.string.account_declaration_bullet_2)
        val headline3Text = getSpannable(R.string.account_declaration_bullet_3)
        val headline4Text = getSpannable(R.string.account_declaration_bullet_4)

        // addLink takes the spannable, a key from the bullet_N constants below and a click action,
        // so each bullet's link passes exactly one question set to the presenter; for example,
        // clicking the second bullet's link selects SURVIVAL.
        addLink(headline1Text, BULLET_1_LINK) { presenter.onDeclarationSelected(JointAccountQuestionSet.CREDIT) }
        addLink(headline2Text, BULLET_2_LINK) { presenter.onDeclarationSelected(JointAccountQuestionSet.SURVIVAL) }
        addLink(headline3Text, BULLET_3_LINK) { presenter.onDeclarationSelected(JointAccountQuestionSet.DISPUTE) }
        addLink(headline4Text, BULLET_4_LINK) { presenter.onDeclarationSelected(JointAccountQuestionSet.MANDATE) }

        setBulletText(accountDeclarationBullet1, headline1Text)
        setBulletText(accountDeclarationBullet2, headline2Text)
        setBulletText(accountDeclarationBullet3, headline3Text)
        setBulletText(accountDeclarationBullet4, headline4Text)

        // Both buttons use debounced listeners; the single-account button only reports a tracking
        // call to the presenter here.
        accountDeclarationWantSingleAccountButton.setDebounceOnClickListener {
            presenter.trackJointSingleAccountClick()
        }

        accountDeclarationCta.setDebounceOnClickListener {
            presenter.submitBasicTerms()
        }

    }

    override fun mapError(throwable: Throwable): ErrorScreenParams {
        return ErrorScreenParams(this, throwable)
    }

    // LinkMovementMethod is what makes the clickable spans in the text respond to taps, and the
    // transparent highlight colour hides the selection tint shown while a link is pressed.
    private fun setBulletText(textView: TextView, text: CharSequence) {
        textView.highlightColor = Color.TRANSPARENT
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text
    }

    override fun showDialog(title: String, text: String, extraButton: CharSequence) {
        // Each call builds a new dialog and drops the old reference. The callback and target
        // fragment point back at this fragment so the extra button reaches onMoreInfo. The "info"
        // tag matches the lookup in createView.
        additionalInfoDialog = AdditionalInfoBottomDialog().newInstance(text, title, extraButton)
        additionalInfoDialog?.setCallback(this)
        additionalInfoDialog?.setTargetFragment(this, 0)
        additionalInfoDialog?.show(requireFragmentManager(), "info")
    }

    companion object {
        private const val BULLET_1_LINK = "bullet_1"
        private const val BULLET_2_LINK = "bullet_2"
        private const val BULLET_3_LINK = "bullet_3"
        private const val BULLET_4_LINK = "bullet_4"
    }

}
