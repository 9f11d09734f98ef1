/*
 * A Screen without arguments whose create builds a new CustomerSupportFragment.
 */
package com.solletor.screen

import com.solletor.fragment.profileAndSettings.CustomerSupportFragment
import unnamed.Screen

class ProfileCustomerSupportScreen : Screen() {

    override fun create() = CustomerSupportFragment()
}
