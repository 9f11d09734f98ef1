/*
 * Shows a confirmation popup whose texts and follow-up screen come from the LimitPopupArguments
 * read in createView. The primary button tracks a click, opens the follow-up screen and notifies
 * the listener. The secondary button goes back and notifies the listener. Listener dispatch goes
 * through PopupEvents, which reads a weak reference shared by all instances of the fragment.
 */
package com.solletor.feature.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.solletor.R
import com.solletor.analytics.LimitChangeEvent
import com.solletor.core.BaseScreenFragment
import com.solletor.model.arguments.LimitPopupArguments
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import java.lang.ref.WeakReference
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.Screen
import unnamed.ScreenNavigator

class LimitPopupFragment : BaseScreenFragment() {

    companion object {
        /**
         * Held weakly so the popup never keeps the listener alive; the companion shares it across
         * all instances.
         */
        private var popupListener: WeakReference<PopupActionListener>? = null
    }

    @JvmField
    @BindView(R.id.popup_title)
    var popupTitle: PepperTextView? = null

    @JvmField
    @BindView(R.id.popup_content)
    var popupContent: PepperTextView? = null

    @JvmField
    @BindView(R.id.popup_button)
    var popupButton: PepperButton? = null

    @JvmField
    @BindView(R.id.popup_secondary_button)
    var popupSecondaryButton: PepperButton? = null

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var analytics: AnalyticsManager

    private fun populateButtons() {
        popupButton?.text = arguments?.buttonText
        // The secondary button is made visible only when its text is non-empty; otherwise its
        // layout visibility is left unchanged.
        if (arguments?.secondaryButtonText.isNullOrEmpty()) return
        popupSecondaryButton?.visibility = View.VISIBLE
        popupSecondaryButton?.text = arguments?.secondaryButtonText
    }

    private var arguments: LimitPopupArguments? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_limit_popup, container, false)
        unbinder = ButterKnife.bind(this, view)

        // Arguments must be present, because the non-null assertions below throw if argumentsAs
        // returns null. populateButtons runs after they are stored because it reads them.
        arguments = argumentsAs(LimitPopupArguments::class.java)
        popupTitle?.text = arguments!!.titleText
        popupContent?.text = arguments!!.descriptionText
        analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_DECRIST_VIEW).build())

        populateButtons()

        return view
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Optional lets binding succeed even when the layout lacks this button.
     */
    @Optional
    @OnClick(R.id.popup_button)
    fun onButtonExecute() {
        analytics.track(LimitChangeEvent.Builder(LimitChangeEvent.AnalyticsName.CREDIT_CHANGE_DECRIST_CLICK).build())
        // Navigation is skipped when no arguments were read, but the listener is still notified.
        arguments?.let {
            navigator.showScreenWithBackStack(it.getNextScreen<Screen>())
        }
        PopupEvents.notifyPrimaryAction()
    }

    @Optional
    @OnClick(R.id.popup_secondary_button)
    fun onSecondaryButtonExecute() {
        // activity is asserted non-null, so this throws if the fragment is detached.
        activity!!.onBackPressed()
        PopupEvents.notifySecondaryAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class PopupEvents {

        companion object Dispatcher {

            fun notifySecondaryAction() {
                // Nothing happens when no listener is held or when it has already been collected.
                popupListener?.let {
                    it.get()?.onSecondaryAction()
                }
            }

            fun notifyPrimaryAction() {
                popupListener?.let {
                    it.get()?.onPrimaryAction()
                }
            }
        }
    }

    interface PopupActionListener {

        fun onPrimaryAction()

        fun onSecondaryAction()
    }
}
