/*
 * Binds the account-actions layout to its fragment: it assigns the toolbar and progress view
 * fields, and gives each of six buttons a debouncing click listener that calls the matching
 * fragment method. Each button view is kept in a field here only so unbind can detach its
 * listener. unbind then nulls every reference, and a second call throws. Listeners are both
 * attached and removed through InstrumentationCallbacks.setOnClickListenerCalled.
 */
package com.solletor.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class AccountActionsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null as its already-cleared marker.
   */
  private AccountActionsFragment fragment;

  private View changeMaxOverdraftButton;
  private View orderChecksButton;
  private View activateChecksButton;
  private View cancelChecksButton;
  private View editProfileNameButton;
  private View transferPermissionsButton;

  public AccountActionsFragment_ViewBinding(AccountActionsFragment fragment, View source) {
    this.fragment = fragment;

    // Reused for each lookup, and copied into the matching button field before the next lookup
    // overwrites it.
    View view;
    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.account_actions_toolbar, "field 'toolbar'", PepperToolbar.class);
    fragment.progressView = Utils.findRequiredViewAsType(source, R.id.account_actions_progress_view, "field 'progressView'", PepperProgressView.class);
    // Throws if the id is missing; the quoted label names the handler method in that error.
    view = Utils.findRequiredView(source, R.id.account_actions_change_max_overdraft, "method 'onClickChangeMaxOverdraftButton'");
    changeMaxOverdraftButton = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, so a double tap does not start two order-checks requests.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The listener captures the constructor's fragment argument, not the field, so nulling the
        // field alone would not stop clicks; unbind also detaches each listener.
        fragment.onClickChangeMaxOverdraftButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_actions_order_checks_button, "method 'onClickOrderChecksButton'");
    orderChecksButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClickOrderChecksButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_actions_activate_checks_button, "method 'onClickActivateChecksButton'");
    activateChecksButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClickActivateChecksButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_actions_cancel_checks_button, "method 'onClickCancelChecksButton'");
    cancelChecksButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClickCancelChecksButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_actions_edit_profile_name_button, "method 'onClickEditProfileNameButton'");
    editProfileNameButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClickEditProfileNameButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_actions_transfer_permissions_button, "method 'onClickTransferPermissionsButton'");
    transferPermissionsButton = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onClickTransferPermissionsButton();
      }
    });
  }

  @Override
  public void unbind() {
    AccountActionsFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Clearing these lets the fragment drop view references once its view is destroyed.
    fragment.toolbar = null;
    fragment.progressView = null;

    // Passing null removes the listener that holds the fragment reference.
    InstrumentationCallbacks.setOnClickListenerCalled(changeMaxOverdraftButton, null);
    changeMaxOverdraftButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(orderChecksButton, null);
    orderChecksButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(activateChecksButton, null);
    activateChecksButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cancelChecksButton, null);
    cancelChecksButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(editProfileNameButton, null);
    editProfileNameButton = null;
    InstrumentationCallbacks.setOnClickListenerCalled(transferPermissionsButton, null);
    transferPermissionsButton = null;
  }
}
