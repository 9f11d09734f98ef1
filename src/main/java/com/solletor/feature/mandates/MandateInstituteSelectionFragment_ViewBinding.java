/*
 * Binds MandateInstituteSelectionFragment's views, including the search field and its wrapper, and
 * routes taps on the search cancel control to onClickCancelSearch. Most lookups are required and
 * throw if their view is missing, but the focus view and progress view are looked up plainly and
 * may end up null. unbind clears all nine fields and the single listener, and it may run only
 * once.
 */
package com.solletor.feature.mandates;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperEditText;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class MandateInstituteSelectionFragment_ViewBinding implements Unbinder {
  private MandateInstituteSelectionFragment target;

  private View cancelSearchView;

  public MandateInstituteSelectionFragment_ViewBinding(
      final MandateInstituteSelectionFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.institute_selection_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.institute_selection_title, "field 'title'", PepperTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.institute_selection_subtitle, "field 'subTitle'", PepperTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.institute_selection_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchWrapper = Utils.findRequiredViewAsType(source, R.id.institute_search_layout, "field 'searchWrapper'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.institute_selection_search, "field 'searchView'", PepperEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.institute_search_cancel_button, "method 'onClickCancelSearch'");
    // The cancel control is cast to PepperTextView rather than a button class, so the layout must
    // declare a view of that class or castView throws.
    target.cancelButton = Utils.castView(view, R.id.institute_search_cancel_button, "field 'cancelButton'", PepperTextView.class);
    cancelSearchView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClickCancelSearch();
      }
    });
    // Plain findViewById has no required check: if the layout lacks these ids, the fields are set
    // to null and no exception is raised, so the fragment has to tolerate null for both.
    target.focusView = source.findViewById(R.id.institutes_focus_stealer);
    target.progressView = source.findViewById(R.id.suggestions_progress_view);
  }

  @Override
  public void unbind() {
    MandateInstituteSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.subTitle = null;
    target.recyclerView = null;
    target.searchWrapper = null;
    target.searchView = null;
    target.cancelButton = null;
    target.focusView = null;
    // The optional views are cleared like the required ones, whether or not they were found.
    target.progressView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(cancelSearchView, null);
    cancelSearchView = null;
  }
}
