package com.solletor.network.endpoint

import javax.inject.Inject
import javax.inject.Singleton

import unnamed.aq4
import unnamed.cx4
import unnamed.mq4
import unnamed.pp4
import unnamed.xc

/**
 * Singleton, so the service below is built once and shared.
 */
@Singleton
class CloseAccountApi @Inject constructor(
    adapter: xc
) {

    private val service: CloseAccountService =
        adapter.a(CloseAccountService::class.java)

    interface CloseAccountService {
        @aq4("/api/v1/user/retention")
        fun closeAccount(@pp4 closeAccountRequest: CloseAccountRequest): mq4<Void>
    }

    /**
     * Every call goes through b(cx4.d()) before it is returned; new endpoints follow the same
     * pattern.
     */
    fun closeAccount(request: CloseAccountRequest): mq4<Void> =
        service.closeAccount(request).b(cx4.d())

}
