/*
 * Hosts one authentication method view inside a layout with a top bar and a change-method-or-user
 * widget. Construction inflates the layout, caches its parts, injects the presenter and
 * method-view factory, and routes the back, change-user and change-method clicks to the presenter.
 * Attaching to a window hands this view to the presenter, which replays its stored settings
 * through the setters here; detaching drops it. Setting a type or class swaps the hosted view in
 * mViewContainer.
 */
package com.ts.policy_sdk.internal.ui.common.views.method_view_container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.common.views.ChangeMethodOrUserViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.AuthenticationMethodViewFactory;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.sdk.R;

import java.lang.reflect.Constructor;

import javax.inject.Inject;

/**
 * View to hold auth type method views
 */

public class MethodViewContainerViewImpl extends LinearLayout implements MethodViewContainerView {

  @Inject
  MethodViewContainerPresenter mPresenter;

  @Inject
  AuthenticationMethodViewFactory mMethodsViewFactory;

  /**
   * Default until the presenter's onLoad pushes its own value; read on every touch dispatch.
   */
  private boolean mTouchesEnabled = true;
  /**
   * Null until a method type or view class has been set, so getContainedView() returns null before
   * that.
   */
  private MethodViewImpl mCurrentView;
  private TextView mTopBarTitleTextView;
  private ChangeMethodOrUserViewImpl mCmouView;
  private View mTopBar;
  private ViewGroup mViewContainer;

  //
  //
  //
  public MethodViewContainerViewImpl(Context context) {
    this(context, null);
  }

  //
  //
  //
  public MethodViewContainerViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflate the layout
    inflate(context, R.layout.view_method_view_container_view, this);

    // Save the top bar and its title `TextView`
    mTopBar = findViewById(R.id._TS_authcontrol_method_container_topbar);
    mTopBarTitleTextView = (TextView) findViewById(R.id._TS_authcontrol_method_container_topbar_title_tv);

    // Save the change-method-or-user view
    mCmouView = (ChangeMethodOrUserViewImpl) findViewById(R.id._TS_authcontrol_method_container_cmou_view);

    // Save the view container
    mViewContainer = (ViewGroup) findViewById(R.id._TS_authcontrol_method_container);

    // Perform injection if we are not in edit mode
    if (!isInEditMode()) {
      // Skipped in layout-editor previews, where no injector runs; mPresenter then stays unset,
      // which is why the attach and detach hooks check edit mode too.
      ScopeManager.instance().inject(this);
    }

    //
    // 'Back' buttons to our presenter
    View backView = mTopBar.findViewById(R.id._TS_authcontrol_method_container_topbar_back_btn);
    InstrumentationCallbacks.setOnClickListenerCalled(backView, new OnClickListener() {
      @Override
      public void onClick(View v) {
        mPresenter.backButtonClicked();
      }
    });

    // Set the change-method clicked listener
    mCmouView.setOnChangeMethodClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mPresenter.changedMethodClicked();
      }
    });

    // Set the change-user clicked listener
    mCmouView.setOnChangeUserClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mPresenter.changeUserClicked();
      }
    });
  }

  //
  //
  //
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Disable touches if we should
    return !mTouchesEnabled || super.dispatchTouchEvent(ev);
  }

  @Override
  public MethodViewImpl getContainedView() {
    return mCurrentView;
  }

  //
  //
  //
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // takeView makes the presenter push touches, hosted content, change flags and visibility onto
    // this instance, so those setters normally run here rather than from the constructor.
    if (!isInEditMode()) {
      // Notify the presenter
      mPresenter.takeView(this);
    }
  }

  //
  //
  //
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (!isInEditMode()) {
      // Notify the presenter
      mPresenter.dropView(this);
    }
  }

  //
  //
  //
  @Override
  public void setContainedMethodType(AuthenticationMethodType type) {

    // A null type is ignored and the current hosted view stays in place.
    if (type != null) {

      if (mCurrentView != null) {
        mViewContainer.removeView(mCurrentView);
      }

      // The factory picks and builds the view for the type; the old view was removed first so the
      // container holds only one.
      mCurrentView = mMethodsViewFactory.getViewForType(getContext(), type);
      mViewContainer.addView(mCurrentView);
    }
  }

  //
  //
  //
  @Override
  public void setContainedViewClass(Class<?> _class) {
    if (_class != null) {

      if (mCurrentView != null) {
        // Remove it -> this is a swap
        mViewContainer.removeView(mCurrentView);
      }

      // Load constructor, we already asserted that it's derived from 'MethodViewImpl' in 'setContainedViewClass()'
      // on presenter
      Constructor ctor;
      try {
        // getConstructor finds only a public constructor taking exactly a Context, so custom
        // method views must declare one.
        ctor = _class.getConstructor(Context.class);
      } catch (NoSuchMethodException e) {
        throw new IllegalArgumentException("Failed to get ctor from class: " + _class.getName(), e);
      }

      try {
        // The cast sits inside the try, so a wrong type, a constructor exception or an access
        // failure all surface as IllegalStateException.
        mCurrentView = (MethodViewImpl) ctor.newInstance(getContext());
      } catch (Exception e) {
        throw new IllegalStateException("failed to instantiate ctor: " + ctor.getName(), e);
      }

      mViewContainer.addView(mCurrentView);
    }
  }

  @Override
  public void setEnableChangeMethod(boolean enable) {
    mCmouView.enableChangeMethod(enable);
  }

  @Override
  public void setEnableChangeUser(boolean enable) {
    mCmouView.enableChangeUser(enable);
  }

  @Override
  public void setEnableTouches(boolean enableTouches) {
    // Only the flag changes; it takes effect on the next touch, when dispatchTouchEvent consumes
    // events without passing them to children while it is false.
    mTouchesEnabled = enableTouches;
  }

  @Override
  public void setShowCmouView(boolean showCmouView) {
    // GONE removes the widget from layout, letting the remaining content take its space.
    mCmouView.setVisibility(showCmouView ? VISIBLE : GONE);
  }

  @Override
  public void setShowTopBar(boolean showTopBar) {
    mTopBar.setVisibility(showTopBar ? VISIBLE : GONE);
  }

  @Override
  public MethodViewContainerPresenter getPresenter() {
    return mPresenter;
  }
}
