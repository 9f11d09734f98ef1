/*
 * Shows the not-eligible loan screen and forwards its taps to LoanNotEligiblePresenter. A back
 * press and the confirm button both end in presenter.navigateToHome, the confirm button by going
 * through the activity's back handling, while the salary link starts the salary transfer flow.
 */
package com.solletor.fragment.loans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solletor.R
import com.solletor.core.MvpFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loans_not_eligible.*
import unnamed.BackPressHandler
import unnamed.ApplicationComponent

class LoanNotEligibleFragment : MvpFragment<LoanNotEligibleView>(), LoanNotEligibleView, View.OnClickListener, BackPressHandler {

    @Inject
    override lateinit var presenter: LoanNotEligiblePresenter
    override val mvpView: LoanNotEligibleView
        get() = this
    /**
     * Returning true marks the back press as consumed, so the default back navigation does not
     * also run.
     */
    override fun onBackPressed(): Boolean {
        presenter.navigateToHome()
        return true
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup,
                            savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_loans_not_eligible, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views share this fragment as their listener, and onClick tells them apart by view
        // id.
        loans_not_eligible_salary_how_to.setOnClickListener(this@LoanNotEligibleFragment)
        loans_not_eligible_cc_description_confirm_button.setOnClickListener(this@LoanNotEligibleFragment)
    }

    override fun onClick(v: View) {
        with(v) {
            // Taps from views other than the two wired up in onViewCreated fall through and are
            // ignored.
            when (id) {
                com.pepper.ldb.R.id.loans_not_eligible_cc_description_confirm_button -> {
                    // close is handled like the back button
                    requireActivity().onBackPressed()
                }

                com.pepper.ldb.R.id.loans_not_eligible_salary_how_to -> {
                    presenter.onSalaryTransferClicked()
                }
            }
        }

    }

    override fun injectComponent(component: ApplicationComponent) {
        component.visit(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
