/*
 * Shows an error screen for the cheques flow: the toolbar's single Cancel action goes back through
 * the activity, the help button opens the contact screen tagged "CHEQUES_ERROR", and the home menu
 * item pushes the main tabs. The toolbar field is filled by ChecksErrorFragment_ViewBinding when
 * createView binds the layout, and navigator is set through injectComponent, so both must be in
 * place before any handler runs.
 */
package com.solletor.fragment.checks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.ToolbarAction;
import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import unnamed.Identifiable;
import unnamed.ScreenNavigator;
import unnamed.ApplicationComponent;

public class ChecksErrorFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

    PepperToolbar toolbar;

    @Inject
    ScreenNavigator navigator;

    @Override
    protected View createView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_checks_error, container, false);
        // Binding has to come before setActions because binding is what assigns toolbar; the
        // returned unbinder is kept in the inherited field.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setActions(new ToolbarAction[] {ToolbarAction.Cancel}, this);
        return view;
    }

    public void onClickPepperHelpButton() {
        navigator.pushScreen(new ContactUsScreen("CHEQUES_ERROR"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            navigator.pushScreen(new MainTabsScreen());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onToolbarAction(Identifiable toolbarItem) {
        // Any item other than Cancel returns false, so it is left unhandled.
        if (toolbarItem == ToolbarAction.Cancel) {
            getActivity().onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

}
