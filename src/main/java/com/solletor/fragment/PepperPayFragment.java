/*
 * Screen whose download button opens an external link through an ACTION_VIEW intent, with a
 * toolbar carrying Back and Help actions. createView binds the views, configures the toolbar and
 * hands it to the help-icon controller, which is released in onDestroyView. Toolbar taps arrive in
 * onToolbarAction: Back is delegated to the activity, and either help action pushes the contact-us
 * screen with this screen's key.
 */
package com.solletor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ScreenNavigator;

public class PepperPayFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

  @Inject
  ScreenNavigator navigator;

  @Inject
  HelpIconController toolbarBinder;

  PepperToolbar toolbar;

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pepper_pay, container, false);
    unbinder = ButterKnife.bind(this, view);

    // Must come after ButterKnife.bind, which is what fills the toolbar field; before binding it
    // would be null.
    toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
    toolbarBinder.bindToolbar(toolbar, false);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Releases the binder bound to the toolbar in createView before the base class tears down the
    // view.
    toolbarBinder.unbind();
    super.onDestroyView();
  }

  public void onPepperPayDownloadClick(){
    startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://app.appsflyer.com/com.example.wallet?pid=PARTNER_ID&c=inapp-android")));
  }

  @Override
  protected void injectComponent(ApplicationComponent visitor) {
    visitor.visit(this);
  }

  @Override
  public boolean onToolbarAction(Identifiable identifiable) {
    // Back goes through the activity so its normal back handling applies.
    if (identifiable == ToolbarAction.Back) {
      getActivity().onBackPressed();
      return true;
    } else if (identifiable == ToolbarAction.Help || identifiable == ToolbarAction.HelpNewMessage) {
      navigator.pushScreen(new ContactUsScreen("PEPPER_PAY"));
      return true;
    }
    // Any other action is reported as not handled.
    return false;
  }
}
