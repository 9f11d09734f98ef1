/*
 * Holds the connection details and authenticator properties given at construction and returns them
 * unchanged from two provider methods; the two matching factory classes call these on every get().
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.SDKBase;

public class PropertiesModule {

    private SDKBase.ConnectionDetails mConnectionDetails;
    private SDKBase.AuthenticatorsProperties mAuthenticatorsProperties;

    public PropertiesModule(SDKBase.ConnectionDetails connectionDetails, SDKBase.AuthenticatorsProperties authenticatorsProperties){
        mConnectionDetails = connectionDetails;
        mAuthenticatorsProperties = authenticatorsProperties;
    }

    SDKBase.ConnectionDetails provideConnectionDetails(){
        return mConnectionDetails;
    }

    SDKBase.AuthenticatorsProperties provideAuthenticatorsPropreties(){
        return mAuthenticatorsProperties;
    }
}
