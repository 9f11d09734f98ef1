/*
 * Binds a SuccessFragment's title, subtitle, attention text and icon, secondary button and
 * continue button, and routes clicks on the two buttons to onClickSecondaryCta and
 * onClickContinueButton. The constructor keeps its own references to both clickable views so
 * unbind can clear their listeners after it has nulled the fragment's fields. unbind may run only
 * once per binding.
 */
package com.solletor.fragment.success;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SuccessFragment_ViewBinding implements Unbinder {
  private SuccessFragment target;

  /**
   * Kept apart from target.successSecondaryButton so the listener can be detached after that field
   * is cleared.
   */
  private View secondaryButtonView;

  private View continueButtonView;

  public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.success_title_text_view, "field 'titleTextView'", PepperTextView.class);
    // The id must match the layout resource exactly, because a missing id makes this required
    // lookup throw.
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.succes_subtitle_text_view, "field 'subtitleTextView'", PepperTextView.class);
    target.successAttentionText = Utils.findRequiredViewAsType(source, R.id.success_attention_text, "field 'successAttentionText'", PepperTextView.class);
    target.successAttentionIcon = Utils.findRequiredViewAsType(source, R.id.success_attention_icon, "field 'successAttentionIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.success_secondary_button, "method 'onClickSecondaryCta'");
    // The secondary action is cast to PepperTextView while the continue button uses PepperButton,
    // and a view of a different class makes castView throw.
    target.successSecondaryButton = Utils.castView(view, R.id.success_secondary_button, "field 'successSecondaryButton'", PepperTextView.class);
    secondaryButtonView = view;
    // The debouncing listener ignores taps until the main thread re-enables it, so a double tap
    // calls onClickSecondaryCta once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSecondaryCta();
      }
    });
    // The local view variable is reused for the second button, which is why its previous value was
    // first copied into secondaryButtonView.
    view = Utils.findRequiredView(source, R.id.success_button, "method 'onClickContinueButton'");
    target.continueButton = Utils.castView(view, R.id.success_button, "field 'continueButton'", PepperButton.class);
    continueButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContinueButton();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessFragment target = this.target;
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.subtitleTextView = null;
    target.successAttentionText = null;
    target.successAttentionIcon = null;
    target.successSecondaryButton = null;
    target.continueButton = null;

    // Both listeners are removed so neither button can call into the fragment after its fields are
    // null.
    InstrumentationCallbacks.setOnClickListenerCalled(secondaryButtonView, null);
    secondaryButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
  }
}
