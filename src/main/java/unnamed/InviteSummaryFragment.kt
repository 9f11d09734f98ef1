/*
 * Summary screen shown before an invitation is sent. It displays the invitee, a confirm text and a
 * tip, and passes the send button and the back and FAQ toolbar actions to
 * JointInviteSummaryPresenter. onViewCreated hands the screen arguments to the presenter before
 * calling the superclass, and the presenter then drives the view through the show and
 * setProgressVisible methods. Views are looked up on every call through requireView, so these
 * methods need the fragment's view to exist.
 */
package unnamed

import com.telreto.common.util.getSpannable

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.model.arguments.JaInviteSummaryArguments
import com.solletor.util.ErrorHandler
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject

class InviteSummaryFragment : MvpFragment<InviteSummaryView>(),
    InviteSummaryView, PepperToolbar.ActionListener {

    @Inject override lateinit var presenter: JointInviteSummaryPresenter

    override val mvpView: InviteSummaryView get() = this

    @Inject lateinit var errorHandler: ErrorHandler

    /**
     * Builds an oval filled with the given color and sets it as the icon wrapper's background, so
     * the circle behind the initials or the icon takes that color.
     */
    private fun setIconBackground(color: Int) {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.OVAL
        shapeDrawable.setColor(ColorStateList.valueOf(color))
        requireView().findViewById<FrameLayout>(R.id.jaInviteeSummaryIconWrapper)!!.background =
            shapeDrawable
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ja_invite_summary, container, false)

    override fun setProgressVisible(visible: Boolean) {
        requireView().findViewById<PepperProgressView>(R.id.jaInviteeSummaryProgress)!!.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is assigned before super.onViewCreated, so the arguments are already on the
        // presenter when the superclass code runs.
        presenter.arguments = argumentsAs(JaInviteSummaryArguments::class.java)
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<PepperToolbar>(R.id.jaInviteeSummaryToolbar)!!.setActions(
            arrayOf(
                ToolbarAction.BackBlack,
                ToolbarAction.Faq
            ), this
        )

        val cta2 = requireView().findViewById<PepperButton>(R.id.jaInviteeSummaryCta)!!
        cta2.setDebounceOnClickListener { presenter.sendInvitation() }

        // The tip text is built as a spannable from its string resource rather than set as plain
        // text.
        val spannableString = getSpannable(R.string.ja_invite_summary_tip)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryTipText)!!.setText(
            spannableString
        )
    }

    override fun showConfirmText(inviteeDisplayText: String) {
        val confirmText = addSpansFromAnnotations(R.string.ja_invite_legal_confirm_text, inviteeDisplayText)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeConfirmText)!!.setText(
            confirmText
        )
    }

    /**
     * Contact case: the name goes on the first line and the number on the second, and the initials
     * replace the generic icon inside the colored circle.
     */
    override fun showInvitee(
        number: String,
        name: String,
        initials: String,
        color: Int
    ) {
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryText2)!!.setVisibility(View.VISIBLE)
        requireView().findViewById<ImageView>(R.id.jaInviteeSummaryIcon)!!.setVisibility(View.GONE)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryIconInitials)!!.setVisibility(View.VISIBLE)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryIconInitials)!!.setText(initials)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryText2)!!.setText(number)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryText1)!!.setText(name)
        setIconBackground(color)
    }

    /**
     * Number-only case: the number moves to the first line, the second line and the initials are
     * hidden, and the generic icon is shown in the colored circle.
     */
    override fun showNumberOnly(
        number: String,
        color: Int
    ) {
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryText2)!!.setVisibility(View.GONE)
        requireView().findViewById<ImageView>(R.id.jaInviteeSummaryIcon)!!.setVisibility(View.VISIBLE)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryIconInitials)!!.setVisibility(View.GONE)
        requireView().findViewById<PepperTextView>(R.id.jaInviteeSummaryText1)!!.setText(number)
        setIconBackground(color)
    }

    override fun showError(error: Throwable) {
        // The error is passed to ErrorHandler together with this fragment as the screen it belongs
        // to.
        errorHandler.handleError(ErrorHandler.ErrorScreenParams(this@InviteSummaryFragment, error))
    }

    /**
     * Returns true for the back and FAQ actions it handles and false for any other action.
     */
    override fun onToolbarAction(action: Identifiable): Boolean = when (action) {
        ToolbarAction.BackBlack -> {
            activity?.onBackPressed()
            true
        }
        ToolbarAction.Faq -> {
            presenter.openFaq()
            true
        }
        else -> {
            false
        }
    }

    override fun injectComponent(applicationComponent: ApplicationComponent) {
        applicationComponent.visit(this)
    }

    override fun canGoBack(): Boolean = false
}
