/*
 * Runs a multi-step soldier salary form as a parent fragment that keeps the toolbar, progress view
 * and fill button while child screens are swapped inside it. Child screens call the public methods
 * here, which pass their input to SoldierSalaryPresenter. The overridden show methods of
 * SoldierSalaryParentView are the view side, and each one pushes the next screen through the
 * presenter's fragment router. The presenter's step, counter and form are saved to the Bundle and
 * read back on recreation. The router gets the child fragment manager in onResume and has its
 * stack cleared in onPause, so screen changes rely on the fragment being resumed.
 */
package com.solletor.feature.soldiersalary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solletor.R
import com.solletor.core.MvpFragment
import com.solletor.core.ScreenViews
import com.solletor.core.StatefulPresenter
import com.solletor.core.ToolbarAction
import com.solletor.screen.SoldierSalaryAddressScreen
import com.solletor.screen.SoldierSalaryDetailsConfirmationScreen
import com.solletor.screen.SoldierSalaryIntroScreen
import com.solletor.screen.SoldierSalarySignatureScreen
import com.solletor.screen.SoldierSalarySingleFieldScreen
import com.solletor.screen.contactUs.ContactUsScreen
import com.telreto.common.util.SoftKeyboardHelper
import com.telreto.common.widget.AnimatingFillButton
import com.telreto.common.widget.PepperProgressView
import com.telreto.common.widget.PepperToolbar

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import unnamed.ApplicationComponent
import android.support.v4.content.ContextCompat
import rx.schedulers.Schedulers
import rx.Completable
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers
import unnamed.ScreenNavigator
import unnamed.FragmentRouter
import unnamed.BackPressHandler
import unnamed.Identifiable

