/*
 * Drives a multi-page soldier salary form, keeping the current page index, the current step and
 * the collected answers in one mutable SoldierSalary. Each forward action stores its input in the
 * form, advances the counter and step, and asks the attached view to draw the next page. goBack
 * moves the step and counter back by one page and draws nothing. Mandatory service goes through
 * ID, ROLE, UNIT and ADDRESS, while non-mandatory goes from ID straight to ADDRESS; both then
 * continue through CONFIRMATION and SIGNATURE, and the success screen is opened through the
 * activity navigator instead of the view.
 */
package com.solletor.feature.soldiersalary

import android.os.Parcel
import android.os.Parcelable
import com.solletor.R
import com.solletor.analytics.SalaryTransferEvent
import com.solletor.core.ResourceStrings
import com.solletor.core.StatefulPresenter
import com.solletor.feature.soldiersalary.SoldierSalaryAddressPresenter.SoldierAddress
import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment.ServiceType
import com.solletor.model.arguments.SoldierSalarySuccessArguments
import com.solletor.model.successScreen.SuccessCta
import com.solletor.model.successScreen.SuccessSecondaryCta
import com.solletor.screen.SuccessScreen
import javax.inject.Inject
import unnamed.AnalyticsManager
import unnamed.FragmentRouter
import unnamed.ScreenNavigator

