package com.ts.sdk.internal.ui.approvals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;
import com.ts.sdk.internal.di.components.ApprovalsComponent;
import com.ts.sdk.internal.di.modules.ApprovalsModule;
import com.ts.sdk.internal.ui.approvals.views.ApprovalsViewImpl;
import com.ts.sdk.internal.ui.common.ProgressDialogHelper;
import com.ts.sdk.internal.ui.controlflow.ControlFlowFragmentImpl;

import javax.inject.Inject;

/**
 * Control flow fragment showing the approvals list. Use the
 * {@link ApprovalsFragmentImpl#buildWithArgs} factory method to
 * create an instance of this fragment.
 */
public class ApprovalsFragmentImpl extends ControlFlowFragmentImpl {
  private static final String TAG = ApprovalsFragmentImpl.class.getName();

  /**
   * Arguments key that holds the registration token passed to buildWithArgs.
   */
  private static final String REG_TOKEN_ARG_KEY = "bundle.approve.reg_token";

  @Inject ProgressDialogHelper mProgressDialogHelper;
  @Inject UserStorageService mUserStorageService;
  ApprovalsViewImpl mApprovalsView;
  private String mRegToken;

  public ApprovalsFragmentImpl() {
    Bundle args = getArguments();

    if (args != null) {
      mRegToken = (String) args.getSerializable(REG_TOKEN_ARG_KEY);
    }
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment ApprovalsFragmentImpl.
   */
  public static ApprovalsFragmentImpl buildWithArgs(String regToken) {

    ApprovalsFragmentImpl fragment = new ApprovalsFragmentImpl();
    Bundle args = new Bundle();
    args.putSerializable(REG_TOKEN_ARG_KEY, regToken);
    // The constructor runs before setArguments, so the token is also stored in the field directly
    // rather than only through the arguments bundle.
    fragment.mRegToken = regToken;
    fragment.setArguments(args);

    return fragment;
  }

  /* (non-Javadoc)
   * @see com.ts.sdk.internal.ui.controlflow.ControlFlowFragmentImpl#beginUpdatingActionView()
   */
  @Override
  public void beginUpdatingActionView() {
    super.beginUpdatingActionView();

    // Fades the list out over the shared control-flow switch duration while the action view
    // updates.
    mApprovalsView.animate().alpha(0).setDuration(
        getResources().getInteger(R.integer._TS_cf_view_switch_duration));
  }

  /* (non-Javadoc)
   * @see com.ts.sdk.internal.ui.controlflow.ControlFlowFragmentImpl#endUpdatingActionView()
   */
  @Override
  public void endUpdatingActionView() {
    super.endUpdatingActionView();

    // Fades the list back in, using the same duration as the fade out.
    mApprovalsView.animate().alpha(1).setDuration(
        getResources().getInteger(R.integer._TS_cf_view_switch_duration));
  }

  /* (non-Javadoc)
   * @see android.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View rootView = super.onCreateView(inflater, container, savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      mRegToken = (String) args.getSerializable(REG_TOKEN_ARG_KEY);
    }

    // The approvals scope must be extended with this fragment's module before getCurrentScope,
    // which then returns that scope so the presenter can be given its token.
    ScopeManager.instance().extendScope(ApprovalsComponent.class,
        new ApprovalsModule(this));

    ScopeManager.instance().getCurrentScope(ApprovalsComponent.class)
      .approvalsViewPresenter().setRegToken(mRegToken);

    // The view is created after the presenter receives the token. mApprovalsView stays null until
    // here, which onPause and onResume check.
    mApprovalsView = new ApprovalsViewImpl(getActivity());
    addActionView(mApprovalsView);

    return rootView;
  }

  /**
   * Stop updating list when we leave the view.
   */
  @Override
  public void onPause() {
    super.onPause();

    // We no longer want to keep the list updated since we can't see it
    if (mApprovalsView != null) {
      // Stopping here pairs with startAutoRefresh in onResume, so refreshing runs only while the
      // fragment is resumed.
      mApprovalsView.stopAutoRefresh();
    }
  }

  /**
   * On resume, make sure things are up to date in the list.
   */
  @Override
  public void onResume() {
    super.onResume();

    // Update the UI, just in case there are new notifications
    Log.d(TAG, "Updating approvals, just in case...");

    if (mApprovalsView != null) {
      // Refreshes once immediately, then keeps refreshing until onPause stops it.
      mApprovalsView.update();
      mApprovalsView.startAutoRefresh();
    }
  }
}
