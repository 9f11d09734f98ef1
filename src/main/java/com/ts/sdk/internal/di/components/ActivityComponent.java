/*
 * Declares the activity-scoped injection graph. Its provision methods hand out shared UI helpers,
 * listeners, the font provider and two biometric authenticators, while its void inject methods
 * fill the fields of the approvals, configuration and authentication fragments and of the
 * font-aware text and button views. The flow and action components extend this interface, so
 * everything declared here can also be reached through them.
 */
package com.ts.sdk.internal.di.components;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.di.components.ActivityComponentBase;
import com.ts.common.internal.di.components.UserComponent;
import com.ts.common.internal.di.qualifiers.PerActivity;
import com.ts.policy_sdk.internal.ui.common.fonts.ButtonWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TextViewWithFont;
import com.ts.policy_sdk.internal.ui.common.fonts.TypeFaceProvider;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.api.ui.EventsListener;
import com.ts.sdk.internal.ui.approvals.ApprovalsFragmentImpl;
import com.ts.sdk.internal.ui.authentication.AuthenticationFragmentImpl;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.configuration.ConfigurationFragmentImpl;
import com.ts.sdk.internal.ui.controlflow.ControlFlowSupportServices;

import javax.inject.Named;

@PerActivity
public interface ActivityComponent extends UserComponent, ActivityComponentBase {

    ProgressDialogHelper progressDialogHelper();

    EventsListener eventsListener();

    /**
     * The name qualifier has to match the one on the binding: the eye authenticator is exposed
     * only as a plain UserAuthenticator, while the face one is an InteractiveUserAuthenticator.
     */
    @Named("EYE")
    UserAuthenticator eyeAuthenticator();

    @Named("FACE")
    InteractiveUserAuthenticator faceAuthenticator();

    AuthenticationListener authenticationListener();

    TypeFaceProvider fontProvider();

    ControlFlowSupportServices controlflowServices();

    AuthenticationMethodViewFactory authMethodViewFactory();

    /**
     * These methods fill the fields of objects that the platform creates itself, such as fragments
     * and inflated views, which the graph does not construct.
     */
    void inject(ApprovalsFragmentImpl approvalsFragment);
    void inject(ConfigurationFragmentImpl configFragment);
    void inject(AuthenticationFragmentImpl authFragment);

    /**
     * Because the font views are declared at activity level, they can be injected from any
     * component that extends this one.
     */
    void inject(TextViewWithFont twf);
    void inject(ButtonWithFont twf);

}
