/*
 * Binds ContactUsFragment's views from an inflated layout and wires four clickable areas to its
 * handler methods. The constructor writes each view it finds into the fragment's package-visible
 * fields. It also keeps its own references to the four clickable views so their listeners can be
 * removed later, including the three with no field on the fragment. unbind clears the fields and
 * listeners and may run only once.
 */
package com.solletor.contactUs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the binding as already cleared.
   */
  private ContactUsFragment target;

  /**
   * These four views are kept only so unbind can detach their click listeners.
   */
  private View historyView;

  private View tipsView;

  private View faqView;

  private View documentsView;

  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.contact_us_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.contact_us_header_card, "field 'header'", ViewGroup.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.contact_us_cover_image, "field 'cover'", ImageView.class);
    target.title1 = Utils
        .findRequiredViewAsType(source, R.id.contact_us_header_title_1, "field 'title1'", TextView.class);
    target.title2 = Utils
        .findRequiredViewAsType(source, R.id.contact_us_header_title_2, "field 'title2'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.contact_us_header_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_us_history, "method 'onClickHistory$digital_min21Release'");
    // history is both a bound field and a click target, so the same view goes into the fragment
    // and into historyView.
    target.history = view;
    historyView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its re-enable post has run
    // on the main thread, so a rapid double tap calls the handler once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHistory$digital_min21Release();
      }
    });
    // Optional view: plain findViewById leaves historySeparator null when the layout lacks it, and
    // no error is raised.
    target.historySeparator = source.findViewById(R.id.contact_us_history_separator);
    target.progressView = Utils
        .findRequiredViewAsType(source, R.id.progress_bar, "field 'progressView'", PepperProgressView.class);
    view = Utils.findRequiredView(source, R.id.contact_us_tips, "method 'onClickTips$digital_min21Release'");
    tipsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTips$digital_min21Release();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_faq, "method 'onClickFaq$digital_min21Release'");
    faqView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFaq$digital_min21Release();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us_documents, "method 'onClickDocuments$digital_min21Release'");
    documentsView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDocuments$digital_min21Release();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared right after the check, so any later unbind call fails there.
    this.target = null;

    target.toolbar = null;
    target.header = null;
    target.cover = null;
    target.title1 = null;
    target.title2 = null;
    target.name = null;
    target.history = null;
    target.historySeparator = null;
    target.progressView = null;

    // Passing null removes each click listener, so views that outlive the binding no longer call
    // into the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(historyView, null);
    historyView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(tipsView, null);
    tipsView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(faqView, null);
    faqView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(documentsView, null);
    documentsView = null;
  }
}
