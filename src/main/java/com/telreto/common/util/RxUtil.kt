package com.telreto.common.util

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object RxUtil {

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    @JvmStatic
    fun <T> applySchedulers(): Observable.Transformer<T, T> = Observable.Transformer { observable ->
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
