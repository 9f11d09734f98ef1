/*
 * Builds Retrofit REST service proxies backed by OkHttp for one host and port. buildService reads
 * the static settings (custom interceptor, app id, pinned hashes) at build time, so they must be
 * set before a service is built, and changing them later does not affect services already built.
 * Every request gets an "aid" query parameter and passes through the optional API interceptor
 * before the HTTP call and again on the response. All built clients share one cookie store.
 */
package com.ts.common.internal.di.Utilities;

import com.google.gson.Gson;
import com.ts.common.api.SDKBase;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;
import java.net.CookieManager;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

import com.squareup.okhttp.CertificatePinner;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Interceptor;

public class WebServiceHelper {
    public static SDKBase.APIInterceptor sCustomInterceptor;

    public static String sAppID;

    public static List<String> sPinnedHashes;

    /**
     * A single cookie handler shared by every client built here, so cookies received through one
     * service are sent by the others.
     */
    private static final CookieManager sCookieManager = new CookieManager();

    /**
     * Allows creating a new webservice
     *
     * @param gson            gson to use for response parsing
     * @param domain          domain of service
     * @param port            port for service
     * @param useSsl          use ssl
     * @param serviceClass    service to use
     * @param networkInterceptors list of customNetworkInterceptors
     */
    public static <T> T buildService(Gson gson, String domain, String port, boolean useSsl,
                                     Class<T> serviceClass, Interceptor... networkInterceptors) {

        String url = (useSsl ? "https://" : "http://") + domain + ":" + port;

        Log.d("WebServiceModule", "Building service " + serviceClass + " to endpoint " + url);

        final OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setCookieHandler(sCookieManager);
        // These run as OkHttp network interceptors, in the order passed, and are separate from the
        // APIInterceptor wrapper applied below.
        for (Interceptor networkInterceptor : networkInterceptors) {
            okHttpClient.networkInterceptors().add(networkInterceptor);
        }

        // Pins are bound only to the given domain; a null or empty list leaves pinning off
        // entirely.
        if (sPinnedHashes != null && sPinnedHashes.size() > 0) {
            CertificatePinner.Builder pinner = new CertificatePinner.Builder();
            for (String hash : sPinnedHashes) {
                pinner.add(domain, hash);
            }

            okHttpClient.setCertificatePinner(pinner.build());
        }

        okHttpClient.setConnectTimeout(30, TimeUnit.SECONDS);
        okHttpClient.setReadTimeout(30, TimeUnit.SECONDS);

        // The custom interceptor is captured here, so later reassignment of sCustomInterceptor
        // does not reach this service.
        APIInterceptorWrapperClient wrapperClient = new APIInterceptorWrapperClient(sCustomInterceptor, okHttpClient);

        RestAdapter.Builder adapterBuilder = (new RestAdapter.Builder())
                .setEndpoint(url)
                .setRequestInterceptor(new AppidRequestInterceptor(sAppID))
                .setConverter(new GsonConverter(gson))
                .setClient(wrapperClient);

        // Full request logging at debug log level and above
        if (5 <= Log.getLogLevel()) {
            Log.d("WebServiceModule", "Enabling full logging");
            // Full logs are tagged with the service class name.
            adapterBuilder.setLogLevel(RestAdapter.LogLevel.FULL)
                    .setLog(new AndroidLog(serviceClass.getName()));
        }

        return adapterBuilder.build()
                .create(serviceClass);
    }

    private static class AppidRequestInterceptor implements RequestInterceptor {
        String mAppID;
        public AppidRequestInterceptor(String appid) {
            mAppID = appid;
        }

        @Override public void intercept(RequestFacade request) {
            // Appended to every request made through the adapter, using the app id captured when
            // the service was built.
            request.addQueryParam("aid", mAppID);
        }
    }

    private static class APIInterceptorWrapperClient extends OkClient {
        SDKBase.APIInterceptor mInterceptor;

        public APIInterceptorWrapperClient(SDKBase.APIInterceptor interceptor) {
            mInterceptor = interceptor;
        }

        public APIInterceptorWrapperClient(SDKBase.APIInterceptor interceptor, OkHttpClient client) {
            super(client);
            mInterceptor = interceptor;
        }

        @Override
        public Response execute(Request request) throws IOException {
            if (mInterceptor != null) {
                request = mInterceptor.processRequest(request);
            }

            Response response = super.execute(request);

            // A missing or zero-length body throws IllegalArgumentException rather than
            // IOException, and processResponse is never reached for such responses.
            if (response.getBody() == null || 0 == response.getBody().length()) {
                throw new IllegalArgumentException("Response has no body");
            }

            if (mInterceptor != null) {
                response = mInterceptor.processResponse(response);
            }

            return response;
        }
    }
}
