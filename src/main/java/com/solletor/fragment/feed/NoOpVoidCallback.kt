package com.solletor.fragment.feed

import unnamed.Action1

object NoOpVoidCallback : Action1<Void> {
    override fun call(v: Void?) {
        //do nothing
    }
}
