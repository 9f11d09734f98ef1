/*
 * Drives one text-field step of the salary form: ID, ROLE or UNIT, taken from arguments.state. On
 * attach it gives the field its progress number, title, input type and length limit. As the text
 * changes, validateQuery enables Next or shows an error.
 */
package com.solletor.feature.soldiersalary

import android.content.Context
import android.text.InputType
import com.solletor.R
import com.solletor.core.BasePresenter
import com.solletor.feature.soldiersalary.SoldierSalaryPresenter.Step.ID
import com.solletor.feature.soldiersalary.SoldierSalaryPresenter.Step.ROLE
import com.solletor.feature.soldiersalary.SoldierSalaryPresenter.Step.UNIT
import com.solletor.model.arguments.SoldierSalarySingleFieldArguments
import javax.inject.Inject
import unnamed.ScreenNavigator

class SoldierSalarySinglePresenter @Inject constructor(
        private val context: Context,
        navigator: ScreenNavigator
) : BasePresenter<SoldierSalarySingleFieldView>() {

    /**
     * This must be set before attachView; the field setup and validation both read state from it.
     */
    lateinit var arguments: SoldierSalarySingleFieldArguments

    /**
     * ID takes numbers, every other state text.
     */
    private fun getInputType(): Int {
        return when (arguments.state) {
            ID -> InputType.TYPE_CLASS_NUMBER
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    /**
     * ID allows 7 characters, ROLE and UNIT 20. Any other state gives 0, no limit, with an empty
     * title.
     */
    private fun getMaxLength(): Int {
       return when (arguments.state) {
           ID -> 7
           ROLE -> 20
           UNIT -> 20
           else -> 0
       }
    }

    override fun attachView(mvpView: SoldierSalarySingleFieldView) {
        super.attachView(mvpView)

        val title = when (arguments.state) {
            ID -> context.getString(R.string.soldier_salary_personal_military_id_title)
            ROLE -> context.getString(R.string.soldier_salary_job_title)
            UNIT -> context.getString(R.string.soldier_salary_unit_title)
            else -> ""
        }

        // Uses the mvpView parameter directly, so setup does not depend on the nullable view
        // property.
        mvpView.setupField(arguments.numericProgress, title, getInputType(), getMaxLength())
    }

    fun validateQuery(query: String) {
        // Empty input only disables Next; an error shown earlier stays on screen.
        if (query.isEmpty()) {
            view?.setNextEnabled(false)
            return
        }

        when (arguments.state) {
            // ID needs 6 or 7 characters. For example, "12345" shows the error and disables Next,
            // while "123456" enables Next and clears the error with an empty string.
            ID -> if (query.length !in 6..7) {
                view?.showError(context.getString(R.string.soldier_salary_wrong_personal_military_id))
                view?.setNextEnabled(false)
            } else {
                view?.setNextEnabled(true)
                view?.showError("")
            }
            // Any non-empty ROLE or UNIT text is accepted; other states leave Next as it was.
            ROLE -> view?.setNextEnabled(true)
            UNIT -> view?.setNextEnabled(true)
            else -> {}
        }
    }

    companion object
}
