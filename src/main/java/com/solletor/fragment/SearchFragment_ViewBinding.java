/*
 * Binds a SearchFragment with lookups of different strictness. The container, toolbar and search
 * view are optional and typed, the header and no-results views use a plain findViewById with no
 * type check, and only the clear button is required, with its clicks calling onClickClearButton.
 * Every field except the clear button may be null after binding. unbind nulls all six fields and
 * detaches the listener.
 */
package com.solletor.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperEditText;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View clearButtonView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findOptionalViewAsType(source, R.id.search_section_container, "field 'container'", ViewGroup.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.search_fragment_toolbar, "field 'toolbar'", PepperToolbar.class);
    target.searchView = Utils.findOptionalViewAsType(source, R.id.search_fragment_search_view, "field 'searchView'", PepperEditText.class);
    // Plain findViewById: gives null when the id is absent, and the result is only a View, so no
    // type is checked here.
    target.headerView = source.findViewById(R.id.search_fragment_header);
    // Required lookup. The following castView also throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.search_fragment_clear_button, "method 'onClickClearButton'");
    target.clearButton = Utils.castView(view, R.id.search_fragment_clear_button, "field 'clearButton'", ImageView.class);
    clearButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(clearButtonView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickClearButton();
      }
    });
    // Same unchecked lookup as headerView; null if the layout lacks the id.
    target.noResultsView = source.findViewById(R.id.search_fragment_no_results_view);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // Throws on a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.toolbar = null;
    target.searchView = null;
    target.headerView = null;
    target.clearButton = null;
    target.noResultsView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(clearButtonView, null);
    clearButtonView = null;
  }
}
