/*
 * Holds the container screen's settings so they outlive any one view. Each setter stores its value
 * and forwards it at once only if a view is attached, while onLoad, run by the base class each
 * time a view is taken, replays every stored value onto the new view. The hosted content is either
 * a method type or a custom view class, with the setters keeping at most one of them non-null.
 * Back, change-user and change-method clicks are relayed to the presenter of the method view the
 * container currently hosts.
 */
package com.ts.policy_sdk.internal.ui.common.views.method_view_container;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;

import javax.inject.Inject;

/**
 * Impl. of 'MethodViewContainerPresenter'
 */

public class MethodViewContainerPresenterImpl extends ViewPresenterImpl<MethodViewContainerView> implements MethodViewContainerPresenter {

  /**
   * All flags default to true, so a view taken before any setter call starts with touches,
   * changes, the widget and the top bar enabled.
   */
  private boolean mTouchesEnabled = true;
  private AuthenticationMethodType mContainedMethodType;
  private Class<?> mContainedViewClass;
  private boolean mEnableChangeUser = true;
  private boolean mEnableChangeMethod = true;
  private boolean mShowCmouView = true;
  private boolean mShowTopBar = true;

  /**
   * Constructor
   */
  @Inject
  public MethodViewContainerPresenterImpl() {
  }

  @Override
  protected void onLoad() {
    MethodViewContainerView view = getView();
    view.setEnableTouches(mTouchesEnabled);

    // A type wins over a class; if neither is set the view keeps whatever it already hosts.
    if (mContainedMethodType != null) {
      view.setContainedMethodType(mContainedMethodType);
    } else if (mContainedViewClass != null) {
      view.setContainedViewClass(mContainedViewClass);
    }
    view.setEnableChangeUser(mEnableChangeUser);
    view.setEnableChangeMethod(mEnableChangeMethod);

    view.setShowCmouView(mShowCmouView);
    view.setShowTopBar(mShowTopBar);
  }

  //
  //
  //
  @Override
  public void setContainedMethodType(AuthenticationMethodType type) {

    mContainedMethodType = type;
    // Clearing the other field keeps the two hosting modes exclusive, so a later onLoad recreates
    // only the most recent choice.
    mContainedViewClass = null;

    if (hasView()) {
      // Set it
      getView().setContainedMethodType(type);
    }
  }

  //
  //
  //
  @Override
  public void setContainedViewClass(Class<?> _class) {

    // Sanity check
    if (!MethodViewImpl.class.isAssignableFrom(_class)) {
      // Thrown before any field changes, so a rejected class leaves the previous hosting choice
      // intact.
      throw new IllegalArgumentException("'_class' MUST be derived from 'MethodViewImpl'");
    }

    mContainedViewClass = _class;
    mContainedMethodType = null;

    if (hasView()) {
      // Set it
      getView().setContainedViewClass(_class);
    }
  }

  //
  //
  //
  @Override
  public void setEnableChangeMethod(boolean enable) {
    mEnableChangeMethod = enable;
    if (hasView()) {
      getView().setEnableChangeMethod(enable);
    }
  }

  //
  //
  //
  @Override
  public void setEnableChangeUser(boolean enable) {
    mEnableChangeUser = enable;
    if (hasView()) {
      getView().setEnableChangeUser(enable);
    }
  }

  //
  //
  //
  @Override
  public void setEnableTouches(boolean enable) {
    mTouchesEnabled = enable;
    if (hasView()) {
      getView().setEnableTouches(enable);
    }
  }

  //
  //
  //
  @Override
  public void setShowCmouView(boolean showCmouView) {
    mShowCmouView = showCmouView;
    if (hasView()) {
      getView().setShowCmouView(showCmouView);
    }
  }

  //
  //
  //
  @Override
  public void setShowTopBar(boolean showTopBar) {
    mShowTopBar = showTopBar;
    if (hasView()) {
      getView().setShowTopBar(showTopBar);
    }
  }

  //
  //
  //
  @Override
  public void backButtonClicked() {

    // Notify specific view
    MethodViewImpl methodView = getView().getContainedView();
    // Requires an attached view that already hosts a method view; getView() and getContainedView()
    // are dereferenced without checks.
    methodView.getPresenter().backClicked();
  }

  //
  //
  //
  @Override
  public void changeUserClicked() {
    // Notify specific view
    MethodViewImpl methodView = getView().getContainedView();
    methodView.getPresenter().changedUserClicked();
  }

  //
  //
  //
  @Override
  public void changedMethodClicked() {

    // Notify specific view
    MethodViewImpl methodView = getView().getContainedView();
    methodView.getPresenter().changeMethodClicked();
  }
}
