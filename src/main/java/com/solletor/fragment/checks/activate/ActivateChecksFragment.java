/*
 * Shows the check orders of the user's bank account and lets the user choose which to activate.
 * createView binds the views, sets up the toolbar and waits for the first list of bank accounts.
 * The first account's id then feeds loadOrders, whose result fills OrdersAdapter and enables the
 * activate button. The button sends the ids the adapter marks as checked to activateCheckbook and
 * pushes a success screen. Failures go to ErrorHandler with request code 3 for loading or 2 for
 * activating, and onActivityResult repeats the matching step on RESULT_OK. Every request lives in
 * one CompositeSubscription, which is cleared when the view is destroyed.
 */
package com.solletor.fragment.checks.activate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.analytics.CheckbooksEvent;
import com.solletor.analytics.CheckbooksEventFactory;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.model.BankAccountDetails;
import com.solletor.network.endpoint.CheckIssueReference;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.network.endpoint.OrderDetails;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.checks.activate.ActivateChecksErrorScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

import unnamed.AnalyticsManager;
import android.support.v4.content.ContextCompat;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ScreenNavigator;
import rx.subscriptions.CompositeSubscription;
/**
 * The screen for activate checks.
 */
public class ActivateChecksFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

    @Inject
    ScreenNavigator screenNavigator;

    @Inject
    ChequeEndpoint orderService;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    AnalyticsManager analytics;

    @Inject
    BankAccountsStore bankAccountService;

    @Inject
    HelpIconController toolbarPresenter;

    PepperToolbar toolbar;

    PepperTextView orderingSubtitle;

    CardView topCard;

    CardView bottomCard;

    RecyclerView ordersRecyclerView;

    PepperProgressView progressView;

    View activateButton;

    /**
     * Null until the first order list arrives. onClickActivateButton reads its checkedStates, and
     * setupOrdersList enables the activate button only after assigning it.
     */
    private OrdersAdapter ordersAdapter;
    /**
     * Set from the first emitted account list before loadOrders runs; a reload through request
     * code 3 reuses this value.
     */
    private BankAccountDetails bankAccount;

    /**
     * Holds every running request. onDestroyView calls clear, which unsubscribes them but leaves
     * the composite usable, so a recreated view can add new requests to the same instance.
     */
    private final CompositeSubscription subscriptions =
        new CompositeSubscription();

    /**
     * Fetches the orders for bankAccount and picks one of three outcomes: no orders opens the
     * error screen, one or more fills the list, and a failure hands off to ErrorHandler.
     */
    private void loadOrders() {
        progressView.show();

        subscriptions.add(
                orderService.listCheckOrders(String.valueOf(bankAccount.getId()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(orders -> {
                            progressView.hide();

                            // An empty list pushes ActivateChecksErrorScreen, and setupOrdersList
                            // is not called, so the activate button is never enabled on this path.
                            if (orders.isEmpty()) {
                                screenNavigator.pushScreen(new ActivateChecksErrorScreen());

                            } else {
                                // The subtitle shows only for two or more orders. INVISIBLE rather
                                // than GONE keeps its space, so the layout below it does not
                                // shift.
                                orderingSubtitle.setVisibility(orders.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                                setupOrdersList(orders);
                                updateCardElevation(orders.size());
                            }
                        }, error -> {
                            progressView.hide();

                            Timber.e(error, "Failed to get Check orders list");
                            // Request code 3 ties this error to the reload branch of
                            // onActivityResult. Feed is allowed here but not for the activation
                            // error.
                            ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                            params.setRequestCode(3);
                            params.setAllowFeed(true);
                            errorHandler.handleError(params);
                        }));
    }

    /**
     * Flattens both cards only for exactly one order; for two or more orders the card elevation is
     * left unchanged.
     */
    private void updateCardElevation(int size) {
        if (size == 1) {
            topCard.setCardElevation(0);
            bottomCard.setCardElevation(0);
        }
    }

    /**
     * Replaces any earlier adapter, so a reload after request code 3 starts again from the default
     * selection, with only the first order checked.
     */
    private void setupOrdersList(List<OrderDetails> ordersList) {
        ordersAdapter = new OrdersAdapter(ordersList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ordersRecyclerView.setLayoutManager(layoutManager);
        ordersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ordersRecyclerView.setAdapter(ordersAdapter);

        // Enabling happens after ordersAdapter is assigned, so a click can always find
        // checkedStates.
        activateButton.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes match those given to ErrorHandler. Code 2 comes from a failed
        // activation and repeats it; code 3 comes from a failed load and fetches the orders again.
        // Any other result code does nothing, and only the code 3 branch passes the result on to
        // super.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                onClickActivateButton();
            }
        } else if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                loadOrders();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Collects the ids whose checked state is true. With one order the row button is hidden and no
     * click listener is attached, so that single id stays checked and is always sent. With orders
     * A, B and C, where only B was tapped on, the list holds A and B.
     */
    public void onClickActivateButton() {
        analytics.track(CheckbooksEventFactory.create(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_CLICK));
        List<String> activationList = new ArrayList<>();

        // checkedStates is a HashMap, so the ids come out in hash order, not in the order the rows
        // are shown.
        for (Map.Entry<String, Boolean> entry : ordersAdapter.checkedStates.entrySet()) {
            if (entry.getValue()) {
                activationList.add(entry.getKey());
            }
        }

        progressView.show();
        // If every row was tapped off, the list is empty and is still sent.
        subscriptions.add(orderService.activateCheckbook(activationList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progressView.hide();
                    analytics.track(CheckbooksEventFactory.create(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_SUCCESS_VIEW));
                    SuccessScreen.Builder builder = new SuccessScreen.Builder(
                            (getString(R.string.activate_checks_success_title_text)));
                    builder.setButtonText(getString(R.string.close));
                    screenNavigator.pushScreen(builder.build());
                }, error -> {
                    progressView.hide();
                    analytics.track(new CheckbooksEvent.Builder(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_ERR_NOT_NOW).build());

                    ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                    // Request code 2 makes onActivityResult call this method again, which rebuilds
                    // the id list from the current checked states.
                    params.setRequestCode(2);
                    errorHandler.handleError(params);

                    Timber.e(error, "Failed to activate checks");
                }));
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing first keeps pending callbacks from touching views that are being torn
        // down; the toolbar unbind pairs with bindToolbar in createView.
        subscriptions.clear();
        toolbarPresenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analytics.track(CheckbooksEventFactory.create(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_VIEW));
    }

    @Override
    public View createView(
            LayoutInflater inflater,
            ViewGroup parent,
            Bundle savedState
    ) {
        setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_activate_checks, parent, false);
        // The returned Unbinder goes into unbinder, a field this class does not declare, so it is
        // inherited.
        unbinder = ButterKnife.bind(this, view);

        // Back and Help are the actions that onToolbarAction handles.
        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
        toolbar.setTitle(R.string.activate_checks_toolbar_title_text);
        toolbarPresenter.bindToolbar(toolbar);

        // first takes only the earliest account list and then ends, so later account changes do
        // not reload the orders. The first account in that list is the one used.
        subscriptions.add(bankAccountService.createObservable()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bankAccounts -> {

                    bankAccount = bankAccounts.get(0);
                    loadOrders();
                }, error -> {
                    // Unlike the two order errors, this one sets no request code, so
                    // onActivityResult has no branch that retries it.
                    Timber.e(error, "Failed to get bank account");
                    ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                    errorHandler.handleError(params);
                }));

        return view;
    }

    @Override
    public boolean onToolbarAction(Identifiable action) {
        // Returns true when Back, Help or HelpNewMessage was handled and false for any other
        // action.
        if (action == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        }
        if (action == ToolbarAction.Help
                || action == ToolbarAction.HelpNewMessage) {
            screenNavigator.pushScreen(new ContactUsScreen("ACTIVATE_CHEQUES"));
            return true;
        }
        return false;
    }

    @Override
    protected void injectComponent(ApplicationComponent fragmentVisitor) {
        fragmentVisitor.visit(this);
    }

    /**
     * Lists the orders and keeps each order's selection in checkedStates, keyed by order id rather
     * than by position; onClickActivateButton reads the map directly.
     */
    class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.OrderActivationHolder> {
        private final List<OrderDetails> orders;
        private final HashMap<String, Boolean> checkedStates;

        private OrdersAdapter(List<OrderDetails> orders) {
            this.orders = orders;
            this.checkedStates = new HashMap<>();

            // Only the first order starts out selected.
            for (OrderDetails order : orders) {
                // The map is empty only before the first put, so only the first order gets true.
                // If two orders share an id, the second put writes false over it: ids A, A leave A
                // unchecked.
                boolean isChecked = checkedStates.size() == 0;
                checkedStates.put(order.getOrderId(), isChecked);
            }
        }

        @Override
        public OrderActivationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.order_activation_item,
                    parent,
                    false
            );

            // Rows get the click listener only when there are two or more orders, so a single
            // order cannot be toggled.
            if (ordersAdapter.orders.size() > 1) {
                InstrumentationCallbacks.setOnClickListenerCalled(itemView, clickListener);
            }

            return new OrderActivationHolder(itemView);
        }

        @Override
        public void onBindViewHolder(OrderActivationHolder holder, int position) {
            OrderDetails order = orders.get(position);

            holder.setOrderDate(order.getOrderDate());
            holder.setCheckInfo(order.getCheckIssueReferenceList());

            // A single order hides its button instead of showing a checked state, although its map
            // entry stays true.
            if (ordersAdapter.orders.size() > 1) {
                holder.setChecked(isChecked(position));
            } else {
                holder.hideButton();
            }
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }

        /**
         * Toggles the tapped row: it reads the row's state, flips the view and the map entry, and
         * tracks an event only when the row turns on. One listener is shared by all rows, so it
         * finds the row through the RecyclerView rather than from a captured position.
         */
        private final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int holderPosition = ordersRecyclerView.getChildAdapterPosition(v);
                OrderDetails order = orders.get(holderPosition);
                OrderActivationHolder holder =
                        (OrderActivationHolder) ordersRecyclerView.getChildViewHolder(v);

                boolean isChecked = isChecked(holderPosition);
                holder.setChecked(!isChecked);
                if (!isChecked) {
                    analytics.track(CheckbooksEventFactory.create(
                            CheckbooksEvent.AnalyticsName.CHECKBOOKS_ACTIVATE_ITEM_CHOSEN, order.getOrderId()));
                }
                // The map holds the flipped value, so isChecked returns it when the row is bound
                // again after recycling.
                checkedStates.put(order.getOrderId(), !isChecked);
            }
        };

        /**
         * Unboxes the stored Boolean. The constructor gives every order an entry, so the lookup
         * finds a value for any position in range.
         */
        private boolean isChecked(int position) {
            OrderDetails order = orders.get(position);
            return checkedStates.get(order.getOrderId());
        }

        class OrderActivationHolder extends RecyclerView.ViewHolder {

            PepperTextView orderActivationButton;

            PepperTextView orderActivationDateTitle;

            LinearLayout orderActivationCheckInfoWrapper;

            private OrderActivationHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Changes only the title color, the selected state and the button text, so a recycled
             * holder can switch either way.
             */
            private void setChecked(boolean isChecked) {
                if (isChecked) {
                    orderActivationDateTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.puke_pink_2));
                    orderActivationButton.setSelected(true);
                    orderActivationButton.setText("\u2713");
                } else {
                    orderActivationDateTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                    orderActivationButton.setSelected(false);
                    orderActivationButton.setText("");
                }
            }

            /**
             * INVISIBLE rather than GONE keeps the button's space in the row.
             */
            private void hideButton() {
                orderActivationDateTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                orderActivationButton.setSelected(false);
                orderActivationButton.setVisibility(View.INVISIBLE);
            }

            private void setOrderDate(String orderDate) {
                // TextUtils.isEmpty treats null and an empty string alike, and both fall back to
                // the default text; any other value is put into the format string as it is.
                String dateText = !TextUtils.isEmpty(orderDate)
                        ? String.format(getString(R.string.activate_checks_order_date), orderDate)
                        : getString(R.string.activate_checks_order_date_default);
                orderActivationDateTitle.setText(dateText);
            }

            private void setCheckInfo(List<CheckIssueReference> checkIssueRefs) {
                // Holders are reused, so the old lines are removed first; without this a recycled
                // row would also show the previous order's check lines.
                orderActivationCheckInfoWrapper.removeAllViews();

                // Numbering starts at 1: two references produce lines formatted with 1 and 2 and
                // their first check ids.
                int position = 1;
                for (CheckIssueReference checkIssueRef : checkIssueRefs) {
                    String checkInfo = String.format(getString(R.string.activate_checks_check_info), position,
                            checkIssueRef.getFirstCheckId());

                    TextView textView = new PepperTextView(getContext());
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.hint_grey));
                    textView.setText(checkInfo);
                    orderActivationCheckInfoWrapper.addView(textView);

                    ++position;
                }
            }
        }
    }
}
