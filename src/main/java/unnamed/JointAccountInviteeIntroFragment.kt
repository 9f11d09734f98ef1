/*
 * Shows the joint-account invitee intro screen. It gives the presenter the phase data from its
 * arguments, wires both buttons to presenter actions, and fills the phone, id and intro texts
 * through its view callbacks. A confetti controller is built on the wrapper frame once the view
 * exists. It animates only when this screen type is the last fragment in its manager, and it is
 * cancelled and dropped in onDestroyView. Back navigation is refused.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.JointAccountInviteeIntroArguments
import com.telreto.common.util.ConfettiManager
import com.telreto.common.util.FontFamily
import com.telreto.common.widget.FontSpan
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject

class JointAccountInviteeIntroFragment : MvpFragment<JointAccountInviteeIntroView>(), JointAccountInviteeIntroView {

    @Inject
    override lateinit var presenter: JointInviteReadyPresenter

    override val mvpView: JointAccountInviteeIntroView get() = this

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_joint_invitee_intro, container, false)


    private var confettiController: ConfettiManager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the presenter already holds the phase data for
        // whatever the base class does there.
        presenter.phaseData = argumentsAs(JointAccountInviteeIntroArguments::class.java).phaseData
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        val confettiWrapperView = requireView().findViewById<FrameLayout>(R.id.jaInviteeIntroConfettiWrapper)!!

        confettiController = ConfettiManager.from(activity, confettiWrapperView)

        // The animation starts only when this screen type is on top; otherwise the controller
        // exists but stays idle until it is released.
        resumeConfettiIfTop()

        requireView().findViewById<PepperButton>(R.id.jaInviteeIntroNewAccountBtn)!!.setDebounceOnClickListener {
            presenter.onAnotherAccountClicked()
        }
        requireView().findViewById<PepperButton>(R.id.jaInviteeIntroCta)!!.setDebounceOnClickListener {
            presenter.onReadyClicked()
        }
    }

    /**
     * Clearing the field after cancelling makes a second call do nothing.
     */
    private fun releaseConfetti() {
        confettiController?.let {
            it.cancelAnimation()
            confettiController = null
        }
    }

    /**
     * Returns quietly when there is no fragment manager. The check goes by type, so any
     * JointAccountInviteeIntroFragment that is last in the list counts as the top.
     */
    private fun resumeConfettiIfTop() {
        val lm = fragmentManager ?: return
        val fragments = lm.fragments
        if (fragments.isNotEmpty() && fragments.last() is JointAccountInviteeIntroFragment) {
            confettiController?.startAnimation()
        }
    }

    override fun onDestroyView() {
        releaseConfetti()
        super.onDestroyView()
    }

    override fun showPhoneNumber(phoneNumber: String) {
        requireView().findViewById<PepperTextView>(R.id.jaInviteePhone)!!.text = phoneNumber
    }

    override fun setId(id: String) {
        requireView().findViewById<PepperTextView>(R.id.jaInviteeId)!!.text = id
    }

    override fun showIntro(name: String) {
        val intro = getString(R.string.ja_invitee_intro_text, name)
        // The span bolds the first occurrence of name. If it starts at index 10 and name has 4
        // characters, the span covers 10 until 14, end exclusive.
        val nameStart = intro.indexOf(name)
        val introText = SpannableStringBuilder(intro)
                .apply {
                    setSpan(FontSpan("", FontFamily.Font.orionBold.typeface), nameStart, nameStart + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

        requireView().findViewById<PepperTextView>(R.id.jaInviteeIntroText)!!.text = introText
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun canGoBack(): Boolean = false
}
