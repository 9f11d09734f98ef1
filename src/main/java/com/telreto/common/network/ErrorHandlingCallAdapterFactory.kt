package com.telreto.common.network

import android.text.TextUtils
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import rx.Observable
import rx.Single
import retrofit2.CallAdapter
import java.io.IOException
import java.lang.reflect.Type

class ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.a() {
    private val rxAdapterFactory: RxJavaCallAdapterFactory
    
    init {
        rxAdapterFactory = RxJavaCallAdapterFactory.create()
    }

    /**
     * Every adapter from the wrapped factory is wrapped, so all its calls get the error mapping.
     */
    override fun a(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*> {
        val original = rxAdapterFactory.a(returnType, annotations, retrofit)
        return ErrorMappingCallAdapter(retrofit, original)
    }

    private class ErrorMappingCallAdapter(private val retrofit: Retrofit, private val wrapped: CallAdapter<*>) : CallAdapter<Observable<*>> {

        override fun a(): Type {
            return wrapped.a()
        }

        override fun <R> a(call: Single<R>): Observable<*> {
            val observable = wrapped.a(call) as Observable<*>
            // Every upstream throwable is replaced by the ServerException from convertError, so
            // subscribers see only ServerException.
            val mapped = observable.h { throwable -> Observable.a(convertError(throwable)) }
            return mapped
        }

        private fun convertError(throwable: Throwable): ServerException {
            if (throwable is HttpException) {
                val response = (throwable as HttpException).a()
                // The converter has no annotations and reads the error body as ServerErrorInfo.
                val converter = retrofit.b<ServerException.ServerErrorInfo>(ServerException.ServerErrorInfo::class.java, arrayOfNulls<Annotation>(0))

                try {
                    val errorInfo = converter.a(response.c())

                    // An empty user message gets the fixed fallback text; errorInfo is kept either
                    // way.
                    return ServerException(if (TextUtils.isEmpty(errorInfo.getUserMessage()))
                        "\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea"
                    else errorInfo.getUserMessage(),
                            errorInfo)
                } catch (e: IOException) {
                    // Only a 401 gets its own result when the body can't be parsed; any other code
                    // falls through to the generic info below.
                    if (response.b() == 401) {
                        return ServerException(response.e(),
                                ServerException.ServerErrorInfo(401.toString(), response.e(), null))
                    }
                }

                // Builds info from the response code, with "No Message" as detail when any link in
                // the chain is null; any exception here is wrapped instead.
                return try {
                    val detailMessage = response.f().networkResponse()?.request()?.h()?.c() ?: "No Message"
                    val errorInfo = ServerException.ServerErrorInfo(java.lang.Integer.toString(response.b()),
                            "\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea",
                            ServerException.ErrorDetails(detailMessage))
                    ServerException("\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea",
                            errorInfo)
                } catch (ex: Exception) {
                    ServerException("\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea", ex)
                }

            }

            // Both branches build the same message; the IOException case is told apart only
            // through isCausedByIo.
            return if (throwable is IOException) {
                ServerException("\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea", throwable as Exception)
            } else ServerException("\u05d0\u05d5\u05e4\u05e1! \u05d9\u05e9 \u05dc\u05e0\u05d5 \u05ea\u05e7\u05dc\u05d4\n\u05e0\u05e1\u05d4 \u05e9\u05d5\u05d1 \u05e2\u05d5\u05d3 \u05db\u05de\u05d4 \u05d3\u05e7\u05d5\u05ea", throwable as Exception)

        }
    }

    companion object {

        /**
         * Each read returns a new factory instance.
         */
        val create: CallAdapter.a
            @JvmStatic
            get() = ErrorHandlingCallAdapterFactory()
    }
}
