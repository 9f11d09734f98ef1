// Stand-in for the AppDynamics Android agent runtime's InstrumentationCallbacks
// (com.appdynamics:appdynamics-runtime 4.5.x). The agent's build plugin put these calls in place of
// the framework calls it watches, so each one does the framework call itself; the lifecycle and
// network hooks report to nothing here.
package com.appdynamics.eumagent.runtime;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

public final class InstrumentationCallbacks {

    private InstrumentationCallbacks() {
    }

    public static void setOnClickListenerCalled(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnFocusChangeListenerCalled(View view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public static void setOnItemClickListenerCalled(AdapterView<?> view, AdapterView.OnItemClickListener listener) {
        view.setOnItemClickListener(listener);
    }

    /** Called just before the app's own loadUrl on the same view. */
    public static void loadUrlCalled(WebView view) {
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }

    public static void requestAboutToBeSent(URLConnection connection) {
    }

    public static void requestSent(URLConnection connection) {
    }

    public static void requestHarvestable(URLConnection connection) {
    }

    public static void networkError(URLConnection connection, IOException error) {
    }

    public static void onCreateCalled(Activity activity, Bundle savedInstanceState) {
    }

    public static void onStartCalled(Activity activity) {
    }

    public static void onRestartCalled(Activity activity) {
    }

    public static void onResumeCalled(Activity activity) {
    }

    public static void onPauseCalled(Activity activity) {
    }

    public static void onStopCalled(Activity activity) {
    }

    public static void onDestroyCalled(Activity activity) {
    }

    public static void onConfigurationChangedCalled(Activity activity, Configuration configuration) {
    }

    public static void dispatchTouchEventCalled(Activity activity, MotionEvent event) {
    }
}
