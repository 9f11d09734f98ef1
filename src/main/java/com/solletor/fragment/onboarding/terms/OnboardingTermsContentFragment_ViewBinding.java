/*
 * Binds the terms content fragment's views and click handlers to its layout, and undoes both on
 * unbind. The constructor looks up each view under source by id and stores it in a field of the
 * fragment. For six clickable views it also keeps the view here and attaches a debouncing listener
 * that calls the matching fragment method. unbind may run once: it nulls the fragment's view
 * fields, then detaches those six listeners, so the fragment stops holding views and the views
 * stop calling back into it.
 */
package com.solletor.fragment.onboarding.terms;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.TermTypeView;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class OnboardingTermsContentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been undone.
   */
  private OnboardingTermsContentFragment target;

  /**
   * Each click view is kept only so unbind can remove the listener set on it; of the six, only the
   * accept view is also stored in the fragment.
   */
  private View acceptClickView;

  private View generalPdfClickView;

  private View commissionsPdfClickView;

  private View residencyPdfClickView;

  private View beneficiaryPdfClickView;

  private View expandCollapseClickView;

  /**
   * All required lookups run here under source, so a layout missing any of them fails while
   * binding rather than on first use.
   */
  public OnboardingTermsContentFragment_ViewBinding(final OnboardingTermsContentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.headerRecycler = Utils.findRequiredViewAsType(source, R.id.tc_header_recycler, "field 'headerRecycler'", RecyclerView.class);
    target.htmlWebView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_html_full_content, "field 'htmlWebView'", WebView.class);
    target.expandCollapseText = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_policy_expand_collapse_text, "field 'expandCollapseText'", PepperTextView.class);
    target.expandCollapseIcon = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_policy_expand_collapse_icon, "field 'expandCollapseIcon'", ImageView.class);
    // Plain findViewById, so a layout without this separator leaves the field null instead of
    // failing; code using it has to allow for null.
    target.htmlContentSeparator = source.findViewById(R.id.terms_and_conditions_html_content_separator);
    // The accept button is both a click target and a typed field.
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_accept, "method 'onClickedAcceptButton'");
    // castView reuses the view found for the click binding, so one lookup serves both the listener
    // and the typed field.
    target.acceptTermsButton = Utils.castView(view, R.id.terms_and_conditions_accept, "field 'acceptTermsButton'", PepperButton.class);
    acceptClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the one
    // it accepted, so a fast double tap calls the handler once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedAcceptButton();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_scroll_content, "field 'scrollView'", ScrollView.class);
    target.marketingTermType = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_term_marketing, "field 'marketingTermType'", TermTypeView.class);
    // Optional like the content separator: a missing divider gives null, not an exception.
    target.marketingTermTypeDivider = source.findViewById(R.id.terms_and_conditions_separator_marketing);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_pdf_general_notepad_appendix, "method 'onClickedGeneralPdfButton'");
    generalPdfClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedGeneralPdfButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_pdf_fee_price_list_appendix, "method 'onClickedCommissionsPdfButton'");
    commissionsPdfClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedCommissionsPdfButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_pdf_residency_tax_form_appendix, "method 'onClickedResidencyPdfButton'");
    residencyPdfClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedResidencyPdfButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_pdf_benefit_statement_appendix, "method 'onClickedBeneficiaryPdfButton'");
    beneficiaryPdfClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedBeneficiaryPdfButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_and_conditions_policy_expand_collapse_button, "method 'onClickedExpandCollapsePolicy'");
    expandCollapseClickView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedExpandCollapsePolicy();
      }
    });
    // Seven required views in a fixed order; the marketing entry is the same view as
    // marketingTermType, so it is reachable both on its own and as the last item of the list.
    target.termTypes = Utils.listOf(new TermTypeView[]{Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_term_read_regulations, "field 'termTypes'", TermTypeView.class), Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_term_read_appendices, "field 'termTypes'", TermTypeView.class), Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_term_enjoy_privileges, "field 'termTypes'", TermTypeView.class), Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_term_not_us_person, "field 'termTypes'", TermTypeView.class), Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_viewed_full_terms, "field 'termTypes'", TermTypeView.class), Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_term_no_foreign_taxes, "field 'termTypes'", TermTypeView.class), Utils.findRequiredViewAsType(source, R.id.terms_and_conditions_term_marketing, "field 'termTypes'", TermTypeView.class)});
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field before nulling anything makes a second
    // unbind fail fast with IllegalStateException.
    OnboardingTermsContentFragment target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

    this.target = null;

    target.toolbar = null;
    target.headerRecycler = null;
    target.htmlWebView = null;
    target.expandCollapseText = null;
    target.expandCollapseIcon = null;
    target.htmlContentSeparator = null;
    target.acceptTermsButton = null;
    target.scrollView = null;
    target.marketingTermType = null;
    target.marketingTermTypeDivider = null;
    target.progressView = null;
    target.termTypes = null;

    // Passing null removes the listener set in the constructor, so a view that outlives the
    // binding no longer calls into the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(acceptClickView, null);
    acceptClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(generalPdfClickView, null);
    generalPdfClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(commissionsPdfClickView, null);
    commissionsPdfClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(residencyPdfClickView, null);
    residencyPdfClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(beneficiaryPdfClickView, null);
    beneficiaryPdfClickView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(expandCollapseClickView, null);
    expandCollapseClickView = null;
  }
}
