/*
 * Exception for failed server calls that carries parsed server error info when it is available and
 * records whether an I/O failure caused it. Each constructor sets both fields. The nested classes
 * hold the shape parsed from error bodies.
 */
package com.telreto.common.network

import android.support.annotation.Keep
import java.io.IOException

class ServerException : Exception {

    val errorInfo: ServerErrorInfo?
    val isCausedByIo: Boolean

    constructor(msg: String) : super(msg) {
        errorInfo = null
        isCausedByIo = false
    }

    constructor(msg: String, errorInfo: ServerErrorInfo?) : super(msg) {
        this.errorInfo = errorInfo
        isCausedByIo = false
        // Auth error check; its result is not used.
        if (errorInfo?.errorCode?.toUpperCase()?.matches("401|601|INVALID_AUTH_TOKEN".toRegex()) == true) {
        }
    }

    constructor(msg: String, cause: Exception) : super(msg) {
        // True only when the cause is an IOException, which lets callers tell network failures
        // apart from server responses.
        isCausedByIo = cause is IOException
        errorInfo = null
        initCause(cause)
    }

    @Keep
    class ErrorDetails(val userMessage: String)

    @Keep
    class ServerErrorInfo(val errorCode: String, val errorMessage: String, val details: ErrorDetails?) {

        /**
         * Example: details with userMessage "X" gives "X"; with details null, errorMessage is
         * returned.
         */
        fun getUserMessage(): String {
            if (details != null && details.userMessage != null)
                return details.userMessage
            return errorMessage
        }

        override fun toString(): String {
            return String.format("%s, %s, %s",
                    errorCode, errorMessage, details?.userMessage).toString()
        }
    }
}
