/*
 * Supplies the dependencies for one reject action: it keeps the RejectAction and the view listener
 * given to its constructor and returns them, along with the presenter, from its PerAction provider
 * methods. The RejectActionModule factory classes call these methods.
 */
package com.ts.sdk.internal.ui.controlflow.actions.reject;

import com.ts.common.internal.core.web.data.controlflow.InformationAction;
import com.ts.common.internal.core.web.data.controlflow.RejectAction;
import com.ts.common.internal.di.qualifiers.PerAction;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.information.InformationActionPresenterImpl;

public class RejectActionModule {
  RejectAction mRejectAction;
  InformationActionPresenter.ViewListener mInformationActionViewListener;

  public RejectActionModule(
      RejectAction rejectAction,
      InformationActionPresenter.ViewListener informationActionViewListener) {
    mRejectAction = rejectAction;
    mInformationActionViewListener = informationActionViewListener;
  }

  @PerAction
  public InformationAction provideInformationAction() {
    // Returns the reject action typed as its InformationAction supertype, so it can fill any
    // InformationAction dependency.
    return mRejectAction;
  }

  @PerAction
  public InformationActionPresenter.ViewListener provideInformationActionViewListener() {
    return mInformationActionViewListener;
  }

  @PerAction
  public InformationActionPresenter provideInformationActionPresenter(
      InformationActionPresenterImpl presenter) {
    return presenter;
  }
}
