/*
 * Opens the notifications permission fragment, with no parameters and no arguments object.
 */
package com.solletor.screen

import com.solletor.fragment.profileAndSettings.NotificationsPermissionFragment
import unnamed.Screen

class NotificationsPermissionScreen : Screen() {

    override fun create(): NotificationsPermissionFragment = NotificationsPermissionFragment()
}
