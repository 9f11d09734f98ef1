/*
 * Stand-in for the Places APIs of play-services-places (not served by any registry): the two Api
 * entries a GoogleApiClient is built with. Their clients hold no service; connecting reports
 * success at once, so an auto-managed client connects and disconnects with its activity.
 */
package com.google.android.gms.location.places;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public final class Places {
    private static final Api.ClientKey<LocalClient> GEO_DATA_KEY = new Api.ClientKey<>();
    private static final Api.ClientKey<LocalClient> PLACE_DETECTION_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API =
            new Api<>("Places.GEO_DATA_API", new LocalClientBuilder(), GEO_DATA_KEY);
    public static final Api<Api.ApiOptions.NoOptions> PLACE_DETECTION_API =
            new Api<>("Places.PLACE_DETECTION_API", new LocalClientBuilder(), PLACE_DETECTION_KEY);

    private Places() {
    }

    private static final class LocalClientBuilder extends Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions> {
        @Override
        public LocalClient buildClient(Context context, Looper looper, ClientSettings settings,
                                       Api.ApiOptions.NoOptions options,
                                       GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                       GoogleApiClient.OnConnectionFailedListener failedListener) {
            // Drops the settings and both listeners, unlike a real client; this client reports
            // only through the callbacks given to connect.
            return new LocalClient(looper);
        }
    }

    private static final class LocalClient implements Api.Client {
        private final Looper looper;
        private boolean connected;

        LocalClient(Looper looper) {
            this.looper = looper;
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            // Sets connected before the success report runs, so isConnected is true at once and
            // isConnecting is never true, while a real client stays connecting until its service
            // binds.
            connected = true;
            // The client reports on its own handler thread, the looper it was built with.
            new Handler(looper).post(() -> callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS)));
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("Places connected=").println(connected);
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }
    }
}
