/*
 * Opens the maintenance fragment, putting the required title and message into
 * MaintenanceArguments.
 */
package com.solletor.screen

import com.solletor.fragment.MaintenanceFragment
import com.solletor.model.arguments.MaintenanceArguments
import unnamed.Screen

class MaintenanceScreen(title: String, message: String) : Screen(MaintenanceArguments(title, message)) {

    override fun create(): MaintenanceFragment = MaintenanceFragment()
}
