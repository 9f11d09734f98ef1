/*
 * Binds the back, middle and front FrameLayout layers of a FaucetMovingBubblesView by id, and
 * clears all three on unbind.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public class FaucetMovingBubblesView_ViewBinding implements Unbinder {
  private FaucetMovingBubblesView target;

  public FaucetMovingBubblesView_ViewBinding(FaucetMovingBubblesView target, View source) {
    this.target = target;

    target.movingBubblesBackLayer = Utils.findRequiredViewAsType(source, R.id.moving_bubbles_back_layer, "field 'movingBubblesBackLayer'", FrameLayout.class);
    target.movingBubblesMiddleLayer = Utils.findRequiredViewAsType(source, R.id.moving_bubbles_middle_layer, "field 'movingBubblesMiddleLayer'", FrameLayout.class);
    // The front layer id is stored in the field named movingBubblesFrontLayerFrontLayer, and the
    // error text quotes that same name.
    target.movingBubblesFrontLayerFrontLayer = Utils.findRequiredViewAsType(source, R.id.moving_bubbles_front_layer, "field 'movingBubblesFrontLayerFrontLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FaucetMovingBubblesView target = this.target;
    // Unbinding twice throws, as the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movingBubblesBackLayer = null;
    target.movingBubblesMiddleLayer = null;
    target.movingBubblesFrontLayerFrontLayer = null;
  }
}
