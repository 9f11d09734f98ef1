/*
 * Displays an error screen whose content and actions come from ErrorPresenter. createView hands
 * the fragment arguments to the presenter before returning the view. The presenter then fills the
 * screen through the set* methods. The body, secondary button and footer are made visible only by
 * their own setters. Clicks and back presses go to the presenter. The presenter calls back into
 * the perform* methods, passing handler objects with a navigator and analytics, and the fragment
 * adds the host activity. onDestroyView detaches the view from the presenter before the fragment
 * tears it down.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.StatefulPresenter
import com.solletor.model.arguments.ErrorArguments
import com.solletor.model.errorScreen.ErrorBack
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.errorScreen.ErrorSecondaryCta
import kotlinx.android.synthetic.main.fragment_error.*
import javax.inject.Inject

class ErrorFragment: MvpFragment<ErrorScreenView>(), ErrorScreenView, BackPressHandler {

    @Inject
    override lateinit var presenter: ErrorPresenter

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override val mvpView: ErrorScreenView get() = this

    public override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_error, container, false)
        // The arguments are in place before onViewCreated attaches the click listeners that call
        // the presenter.
        presenter.arguments = argumentsAs(ErrorArguments::class.java)
        return view
    }

    override fun setIconResource(iconResId: Int) {
        // The given icon goes at the start and a fixed arrow drawable at the end; a 0 means no
        // drawable for the top and bottom.
        errorScreenExtraButton.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, R.drawable.ic_arrow_left_blue_gray, 0)
    }

    override fun setTitleText(titleText: String) {
        errorScreenTitle.setText(titleText )
    }

    override fun setBodyText(subtitleText: String) {
        errorScreenContent.setText(subtitleText)
        errorScreenContent.visibility = View.VISIBLE
    }

    override fun setPrimaryButtonText(buttonText: String) {
        errorScreenButton.setText(buttonText)
    }

    override fun setSecondaryButtonText(secondaryButtonText: String) {
        errorScreenExtraButton.setText(secondaryButtonText)
        errorScreenExtraButton.visibility = View.VISIBLE
    }

    override fun setFooterText(attentionText: String) {
        errorAttentionText.setText(attentionText)
        errorAttentionText.visibility = View.VISIBLE
        errorAttentionIcon.visibility = View.VISIBLE
    }

    override fun performErrorSecondaryCta(handler: ErrorSecondaryCta, navigator: ScreenNavigator, analytics: AnalyticsManager) {
        // requireActivity throws IllegalStateException if the fragment is not attached; the same
        // holds for the two methods below.
        handler.onClickSecondaryCta(navigator, analytics, requireActivity())
    }

    override fun performErrorCta(handler: ErrorCta, navigator: ScreenNavigator, analytics: AnalyticsManager) {
        handler.onClickCta(navigator, analytics, requireActivity())
    }

    override fun performErrorBack(handler: ErrorBack, navigator: ScreenNavigator, analytics: AnalyticsManager) {
        handler.onClickBack(navigator, analytics, requireActivity())
    }

    /**
     * The Boolean result is whatever presenter.handleBack returns.
     */
    override fun onBackPressed() = presenter.handleBack()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener sits on the wrapper rather than on errorScreenButton itself.
        // Debouncing drops a second rapid tap, so the presenter handler runs once.
        errorScreenButtonWrapper.setDebounceOnClickListener { presenter.handleCta() }
        errorScreenExtraButton.setDebounceOnClickListener { presenter.handleSecondaryCta() }
        // Closing goes through the activity's back press, so it takes the same path as the system
        // back button.
        errorScreenCloseBtn.setDebounceOnClickListener {  requireActivity().onBackPressed()  }
    }

    override fun onDestroyView() {
        // Detaches before super so the presenter stops using the view before it is destroyed.
        presenter.detachView()
        super.onDestroyView()
    }
}
