/*
 * Supplies activity-scoped objects for one Activity: the Activity itself, that same Activity cast
 * to an AuthenticationListener, and interface-typed views of concrete implementations (activity
 * connector, typeface provider, eye and face authenticators, method view factory). Each method
 * returns either its argument or the held Activity unchanged. The ActivityConnectorModule_*
 * factories call these methods and reject null results.
 */
package com.ts.policy_sdk.internal.di.modules;

import android.app.Activity;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.common.ActivityConnectorImpl;
import com.ts.common.internal.core.common.InternalActivityConnector;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator;
import com.ts.common.internal.di.qualifiers.PerActivity;
import com.ts.policy_sdk.api.core.AuthenticationListener;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProviderImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactoryImpl;

import javax.inject.Named;

public class ActivityConnectorModule
{
    /**
     * The only state in this module. The constructor sets it once, and provideActivity and
     * provideAuthenticationListener return it.
     */
    private Activity mContext;


    public ActivityConnectorModule(Activity context) {
        this.mContext = context;
    }

    @PerActivity
    InternalActivityConnector provideInternalActivityConnector(ActivityConnectorImpl activityConnector) {
        return activityConnector;
    }

    @PerActivity
    Activity provideActivity() {
        return mContext;
    }

    @PerActivity
    public TypeFaceProvider provideTypefaceProvider(TypeFaceProviderImpl typeFaceProvider) {
        return typeFaceProvider;
    }

    /**
     * Exposed under the name "EYE", so a consumer must ask for the qualified UserAuthenticator to
     * receive this instance.
     */
    @PerActivity
    @Named("EYE")
    UserAuthenticator provideEyeAuthenticator(EyeVerifyAuthenticator eyeVerifyAuthenticator) {
        return eyeVerifyAuthenticator;
    }

    @PerActivity
    @Named("FACE")
    InteractiveUserAuthenticator provideFaceAuthenticator(IIYFaceAuthenticator iiyFaceAuthenticator) {
        return iiyFaceAuthenticator;
    }

    /**
     * Requires the held Activity to implement AuthenticationListener. Otherwise the cast throws
     * ClassCastException when the listener is requested.
     */
    @PerActivity
    public AuthenticationListener provideAuthenticationListener() {
        return (AuthenticationListener)mContext;
    }

    @PerActivity
    AuthenticationMethodViewFactory provideAuthMethodViewFactory(AuthenticationMethodViewFactoryImpl factory) {
        return factory;
    }

}
