/*
 * Shows a waiting animation while it asks the server for a dial-in number, then dials that number,
 * or opens a closed-hours screen when the call center is shut. After the first layout,
 * onViewCreated places both characters, builds a looping AnimatorSet, checks Jerusalem opening
 * hours and then calls requestDnis or routes to CallCenterClosedScreen. requestDnis starts the
 * animation, saves a last-call timestamp and subscribes to the DNIS endpoint. Either outcome stops
 * the loop and dials. animatorSet and dnisSubscription are shared by the callbacks, and
 * onDestroyView and the cancel click tear them down.
 */
package com.solletor.contactUs

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.analytics.ContactUsEvent
import com.solletor.analytics.ContactUsEventFactory
import com.solletor.fragment.TransitionFragment
import com.solletor.model.user.DnisResponse
import com.solletor.network.endpoint.DnisEndpoint
import com.solletor.screen.CallCenterClosedScreen
import com.solletor.util.ErrorHandler
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.PreferencesStore
import com.solletor.util.isIsraelStandardTime
import com.solletor.widget.PunchHoleView
import com.telreto.common.util.ScreenUtils
import com.telreto.common.util.SimpleAnimatorListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmField
import timber.log.Timber
import rx.functions.Action1
import unnamed.AnalyticsManager
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import unnamed.FragmentRouter
import rx.android.schedulers.AndroidSchedulers
import unnamed.ApplicationComponent
import unnamed.ScreenNavigator
import rx.Subscription

class CallToAgentFragment : TransitionFragment(), OnTopicSelectedListener {

    @JvmField
    @BindView(R.id.punch_hole_view)
    var punchHoleView: PunchHoleView? = null

    @JvmField
    @BindView(R.id.animation_window)
    var animationWindow: View? = null

    @JvmField
    @BindView(R.id.animation_male_character)
    var animationMaleCharacter: ImageView? = null

    @JvmField
    @BindView(R.id.animation_female_character)
    var animationFemaleCharacter: ImageView? = null

    @JvmField
    @BindView(R.id.animation_background)
    var animationBackground: RelativeLayout? = null

    @JvmField
    @BindView(R.id.lastCallTitle)
    var lastCallTitle: TextView? = null

    @JvmField
    @BindView(R.id.lastCallTime)
    var lastCallTime: TextView? = null

    @JvmField
    @BindView(R.id.lastCallCancel)
    var lastCallCancel: TextView? = null

    /**
     * Each DNIS response waits this many milliseconds before it reaches the main-thread handler,
     * so the animation plays for a while before dialing.
     */
    private val TIMEOUT_MILLIS = 1500L

    /**
     * Friday closing time, 15:00 in Jerusalem time, read by isCallCenterOpen.
     */
    private var fridayHour: Int = 15
    private var fridayMinute: Int = 0

    /**
     * Saturday reopening time, 20:30, or 21:30 when isIsraelStandardTime is true.
     */
    private var saturdayHour: Int = 20
    private var saturdayMinute: Int = 30

    @Inject
    lateinit var dnisEndpoint: DnisEndpoint

    @Inject
    lateinit var analytics: AnalyticsManager

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var fragmentNavigator: FragmentRouter

    @Inject
    lateinit var preferences: PreferencesStore


    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Held so that onDestroyView can unsubscribe, and a response that arrives later cannot dial
     * after the view is gone.
     */
    private var dnisSubscription: Subscription? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Taken from the parent fragment in createView and used by onTopicSelected to forward topic
     * selections.
     */
    private var callback: OnTopicSelectedListener? = null

