package com.solletor.core

import android.os.Bundle

/**
 * Both hooks are no-ops by default. Subclasses override only the state they keep.
 */
open class StatefulPresenter<T: CoreMarker>: BasePresenter<T>() {
    /**
     * Saves this presenter current state
     */
    open fun saveState(bundle: Bundle) {}

    /**
     * Recover presenter last saved state
     */
    open fun restoreState(bundle: Bundle) {}
}
