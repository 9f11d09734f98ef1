/*
 * Wraps Retrofit's RxJava call adapter so that errors from adapted Observables reach subscribers
 * as ServerException. get asks the RxJava factory for an adapter and, when one exists for the
 * return type, wraps it in ErrorMappingCallAdapter. adapt then attaches an error handler that
 * routes each failure through convertError. HTTP errors become server error info parsed from the
 * body, a 401 fallback or a generic fallback. Other throwables are wrapped with the original kept
 * as the cause.
 */
package com.telreto.common.network

import android.text.TextUtils
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.Observable
import retrofit2.Call
import retrofit2.CallAdapter
import java.io.IOException
import java.net.HttpURLConnection
import java.lang.reflect.Type

class ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {
    private val rxAdapterFactory: RxJavaCallAdapterFactory
    
    init {
        rxAdapterFactory = RxJavaCallAdapterFactory.create()
    }

    /**
     * Returning null when the RxJava factory rejects the type lets Retrofit move on to its next
     * registered adapter factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val original = rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return ErrorMappingCallAdapter(retrofit, original)
    }

    private class ErrorMappingCallAdapter(private val retrofit: Retrofit, private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Observable<*>> {

        override fun responseType(): Type {
            return wrapped.responseType()
        }

        override fun adapt(call: Call<Any>): Observable<*> {
            @Suppress("UNCHECKED_CAST")
            val observable = wrapped.adapt(call) as Observable<Any>
            // Only the error path changes; emitted values pass through as they are, and the
            // upstream error is swapped for the converted ServerException.
            return observable.onErrorResumeNext { throwable: Throwable -> Observable.error<Any>(convertError(throwable)) }
        }

        private fun convertError(throwable: Throwable): ServerException {
            if (throwable is HttpException) {
                val response = (throwable as HttpException).response()
                // Built with an empty annotation array, so Retrofit picks the first converter
                // factory that accepts ServerErrorInfo as a plain body type.
                val converter = retrofit.responseBodyConverter<ServerException.ServerErrorInfo>(ServerException.ServerErrorInfo::class.java, arrayOfNulls<Annotation>(0))

                try {
                    val errorInfo = converter.convert(response.errorBody())

                    // getUserMessage prefers details.userMessage over errorMessage; if that result
                    // is empty, the fixed fallback string stored in the exception message replaces
                    // it.
                    return ServerException(if (TextUtils.isEmpty(errorInfo.getUserMessage()))
                        "\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea"
                    else errorInfo.getUserMessage(),
                            errorInfo)
                } catch (e: IOException) {
                    // Only an unparsable body with status 401 gets its own error info, built from
                    // the HTTP reason phrase; any other unparsable body falls through to the
                    // generic fallback below.
                    if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        return ServerException(response.message(),
                                ServerException.ServerErrorInfo(401.toString(), response.message(), null))
                    }
                }

                return try {
                    // The request URL from the network response becomes the details text; with no
                    // network response, for example one served from cache, "No Message" is used.
                    val detailMessage = response.raw().networkResponse()?.request()?.url()?.toString() ?: "No Message"
                    val errorInfo = ServerException.ServerErrorInfo(java.lang.Integer.toString(response.code()),
                            "\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea",
                            ServerException.ErrorDetails(detailMessage))
                    ServerException("\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea",
                            errorInfo)
                } catch (ex: Exception) {
                    // Any failure while building the fallback info still yields a ServerException,
                    // with that failure as its cause.
                    ServerException("\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea", ex)
                }

            }

            // For non-HTTP errors the original throwable is kept as the cause, and ServerException
            // sets isCausedByIo when that cause is an IOException.
            return if (throwable is IOException) {
                ServerException("\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea", throwable as Exception)
            } else ServerException("\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea", throwable as Exception)

        }
    }

    companion object {

        val create: CallAdapter.Factory
            @JvmStatic
            get() = ErrorHandlingCallAdapterFactory()
    }
}
