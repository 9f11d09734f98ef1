/*
 * Shows the activate-cheques error screen and lets the user order cheques from it. createView
 * binds the views, sets the Back and Help toolbar actions and subscribes to the bank accounts
 * store, keeping the first account as selectedAccount. The order button tracks an analytics event
 * and then does one of two things. If ordering is allowed for the user, it validates that
 * account's IBAN through ChequeEndpoint and routes by eligibility; otherwise it opens a contact
 * screen. onDestroyView unbinds the help icon and cancels both subscriptions before the base
 * teardown.
 */
package com.solletor.fragment.checks.activate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.CheckbooksEvent;
import com.solletor.analytics.CheckbooksEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.core.UserDetailsStore;
import com.solletor.model.BankAccountDetails;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.checks.ChecksErrorScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import unnamed.OrderChecksFactory;
import unnamed.ScreenNavigator;
import unnamed.Identifiable;
import unnamed.FragmentRouter;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ApplicationComponent;
import unnamed.BackPressHandler;

public class ActivateChecksErrorFragment extends BaseScreenFragment implements PepperToolbar.ActionListener, BackPressHandler {

    PepperToolbar toolbar;

    PepperProgressView progressView;

    @Inject
    OrderChecksFactory screenFactory;

    @Inject
    ScreenNavigator navigator;

    @Inject
    BankAccountsStore accountsProvider;

    @Inject
    UserDetailsStore userConfig;

    @Inject
    ChequeEndpoint checkValidateEndpoint;

    @Inject
    HelpIconController toolbarPresenter;

    @Inject
    AnalyticsManager analytics;

    private Subscription accountsSubscription;

    private Subscription validateSubscription;

    /**
     * This stays null until the accounts stream emits, and the order button does nothing while it
     * is null.
     */
    private BankAccountDetails selectedAccount;

    @Override
    protected View createView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_checks_error, container, false);
        unbinder = ButterKnife.bind(this, view);
        toolbar.setActions(new ToolbarAction[] {ToolbarAction.Back, ToolbarAction.Help}, this);
        toolbar.setTitle(R.string.activate_checks_toolbar_title_text);

        // Results are observed on the main thread because the handler writes selectedAccount,
        // which the click handler reads on that thread. A stream error is only logged and leaves
        // selectedAccount null.
        accountsSubscription = accountsProvider.createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accounts -> selectedAccount = accounts.get(0),
                        error -> Timber.e(error, "Failed to get bank account"));
        toolbarPresenter.bindToolbar(toolbar);

        return view;
    }

    // Back leads to the main tabs instead of the previous screen.
    @Override
    public boolean onBackPressed() {
        navigator.setScreens(Collections.singletonList(new MainTabsScreen()));
        return true;
    }

    public void onClickOrderChecksButton() {
        analytics.track(CheckbooksEventFactory.create(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_FROM_ACTIVATION));

        if (userConfig.getCurrentDetails().getOrderChecksAllowed()) {
            // Without an account there is no IBAN to validate, so the tap is ignored silently,
            // after the analytics event has already been sent.
            if (selectedAccount == null) {
                return;
            }
            progressView.show();

            // The subscription is kept so onDestroyView can cancel a pending validation.
            validateSubscription = checkValidateEndpoint.validateCheck(selectedAccount.getIban())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                progressView.hide();
                                // An eligible response is passed to the factory, which builds the
                                // ordering screen from it; otherwise the user sees
                                // ChecksErrorScreen.
                                if (response.isEligible()) {
                                    navigator.pushScreen(screenFactory.createScreen(response));
                                } else {
                                    navigator.pushScreen(new ChecksErrorScreen());
                                }
                            },
                            e -> {
                                // On failure the spinner is hidden and the user stays on this
                                // screen with no message.
                                progressView.hide();
                                Timber.e(e, "Failed to validate checks");
                            }
                    );
        } else {
            // The hosting tab controller is preferred, so the contact screen joins that tab's back
            // stack; the navigator is the fallback when there is no tab controller.
            FragmentRouter target = getTabController();
            if (target == null) {
                target = navigator;
            }
            target.showScreenWithBackStack(new ContactUsScreen("ACTIVATE_CHECKS_ERROR"));
        }
    }

    public void onClickPepperHelpButton() {
        navigator.pushScreen(new ContactUsScreen("ACTIVATE_CHEQUES_ERROR"));
    }

    @Override
    public void onDestroyView() {
        // Cancelling here, before the superclass teardown, stops late account or validation
        // results from touching progressView or navigating after the view is gone.
        toolbarPresenter.unbind();

        if (accountsSubscription != null) {
            accountsSubscription.unsubscribe();
        }

        if (validateSubscription != null) {
            validateSubscription.unsubscribe();
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.track(CheckbooksEventFactory.create(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_NONE_VIEW));
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean onToolbarAction(Identifiable toolbarItem) {
        if (toolbarItem == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        }

        // Help and HelpNewMessage both open the same contact screen as the help button.
        if (toolbarItem == ToolbarAction.Help || toolbarItem == ToolbarAction.HelpNewMessage) {
            navigator.pushScreen(new ContactUsScreen("ACTIVATE_CHEQUES_ERROR"));
            return true;
        }

        return false;
    }

}
