/*
 * Ties a fragment's lifecycle to its StatefulPresenter. State is restored when the fragment is
 * recreated and saved with the instance state. The presenter attaches once the view exists and
 * detaches when the view is destroyed.
 */
package com.solletor.core

import android.os.Bundle
import android.view.View

abstract class MvpFragment<T : CoreMarker> : BaseScreenFragment() {
    protected abstract val mvpView: T
    protected abstract val presenter: StatefulPresenter<T>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            presenter.restoreState(savedInstanceState)
        }
    }

    override fun onDestroyView() {
        // Detaching before super clears the presenter's subscriptions and view reference while the
        // view still exists.
        presenter.detachView()

        super.onDestroyView()
        clearCache()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        presenter.saveState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.attachView(mvpView)
    }
}
