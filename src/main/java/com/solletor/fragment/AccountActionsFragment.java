/*
 * Shows an account-actions screen whose buttons lead to contact, order-checks and activate-checks
 * flows. createView binds the views, sets up the toolbar and subscribes to the accounts store,
 * keeping the first account in bankAccountDetails. onClickOrderChecksButton sends that account's
 * IBAN to the cheque endpoint and pushes either the order screen or an error screen; a failed
 * request goes to the error handler with request code 2, and onActivityResult replays the matching
 * action when that screen returns RESULT_OK. Every Rx subscription lives in one
 * CompositeSubscription that onDestroyView clears.
 */
package com.solletor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.CurrentAccountEvent;
import com.solletor.analytics.CurrentAccountEventFactory;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.model.BankAccountDetails;
import com.solletor.model.errorScreen.ErrorCta;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.screen.ErrorScreen;
import com.solletor.screen.checks.activate.ActivateChecksScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.util.RemoteConfig;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.OrderChecksFactory;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
public class AccountActionsFragment extends BaseScreenFragment
    implements PepperToolbar.ActionListener {

    @Inject
    ScreenNavigator navigator;
    @Inject
    ChequeEndpoint checksEndpoint;

    /**
     * Assigned by the view binding rather than by injection, so it is null before createView binds
     * and after unbind; the same holds for toolbar.
     */
    PepperProgressView progressView;
    @Inject
    OrderChecksFactory orderChecksScreenFactory;
    @Inject
    BankAccountsStore accountsRepository;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    AnalyticsManager analyticsTracker;
    PepperToolbar toolbar;
    @Inject
    RemoteConfig remoteConfig;
    @Inject
    HelpIconController toolbarBinder;

    /**
     * Holds the first account the store emitted; onClickOrderChecksButton reads its IBAN from
     * here.
     */
    private BankAccountDetails bankAccountDetails;
    /**
     * One container for every subscription this fragment starts, so they can all be cancelled
     * together when the view goes away.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle state) {

        View view = inflater.inflate(R.layout.fragment_account_actions, container, false);
        setHasOptionsMenu(true);
        // Binding has to come before the toolbar calls below, because toolbar is assigned by this
        // call.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setActions(new ToolbarAction[] {
                ToolbarAction.Back,
                ToolbarAction.Help
        }, this);

        toolbar.setTitle(R.string.account_actions_toolbar_title_text);

        subscriptions.add(accountsRepository
                .createObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accounts -> {
                    // Only the first account is kept, and each new emission replaces it.
                    bankAccountDetails = accounts.get(0);
                }));

        // Paired with toolbarBinder.unbind in onDestroyView.
        toolbarBinder.bindToolbar(toolbar, false);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2: retry of ordering checks, 3: retry of activating checks
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                onClickOrderChecksButton();
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                onClickActivateChecksButton();
            }
        } else {
            // Request codes other than 2 and 3 are left to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onClickChangeMaxOverdraftButton() {
        // Uses the same "ACCOUNT_ACTIONS" contact screen as the cancel-checks button and the Help
        // toolbar action.
        navigator.pushScreen(new ContactUsScreen("ACCOUNT_ACTIONS"));
    }

    public void onClickOrderChecksButton() {
        // The event is tracked before the request, so it is logged again on every retry from
        // onActivityResult and even when validation fails.
        analyticsTracker.track(CurrentAccountEventFactory.create(CurrentAccountEvent.AnalyticsName.CURRENT_ACCOUNT_ORDER_CHECKBOOK));
        // Stays visible until either the success or the error callback hides it.
        progressView.show();
        subscriptions.add(checksEndpoint
                .validateCheck(bankAccountDetails.getIban())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkValidateResult -> {
                    progressView.hide();
                    // Eligible results are passed on to the order-checks screen; otherwise an
                    // error screen with a contact-us call to action is pushed instead.
                    if (checkValidateResult.isEligible()) {
                        navigator.pushScreen(
                                orderChecksScreenFactory.createScreen(checkValidateResult));
                    } else {
                        ErrorScreen.Builder builder = new ErrorScreen.Builder(getString(R.string.order_checks_error_text));
                        builder.setSubtitleText(getString(R.string.error_content_check_error));
                        builder.setCtaHandler(ErrorCta.ContactUs);
                        builder.setButtonText(getString(R.string.error_content_chat_with_banker));
                        builder.setButtonIcon(R.drawable.ic_icon_pepper_help_grey);
                        navigator.pushScreen(builder.build());
                    }
                }, throwable -> {
                    progressView.hide();
                    ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(AccountActionsFragment.this, throwable);
                    // Code 2 makes a RESULT_OK from the error screen come back through
                    // onActivityResult into this method.
                    params.setRequestCode(2);
                    errorHandler.handleError(params);

                    Timber.e(throwable, "Failed to validate checks");
                }));
    }

    public void onClickActivateChecksButton() {
        analyticsTracker.track(CurrentAccountEventFactory.create(CurrentAccountEvent.AnalyticsName.CURRENT_ACCOUNT_ACTIVATE_CHECKBOOK));
        navigator.pushScreen(new ActivateChecksScreen());
    }

    public void onClickCancelChecksButton() {
        navigator.pushScreen(new ContactUsScreen("ACCOUNT_ACTIONS"));
    }

    public void onClickEditProfileNameButton() { }

    public void onClickTransferPermissionsButton() { }

    @Override
    public void onDestroyView() {
        // clear cancels pending callbacks, such as a validation still running, and leaves the
        // container usable if a new view is created later.
        subscriptions.clear();
        toolbarBinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        // Java overload resolution picks the component's visit method for AccountActionsFragment,
        // since this has that static type here.
        visitor.visit(this);
    }

    @Override
    public boolean onToolbarAction(Identifiable item) {
        if (item == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        } else if (item == ToolbarAction.Help || item == ToolbarAction.HelpNewMessage) {
            navigator.pushScreen(new ContactUsScreen("ACCOUNT_ACTIONS"));
            return true;
        }
        // Items other than Back, Help and HelpNewMessage are reported as not handled.
        return false;
    }
}
