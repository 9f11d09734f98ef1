/*
 * Binds views from an inflated layout into an AboutUsFragment and routes clicks on eight rows to
 * the fragment's handler methods, then undoes this in unbind. The constructor looks up three typed
 * views and assigns them to fragment fields. It keeps each clickable row in a field of its own so
 * unbind can later detach that row's listener. Every listener is a DebouncingOnClickListener
 * registered through InstrumentationCallbacks.setOnClickListenerCalled. The binding holds the
 * fragment in target until unbind runs, and unbind may succeed only once.
 */
package com.solletor.fragment.aboutUs;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class AboutUsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that bindings were
   * already cleared.
   */
  private AboutUsFragment target;

  /**
   * This and the seven View fields below each remember one clickable row so unbind can remove its
   * listener; the fragment never receives these references.
   */
  private View regulationsView;

  private View termsOfUseView;

  private View dataSecurityView;

  private View greenMailView;

  private View permissionsView;

  private View privacyPolicyView;

  private View referralView;

  private View accessibilityView;

  /**
   * source must be the root of the inflated layout. findRequiredView throws if an id is absent,
   * and the AsType form also throws if the view has another class, so the layout and these ids
   * must change together. target is final because the anonymous listeners capture it.
   */
  public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
    this.target = target;

    // Scratch variable overwritten by each lookup, which is why every row is copied into its own
    // field before the next lookup.
    View view;
    // The quoted text is used only to label the error if this lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.about_us_toolbar, "field 'toolbar'",PepperToolbar.class);
    target.aboutVersionName = Utils.findRequiredViewAsType(source, R.id.about_us_version_name, "field 'aboutVersionName'",PepperTextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.about_us_progress_view, "field 'progressView'",PepperProgressView.class);
    // The description names the handler, so a failed lookup reports which callback lost its view.
    view = Utils.findRequiredView(source, R.id.about_us_regulations, "method 'onRegulationsClicked'");
    regulationsView = view;
    // The debouncing listener ignores a click that arrives before the re-enable posted after the
    // previous click has run, so a fast double tap reaches onRegulationsClicked once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegulationsClicked();
      }
    });
    // Each remaining row repeats the same three steps: find, remember in a field, attach a
    // debounced listener that calls the matching handler.
    view = Utils.findRequiredView(source, R.id.about_us_terms_of_use, "method 'onTermsOfUseClicked'");
    termsOfUseView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTermsOfUseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_data_security, "method 'onDataSecurityClicked'");
    dataSecurityView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDataSecurityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_green_mail, "method 'onGreenMailClicked'");
    greenMailView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGreenMailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_permissions, "method 'onPermissionsClicked'");
    permissionsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPermissionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_privacy_policy, "method 'onPrivacyPolicyClicked'");
    privacyPolicyView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_referral, "method 'onReferralTermsAndConditionClicked'");
    referralView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReferralTermsAndConditionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_accessibility, "method 'onAccessibilityDeclarationClicked'");
    accessibilityView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAccessibilityDeclarationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and nulling the field first makes a second unbind throw instead of
    // clearing fields twice.
    AboutUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from pointing into a view hierarchy that is
    // being torn down.
    target.toolbar = null;
    target.aboutVersionName = null;
    target.progressView = null;

    // A null listener detaches the debounced listener, which captures target and would otherwise
    // keep the fragment reachable from the view.
    InstrumentationCallbacks.setOnClickListenerCalled(regulationsView, null);
    regulationsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(termsOfUseView, null);
    termsOfUseView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(dataSecurityView, null);
    dataSecurityView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(greenMailView, null);
    greenMailView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(permissionsView, null);
    permissionsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(privacyPolicyView, null);
    privacyPolicyView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(referralView, null);
    referralView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(accessibilityView, null);
    accessibilityView = null;
  }
}
