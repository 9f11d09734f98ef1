/*
 * Shows the accessibility settings screen. createView inflates the layout and binds the toolbar
 * and two switch fields through ButterKnife, then sets the toolbar's Back and Help actions, its
 * title and its help-icon binding. Toolbar taps come back through onToolbarAction, which either
 * hands Back to the activity or pushes a contact screen tagged "ACCESSIBILITY". onDestroyView
 * releases the help-icon binding before the base class tears the view down.
 */
package com.solletor.fragment.profileAndSettings;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import unnamed.ScreenNavigator;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;

public class AccessibilityFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

    PepperToolbar toolbar;

    SwitchCompat volumeSwitch;

    SwitchCompat fontSwitch;

    @Inject
    ScreenNavigator navigator;

    @Inject
    HelpIconController toolbarHelper;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accessibility, container, false);
        // The toolbar and switch fields stay null until this bind, so the toolbar calls below must
        // come after it. The returned unbinder goes into the inherited unbinder field for later
        // release.
        unbinder = ButterKnife.bind(this, view);
        toolbar.setActions(
                new ToolbarAction[] {ToolbarAction.Back, ToolbarAction.Help},
                this
        );
        toolbar.setTitle(R.string.profile_accessibility);
        toolbarHelper.bindToolbar(toolbar, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Released before the superclass teardown, the reverse of the bind order in createView.
        toolbarHelper.unbind();
        super.onDestroyView();
    }

    @Override
    public boolean onToolbarAction(Identifiable item) {
        if (item == ToolbarAction.Back) {
            //noinspection ConstantConditions
            getActivity().onBackPressed();
            return true;
        }
        if (item == ToolbarAction.Help || item == ToolbarAction.HelpNewMessage) {
            navigator.pushScreen(new ContactUsScreen("ACCESSIBILITY"));
            return true;
        }
        return false;
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        // Fills the @Inject fields navigator and toolbarHelper, which createView and
        // onToolbarAction both depend on.
        component.visit(this);
    }

    public void onVolumeSwitchChecked(SwitchCompat buttonView) {
    }

    public void onFontSwitchChecked(SwitchCompat buttonView) {
    }

}
