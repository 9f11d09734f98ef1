/*
 * Wires a search section's views to its presenter. The title, a show-more button and ten item
 * views are looked up in the source view and stored on the target, and clicks on the button and on
 * each item are forwarded to onClickShowMore and onClickItem. Listeners are set through the
 * instrumentation callback rather than through View.setOnClickListener. The clickable views are
 * also kept in this binding so that unbind can detach their listeners. unbind may run only once,
 * and afterwards the target's bound fields are null.
 */
package com.solletor.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
// ButterKnife finds this binding by the section presenter's class name.
public class SearchFragment$SectionPresenter_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private SearchFragment.SectionPresenter target;

  /**
   * Kept only so that unbind can remove the listener from the show-more button.
   */
  private View showMoreView;

  /**
   * Holds the ten clickable item views in id order: item1 at index 0 through item10 at index 9.
   * The size must match the ten lookups below, because unbind walks the whole array.
   */
  private final View[] itemViews = new View[10];

  public SearchFragment$SectionPresenter_ViewBinding(final SearchFragment.SectionPresenter target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the source has no view with that id, and the quoted text
    // names the field or method in the error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.search_section_title, "field 'titleView'", PepperTextView.class);
    // The same view backs both the peopleShowMore field and the onClickShowMore handler, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.search_section_show_more_button, "field 'peopleShowMore' and method 'onClickShowMore'");
    target.peopleShowMore = Utils.castView(view, R.id.search_section_show_more_button, "field 'peopleShowMore'", PepperTextView.class);
    showMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, across all debounced listeners, so a quick double tap calls onClickShowMore
    // once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickShowMore(clicked);
      }
    });
    // The list keeps the item views in id order, so the presenter can map a position to a view.
    // The same ten ids are looked up again below to attach the click handlers.
    target.allItemViews = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.search_section_item1, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item2, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item3, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item4, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item5, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item6, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item7, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item8, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item9, "field 'allItemViews'", PepperTextView.class),Utils.findRequiredViewAsType(source, R.id.search_section_item10, "field 'allItemViews'", PepperTextView.class));
    // Each item passes the clicked view itself to onClickItem, which is how the presenter tells
    // the ten items apart.
    view = Utils.findRequiredView(source, R.id.search_section_item1, "method 'onClickItem'");
    itemViews[0] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item2, "method 'onClickItem'");
    itemViews[1] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item3, "method 'onClickItem'");
    itemViews[2] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item4, "method 'onClickItem'");
    itemViews[3] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item5, "method 'onClickItem'");
    itemViews[4] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item6, "method 'onClickItem'");
    itemViews[5] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item7, "method 'onClickItem'");
    itemViews[6] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item8, "method 'onClickItem'");
    itemViews[7] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item9, "method 'onClickItem'");
    itemViews[8] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_section_item10, "method 'onClickItem'");
    itemViews[9] = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickItem(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so its fields can still be cleared after this.target is nulled.
    SearchFragment.SectionPresenter target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.peopleShowMore = null;
    target.allItemViews = null;

    // Passing null removes the click listener, so the button no longer holds a debouncing listener
    // that references the target.
    InstrumentationCallbacks.setOnClickListenerCalled(showMoreView, null);
    showMoreView = null;
    // Clears the listener on every item view and then drops the view from its slot.
    for (int i = 0; i < itemViews.length; i++) {
      InstrumentationCallbacks.setOnClickListenerCalled(itemViews[i], null);
      itemViews[i] = null;
    }
  }
}
