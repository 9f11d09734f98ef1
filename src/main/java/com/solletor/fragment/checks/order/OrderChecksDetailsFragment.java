/*
 * Shows the customer's name, ID number, phone and address, and lets them confirm a cheque book
 * order for the chosen quantity. createView subscribes to the combined user-details and
 * bank-account stores; each emission refreshes the text views, stores the first bank account and
 * enables the continue button. Continue sends that account's IBAN and the cheque book count from
 * the arguments to the cheque endpoint. It then shows a success screen or passes the failure to
 * the error handler. Both subscriptions live in one CompositeSubscription that is cleared when the
 * view is destroyed.
 */
package com.solletor.fragment.checks.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.CheckbooksEvent;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.core.UserDetailsStore;
import com.solletor.model.BankAccountDetails;
import com.solletor.model.arguments.OrderChecksDetailsArguments;
import com.solletor.model.user.UserDetails;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ManagerCombiner;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ScreenNavigator;
import rx.subscriptions.CompositeSubscription;
public class OrderChecksDetailsFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {
    PepperToolbar toolbar;
    PepperProgressView progressView;
    PepperTextView nameTextView;
    PepperTextView idTextView;
    PepperTextView phoneTextView;
    PepperTextView addressTextView;
    PepperButton continueButton;

    @Inject ScreenNavigator router;
    @Inject ChequeEndpoint checksService;
    @Inject UserDetailsStore userDetailsManager;
    @Inject BankAccountsStore bankAccountManager;
    @Inject ErrorHandler errorHandler;
    @Inject HelpIconController toolbarHelper;
    @Inject AnalyticsManager analytics;

    /**
     * Null until the stores emit; onClickContinueButton dereferences it, so a continue click needs
     * the combined subscription to have delivered first.
     */
    private BankAccountDetails bankAccountDetails;
    private OrderChecksDetailsArguments arguments;
    /**
     * onDestroyView calls clear rather than unsubscribe, so this same composite can accept new
     * subscriptions when the view is created again.
     */
    private CompositeSubscription disposables = new CompositeSubscription();

    public void onClickContinueButton() {
        // The spinner is shown before the request and hidden in both the success and error
        // callbacks.
        progressView.show();
        // Results are moved to the main thread because both callbacks touch views and push
        // screens.
        disposables.add(checksService.orderCheck(bankAccountDetails.getIban(), arguments.getNumberOfCheckbooks())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressView.hide();
                    analytics.track(new CheckbooksEvent.Builder(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_SUCCESS_VIEW).build());
                    // The success screen gets a title, subtitle, close-button label and attention
                    // note, all from string resources.
                    SuccessScreen.Builder builder = new SuccessScreen.Builder(getString(R.string.order_checks_success_title_text));
                    builder.setSubtitleText(getString(R.string.order_checks_success_subtitle_text));
                    builder.setButtonText(getString(R.string.close));
                    builder.setAttentionText(getString(R.string.order_checks_success_pay_attention));
                    router.pushScreen(builder.build());
                }, error -> {
                    if (progressView != null) {
                        progressView.hide();
                    }
                    analytics.track(new CheckbooksEvent.Builder(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_ERROR_PAGE_VIEW).build());
                    // Tracks the error view, then hands this fragment, the error and request code
                    // 2 to the error handler, and logs the failure afterwards.
                    ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                    params.setRequestCode(2);
                    errorHandler.handleError(params);
                    Timber.e(error, "Failed to order checks");
                }));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_order_checks_details, container, false);
        unbinder = ButterKnife.bind(this, root);

        toolbar.setTitle(R.string.order_checks_toolbar_title_text);
        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
        toolbarHelper.bindToolbar(toolbar);
        arguments = argumentsAs(OrderChecksDetailsArguments.class);

        // Each emission from the combined stores runs this block again, so the text fields and the
        // chosen account follow the latest user and account data.
        disposables.add(ManagerCombiner.combineLatest(userDetailsManager, bankAccountManager)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tuple -> {
                    final UserDetails user = tuple.getFirst();
                    nameTextView.setText(user.getName());
                    idTextView.setText(user.getIdcNumber());
                    phoneTextView.setText(user.getPhoneNumber());
                    addressTextView.setText(user.getFullAddress(getContext()));
                    // Takes the first account in the list, and the order is later placed against
                    // its IBAN. The list must hold at least one entry, or get(0) throws.
                    bankAccountDetails = tuple.getSecond().get(0);
                    // Enabled here, after bankAccountDetails is set, so a click through the
                    // enabled button finds an account to order against.
                    continueButton.enable();
                })
        );
        return root;
    }

    @Override
    public void onDestroyView() {
        toolbarHelper.unbind();
        // Stops both the pending order request and the store subscription, so their callbacks no
        // longer run once the view is being torn down.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean onToolbarAction(Identifiable identifiable) {
        if (identifiable == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        } else if (identifiable == ToolbarAction.Help || identifiable == ToolbarAction.HelpNewMessage) {
            // Help uses its own contact-us tag, distinct from the tags used by the other screens
            // in this flow.
            router.pushScreen(new ContactUsScreen("ORDER_CHEQUES_DETAILS"));
            return true;
        }
        return false;
    }
}
