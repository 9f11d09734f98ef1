/*
 * Binds a KycButtonSelectionThreeOptionsFragment to its layout. The constructor looks up the
 * toolbar, title, subtitle, three answer buttons, why-we-ask button and background image by id and
 * stores them in the fragment's fields. It routes clicks on the four buttons to
 * onFirstAnswerClick, onSecondAnswerClick, onThirdAnswerClick and onWhyWeAskClick. unbind clears
 * every field and listener, and it throws if called a second time.
 */
package com.solletor.features.kyc.buttonselection.threeoptions;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class KycButtonSelectionThreeOptionsFragment_ViewBinding implements Unbinder {
  private KycButtonSelectionThreeOptionsFragment target;

  /**
   * These four view fields keep the clickable views so that unbind can remove their listeners even
   * after the fragment's button fields are nulled.
   */
  private View firstAnswerView;

  private View secondAnswerView;

  private View thirdAnswerView;

  private View whyWeAskView;

  public KycButtonSelectionThreeOptionsFragment_ViewBinding(
      KycButtonSelectionThreeOptionsFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view in turn. The listeners call methods on target
    // and never read this local, so reassigning it does not affect listeners already attached.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.three_options_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.three_options_title, "field 'title'", PepperTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.three_options_subtitle, "field 'subtitle'", PepperTextView.class);
    // Any missing id throws with the given description, so the layout must contain all eight bound
    // ids.
    view = Utils.findRequiredView(source, R.id.three_options_first_answer, "method 'onFirstAnswerClick'");
    target.firstAnswerBtn = Utils.castView(view, R.id.three_options_first_answer, "field 'firstAnswerBtn'", PepperButton.class);
    firstAnswerView = view;
    // Wrapping the handler in DebouncingOnClickListener keeps a quick burst of taps from calling
    // onFirstAnswerClick repeatedly.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirstAnswerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.three_options_second_answer, "method 'onSecondAnswerClick'");
    target.secondAnswerBtn = Utils.castView(view, R.id.three_options_second_answer, "field 'secondAnswerBtn'", PepperButton.class);
    secondAnswerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondAnswerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.three_options_third_answer, "method 'onThirdAnswerClick'");
    target.thirdAnswerBtn = Utils.castView(view, R.id.three_options_third_answer, "field 'thirdAnswerBtn'", PepperButton.class);
    thirdAnswerView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThirdAnswerClick();
      }
    });
    // The why-we-ask button follows the same find, cast, remember and listen sequence as the three
    // answer buttons.
    view = Utils.findRequiredView(source, R.id.three_options_why_we_ask, "method 'onWhyWeAskClick'");
    target.whyWeAskBtn = Utils.castView(view, R.id.three_options_why_we_ask, "field 'whyWeAskBtn'", PepperButton.class);
    whyWeAskView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhyWeAskClick();
      }
    });
    // The background image is looked up last and is not clickable, so it has no companion view
    // field or listener.
    target.bgImageView = Utils.findRequiredViewAsType(source, R.id.three_options_bg, "field 'bgImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    KycButtonSelectionThreeOptionsFragment target = this.target;
    // Because target is cleared right after this check, a repeated unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.subtitle = null;
    target.firstAnswerBtn = null;
    target.secondAnswerBtn = null;
    target.thirdAnswerBtn = null;
    target.whyWeAskBtn = null;
    target.bgImageView = null;

    // Each listener is detached by passing null through the same InstrumentationCallbacks call
    // that attached it, and then the stored view is dropped.
    InstrumentationCallbacks.setOnClickListenerCalled(firstAnswerView, null);
    firstAnswerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(secondAnswerView, null);
    secondAnswerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(thirdAnswerView, null);
    thirdAnswerView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(whyWeAskView, null);
    whyWeAskView = null;
  }
}
