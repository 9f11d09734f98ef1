package com.solletor.feature.soldiersalary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import com.solletor.R
import com.solletor.analytics.SalaryTransferEvent
import com.solletor.core.BaseScreenFragment
import com.solletor.core.CoreMarker
import javax.inject.Inject
import unnamed.ApplicationComponent

/**
 * First step of the soldier salary form: the kind of service. A soldier in mandatory or
 * non-mandatory service goes on to the form inside SoldierSalaryParentFragment; one who has
 * completed service gets the ordinary salary transfer instead.
 */
class SoldierSalaryIntroFragment : BaseScreenFragment(), CoreMarker {

  /**
   * The service the form is filled for; it picks the form's steps and fields.
   */
  enum class ServiceType {
    MANDATORY,
    NON_MANDATORY
  }

  @Inject
  lateinit var presenter: SoldierSalaryServiceTypePresenter

  override fun injectComponent(component: ApplicationComponent) {
    component.visit(this)
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_soldier_salary_intro, container, false)
    unbinder = ButterKnife.bind(this, view)
    presenter.attachView(this)
    return view
  }

  override fun onDestroyView() {
    presenter.detachView()
    super.onDestroyView()
  }

  fun onClickMandatoryService() {
    presenter.onServiceTypeClicked(SalaryTransferEvent.ServiceTypeParameter.MANDATORY)
    (parentFragment as SoldierSalaryParentFragment).selectServiceType(ServiceType.MANDATORY)
  }

  fun onClickNonMandatoryService() {
    presenter.onServiceTypeClicked(SalaryTransferEvent.ServiceTypeParameter.NON_MANDATORY)
    (parentFragment as SoldierSalaryParentFragment).selectServiceType(ServiceType.NON_MANDATORY)
  }

  /**
   * Service is over, so the salary is transferred like any other customer's.
   */
  fun onClickRetiredSoldier() {
    presenter.onCompleteClicked()
  }
}