    /**
     * The router is bound to this fragment's child fragment manager only between onResume and
     * onPause, and its stack is cleared on each pause.
     */
    override fun onPause() {
        fragmentNavigator.clearStack()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentNavigator.attachFragmentManager(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This work needs measured views, so it waits for the first global layout. The listener
        // removes itself first so the work runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val animationWindow = animationWindow

                if (animationWindow != null) {
                    punchHoleView?.setTarget(context, animationWindow)
                }

                val context = context

                if (context != null) {
                    // Half the screen width. On a 1080 px wide screen both characters start at
                    // translationX 540, which matches the startX that buildAnimatorSet uses.
                    val width = ScreenUtils.getScreenSize(context).x / 2
                    animationMaleCharacter?.setTranslationX(width.toFloat())
                    animationFemaleCharacter?.setTranslationX(width.toFloat())
                    animationMaleCharacter?.setAlpha(1f)
                    animationFemaleCharacter?.setAlpha(1f)
                }

                buildAnimatorSet()

                // The hours check happens once per view creation. A fragment left open past
                // closing time is not re-checked.
                if (isCallCenterOpen()) {
                    requestDnis()
                } else {
                    // navigate to CallCenterClosedScreen
                    fragmentNavigator.showScreenWithBackStack(CallCenterClosedScreen(ContactTopic.FAQ,null))
                }
            }
        })
    }

    override fun onDestroyView() {
        // The looping listener is removed before cancel, so the end callback that cancel fires
        // cannot restart the set.
        if (dnisSubscription != null) {
            dnisSubscription!!.unsubscribe()
        }
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()

        super.onDestroyView()
    }

    @OnClick(R.id.lastCallCancel)
    internal fun onDnisLastCallCancelClicked() {
        if (animatorSet != null) {
            animatorSet!!.removeAllListeners()
            animatorSet!!.cancel()
        }

        // Stops the animation loop before leaving, for the same reason as onDestroyView.
        activity?.onBackPressed()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_call_to_agent, container, false)
        unbinder = ButterKnife.bind(this, rootView)

        // With no stored last call, the title is hidden and the time view shows the first-call
        // text instead.
        if (preferences.orionHelpLastCall != null){
            lastCallTitle?.visibility=View.VISIBLE
            lastCallTime?.setText(preferences.orionHelpLastCall)
        }else{
            lastCallTitle?.visibility=View.GONE
            lastCallTime?.setText(context?.getString(R.string.dnis_first_call))
        }

        analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_US_WAIT_FOR_CALL))

        // Hard cast: throws if there is no parent fragment or the parent does not implement
        // OnTopicSelectedListener.
        callback = parentFragment as OnTopicSelectedListener

        return rootView
    }

    /**
     * Forwards the selection to the parent. If callback is null, the selection is dropped.
     */
    override fun onTopicSelected(problemType: ContactTopic, headerText: String?) {
        callback?.onTopicSelected(problemType, headerText)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Builds one cycle of four 500 ms steps played in sequence. The male character slides in from
     * +half width to 0, then waits 250 ms and slides out to -half width, and the female character
     * repeats this. One cycle lasts 500+750+500+750 = 2500 ms. With no context, both ends are 0
     * and nothing moves.
     */
    private fun buildAnimatorSet() {
        val context = context
        var startX = 0
        var endX = 0

        if (context != null) {
            startX = ScreenUtils.getScreenSize(context).x / 2
            endX = -ScreenUtils.getScreenSize(context).x / 2
        }

        val malePushAnimator = createTranslationAnimator(animationMaleCharacter, startX, 0, false)
        val maleCheckholeAnimator = createTranslationAnimator(animationMaleCharacter, 0, endX, true)
        val femalePushAnimator = createTranslationAnimator(animationFemaleCharacter, startX,
                0, false)
        val femaleCheckholeAnimator = createTranslationAnimator(animationFemaleCharacter, 0,
                endX, true)
        animatorSet = AnimatorSet()

        if (animatorSet != null) {
            animatorSet!!.playSequentially(malePushAnimator, maleCheckholeAnimator, femalePushAnimator, femaleCheckholeAnimator)
            // Any earlier set is replaced without being cancelled here. The new set loops through
            // its own listener.
            animatorSet!!.addListener(LoopingAnimatorListener(animatorSet!!))
        }
    }

    /**
     * The delay flag adds a 250 ms start delay. The exit steps use it so each character pauses at
     * the center before leaving.
     */
    private fun createTranslationAnimator(view: View?, from: Int, to: Int, delay: Boolean): ObjectAnimator {
        var delayTime = 0L

        if (delay) {
            delayTime = 250L
        }

        val translationAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, *floatArrayOf(from.toFloat(), to.toFloat()))

        translationAnimator.setDuration(500L)
        translationAnimator.setInterpolator(AccelerateInterpolator())
        translationAnimator.setStartDelay(delayTime)
        return translationAnimator
    }

    // Closed on Friday after the closing time and on Saturday until the reopening time (Jerusalem time)
    private fun isCallCenterOpen(): (Boolean) {
        // Joda dayOfWeek is ISO: 5 is Friday and 6 is Saturday, and every other day counts as
        // open. On Friday, isBefore is strict, so 14:59 is open and 15:00:00 is closed. On
        // Saturday, with isIsraelStandardTime true, it is closed until after 21:30, so 21:00 is
        // still closed.
        val id = "Asia/Jerusalem"
        val jerusalemTimeZone = DateTimeZone.forID(id)
        val date = DateTime(jerusalemTimeZone)
        var saturdayOpeningHour = saturdayHour
        if (isIsraelStandardTime) {
            saturdayOpeningHour++
        }

        var isCallCenterOpen = true

        if (date.dayOfWeek == 5) {
            var fridayClosingHour = DateTime(jerusalemTimeZone)
                    .withHourOfDay(fridayHour)
                    .withMinuteOfHour(fridayMinute)
                    .withSecondOfMinute(0)
            isCallCenterOpen = date.isBefore(fridayClosingHour)
        }

        if (date.dayOfWeek == 6) {
            var saturdayClosingHour = DateTime(jerusalemTimeZone)
                    .withHourOfDay(saturdayOpeningHour)
                    .withMinuteOfHour(saturdayMinute)
                    .withSecondOfMinute(0)
            isCallCenterOpen = date.isAfter(saturdayClosingHour)
        }

        return isCallCenterOpen
    }

    /**
     * Starts the animation first. The timestamp is saved before the request, so it records the
     * attempt even when the request fails.
     */
    fun requestDnis() {
        if (animatorSet != null) {
            animatorSet!!.start()
        }

        // Produces text shaped like "dd.MM <in> HH:mm", where the middle word comes from
        // R.string.in. This is the text createView later shows as the last call.
        val newDate = String.format("%s %s %s", DateTime.now().toString("dd.MM"), context?.getString(R.string.`in`), DateTime.now().toString("HH:mm"))
        preferences.orionHelpLastCall = newDate

        // Both handlers first remove the listeners and cancel the set, so the loop stops before
        // dialing.
        dnisSubscription = dnisEndpoint.createDnis()
                .delay(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<DnisResponse> { dnisResponse ->
                    if (animatorSet != null) {
                        animatorSet!!.removeAllListeners()
                    }
                    if (animatorSet != null) {
                        animatorSet!!.cancel()
                    }

                    analytics.track(ContactUsEventFactory.create(ContactUsEvent.AnalyticsName.CONTACT_US_START_CALL))

                    // On success, tracks the start-call event and dials the access number from the
                    // response.
                    PhoneNumberUtils.dialNumber(this@CallToAgentFragment, dnisResponse.accessNumber)
                }, Action1<Throwable> { throwable ->
                    if (animatorSet != null) {
                        animatorSet!!.removeAllListeners()
                    }
                    if (animatorSet != null) {
                        animatorSet!!.cancel()
                    }


                    // On any error, logs the failure and falls back to dialing the service center.
                    Timber.e(throwable, "Failed creating DNIS")
                    PhoneNumberUtils.dialServiceCenter(requireContext())
                })


    }

    /**
     * Restarts the set each time it ends naturally. Animator.cancel fires onAnimationCancel before
     * onAnimationEnd, so the cancelled flag is what keeps a cancel from restarting the loop.
     */
    class LoopingAnimatorListener(private val set: AnimatorSet) : SimpleAnimatorListener() {

        private var cancelled = false

        override fun onAnimationCancel(animator: Animator) {
            super.onAnimationCancel(animator)

            cancelled = true
        }

        override fun onAnimationEnd(animator: Animator) {
            super.onAnimationEnd(animator)

            if (!cancelled) {
                set.start()
            }
        }
    }
}
