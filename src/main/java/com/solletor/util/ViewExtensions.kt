/*
 * Adds two helpers: one turns an RxJava 2 Flowable into an RxJava 1 Observable, and one shows a
 * view's elevation only while a scroll view is scrolled.
 */
package com.solletor.util

import android.animation.AnimatorInflater
import android.os.Build
import android.support.v4.widget.NestedScrollView
import android.view.View
import com.solletor.R
import rx.Observable
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Flowable

fun <T> Flowable<T>.toV1Observable(): Observable<T> = RxJavaInterop.toV1Observable(this)

fun View.syncElevationWith(scrollView: NestedScrollView) {
    // stateListAnimator needs API 21, so older devices get no elevation change.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
                this.context, R.animator.elevate_only_when_scrolled
        )
        // canScrollVertically(-1) is true once the content has left the top; the selected state
        // then drives the animator.
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            isSelected = scrollView.canScrollVertically(-1)
        }
    }
}
