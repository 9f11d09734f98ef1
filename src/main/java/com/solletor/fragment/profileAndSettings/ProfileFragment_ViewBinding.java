/*
 * Binds a ProfileFragment to its view using two kinds of lookup. Eight display fields are looked
 * up optionally and stay null when the layout lacks the id. Eleven clickable views are looked up
 * as required, and each is routed through its own debouncing listener to one fragment handler. Ids
 * come from two resource sets, com.solletor.R and com.pepper.ldb.R, so the layout must carry each
 * id from the set used here. unbind nulls the display fields, clears every listener, and throws if
 * called twice.
 */
package com.solletor.fragment.profileAndSettings;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Each View field here holds a clickable view whose listener unbind must clear. closeAccountView
   * is declared further down, after the constructor.
   */
  private View accountInfoWrapperView;

  private View logOutView;

  private View myDetailsView;

  private View securitySettingsView;

  private View documentsView;

  private View customerSupportView;

  private View accessibilityView;

  private View pushSettingsView;

  private View commissionsView;

  private View aboutUsView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Optional lookup: a missing id leaves the field null instead of failing, so fragment code
    // reading these fields must tolerate null. A present view of the wrong type still fails.
    target.titleName = Utils.findOptionalViewAsType(source, R.id.fragment_profile_title_name, "field 'titleName'", PepperTextView.class);
    target.titleLastDate = Utils.findOptionalViewAsType(source, R.id.fragment_profile_title_last_date, "field 'titleLastDate'", PepperTextView.class);
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.fragment_profile_scroll, "field 'scrollView'", ScrollView.class);
    // This field and the three below it, plus the card, use ids from com.pepper.ldb.R.
    target.accountNameContent = Utils.findOptionalViewAsType(source, com.pepper.ldb.R.id.fragment_profile_details_account_name_content, "field 'accountNameContent'", PepperTextView.class);
    target.accountNumberContent = Utils.findOptionalViewAsType(source, com.pepper.ldb.R.id.fragment_profile_details_account_number_content, "field 'accountNumberContent'", PepperTextView.class);
    target.branchNumberContent = Utils.findOptionalViewAsType(source, com.pepper.ldb.R.id.fragment_profile_details_branch_number_content, "field 'branchNumberContent'", PepperTextView.class);
    target.bankNumberContent = Utils.findOptionalViewAsType(source, com.pepper.ldb.R.id.fragment_profile_details_bank_number_content, "field 'bankNumberContent'", PepperTextView.class);
    target.accountInfoCardView = Utils.findOptionalViewAsType(source, com.pepper.ldb.R.id.fragment_profile_details_account_info_card, "field 'accountInfoCardView'", CardView.class);
    View view;
    // Required, although the card lookup just above is optional. A layout without this wrapper
    // fails to bind, while one without the card still binds.
    view = Utils.findRequiredView(source, com.pepper.ldb.R.id.fragment_profile_details_account_info_wrapper, "method 'onAccountNumberClick'");
    accountInfoWrapperView = view;
    // A click on the wrapper calls onAccountNumberClick.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccountNumberClick();
      }
    });
    // Every remaining view uses a com.solletor.R id and gets one listener each. The handlers take
    // no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.fragment_profile_log_out, "method 'onLogOutClick'");
    logOutView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_profile_my_details, "method 'onMyDetailsClick'");
    myDetailsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyDetailsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_profile_security_settings, "method 'onSecuritySettingsClick'");
    securitySettingsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecuritySettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_profile_documents_and_approvals, "method 'onDocumentsClick'");
    documentsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDocumentsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_profile_customer_support, "method 'onCustomerSupport'");
    customerSupportView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomerSupport();
      }
    });
    // Tapping this view calls onAccessibilityClick, the handler for the accessibility row.
    view = Utils.findRequiredView(source, R.id.fragment_profile_accessibility, "method 'onAccessibilityClick'");
    accessibilityView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccessibilityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_profile_push_settings, "method 'onPushSettingsClick'");
    pushSettingsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPushSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_profile_commissions, "method 'onCommissionsClicked'");
    commissionsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommissionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_profile_about_us, "method 'onAboutUsClick'");
    aboutUsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutUsClick();
      }
    });
    // Bound last. Its field declaration below the constructor is allowed in Java and does not
    // change when the field is assigned.
    view = Utils.findRequiredView(source, R.id.fragment_profile_close_account_wrapper, "method 'onClickCloseAccount'");
    closeAccountView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloseAccount();
      }
    });
  }

  /**
   * Cleared in unbind like the other clickable views.
   */
  private View closeAccountView;

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after this.target is
    // cleared, which makes a second unbind throw.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields are nulled whether or not their lookup found a view.
    target.titleName = null;
    target.titleLastDate = null;
    target.scrollView = null;
    target.accountNameContent = null;
    target.accountNumberContent = null;
    target.branchNumberContent = null;
    target.bankNumberContent = null;
    target.accountInfoCardView = null;

    // Listeners are cleared in the order the constructor set them. Passing null drops each
    // anonymous listener, which captured the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(accountInfoWrapperView, null);
    accountInfoWrapperView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(logOutView, null);
    logOutView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(myDetailsView, null);
    myDetailsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(securitySettingsView, null);
    securitySettingsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(documentsView, null);
    documentsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(customerSupportView, null);
    customerSupportView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(accessibilityView, null);
    accessibilityView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(pushSettingsView, null);
    pushSettingsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(commissionsView, null);
    commissionsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(aboutUsView, null);
    aboutUsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(closeAccountView, null);
    closeAccountView = null;
  }
}
