// Stand-in for ihsanbal's com.ihsanbal.logging.LoggingInterceptor (3.0.x): an OkHttp 3 interceptor
// that logs each request and response to the platform log, under the request and response tags,
// at the log priority and level set on its Builder. Builder also answers to the short names the
// app's network client calls: b(boolean) loggable, a(Level) setLevel, a(int) log,
// a(String) request, b(String) response, a() build.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final long MAX_BODY = 1024 * 1024;

    private final boolean loggable;
    private final Level level;
    private final int type;
    private final String requestTag;
    private final String responseTag;

    private LoggingInterceptor(Builder builder) {
        this.loggable = builder.loggable;
        this.level = builder.level;
        this.type = builder.type;
        this.requestTag = builder.requestTag;
        this.responseTag = builder.responseTag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!loggable || level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level == Level.HEADERS || level == Level.BODY) appendHeaders(out, request.headers());
        if (level == Level.BODY && request.body() != null) appendRequestBody(out, request.body());
        // Each side of the exchange goes out as a single plain log entry, unlike the library,
        // which frames and pretty-prints its output and splits long text into several lines;
        // logcat may cut a very long entry here.
        Log.println(type, requestTag, out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.println(type, responseTag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        StringBuilder in = new StringBuilder("<-- ").append(response.code());
        if (!response.message().isEmpty()) in.append(' ').append(response.message());
        in.append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (level == Level.HEADERS || level == Level.BODY) appendHeaders(in, response.headers());
        if (level == Level.BODY && response.body() != null) {
            ResponseBody body = response.peekBody(MAX_BODY);
            in.append('\n').append(body.string());
        }
        Log.println(type, responseTag, in.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder out, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            out.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static void appendRequestBody(StringBuilder out, RequestBody body) throws IOException {
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        MediaType contentType = body.contentType();
        Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        out.append('\n').append(buffer.readString(charset == null ? UTF8 : charset));
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        /**
         * Defaults to Log.DEBUG here, while the library's Builder starts at Platform.INFO, so a
         * caller that never calls log(int) logs at a lower priority than it would with the
         * library.
         */
        private int type = Log.DEBUG;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder b(boolean loggable) {
            return loggable(loggable);
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder a(Level level) {
            return setLevel(level);
        }

        /** The log priority, one of android.util.Log's (Platform.INFO is 4). */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public Builder a(int type) {
            return log(type);
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder a(String tag) {
            return request(tag);
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder b(String tag) {
            return response(tag);
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }

        public LoggingInterceptor a() {
            return build();
        }
    }
}
