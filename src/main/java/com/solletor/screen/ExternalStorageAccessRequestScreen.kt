package com.solletor.screen

import com.solletor.feature.soldiersalary.ExternalStorageAccessRequestFragment
import unnamed.Screen

/**
 * A Screen with no arguments whose create returns a new ExternalStorageAccessRequestFragment,
 * typed as that class.
 */
class ExternalStorageAccessRequestScreen : Screen() {
    override fun create(): ExternalStorageAccessRequestFragment {
        return ExternalStorageAccessRequestFragment()
    }

}
