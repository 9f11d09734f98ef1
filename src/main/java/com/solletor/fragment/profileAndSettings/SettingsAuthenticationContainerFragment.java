/*
 * Hosts child screens for changing an authentication setting. createView binds the toolbar,
 * progress view and action button, picks the toolbar title from SettingsAuthenticationArguments,
 * and on first creation adds a SettingsPasswordValidationScreen through the injected
 * FragmentRouter. onResume attaches the router to this fragment's child FragmentManager, and
 * onPause calls clearStack on it. The shared action button forwards taps to whichever child
 * fragment the router's task yields. Through ScreenViews, the fragment hands out its progress
 * view, button, navigator and router to other code.
 */
package com.solletor.fragment.profileAndSettings;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ScreenViews;
import com.solletor.core.ToolbarAction;
import com.solletor.fragment.BaseChildFragment;
import com.solletor.model.arguments.SettingsAuthenticationArguments;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.screen.profileAndSettings.SettingsPasswordValidationScreen;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.ScreenNavigator;
import unnamed.ApplicationComponent;
import unnamed.BackPressHandler;
import unnamed.FragmentRouter;
import unnamed.ScreenLockSettings;
import bolts.Task;
import unnamed.Identifiable;

public class SettingsAuthenticationContainerFragment extends BaseScreenFragment implements PepperToolbar.ActionListener, ScreenViews, BackPressHandler {

    PepperToolbar toolbar;

    PepperProgressView progressView;

    AnimatingFillButton actionButton;

    @Inject
    FragmentRouter router;

    @Inject
    ScreenNavigator navigator;

    @Inject
    HelpIconController toolbarHelper;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_authentication_container, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both the title choice and the first child screen use these arguments.
        SettingsAuthenticationArguments arguments = argumentsAs(SettingsAuthenticationArguments.class);

        toolbar.setActions(
                new ToolbarAction[] {ToolbarAction.CancelText, ToolbarAction.Help},
                this
        );

        String title;
        // Type checks come first, so Fingerprint or Pattern wins even when
        // isIntendedForIdQuestions is true. For example, Fingerprint with registering gives the
        // fingerprint "new" title and without registering gives "remove"; Pattern works the same
        // way. Any other type gives the ID-questions title if intended for ID questions, otherwise
        // the password title.
        if (arguments.getAuthenticatorType().equals(ScreenLockSettings.AuthType.Fingerprint)) {
            title = getString(arguments.isRegistering() ?
                    R.string.settings_authentication_fingerprint_new_toolbar_title :
                    R.string.settings_authentication_fingerprint_remove_toolbar_title);
        } else if (arguments.getAuthenticatorType().equals(ScreenLockSettings.AuthType.Pattern)) {
            title = getString(arguments.isRegistering() ?
                    R.string.settings_authentication_pattern_toolbar_new_title :
                    R.string.settings_authentication_pattern_toolbar_remove_title);
        } else if (arguments.isIntendedForIdQuestions()) {
            title = getString(R.string.settings_authentication_id_questions_toolbar_title);
        } else {
            title = getString(R.string.settings_authentication_password_toolbar_title);
        }
        toolbar.setTitle(title);

        // Only on first creation. After a recreate, savedInstanceState is non-null and the child
        // fragments come back from saved state, so the validation screen is not added a second
        // time.
        if (savedInstanceState == null) {
            router.addScreenWithBackStack(new SettingsPasswordValidationScreen(arguments));
        }

        toolbarHelper.bindToolbar(toolbar, false);

        return view;
    }

    @Override
    public PepperProgressView getProgressView() {
        return progressView;
    }

    /**
     * Under ScreenViews, the detail view is the navigator and the summary view is the router.
     */
    @Override
    public ScreenNavigator getDetailView() {
        return navigator;
    }

    @Override
    public FragmentRouter getSummaryView() {
        return router;
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only while the child back stack has entries, and popping one returns to
        // the previous child screen. With zero entries it returns false, so the press is left to
        // the caller.
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    public void onClickActionButton() {
        // The continuation runs on Task.UI_THREAD_EXECUTOR, so the child's onClickActionButton
        // always runs on the main thread, whichever thread completed the task.
        router.getFragmentTask()
                .continueWith(task -> {
                    Fragment f = task.getResult();
                    // A child that is not a BaseChildFragment is only logged, and the tap is
                    // dropped.
                    if (f instanceof BaseChildFragment) {
                        ((BaseChildFragment) f).onClickActionButton();
                    } else {
                        Timber.e("Child fragment %s does not extend NestedFragment",
                                f.getClass().getSimpleName());
                    }

                    // continueWith requires a return value; nothing reads it here.
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public AnimatingFillButton getFillButton() {
        return actionButton;
    }

    @Override
    public void onDestroyView() {
        toolbarHelper.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, and onResume reattaches the router afterwards. While paused, the
        // router is not pointed at this fragment's child FragmentManager.
        router.clearStack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the child manager, so routed screens go inside this fragment rather than into the
        // activity's manager.
        router.attachFragmentManager(getChildFragmentManager());
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.visit(this);
    }

    @Override
    public boolean onToolbarAction(Identifiable item) {
        if (item == ToolbarAction.CancelText) {
            //noinspection ConstantConditions
            getActivity().onBackPressed();
            return true;
        }
        if (item == ToolbarAction.Help || item == ToolbarAction.HelpNewMessage) {
            navigator.pushScreen(new ContactUsScreen("SETTINGS_AUTHENTICATION"));
            return true;
        }
        return false;
    }
}
