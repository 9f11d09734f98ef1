// Stand-in for play-services-places' com.google.android.gms.location.places.Places (16.x) under
// the short name `c` MainActivity uses: c.c is GEO_DATA_API, c.d PLACE_DETECTION_API. The Places
// service is not on this machine: their clients report it missing when connected, as Play
// services does on a device without it.
package com.google.android.gms.location.places;

import android.content.Context;
import android.content.Intent;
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

public final class c {

    private static final Api.ClientKey<PlacesClient> GEO_DATA_KEY = new Api.ClientKey<>();
    private static final Api.ClientKey<PlacesClient> PLACE_DETECTION_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> c =
            new Api<>("Places.GEO_DATA_API", new Builder(), GEO_DATA_KEY);
    public static final Api<Api.ApiOptions.NoOptions> d =
            new Api<>("Places.PLACE_DETECTION_API", new Builder(), PLACE_DETECTION_KEY);

    private c() {
    }

    private static final class Builder extends Api.AbstractClientBuilder<PlacesClient, Api.ApiOptions.NoOptions> {
        @Override
        public PlacesClient buildClient(Context context, Looper looper, ClientSettings settings,
                                        Api.ApiOptions.NoOptions options,
                                        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                        GoogleApiClient.OnConnectionFailedListener failedListener) {
            return new PlacesClient();
        }
    }

    private static final class PlacesClient implements Api.Client {
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean isConnected() {
            return false;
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
            return true;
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
