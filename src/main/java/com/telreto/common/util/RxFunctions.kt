package com.telreto.common.util

import rx.functions.Func2

/**
 * For distinctUntilChanged: an item counts as unchanged when it equals the previous one.
 */
fun <T> distinctUntilChangedFunc(): Func2<T, T, Boolean> = Func2 { previous, current -> previous == current }
