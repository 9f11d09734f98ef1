package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ChangeMethodOrUserViewImpl;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodView;
import com.ts.sdk.R;
import com.ts.sdk.api.ui.AuthenticationListener;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.locked.LockedMethodViewImpl;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Vertical container holding the method selection list, the current method view tracked by
 * mCurViewId, and a bottom bar. Subclasses supply the presenter.
 */
public abstract class MethodsViewBase extends LinearLayout implements MethodsView, AuthenticationMethodSelectionViewImpl.Listener {

  public interface CompletionCallback {
    void done();
  }

  private final static String TAG = MethodsViewBase.class.getName();
  /**
   * One counter is shared by every instance. It starts at 1, so 0 is never generated and can mean
   * "no view".
   */
  private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

  @Inject
  AuthenticationListener mAuthListener;

  private AuthenticationMethodSelectionViewImpl mMethodsSelectionView;
  /**
   * 0 means no method view has been added yet. The next replaceCurrentView then adds
   * synchronously.
   */
  protected int mCurViewId = 0;
  private ChangeMethodOrUserViewImpl mChangeMethodOrUserView;

  public MethodsViewBase(Context context) {
    this(context, null);
  }


  public MethodsViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.view_methods, this);

    // Set the background
    setBackgroundResource(R.color._TS_fragments_background_color);

    // Layout the components vertically
    setOrientation(VERTICAL);

    // Set the minimum height of the action view
    setMinimumHeight(getResources().getInteger(R.integer._TS_cf_action_view_min_height));

    mMethodsSelectionView = findViewById(R.id._TS_methods_selection_view);
    // These hooks run inside the constructor, so overrides must not depend on subclass fields,
    // which are not yet initialised.
    mMethodsSelectionView.setDisableUnregistered(shouldDisableUnregistered());
    mMethodsSelectionView.setDisplayGreeting(shouldDisplayGreeting());
    mMethodsSelectionView.setListener(this);

    // The initial bottom bar offers only "Change user".
    addChangeMethodOrUserView(false, true);
  }

  private void addMethodView(final View _view) {
    // Every added view gets a fresh id, so findViewById(mCurViewId) finds the most recently added
    // one.
    mCurViewId = generateViewId();
    _view.setId(mCurViewId);

    addView(_view);
  }
  private void addMethodView(final AuthenticationMethodType methodType) {
    MethodViewContainerViewImpl methodView = new MethodViewContainerViewImpl(getContext());
    methodView.getPresenter().setShowTopBar(false);
    methodView.getPresenter().setContainedMethodType(methodType);

    // Remove the bottom bar
    removeChangeMethodOrUserView();

    // Swap views
    replaceCurrentView(methodView, null);
  }

  /**
   * Compute a new id that can be used for a view.
   *
   * @return The new id.
   */
  public static int generateViewId()
  {
    // Lock-free loop that retries until compareAndSet wins against concurrent callers. Ids range
    // from 1 to 0x00FFFFFF. When the counter holds 0x00FFFFFF, that value is returned and 1 is
    // stored. Keeping the high byte zero avoids clashing with resource ids, which set it.
    for (;;) {
      final int result = sNextGeneratedId.get();
      // Keep the ids at or below 0x00FFFFFF.
      int newValue = result + 1;
      if (newValue > 0x00FFFFFF)
        newValue = 1; // Roll over to 1, not 0.

      if (sNextGeneratedId.compareAndSet(result, newValue))
        return result;
    }
  }

  protected void addChangeMethodOrUserView(boolean addChangeMethod, boolean addChangeUser) {
    // Add a bar at the bottom with "Change method" and "Change user" buttons
    mChangeMethodOrUserView = new ChangeMethodOrUserViewImpl(getContext());
    mChangeMethodOrUserView.enableChangeMethod(addChangeMethod);
    mChangeMethodOrUserView.enableChangeUser(addChangeUser);
    // The "Change user" listener is always attached. The "Change method" listener is attached only
    // when that button is enabled.
    mChangeMethodOrUserView.setOnChangeUserClickListener(new OnClickListener(){
      @Override
      public void onClick(View v) {
        showChangeUserConfirmation();
      }
    });

    if (addChangeMethod) {
      mChangeMethodOrUserView.setOnChangeMethodClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          removeView(mChangeMethodOrUserView);
          // The field is cleared so a later removeChangeMethodOrUserView does not remove the bar a
          // second time.
          mChangeMethodOrUserView = null;
          showMethodsSelectionView();
        }
      });
    }

    addView(mChangeMethodOrUserView);
  }

  @Override
  public void displayLocked() {
    Log.d(TAG, "Replacing with locked method view");

    // Remove the bottom view with "Change method" and "Change user" buttons
    removeChangeMethodOrUserView();

    // Show "Change method" and "Change user" buttons
    CompletionCallback callback = new CompletionCallback() {
      @Override
      public void done() {
        // The bar is re-added only after the locked view is in place. addView appends, so the bar
        // ends up below that view.
        addChangeMethodOrUserView(true, true);

        mMethodsSelectionView.notifyDataSetChanged();

      }
    };

    // Replace the current view with the display locked view and execute the callback
    replaceCurrentView(new LockedMethodViewImpl(getContext()), callback);
  }

  @Override
  public void displayMethod(AuthenticationMethodType methodType) {
    Log.d(TAG, "Displaying method " + methodType);

    // Make the methods selection view invisible
    mMethodsSelectionView.setVisibility(GONE);

    // Switch views
    addMethodView(methodType);
  }

  @Override
  public void methodSelected(AuthenticationMethodType methodType) {
    // Make the methods selection view invisible
    mMethodsSelectionView.setVisibility(GONE);

    // Delegate to the presenter
    getPresenter().methodSelected(methodType);
  }

  protected boolean shouldDisableUnregistered() { return true;}
  protected boolean shouldDisplayGreeting() { return true;}

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Attach the view to the presenter
    if (!isInEditMode())
      getPresenter().takeView(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Dettach from the presenter
    if (!isInEditMode())
      getPresenter().dropView(this);
  }

  protected void removeChangeMethodOrUserView() {
    if (null != mChangeMethodOrUserView)
      removeView(mChangeMethodOrUserView);
    mChangeMethodOrUserView = null;
  }

  /**
   * Replaces the current view with the new one.
   * @param _view The new view. null will result in no view being used.
   * @param _completionCallback The callback to invoke on completion.
   */
  protected void replaceCurrentView(final View _view, final CompletionCallback _completionCallback) {
    // The first view is added synchronously and the callback runs at once. Later swaps are
    // asynchronous, through post.
    if (0 == mCurViewId){
      Log.d(TAG, "No view present - adding new.");
      addMethodView(_view);
      if (_completionCallback != null)
        _completionCallback.done();
    } else {

      // Find current view
      final View currentView = findViewById(mCurViewId);

      // Define a runnable to remove the current view and switch to the new one
      Runnable switchViewsRunnable = new Runnable() {
        @Override
        public void run() {
          // Remove the view
          removeView(currentView);

          // Add the new view if any
          if (null != _view)
            addMethodView(_view);

          // Invoke the callback if any
          if (null != _completionCallback)
            _completionCallback.done();
        }
      };

      // A MethodView is told it is being left. The swap is queued only when it reports back
      // through the callback.
      if (currentView instanceof MethodView) {
        // The current view is a method view - before we can remove it we should
        // inform it we're leaving
        ((MethodView) currentView).leaveView(new Runnable() {
          @Override
          public void run() {
            // post queues the swap on the UI thread's message queue, so it runs after the current
            // callback returns.
            post(switchViewsRunnable);
          }
        });

      } else {
        // It's not - switch the views now
        post(switchViewsRunnable);
      }
    }
  }

  protected abstract MethodsPresenter getPresenter();

  @Override
  public void setMethods(Collection<AuthenticationMethod> methods) {
    mMethodsSelectionView.setMethods(methods);
  }

  @Override
  public void showChangeUserConfirmation(){
    // Only the positive button reaches the authentication listener. Cancel just dismisses the
    // dialog.
    new AlertDialog.Builder(getContext())
      .setTitle(R.string._TS_auth_method_change_user_alert_title)
      .setMessage(R.string._TS_auth_method_change_user_alert_text)
      .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
          // Delegate to the authentication listener
          mAuthListener.changeUser();
        }
      })
      .setNegativeButton(android.R.string.cancel, null).show();
  }

  @Override
  public void showMethodsSelectionView() {
    CompletionCallback callback = new CompletionCallback() {
      @Override
      public void done() {
        // Make the methods selection view visible
        mMethodsSelectionView.setVisibility(VISIBLE);

        // When returning to the list, the bar offers only "Change user".
        addChangeMethodOrUserView(false, true);
      }
    };

    replaceCurrentView(null, callback);
  }
}
