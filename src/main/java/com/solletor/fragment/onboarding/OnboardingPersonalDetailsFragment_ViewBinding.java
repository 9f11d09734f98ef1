/*
 * Attaches an OnboardingPersonalDetailsFragment to its layout. The constructor finds every
 * required view under source and stores it into the fragment's fields. For five of the views it
 * registers a debouncing click listener that calls the matching fragment method, and keeps each of
 * those views in its own field so unbind() can remove the listeners. unbind() clears the
 * fragment's view fields and those listeners, and works exactly once.
 */
package com.solletor.fragment.onboarding;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
/**
 * Binds the OnboardingPersonalDetailsFragment views named by its @BindView fields, and the date
 * fields, the agree button and the over-18 button to their @OnClick methods; unbind undoes it.
 */
public final class OnboardingPersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(); a null value makes a second unbind()
   * throw.
   */
  private OnboardingPersonalDetailsFragment target;

  private View agreeButtonView;

  private View over18ButtonView;

  private View birthDateView;

  private View issueDateView;

  private View expiryDateView;

  public OnboardingPersonalDetailsFragment_ViewBinding(final OnboardingPersonalDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so no type check is made for this field.
    target.text = Utils.findRequiredView(source, R.id.personal_details_2_text, "field 'text'");
    // One lookup serves both the field and the click listener; castView then checks that the found
    // view is a PepperButton and throws IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.personal_details_2_agree_button, "field 'agreeButton' and method 'onClickAgreeButton'");
    target.agreeButton = Utils.castView(view, R.id.personal_details_2_agree_button, "field 'agreeButton'", PepperButton.class);
    agreeButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run again
    // after a previous debounced click, so a double tap calls onClickAgreeButton once. The guard
    // is shared by every debounced listener, so taps on two of these views within that window also
    // yield a single call.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgreeButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_details_2_over_18_button, "field 'over18Button' and method 'onClickOver18'");
    // Like text, over18Button receives the view uncast.
    target.over18Button = view;
    over18ButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOver18();
      }
    });
    target.socialIdInput = Utils.findRequiredViewAsType(source, R.id.personal_details_2_id_input_layout, "field 'socialIdInput'", PinkClearableTextInputLayout.class);
    // The birth, issue and expiry date inputs each take the click on the whole input layout and
    // lead to onClickBirthDate, onIssueDate and onClickExpiryDate respectively.
    view = Utils.findRequiredView(source, R.id.personal_details_2_birth_date_input, "field 'birthDateInput' and method 'onClickBirthDate'");
    target.birthDateInput = Utils.castView(view, R.id.personal_details_2_birth_date_input, "field 'birthDateInput'", PinkClearableTextInputLayout.class);
    birthDateView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBirthDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_details_2_id_issue_date_input, "field 'idIssueDateInput' and method 'onIssueDate'");
    target.idIssueDateInput = Utils.castView(view, R.id.personal_details_2_id_issue_date_input, "field 'idIssueDateInput'", PinkClearableTextInputLayout.class);
    issueDateView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIssueDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_details_2_id_expiry_date_input, "field 'idExpiryDateInput' and method 'onClickExpiryDate'");
    target.idExpiryDateInput = Utils.castView(view, R.id.personal_details_2_id_expiry_date_input, "field 'idExpiryDateInput'", PinkClearableTextInputLayout.class);
    expiryDateView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExpiryDate();
      }
    });
    target.fullNameInput = Utils.findRequiredViewAsType(source, R.id.personal_details_2_english_full_name_input, "field 'fullNameInput'", PinkClearableTextInputLayout.class);
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.personal_details_2_progress, "field 'pepperProgressView'", PepperProgressView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PepperToolbar.class);
    // Looks up the same five ids a second time. Each lookup returns the view already stored in
    // socialIdInput, birthDateInput, idIssueDateInput, idExpiryDateInput and fullNameInput, so the
    // list holds those same objects in that order and adds no new views.
    target.fillInFields = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.personal_details_2_id_input_layout, "field 'fillInFields'", PinkClearableTextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.personal_details_2_birth_date_input, "field 'fillInFields'", PinkClearableTextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.personal_details_2_id_issue_date_input, "field 'fillInFields'", PinkClearableTextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.personal_details_2_id_expiry_date_input, "field 'fillInFields'", PinkClearableTextInputLayout.class),
        Utils.findRequiredViewAsType(source, R.id.personal_details_2_english_full_name_input, "field 'fillInFields'", PinkClearableTextInputLayout.class));
  }

  @Override
  public void unbind() {
    OnboardingPersonalDetailsFragment target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment drops every view reference, including the fillInFields list, so it holds no
    // views after unbind.
    target.text = null;
    target.agreeButton = null;
    target.over18Button = null;
    target.socialIdInput = null;
    target.birthDateInput = null;
    target.idIssueDateInput = null;
    target.idExpiryDateInput = null;
    target.fullNameInput = null;
    target.pepperProgressView = null;
    target.toolbar = null;
    target.fillInFields = null;

    // Each stored view gets a null listener before its field is cleared. The listeners hold the
    // fragment, so this releases the fragment from the views.
    InstrumentationCallbacks.setOnClickListenerCalled(agreeButtonView, null);
    agreeButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(over18ButtonView, null);
    over18ButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(birthDateView, null);
    birthDateView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(issueDateView, null);
    issueDateView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(expiryDateView, null);
    expiryDateView = null;
  }
}
