/*
 * Renders a success screen whose texts and actions come from SuccessArguments handed to
 * SuccessPresenter. createView inflates the layout, binds views with ButterKnife and gives the
 * presenter its arguments. The presenter then pushes texts through the SuccessView setters and
 * routes clicks and back presses to handler objects. The handle methods add the host activity,
 * which only the fragment can supply, before calling the handler. Optional widgets are made
 * visible only when their setter is called, so otherwise they keep whatever visibility the layout
 * gives them.
 */
package com.solletor.fragment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.CoreMarker
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.SuccessArguments
import com.solletor.model.successScreen.SuccessBack
import com.solletor.model.successScreen.SuccessCta
import com.solletor.model.successScreen.SuccessSecondaryCta
import com.telreto.common.widget.PepperButton
import com.telreto.common.widget.PepperTextView
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.AnalyticsManager
import unnamed.ApplicationComponent
import unnamed.Arguments
import unnamed.BackPressHandler
import unnamed.PepperAdvancedDialogSelector
import unnamed.ScreenNavigator

class SuccessFragment : MvpFragment<SuccessView>(), SuccessView, BackPressHandler {

    /**
     * Must be populated before createView runs, because createView writes the arguments into it.
     */
    @Inject
    override lateinit var presenter: SuccessPresenter

    /**
     * Bound views are nullable and every setter uses safe calls, so a setter called while no view
     * is bound changes nothing.
     */
    @JvmField
    @BindView(R.id.title_text_view)
    var titleTextView: PepperTextView? = null

    @JvmField
    @BindView(R.id.subtitle_text_view)
    var subtitleTextView: PepperTextView? = null

    @JvmField
    @BindView(R.id.success_attention_text)
    var successAttentionText: PepperTextView? = null

    @JvmField
    @BindView(R.id.success_attention_icon)
    var successAttentionIcon: ImageView? = null

    @JvmField
    @BindView(R.id.success_secondary_btn)
    var successSecondaryButton: PepperTextView? = null

    @JvmField
    @BindView(R.id.continue_button)
    var continueButton: PepperButton? = null

    /**
     * Returns this fragment itself, typed as SuccessView.
     */
    override val mvpView: SuccessView
        get() = getViewContract()

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the inflated view is returned to the caller rather than
        // added to the container here.
        val view = inflater.inflate(R.layout.fragment_success, container, false)
        unbinder = ButterKnife.bind(this, view)
        // SuccessPresenter.arguments is lateinit, so this must run before the presenter reads it
        // in attachView or any click handler, or the read throws.
        presenter.arguments = argumentsAs(SuccessArguments::class.java)
        return view
    }

    override fun setTitleText(titleText: String) {
        titleTextView?.text = titleText
    }

    override fun setButtonText(buttonText: String) {
        continueButton?.text = buttonText
    }

    override fun setSubtitleText(subtitleText: String) {
        subtitleTextView?.text = subtitleText
        subtitleTextView?.visibility = View.VISIBLE
    }

    override fun showAttentionText(attentionText: String) {
        successAttentionText?.visibility = View.VISIBLE
        successAttentionIcon?.visibility = View.VISIBLE
        successAttentionText?.text = attentionText
    }

    override fun setSecondaryButtonText(secondaryButtonText: String) {
        successSecondaryButton?.visibility = View.VISIBLE
        successSecondaryButton?.text = secondaryButtonText
    }

    override fun handleBack(handler: SuccessBack,
                            navigator: ScreenNavigator,
                            analytics: AnalyticsManager,
                            qx: Arguments?,
                            dialogManager: PepperAdvancedDialogSelector) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so a
        // handler runs only while an activity is present.
        val activity = requireActivity()
        handler.onClickBack(navigator, analytics, activity, qx, dialogManager)
    }

    override fun handleCta(handler: SuccessCta,
                           navigator: ScreenNavigator,
                           analytics: AnalyticsManager,
                           qx: Arguments?,
                           dialogManager: PepperAdvancedDialogSelector) {
        val activity = requireActivity()
        handler.onClickCta(navigator, analytics, activity, qx, dialogManager)
    }

    override fun setSecondaryButtonIcon(icon: Int) {
        // Relative drawables are ordered start, top, end, bottom: the given resource goes at the
        // start, 0 leaves top and bottom empty, and the arrow always sits at the end. An icon of 0
        // leaves the start empty too.
        successSecondaryButton
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, R.drawable.ic_arrow_left_blue_gray, 0)
    }

    override fun handleSecondaryCta(handler: SuccessSecondaryCta,
                                    navigator: ScreenNavigator,
                                    analytics: AnalyticsManager,
                                    qx: Arguments?,
                                    dialogManager: PepperAdvancedDialogSelector) {
        val activity = requireActivity()
        handler.onClickSecondaryCta(navigator, analytics, activity, qx, dialogManager)
    }

    override fun onBackPressed(): Boolean {
        // Always reports the press as handled, and the presenter picks between the back handler
        // and the continue behaviour.
        presenter.onBackClicked()
        return true
    }

    override fun closeScreen() {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    @OnClick(R.id.continue_button)
    fun onClickContinueButton() {
        presenter.onContinueClicked()
    }

    @OnClick(R.id.success_secondary_btn)
    fun onClickSecondaryCta() {
        presenter.onSecondaryCtaClicked()
    }

    protected fun getViewContract(): SuccessView {
        return this
    }
}
