/*
 * Shows a saving's transactions in a vertical list under a toolbar with Back and Help actions.
 * createView inflates the layout, binds the views, reads the screen arguments, sets up the
 * toolbar, and passes the transactions from the arguments to a list adapter. Toolbar taps either
 * go back or open a contact screen. onDestroyView releases the help-icon presenter.
 */
package com.solletor.fragment.savings;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.savings.ExistingSavingTransactionAdapter;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.model.arguments.ExistingSavingTransactionsArguments;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;
import unnamed.Identifiable;

public class ExistingSavingTransactionsFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

    @Inject
    ScreenNavigator router;

    @Inject
    HelpIconController toolbarPresenter;

    /**
     * Bound by ButterKnife in createView. Neither is null-checked before use, so the layout must
     * contain both ids.
     */
    PepperToolbar toolbar;

    RecyclerView recyclerView;

    private ExistingSavingTransactionsArguments arguments;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_existing_saving_transactions, container, false);
        // The returned Unbinder is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, root);

        // This must run before setupRecyclerView, which reads the transactions from these
        // arguments.
        arguments = argumentsAs(ExistingSavingTransactionsArguments.class);

        toolbar.setTitle(R.string.fragment_existing_saving_transactions_toolbar_title);
        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
        // The presenter is bound to this toolbar here and released in onDestroyView.
        toolbarPresenter.bindToolbar(toolbar);

        setupRecyclerView();

        recyclerView.setVisibility(View.VISIBLE);

        return root;
    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base class tears down the view.
        toolbarPresenter.unbind();
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    public boolean onToolbarAction(Identifiable item) {
        // Back defers to the activity's own back handling. Help and HelpNewMessage both open the
        // contact screen tagged with this screen's key. Any other action returns false, so it is
        // not consumed here.
        if (item == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        } else if (item == ToolbarAction.Help || item == ToolbarAction.HelpNewMessage) {
            router.pushScreen(new ContactUsScreen("EXISTING_SAVING_TRANSACTIONS"));
            return true;
        }
        return false;
    }

    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(false);
        // With no item animator, list updates are applied without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ExistingSavingTransactionAdapter(arguments.getTransactions()));
    }
}
