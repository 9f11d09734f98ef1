/*
 * Presenter for the configuration screen. It turns view clicks into calls on the configuration
 * interactor, and turns outcomes reported back to it into a refreshed method status plus a toast.
 * The inherited interactor and view are cast to ConfigurationMenuInteractor and ConfigurationView,
 * so both must be of those types. methodSelected is the single rendering path and chooses the
 * screen from the method's flags. The per-method done and failed callbacks redraw through it
 * before showing their message.
 */
package com.ts.sdk.internal.ui.configuration;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationAction;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.sdk.R;
import com.ts.sdk.internal.ui.controlflow.actions.ActionRunner;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenterImpl;

import javax.inject.Inject;

public class ConfigurationViewPresenterImpl extends MethodsPresenterImpl implements ConfigurationViewPresenter {

    @Inject
    public ConfigurationViewPresenterImpl(AuthenticationAction menuDefinition) {
        super(menuDefinition);
    }

    /**
     * Throws ClassCastException if the injected interactor is not a ConfigurationMenuInteractor.
     */
    private ConfigurationMenuInteractor getOwnInteractor() {
        return (ConfigurationMenuInteractor) mAuthenticationActionInteractor;
    }

    private ConfigurationView getOwnView() {
        return (ConfigurationView) getView();
    }

    @Override
    public void authenticationFailed(AuthenticationMethodType type, Object errorVo) {
        methodSelected(type);
        // NETWORK is matched by identity. Any other errorVo, including null, gets the generic
        // authentication-failed text.
        if (ActionRunner.CompletionListener.Error.NETWORK == errorVo) {
            getOwnView().showErrorMessage(R.string._TS_authcontrol_network_error_message);
        } else {
            getOwnView().showErrorMessage(R.string._TS_authcontrol_auth_config_auth_failed);
        }
    }

    @Override
    public void changeConfiguration(AuthenticationMethodType type) {
        getOwnInteractor().changeConfiguration(type);
    }

    @Override
    public void configurationDone(AuthenticationMethodType type) {
        methodSelected(type);
        getOwnView().showInfoMessage(R.string._TS_authcontrol_auth_config_complete);
    }

    @Override
    public void configurationFailed(AuthenticationMethodType type, Object errorVo) {
        methodSelected(type);
        if (ActionRunner.CompletionListener.Error.NETWORK == errorVo) {
            getOwnView().showErrorMessage(R.string._TS_authcontrol_network_error_message);
        } else {
            getOwnView().showErrorMessage(R.string._TS_authcontrol_auth_config_failed);
        }
    }

    @Override
    public void configurationMenuFailed(Object errorVo) {
        // Unlike the per-method callbacks, this one redraws no method; it only shows the message.
        if (ActionRunner.CompletionListener.Error.NETWORK == errorVo) {
            getOwnView().showErrorMessage(R.string._TS_authcontrol_network_error_message);
        } else {
            getOwnView().showErrorMessage(R.string._TS_authcontrol_config_menu_failed);
        }
    }

    @Override
    public void configure(AuthenticationMethodType type) {
        getOwnInteractor().configure(type);
    }

    /**
     * Override parent's implementation.
     * If the method is a placeholder {@link ConfigurationViewPresenterImpl#configure} is called
     */
    @Override
    public void methodSelected(AuthenticationMethodType type) {

        if (!hasView()) return;

        // The method is looked up by type in the action's method map, so the type must be present
        // there.
        final AuthenticationMethod method = mAction
                .getMethods()
                .get(type);
        // The order of checks sets precedence: placeholder first, then locked, then registered. A
        // method that is both locked and registered therefore shows the locked screen.
        if (method.isPlaceholder()) {
            // A placeholder has no status screen; it goes straight to configuration through the
            // interactor.
            configure(type);
            return;
        }
        if (method.isLocked()) {
            getOwnView()
                    .displayStatusLocked(method);
        } else if (method.isRegistered()) {
            getOwnView()
                    .displayStatusConfigured(method);
        } else {
            getOwnView()
                    .displayStatusNotConfigured(method);
        }
    }

    @Override
    public void removeConfiguration(AuthenticationMethodType type) {
        getOwnInteractor()
                .removeConfiguration(type);
    }

    @Override
    protected boolean shouldForceAuthenticationMenu() {
        return true;
    }

}
