/*
 * An Android view that draws the eye capture overlay and passes its presenter's calls on to four
 * child widgets: a target rectangle, an enroll counter, a progress bar and a cancel button. The
 * constructor inflates the layout, binds the widgets and then injects the presenter, skipping
 * injection in edit mode. The presenter is handed this view in onAttachedToWindow and releases it
 * in onDetachedFromWindow. Cancel clicks go to the presenter's cancelClicked.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.R;

import javax.inject.Inject;

/**
 * Implementation of the {@link EyeCaptureOverlayView}.
 */
public class EyeCaptureOverlayViewImpl extends MethodViewImpl
    implements EyeCaptureOverlayView
{

  /**
   * Set by ScopeManager injection in the constructor; stays null in edit mode, which is why every
   * use outside click handling is guarded by isInEditMode.
   */
  @Inject
  EyeCaptureOverlayPresenter mPresenter;
  private EVTargetRectangle mTargetRectangle;
  private Button mCancelButton;
  private TextView mEnrollCounterTextView;
  private ProgressBar mProgressBar;


  public EyeCaptureOverlayViewImpl(Context context)
  {
    this(context, null);
  }

  public EyeCaptureOverlayViewImpl(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    // Must run before initMembers, because the findViewById lookups there can only find children
    // once the layout has been inflated into this view.
    LinearLayout.inflate(context, R.layout.view_eye_ev_capture_overlay, this);

    // Runs before injection, which is fine because the cancel listener only reads mPresenter when
    // a click happens, not when it is registered.
    initMembers();

    if(!isInEditMode()) {
      ScopeManager.instance().inject(this);
    }
  }

  @Override public AuthenticationMethodType getType()
  {
    return AuthenticationMethodType.EYE;
  }

  @Override public void setEnrollCounter(int index)
  {
    // Any index below 1, so zero or a negative number, hides the counter; an index of 3 shows the
    // text "3".
    if (1 > index) {
      mEnrollCounterTextView.setVisibility(GONE);
    } else {
      mEnrollCounterTextView.setVisibility(VISIBLE);
      mEnrollCounterTextView.setText(String.format("%d", index));
    }
  }

  @Override public void setEnrollProgress(int progress)
  {
    mProgressBar.setProgress(progress);
  }

  @Override public void hideCancelButton()
  {
    mCancelButton.setVisibility(GONE);
  }

  @Override protected void initMembers()
  {
    super.initMembers();
    mTargetRectangle = (EVTargetRectangle) findViewById(R.id._TS_ev_capture_target_rectangle);
    mEnrollCounterTextView = (TextView) findViewById(R.id._TS_ev_capture_counter_tv);
    mProgressBar = (ProgressBar) findViewById(R.id._TS_ev_capture_enroll_progress_bar);
    mCancelButton = (Button) findViewById(R.id._TS_ev_capture_cancel_button);

    // The listener is registered through the instrumentation wrapper rather than by calling
    // setOnClickListener directly.
    InstrumentationCallbacks.setOnClickListenerCalled(mCancelButton, new View.OnClickListener(){
      @Override
      public void onClick(View view){
        mPresenter.cancelClicked();
      }
    });
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    if(!isInEditMode()) {
      // Pairs with dropView in onDetachedFromWindow, so the presenter holds this view only while
      // it is attached to a window.
      mPresenter.takeView(this);
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    if(!isInEditMode()) {
      mPresenter.dropView(this);
    }
  }


  /**
   * Returns null in edit mode, since no injection has taken place.
   */
  @Override public MethodViewPresenter getPresenter() {
    return mPresenter;
  }

  @Override public void setTargetSuccess(boolean isSuccess)
  {
   mTargetRectangle.setTargetSuccess(isSuccess);
  }

  @Override public void startScanning()
  {
    mTargetRectangle.startScanning();
  }

  @Override public void stopScanning()
  {
    mTargetRectangle.stopScanning();
  }

  @Override public void showCancelButton()
  {
    mCancelButton.setVisibility(VISIBLE);
  }
}
