/*
 * Builds a Retrofit API whose OkHttp client never reaches a network. An interceptor answers every
 * request with a chosen status code and body, and the call adapter under test turns error
 * responses into a ServerException. failureOf unwraps that exception from the blocking
 * Observable's failure. Two cases are covered: a JSON error body and an unreadable 401.
 */
package com.telreto.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ErrorHandlingCallAdapterFactoryTest {

    interface Api {
        @GET("v1/user")
        Observable<Object> user();
    }

    /**
     * The interceptor never calls chain.proceed, so localhost is never contacted. The status
     * message "Server said " plus the code is the text the 401 case expects back.
     */
    private static Api apiAnswering(int code, String body) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(code)
                        .message("Server said " + code)
                        .body(ResponseBody.create(MediaType.parse("application/json"), body))
                        .build())
                .build();
        return new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.getCreate())
                .build()
                .create(Api.class);
    }

    /**
     * Reaching fail means first() returned normally; the return after it only satisfies the
     * compiler.
     */
    private static ServerException failureOf(Api api) {
        try {
            api.user().toBlocking().first();
        } catch (RuntimeException e) {
            // A checked exception reaches the blocking caller wrapped once.
            assertTrue(e.getCause() instanceof ServerException);
            return (ServerException) e.getCause();
        }
        fail("the call should fail");
        return null;
    }

    @Test
    public void anHttpErrorBecomesAServerExceptionWithTheUsersMessage() {
        // The body's details.userMessage becomes the exception's message, and its errorCode
        // becomes the error code.
        ServerException e = failureOf(apiAnswering(400,
                "{\"errorCode\":\"E17\",\"errorMessage\":\"bad request\",\"details\":{\"userMessage\":\"Amount too high\"}}"));
        assertEquals("Amount too high", e.getMessage());
        assertEquals("E17", e.getErrorInfo().getErrorCode());
    }

    @Test
    public void anUnreadable401KeepsTheStatusMessage() {
        // "<html>" cannot be parsed as JSON, so the status message and the status code as a string
        // are used instead.
        ServerException e = failureOf(apiAnswering(401, "<html>"));
        assertEquals("Server said 401", e.getMessage());
        assertEquals("401", e.getErrorInfo().getErrorCode());
    }
}
