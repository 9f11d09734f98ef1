package com.solletor.core

/**
 * Base contract of MVP Presenters.
 */
interface MvpPresenter<V : CoreMarker> {

}
