/*
 * Shows the onboarding screen with the overdraft and maximum credit limits and lets the user pick
 * a cycle date. It acts as the view for ClearanceDayPresenter, which is attached in createView and
 * detached in onDestroyView. Through setLoading, setLimitsLoading and showLimits, the presenter
 * drives the progress view and the dot loaders that stand in for each amount until it arrives. The
 * continue button sends the checked radio button's label back to the presenter. A back press
 * closes the whole activity stack of the task rather than returning to an earlier step.
 */
package com.solletor.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.solletor.R
import com.solletor.core.BaseScreenFragment
import com.solletor.core.ToolbarAction
import com.solletor.util.PhoneNumberUtils
import com.solletor.util.ErrorHandler
import com.solletor.widget.DotsLoader
import com.telreto.common.util.PriceFormatter
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperTextView
import com.telreto.common.widget.PepperToolbar
import javax.inject.Inject
import unnamed.BackPressHandler
import android.support.v4.content.ContextCompat
import unnamed.ApplicationComponent
import unnamed.Identifiable
import unnamed.setVisible
class OnboardingCreditLimitsFragment : BaseScreenFragment(),
                                       PepperToolbar.ActionListener,
                                       BackPressHandler,
                                       OnboardingView {

    /**
     * attachView and detachView bracket the lifetime of the bound view hierarchy, so the presenter
     * holds this view only between createView and onDestroyView.
     */
    @Inject
    lateinit var presenter: ClearanceDayPresenter

    @JvmField
    @BindView(R.id.toolbar)
    var toolbar: PepperToolbar? = null

    @JvmField
    @BindView(R.id.overdraftDotLoader)
    var overdraftDotLoader: DotsLoader? = null

    @JvmField
    @BindView(R.id.overdraftLimit)
    var overdraftLimit: PepperTextView? = null

    @JvmField
    @BindView(R.id.creditMaxDotLoader)
    var creditMaxDotLoader: DotsLoader? = null

    @JvmField
    @BindView(R.id.creditMaxLimit)
    var creditMaxLimit: PepperTextView? = null

    @JvmField
    @BindView(R.id.cycleDateRadioGroup)
    var cycleDateRadioGroup: RadioGroup? = null

    @JvmField
    @BindView(R.id.pepper_progress)
    var pepperProgressView: PepperProgressView? = null

    public override fun createView(inflater: LayoutInflater,
                                   container: ViewGroup,
                                   savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_account_included_credit_limit,
                                  container,
                                  false)
        unbinder = ButterKnife.bind(this, v)

        // Passing this as listener routes the call action to onToolbarAction.
        toolbar?.setActions(arrayOf(ToolbarAction.CallBlack), this)
        toolbar?.setTitleTextColor(ContextCompat.getColor(requireContext(),
                                                          R.color.black))
        toolbar?.setTitle(R.string.onboarding_credit_limits_toolbar_title)

        presenter.attachView(this)

        return v
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * Wraps the throwable together with this fragment into the parameters used to show an error
     * screen.
     */
    override fun mapError(throwable: Throwable): ErrorHandler.ErrorScreenParams {
        return ErrorHandler.ErrorScreenParams(this, throwable)
    }

    /**
     * Returns true only for CallBlack, marking it handled; any other action is left to the caller.
     */
    override fun onToolbarAction(action: Identifiable): Boolean {
        if (action == ToolbarAction.CallBlack) {
            PhoneNumberUtils.dialServiceCenter(requireContext())
            return true
        }
        return false
    }

    /**
     * The presenter is detached before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun setLoading(isLoading: Boolean) {
        pepperProgressView?.let { setVisible(it, isLoading) }
    }

    /**
     * For each limit, stops and hides its dot loader, reveals the amount text and sets it to the
     * Int amount widened to Double and formatted with the currency symbol string.
     */
    override fun showLimits(overdraftLimitAmount: Int, creditMaxLimitAmount: Int) {
        overdraftDotLoader?.stop()
        overdraftDotLoader?.let { setVisible(it, false) }
        overdraftLimit?.let { setVisible(it, true) }
        overdraftLimit?.text = PriceFormatter.formatPrice(overdraftLimitAmount.toDouble(), requireContext().getString(R.string.currency_symbol), 0.8f)

        creditMaxDotLoader?.stop()
        creditMaxDotLoader?.let { setVisible(it, false) }
        creditMaxLimit?.let { setVisible(it, true) }
        creditMaxLimit?.text = PriceFormatter.formatPrice(creditMaxLimitAmount.toDouble(), requireContext().getString(R.string.currency_symbol), 0.8f)
    }

    /**
     * Starts both dot loaders; showLimits later stops and hides them.
     */
    override fun setLimitsLoading(loading: Boolean) {
        overdraftDotLoader?.start()
        creditMaxDotLoader?.start()
    }

    /**
     * The presenter receives the visible label of the chosen option, not an index or id.
     */
    @OnClick(R.id.btn_continue)
    fun onClickContinue() {
        presenter.onClearanceDaySelected(getSelectedCycleDate())
    }

    /**
     * finishAffinity closes this activity and those below it in the same task; returning true
     * marks the back press as consumed.
     */
    override fun onBackPressed(): Boolean {
        activity?.finishAffinity()
        return true
    }

    /**
     * Returns the label of the first checked child. Every child must be a RadioButton or the cast
     * throws, and if none is checked a NoSuchElementException is thrown. For example, with three
     * options and the second checked, the loop stops at i = 1 and returns that button's text.
     */
    private fun getSelectedCycleDate(): String {
        val checkedChild = cycleDateRadioGroup?.let { group ->
            var found: View? = null
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if ((child as RadioButton).isChecked) {
                    found = child
                    break
                }
            }
            found ?: throw NoSuchElementException("No element matching predicate was found.")
        }
        return (checkedChild as RadioButton).text.toString()
    }

    /**
     * Returns false; back presses are handled by onBackPressed instead.
     */
    override fun canGoBack(): Boolean {
        return false
    }
}
