/*
 * Passes an optional report id, null by default, to Screen inside ReportsArguments.
 */
package com.solletor.screen

import com.solletor.fragment.reports.ReportsFragment
import com.solletor.model.arguments.ReportsArguments
import unnamed.Screen

class ReportsScreen(
    reportId: String? = null
) : Screen(ReportsArguments(reportId)) {

    override fun create() = ReportsFragment()
}
