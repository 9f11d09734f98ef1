/*
 * Android view for the authentication-method configuration screen, built on MethodsViewBase. It
 * obtains its ConfigurationViewPresenter by injection when constructed. The presenter then calls
 * back into displayStatusLocked, displayStatusConfigured or displayStatusNotConfigured. Each of
 * these builds a status subview, wires its buttons back to presenter methods and swaps it in as
 * the current view. Error and info messages from the presenter appear as toasts.
 */
package com.ts.sdk.internal.ui.configuration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.internal.ui.configuration.status.configured.ConfiguredViewImpl;
import com.ts.sdk.internal.ui.configuration.status.notconfigured.NotConfiguredViewImpl;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodsViewBase;

import javax.inject.Inject;

public class ConfigurationViewImpl extends MethodsViewBase implements ConfigurationView {
    @Inject
    ConfigurationViewPresenter mPresenter;

    public ConfigurationViewImpl(final Context context) {
        this(context, null);
    }

    public ConfigurationViewImpl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview, injection is skipped and mPresenter stays null, so only
        // drawing paths that never touch the presenter work there.
        if (isInEditMode()) return;
        // Asks the ScopeManager singleton to inject this view, which is how mPresenter gets set.
        // Until then getPresenter returns null.
        ScopeManager
                .instance()
                .inject(this);
    }

    @Override
    protected final MethodsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Keeps unregistered methods enabled in the base view, since this screen offers to configure
     * them.
     */
    @Override
    protected boolean shouldDisableUnregistered() {
        return false;
    }

    @Override
    protected boolean shouldDisplayGreeting() {
        return false;
    }

    @Override
    public void displayStatusConfigured(final AuthenticationMethod method) {

        displayStatusConfigured(method, false);
    }

    /**
     * Displays a screen with a title that the method is configured one and shows two options - edit
     * or remove the method. Configuration screen can have one of two states - locked or unlocked.
     */
    private void displayStatusConfigured(final AuthenticationMethod method, boolean isLocked) {

        // A fresh subview is built on every call. The locked and unlocked states share this layout
        // and differ only by setLocked.
        final ConfiguredViewImpl view = new ConfiguredViewImpl(getContext());

        if (isLocked) {
            view.setLocked();
        }
        view.setMethodName(method.getType().name());

        // Each button appears only when the method allows that action and is hidden otherwise. For
        // example, a method with canUnregister false shows only Change, or no button at all if
        // canChangeRegistration is also false.
        if (method.canUnregister()) {
            view.setRemoveButtonListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures method, so a click always acts on the type
                            // this subview was built for.
                            mPresenter.removeConfiguration(method.getType());
                        }
                    });
        } else {
            view.hideRemoveButton();
        }
        if (method.canChangeRegistration()) {
            view.setChangeButtonListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.changeConfiguration(method.getType());
                        }
                    });
        } else {
            view.hideChangeButton();
        }

        // The change-method-or-user control is removed before the swap. It is added back only in
        // done, after replaceCurrentView finishes, so it returns once the new view is in place.
        removeChangeMethodOrUserView();
        replaceCurrentView(
                view,
                new CompletionCallback() {

                    @Override
                    public void done() {
                        addChangeMethodOrUserView(true, false);
                    }
                });
    }

    @Override
    public void displayStatusLocked(final AuthenticationMethod method) {

        displayStatusConfigured(method, true);
    }

    @Override
    public void displayStatusNotConfigured(final AuthenticationMethod method) {
        // Not-configured methods get a single button, which routes to configure rather than change
        // or remove.
        final NotConfiguredViewImpl view = new NotConfiguredViewImpl(getContext());
        view.setMethodName(method.getType().name());
        view.setButtonListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.configure(method.getType());

                    }
                });

        removeChangeMethodOrUserView();
        replaceCurrentView(
                view,
                new CompletionCallback() {
                    @Override
                    public void done() {
                        addChangeMethodOrUserView(true, false);
                    }
                });
    }

    @Override
    public void showErrorMessage(final int msgResId) {
        // Errors use the long toast duration; info messages in showInfoMessage use the short one.
        Toast.makeText(getContext(), msgResId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showInfoMessage(final int msgResId) {
        Toast.makeText(getContext(), msgResId, Toast.LENGTH_SHORT).show();
    }
}
