/*
 * Provides shared network pieces: an AuthorizationService built with Gson and aimed at the
 * configured host and port, and two OkHttp interceptors that add a client-version header and an
 * Authorization header to outgoing requests. Both interceptors copy the incoming request, add one
 * header, rebuild the request inside AppDynamics tracking calls, and pass it down the chain. The
 * factory classes call these methods to supply each object.
 */
package com.ts.common.internal.di.modules;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ts.common.api.SDKBase;
import com.ts.common.api.core.common.AuthorizationProvider;
import com.ts.common.internal.core.web.AuthorizationService;
import com.ts.common.internal.core.web.data.authorization.AccessToken;
import com.ts.common.internal.core.web.data.authorization.AccessTokenAdapter;
import com.ts.common.internal.di.Utilities.WebServiceHelper;

import java.io.IOException;

import javax.inject.Singleton;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public class WebServiceModule {
    /**
     * Sent unchanged as the X-TS-Client-Version header on each request that passes through
     * VersionHeaderInterceptor.
     */
    public static final String CLIENT_VERSION = "2.6.6";

    @Singleton
    AuthorizationHeaderInterceptor provideAuthHeaderInterceptor(AuthorizationProvider _authProvider) {
        // The provider is stored rather than queried, so the header value is read later, once per
        // request.
        return new AuthorizationHeaderInterceptor(_authProvider);
    }

    @Singleton
    AuthorizationService provideAuthorizationService(SDKBase.ConnectionDetails _details) {
        // The registered adapter controls how AccessToken is converted to and from JSON, while
        // other types use Gson's defaults.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(AccessToken.class, new AccessTokenAdapter())
                .create();

        // The port follows the secure flag: when isSecure is true, https_port is used, otherwise
        // http_port, and the flag is passed on as well.
        return WebServiceHelper.buildService(
                gson,
                _details.uri,
                (_details.isSecure ? _details.https_port : _details.http_port),
                _details.isSecure,
                AuthorizationService.class);
    }

    @Singleton
    VersionHeaderInterceptor provideVerHeaderInterceptor() {
        return new VersionHeaderInterceptor();
    }

    public static class VersionHeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain _chain) throws IOException {
            // newBuilder works on a copy of the current request, so headers added by earlier
            // interceptors carry over.
            Request.Builder builder = _chain.request().newBuilder();
            // addHeader appends rather than replaces, so a request that already has this header
            // ends up with two values.
            builder.addHeader("X-TS-Client-Version", CLIENT_VERSION);
            // AppDynamics request tracking around the build call
            Object trackingState = OkHttp.Request.Builder.build.Enter(builder);
            Request request = builder.build();
            // Exit receives the state returned by Enter, so the two calls must stay paired around
            // build().
            OkHttp.Request.Builder.build.Exit(builder, request, trackingState);
            // Passes the rebuilt request to the next link and returns its response unchanged.
            return _chain.proceed(request);
        }
    }

    public static class AuthorizationHeaderInterceptor implements Interceptor {
        /**
         * Source of the header value; it is queried on each request and never cached.
         */
        AuthorizationProvider mAuthProvider;

        public AuthorizationHeaderInterceptor(AuthorizationProvider authProvider) {
            this.mAuthProvider = authProvider;
        }

        @Override
        public Response intercept(Chain _chain) throws IOException {
            Request.Builder builder = _chain.request().newBuilder();
            // Because the value is read per call, a change in the provider's authorization value
            // applies from the next request.
            builder.addHeader("Authorization", mAuthProvider.getAuthorizationHeader());
            // AppDynamics request tracking around the build call
            Object trackingState = OkHttp.Request.Builder.build.Enter(builder);
            Request request = builder.build();
            OkHttp.Request.Builder.build.Exit(builder, request, trackingState);
            // The response is returned exactly as the rest of the chain produced it.
            return _chain.proceed(request);
        }
    }
}
