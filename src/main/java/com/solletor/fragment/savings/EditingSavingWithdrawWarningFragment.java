/*
 * Shows a warning before a withdrawal from a saving and offers two ways out. The pass button acts
 * as a back press, and the continue button replaces the navigation stack with the main tabs
 * followed by a contact screen tagged for this warning. Its views and click handlers are wired by
 * its binding class.
 */
package com.solletor.fragment.savings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class EditingSavingWithdrawWarningFragment extends BaseScreenFragment {

    PepperTextView titleTextView;
    PepperTextView contentTextView;
    PepperTextView passButton;
    PepperTextView continueButton;
    PepperProgressView pepperProgressView;

    @Inject
    ScreenNavigator navigator;
    @Inject
    ErrorHandler errorHandler;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_existing_saving_withdraw_warning, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onClickContinueButton() {
        // Builds a two-entry list, main tabs first and the contact screen second, and hands it to
        // the navigator in one call.
        ArrayList screens = new ArrayList<>();
        screens.add(new MainTabsScreen());
        screens.add(new ContactUsScreen("EDIT_SAVING_WITHDRAW_WARNING"));
        navigator.setScreens(screens);
    }

    public void onClickPassTextView() {
        // Passing on the warning behaves like the system back action.
        getActivity().onBackPressed();
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.visit(this);
    }
}
