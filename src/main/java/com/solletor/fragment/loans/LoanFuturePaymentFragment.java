/*
 * Shows a loan's future payments as a table with a sticky header and a toolbar. createView
 * inflates the layout, binds views with ButterKnife, reads LoanFuturePaymentsArguments, and then
 * builds the list and the toolbar; the arguments must be read before those two steps use them. The
 * list uses a two-section adapter: section 0 holds a single info row, and section 1 holds one
 * striped row per payment under a header that sticks. The loan state in the arguments picks the
 * toolbar style and its actions, and onToolbarAction either goes back or pushes the contact
 * screen.
 */
package com.solletor.fragment.loans;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.SectionedAdapter;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.ToolbarAction;
import com.solletor.model.arguments.LoanFuturePaymentsArguments;
import com.solletor.network.endpoint.LoanFuturePayment;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.widget.StickyHeaderLayoutManager;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.widget.PepperToolbar;

import java.util.List;

import javax.inject.Inject;

import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ScreenNavigator;

public class LoanFuturePaymentFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {
    PepperToolbar toolbar;
    RecyclerView recyclerView;

    @Inject
    ScreenNavigator navigator;

    /**
     * Set in createView and read by setupRecyclerView and updateToolbar; it is null before
     * createView runs.
     */
    private LoanFuturePaymentsArguments arguments;

    @Override
    protected void injectComponent(ApplicationComponent injector) {
        injector.visit(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_future_payments, container, false);
        // unbinder belongs to the base class, and it will later call unbind on
        // LoanFuturePaymentFragment_ViewBinding to clear the toolbar and recyclerView fields.
        unbinder = ButterKnife.bind(this, view);
        arguments = argumentsAs(LoanFuturePaymentsArguments.class);
        setupRecyclerView();
        updateToolbar();
        return view;
    }

    private void setupRecyclerView() {
        // The adapter keeps the argument's payment list itself, so the rows show whatever that
        // list holds when they are bound.
        RecyclerView.Adapter adapter = new PaymentsAdapter(arguments.getPayments());
        StickyHeaderLayoutManager layoutManager = new StickyHeaderLayoutManager();
        // When a header changes position, it gets elevation 1 while stuck at the top and 0
        // otherwise. The SDK check is there because setElevation exists only from Lollipop on;
        // older devices simply get no shadow.
        layoutManager.setHeaderPositionChangedListener((position, header, oldPosition, newPosition) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                boolean isSticky = newPosition == StickyHeaderLayoutManager.HeaderPosition.STICKY;
                header.setElevation(isSticky ? 1 : 0);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void updateToolbar() {
        // EXISTS gives a single black cancel action and a black title. Any other state, such as
        // NEW_LOAN, gives back and help actions, a white title and a gradient background. Both
        // branches take the title from the arguments.
        if (arguments.getLoanState() == LoanState.EXISTS) {
            toolbar.setActions(new ToolbarAction[]{ToolbarAction.CancelBlack}, this);
            toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.black));
            toolbar.setTitle(arguments.getTitleResId());
        } else {
            toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
            toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.white));
            toolbar.setTitle(arguments.getTitleResId());
            toolbar.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.indigo_steel_gradient_bg));
        }
    }

    @Override
    public boolean onToolbarAction(Identifiable item) {
        // Back and CancelBlack behave the same, delegating to the activity's back handling; any
        // other item returns false.
        if (item == ToolbarAction.Back || item == ToolbarAction.CancelBlack) {
            requireActivity().onBackPressed();
            return true;
        } else if (item == ToolbarAction.Help) {
            // The help action opens the contact screen with the fixed key LOAN_FUTURE_PAYMENTS.
            navigator.pushScreen(new ContactUsScreen("LOAN_FUTURE_PAYMENTS"));
            return true;
        }
        return false;
    }

    public enum LoanState {
        NEW_LOAN,
        EXISTS
    }

    /**
     * Holds one payment row. The bind call in the constructor runs the generated
     * PaymentDetailsViewHolder binding on the item view, and the returned Unbinder is not kept.
     */
    static class PaymentDetailsViewHolder extends SectionedAdapter.SectionItemViewHolder {

        TextView date;
        TextView principal;
        TextView interest;
        TextView total;

        PaymentDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Feeds the table to the sticky layout manager. Section 0 has one info item of type 4, and
     * section 1 has payments.size() rows of type 3.
     */
    private class PaymentsAdapter extends SectionedAdapter {
        private final List<LoanFuturePayment> payments;
        private final int evenRowColor;
        private final int oddRowColor;

        @Override
        public void bindViewHolder(SectionedAdapter.SectionItemViewHolder viewHolder, int section, int positionWithinSection, int type) {
            // Only payment rows are filled in. The single info row in section 0 keeps its inflated
            // content unchanged.
            if (section == 1) {
                final LoanFuturePayment payment = payments.get(positionWithinSection);
                final PaymentDetailsViewHolder holder = (PaymentDetailsViewHolder) viewHolder;

                holder.total.setText(formatCurrency(payment.getTotalDue()));
                holder.interest.setText(formatCurrency(payment.getInterest()));
                holder.principal.setText(formatCurrency(payment.getPrincipal()));
                holder.date.setText(payment.getChargeDate());
                // Striping counts from the start of section 1, not from the adapter position. For
                // example, the first payment (position 0) gets evenRowColor and the second
                // (position 1) gets oddRowColor, regardless of the info row above.
                holder.itemView.setBackgroundColor(positionWithinSection % 2 == 0 ? evenRowColor : oddRowColor);
            }
        }

        @Override
        public SectionHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int headerType) {
            View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_future_payments_table_headers, parent, false);
            return new SectionHeaderViewHolder(headerView);
        }

        @Override
        public SectionItemViewHolder createItemViewHolder(ViewGroup parent, int itemType) {
            // Type 4 comes only from section 0 in getItemViewType. It is inflated as a plain
            // SectionItemViewHolder, and every other type becomes a PaymentDetailsViewHolder.
            if (itemType == 4) {
                View headerInfoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_future_payments_header_info, parent, false);
                return new SectionItemViewHolder(headerInfoView);
            }
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_future_payments_item, parent, false);
            return new PaymentDetailsViewHolder(itemView);
        }

        @Override
        public int getItemCountInSection(int section) {
            // With an empty payments list, section 1 has zero rows and only the info row is shown.
            return section == 0 ? 1 : payments.size();
        }

        @Override
        public int getSectionCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int section, int positionWithinSection) {
            return section == 0 ? 4 : 3;
        }

        @Override
        public boolean isSticky(int section) {
            // Only section 1 is marked sticky, so its column header pins to the top while payments
            // scroll; this is the case in which the elevation listener adds a shadow.
            return section == 1;
        }

        private PaymentsAdapter(List<LoanFuturePayment> payments) {
            this.payments = payments;
            // Both colours are resolved once at construction through requireActivity, so the
            // fragment must be attached when the adapter is built. createView satisfies this.
            this.evenRowColor = ContextCompat.getColor(requireActivity(), R.color.table_cell_bg_1);
            this.oddRowColor = ContextCompat.getColor(requireActivity(), R.color.table_cell_bg_2);
        }

        private CharSequence formatCurrency(String amount) {
            // Formats each amount with the currency symbol from resources and a fixed 0.9f
            // argument to PriceFormatter.formatPrice.
            return PriceFormatter.formatPrice(amount, getString(R.string.currency_symbol), 0.9f);
        }
    }
}
