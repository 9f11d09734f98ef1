/*
 * Supplies activity-scoped objects, all drawn from the single Activity passed to the constructor.
 * The activity is returned as-is and is also cast to the listener interfaces it implements. The
 * remaining methods receive implementation instances already built by the caller and return them
 * under their interface types. Companion factory classes call each method on demand.
 */
package com.ts.sdk.internal.di.modules;

import android.app.Activity;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.common.ActivityConnectorImpl;
import com.ts.common.internal.core.common.InternalActivityConnector;
import com.ts.common.internal.core.external_authenticators.eye.EyeVerifyAuthenticator;
import com.ts.common.internal.core.external_authenticators.face.IIYFaceAuthenticator;
import com.ts.common.internal.di.qualifiers.PerActivity;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProviderImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServicesImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactoryImpl;

import javax.inject.Named;

/**
 * Provides activity-scoped dependencies backed by the hosting activity.
 */
public class ActivityConnectorModule {
    /**
     * The activity that every method here reads from. It is set only in the constructor and never
     * reassigned in this class.
     */
    private Activity mContext;

    public ActivityConnectorModule(Activity context) {
        mContext = context;
    }

    @PerActivity
    Activity provideActivity() {
        return mContext;
    }

    /**
     * The cast is unconditional, so an activity that does not implement AuthenticationListener
     * makes this throw ClassCastException. A null activity casts to null instead.
     */
    @PerActivity
    public AuthenticationListener provideAuthenticationListener() {
        return (AuthenticationListener) mContext;
    }

    /**
     * Implementing EventsListener is optional, unlike AuthenticationListener.
     */
    @PerActivity
    public EventsListener provideEventsListener() {
        EventsListener eventsListener = null;
        // Any activity that fails this test, including a null one, leaves the result null, and
        // that null is returned.
        if (mContext instanceof EventsListener) {
            eventsListener = (EventsListener) mContext;
        }
        return eventsListener;
    }

    /**
     * The activity arrives as a parameter rather than being read from mContext, so whichever
     * Activity binding the caller passes is the one wrapped. Each call builds a new helper.
     */
    @PerActivity
    public ProgressDialogHelper provideProgresDialogHelper(Activity activity) {
        return new ProgressDialogHelper(activity);
    }

    /**
     * The implementation passed in is returned unchanged, binding it under its interface type. The
     * same pass-through pattern is used by the connector, authenticator, control-flow and typeface
     * methods below.
     */
    @PerActivity
    AuthenticationMethodViewFactory provideAuthMethodViewFactory(AuthenticationMethodViewFactoryImpl impl) {
        return impl;
    }

    @PerActivity
    InternalActivityConnector provideInternalActivityConnector(ActivityConnectorImpl impl) {return impl;}

    @Named("EYE")
    @PerActivity
    UserAuthenticator provideEyeAuthenticator(EyeVerifyAuthenticator authenticator) { return authenticator; }

    /**
     * The "FACE" qualifier marks this InteractiveUserAuthenticator binding in the same way as
     * "EYE" does above.
     */
    @Named("FACE")
    @PerActivity
    InteractiveUserAuthenticator provideFaceAuthenticator(IIYFaceAuthenticator authenticator) { return authenticator; }

    @PerActivity
    ControlFlowSupportServices provideControlFLowSupportServices(ControlFlowSupportServicesImpl impl) {
        return impl;
    }

    @PerActivity
    public TypeFaceProvider provideTypefaceProvider(TypeFaceProviderImpl provider) { return provider; }
}