class SoldierSalaryParentFragment : MvpFragment<SoldierSalaryParentView>(), ScreenViews,
    SoldierSalaryParentView, PepperToolbar.ActionListener, BackPressHandler {

    @Inject
    override lateinit var presenter: SoldierSalaryPresenter

    @Inject
    lateinit var softKeyboard: SoftKeyboardHelper

    /**
     * Holds the delayed keyboard-hide work so that onDestroyView can cancel it before the view it
     * uses is gone.
     */
    private val subscriptions = CompositeSubscription()

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_soldier_salary_parent, container, false)
    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    /**
     * The fragment is its own MVP view, so the presenter's view calls land on the overrides below.
     */
    override val mvpView: SoldierSalaryParentView
        get() = this

    /**
     * Summary navigation swaps child screens inside this fragment, while detail navigation pushes
     * whole screens such as Contact Us.
     */
    override fun getSummaryView(): FragmentRouter {
        return presenter.fragmentNavigator
    }

    override fun getDetailView(): ScreenNavigator {
        return presenter.activityNavigator
    }

    override fun getProgressView(): PepperProgressView? {
        // Nullable because view is null before createView returns and after onDestroyView.
        return view?.findViewById(R.id.soldier_salary_container_pv)
    }

    override fun getFillButton(): AnimatingFillButton? {
        return view?.findViewById(R.id.soldier_salary_container_cta)
    }

    fun selectServiceType(serviceType: SoldierSalaryIntroFragment.ServiceType) {
        presenter.selectServiceType(serviceType)
    }

    fun setAddress(address: SoldierSalaryAddressPresenter.SoldierAddress) {
        presenter.submitAddress(address)
    }

    fun submitField(fieldValue: String) {
        presenter.submitField(fieldValue)
    }

    fun showSuccessScreen(pdfPath: String) {
        // Hide the soft keyboard shortly after, on the main thread
        subscriptions.add(
            Completable.complete().delay(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ softKeyboard.hide(view) })
        )
        // Runs at once, while the keyboard hide queued above only runs 300 ms later on the main
        // thread.
        presenter.showSuccessScreen(pdfPath)
    }


    fun proceedToSignature() {
        presenter.proceedToSignature()
    }

    private fun showIntroScreen() {
        // The intro is committed without a back stack entry and with an empty enter animation, so
        // it appears with no transition and is the one screen that back press does not pop.
        val transaction = getSummaryView().createScreen(SoldierSalaryIntroScreen())
        transaction.setEnterAnim(R.anim.do_nothing)
        transaction.commit()
    }

    override fun showSignatureScreen(
        serviceType: SoldierSalaryIntroFragment.ServiceType,
        progress: Int, militaryPersonalId: String,
        unit: String, address: SoldierSalaryAddressPresenter.SoldierAddress, role: String
    ) {
        // Every value gathered so far goes to the new screen, and the back stack entry lets back
        // press return to the previous step.
        getSummaryView().showScreenWithBackStack(
            SoldierSalarySignatureScreen(serviceType, progress, militaryPersonalId, unit, address, role)
        )
    }

    override fun showDetailsConfirmationScreen(
        serviceType: SoldierSalaryIntroFragment.ServiceType,
        progress: Int, militaryPersonalId: String,
        unit: String, address: SoldierSalaryAddressPresenter.SoldierAddress, role: String
    ) {
        getSummaryView().showScreenWithBackStack(
            SoldierSalaryDetailsConfirmationScreen(serviceType, progress, militaryPersonalId, unit, address, role)
        )
    }

    override fun showAddressScreen(progress: Int) {
        getSummaryView().showScreenWithBackStack(SoldierSalaryAddressScreen(progress))
    }

    override fun showSingleFieldScreen(progress: Int, step: SoldierSalaryPresenter.Step) {
        getSummaryView().showScreenWithBackStack(SoldierSalarySingleFieldScreen(progress, step))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // State is restored only on recreation. The step comes back by ordinal, so a saved 2 maps
        // to Step.values()[2], and reordering the Step enum changes what old saved states resolve
        // to. A missing form falls back to an empty SoldierSalary.
        savedInstanceState?.let {
            presenter.step = SoldierSalaryPresenter.Step.values()[it.getInt(presenter.stateKey)]
            presenter.counter = it.getInt(presenter.pageNumKey)
            presenter.form = savedInstanceState.getParcelable(presenter.salaryDateKey)
                ?: SoldierSalaryPresenter.SoldierSalary()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.let {
            // Stored as an ordinal to match the index lookup in onActivityCreated.
            it.putInt(presenter.stateKey, presenter.step.ordinal)
            it.putInt(presenter.pageNumKey, presenter.counter)
            it.putParcelable(presenter.salaryDateKey, presenter.form)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each !! throws if the layout lacks this toolbar id.
        view.findViewById<PepperToolbar>(R.id.soldier_salary_parent_toolbar)!!
            .setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        view.findViewById<PepperToolbar>(R.id.soldier_salary_parent_toolbar)!!.title =
            getString(R.string.soldier_salary_toolbar_title)
        view.findViewById<PepperToolbar>(R.id.soldier_salary_parent_toolbar)!!
            .setActions(
                arrayOf(ToolbarAction.CancelBlack, ToolbarAction.HelpGrey),
                this
            )
        // After recreation the child fragment manager restores the shown screens itself, so adding
        // the intro again would stack a duplicate.
        if (savedInstanceState == null) {
            showIntroScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        getSummaryView().attachFragmentManager(childFragmentManager)
    }

    override fun onPause() {
        // Cleared before super.onPause, and the manager is attached again in onResume.
        getSummaryView().clearStack()
        super.onPause()
    }

    override fun onDestroyView() {
        // clear() unsubscribes pending work but keeps the composite usable if the view is created
        // again.
        subscriptions.clear()
        presenter.detachView()

        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Pop a child screen while more than one is shown
        return childFragmentManager.let {
            // The count covers every child fragment. Calling goBack before the pop keeps the
            // presenter's step in line with the visible screen. Returning false leaves back
            // handling to the host.
            if (it.fragments.size > 1) {
                presenter.goBack()
                it.popBackStack()
                true
            } else {
                false
            }
        }
    }

    override fun onToolbarAction(action: Identifiable?): Boolean {
        return when (action) {
            // Cancel takes the same path as the system back button.
            ToolbarAction.CancelBlack -> requireActivity().onBackPressed()
            // Both help actions open the same contact screen with the SOLDIER_SALARY tag.
            ToolbarAction.HelpGrey -> getDetailView().pushScreen(ContactUsScreen("SOLDIER_SALARY"))
            ToolbarAction.HelpNewMessageGrey -> getDetailView().pushScreen(ContactUsScreen("SOLDIER_SALARY"))
            else -> return false
        }.let { true }
    }

}