class SoldierSalaryPresenter @Inject constructor(
        val fragmentNavigator: FragmentRouter,
        private val analytics: AnalyticsManager,
        private val stringsMapper: ResourceStrings,
        val activityNavigator: ScreenNavigator
) : StatefulPresenter<SoldierSalaryParentView>() {
    /**
     * Steps are listed in flow order; goBack's when expression must cover every value, so a new
     * step also needs a backward mapping there.
     */
    enum class Step {
        INTRO,
        ID,
        ROLE,
        UNIT,
        ADDRESS,
        CONFIRMATION,
        SIGNATURE,
        SUCCESS
    }

    val stateKey = "STATE"
    val pageNumKey = "PAGE_NUM"
    val salaryDateKey = "SALARY_DATE"

    // Index of the page currently shown in the form flow
    var counter = 0
    var step = Step.INTRO
    var form = SoldierSalary()

    /**
     * Returns the value from before the increment, but callers ignore it and read counter
     * afterwards, so pages get the new value: starting from 0, selectServiceType shows the ID page
     * as page 1.
     */
    private fun incrementCounter(): Int {
        return counter++
    }

    fun selectServiceType(serviceType: ServiceType) {
        incrementCounter()
        form.serviceType = serviceType
        step = Step.ID
        view?.showSingleFieldScreen(counter, step)
    }

    /**
     * The step decides which field fieldValue fills; any step other than ID or ROLE, including
     * UNIT, stores it as the unit and moves to the address page. Example for mandatory service: ID
     * is page 1, ROLE page 2, UNIT page 3 and the address page 4; for non-mandatory service the
     * address page is page 2.
     */
    fun submitField(fieldValue: String) {
        incrementCounter()
        when (step) {
            Step.ID -> {
                form.militaryPersonalId = fieldValue
                // A null service type takes the else branch, just like NON_MANDATORY.
                if (form.serviceType == ServiceType.MANDATORY) {
                    step = Step.ROLE
                    view?.showSingleFieldScreen(counter, step)
                } else {
                    step = Step.ADDRESS
                    view?.showAddressScreen(counter)
                }
            }
            Step.ROLE -> {
                form.role = fieldValue
                step = Step.UNIT
                view?.showSingleFieldScreen(counter, step)
            }
            else -> {
                form.unit = fieldValue
                step = Step.ADDRESS
                view?.showAddressScreen(counter)
            }
        }
    }

    /**
     * The analytics event is sent only when a service type is set; without one, the address is
     * still stored and the counter still advances, but no confirmation screen is shown.
     */
    fun submitAddress(address: SoldierAddress) {
        form.serviceType?.let { serviceType ->
            val parameter = when (serviceType) {
                ServiceType.MANDATORY -> SalaryTransferEvent.ServiceTypeParameter.MANDATORY
                ServiceType.NON_MANDATORY -> SalaryTransferEvent.ServiceTypeParameter.NON_MANDATORY
            }
            val event = SalaryTransferEvent.Builder(SalaryTransferEvent.AnalyticsName.SOLDIER_SALARY_SEND_FILLED_PDF_CLICK)
                    .serviceType(parameter)
                    .build()
            analytics.track(event)
        }

        incrementCounter()
        form.address = address
        form.serviceType?.let { serviceType ->
            step = Step.CONFIRMATION
            // Non-mandatory forms always pass an empty role, whatever form.role holds.
            val role = when (serviceType) {
                ServiceType.MANDATORY -> form.role
                ServiceType.NON_MANDATORY -> ""
            }
            view?.showDetailsConfirmationScreen(serviceType, counter, form.militaryPersonalId, form.unit, address, role)
        }
    }

    /**
     * The counter advances first, so if the address or service type is missing it has still moved,
     * but the step stays the same and no screen appears.
     */
    fun proceedToSignature() {
        incrementCounter()
        form.address?.let { address ->
            step = Step.SIGNATURE
            form.serviceType?.let { serviceType ->
                when (serviceType) {
                    ServiceType.MANDATORY -> {
                        view?.showSignatureScreen(serviceType, counter, form.militaryPersonalId, form.unit, address, form.role)
                    }
                    ServiceType.NON_MANDATORY -> {
                        // Non-mandatory signature pages get empty unit and role strings instead of
                        // the stored values.
                        view?.showSignatureScreen(serviceType, counter, form.militaryPersonalId, "", address, "")
                    }
                }
            }
        }
    }

    /**
     * The success page is opened as its own screen with a back stack through ScreenNavigator, and
     * pdfPath travels inside SoldierSalarySuccessArguments.
     */
    fun showSuccessScreen(pdfPath: String) {
        incrementCounter()
        step = Step.SUCCESS
        val builder = SuccessScreen.Builder(stringsMapper.getString(R.string.soldier_salary_success_title_text))
        builder.setSubtitleText(stringsMapper.getString(R.string.soldier_salary_success_subtitle_text))
        builder.setSecondaryText(stringsMapper.getString(R.string.soldier_salary_success_watch_pdf_button_text))
        builder.setButtonText(stringsMapper.getString(R.string.soldier_salary_success_ok_button_text))
        builder.setCtaHandler(SuccessCta.SOLDIER_SALARY)
        builder.setSecondaryCtaHandler(SuccessSecondaryCta.SOLDIER_SALARY)
        builder.setAdditionalArguments(SoldierSalarySuccessArguments(pdfPath))
        activityNavigator.showScreenWithBackStack(builder.build())
    }

    /**
     * Only rewinds state; the caller is left to update the display. The counter drops on every
     * call, including at INTRO, where the step stays INTRO.
     */
    fun goBack() {
        counter--
        step = when (step) {
            Step.ID -> Step.INTRO
            Step.ROLE -> Step.ID
            Step.UNIT -> Step.ROLE
            Step.ADDRESS -> {
                // Only mandatory service has the role and unit pages
                if (form.serviceType == ServiceType.MANDATORY) {
                    Step.UNIT
                } else {
                    Step.ID
                }
            }
            Step.CONFIRMATION -> Step.ADDRESS
            Step.SIGNATURE -> Step.CONFIRMATION
            Step.SUCCESS -> Step.SIGNATURE
            Step.INTRO -> Step.INTRO
        }
    }

    /**
     * Holds the collected answers; fields start empty or null and are filled by the step methods.
     */
    data class SoldierSalary(
            var serviceType: ServiceType? = null,
            var militaryPersonalId: String = "",
            var role: String = "",
            var unit: String = "",
            var address: SoldierAddress? = null
    ) : Parcelable {
        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel. A missing service type is
         * written as null and read back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(serviceType?.name)
            parcel.writeString(militaryPersonalId)
            parcel.writeString(role)
            parcel.writeString(unit)
            parcel.writeParcelable(address, flags)
        }

        /**
         * Android's Parcelable mechanism looks up an object named CREATOR to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<SoldierSalary> {
            override fun createFromParcel(parcel: Parcel): SoldierSalary {
                // Reads in the same order as writeToParcel. A null string falls back to an empty
                // one, and a stored name that matches no ServiceType constant makes valueOf throw
                // IllegalArgumentException.
                return SoldierSalary(
                    parcel.readString()?.let { ServiceType.valueOf(it) },
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readParcelable(SoldierAddress::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SoldierSalary?> {
                return arrayOfNulls(size)
            }
        }
    }

}
