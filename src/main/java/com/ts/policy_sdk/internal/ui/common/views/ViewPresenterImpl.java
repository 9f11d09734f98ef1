package com.ts.policy_sdk.internal.ui.common.views;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.ts.common.internal.core.logger.Log;

/**
 * Implementation of the 'ViewPresenter'
 */

public abstract class ViewPresenterImpl<V> implements ViewPresenter<V> {

  private final static String TAG = ViewPresenterImpl.class.getName();

  /**
   * The view that this presenter's logic is implemented for
   */
  V mView;

  //
  //
  //
  @Override
  public void takeView(V view) {
    // The old view is dropped before the new one is kept. onLoad() then runs on every take, so
    // each new view gets the state again.
    if (mView != null) {
      // Cleanup first
      dropView(mView);
    }
    mView = view;

    onLoad();
  }

  /**
   * This method is called by base class each time a view is taken.
   * It should handle all view initialization.
   */
  protected abstract void onLoad();

  //
  //
  //
  @Override
  public void dropView(V view) {
    // Only the view currently held is cleared; a stale view dropping itself changes nothing.
    if (mView == view) {
      mView = null;
    }
  }

  //
  //
  //
  @Override
  public final boolean hasView() {
    return mView != null;
  }

  //
  //
  //
  final protected V getView() {
    return mView;
  }

  /**
   * Returns null for a null blob, for Base64 or decode exceptions (which are logged), and when the
   * bytes are not an image BitmapFactory can read.
   */
  protected Bitmap getBitmapFromString(String iconBlob) {
    Bitmap bitmap = null;
    if (iconBlob != null) {
      try {
        byte[] imgData = Base64.decode(iconBlob, Base64.DEFAULT);
        bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.length);
      } catch (Exception e) {
        Log.e(TAG, "Caught exception converting image", e);
      }
    }
    return bitmap;
  }
}
