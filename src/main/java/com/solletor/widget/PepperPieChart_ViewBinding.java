/*
 * Assigns PepperPieChart's view fields from the inflated layout and attaches its arrow click
 * handlers, then undoes both in unbind. Each view is found by id in source and checked against the
 * expected type, and assigned straight onto the chart's package-visible fields. The left and right
 * arrow views get debounced listeners that call onClickLeftArrow and onClickRightArrow. unbind
 * clears every field and both listeners and may run only once per binding.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class PepperPieChart_ViewBinding implements Unbinder {
  private PepperPieChart target;

  /**
   * Kept so unbind can detach the click listeners from the same views.
   */
  private View arrowLeftView;

  private View arrowRightView;

  /**
   * ButterKnife.bind(this, this) in the chart's constructor creates this binding after the layout
   * is inflated, so every id below must be present by then.
   */
  public PepperPieChart_ViewBinding(final PepperPieChart target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.pieChartCircle = Utils.findRequiredViewAsType(source, R.id.pie_chart_circle, "field 'pieChartCircle'", PepperPieChartCircle.class);
    target.pieChartCircleWrapper = Utils.findRequiredViewAsType(source, R.id.pie_chart_circle_wrapper, "field 'pieChartCircleWrapper'", FrameLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.pie_chart_title, "field 'titleTv'", TextView.class);
    target.textTv = Utils.findRequiredViewAsType(source, R.id.pie_chart_total_sum, "field 'textTv'", TextView.class);
    target.arrowSwitcher = Utils.findRequiredViewAsType(source, R.id.pie_chart_selected_arrow, "field 'arrowSwitcher'", ImageSwitcher.class);
    target.itemValueSwitcher = Utils.findRequiredViewAsType(source, R.id.pie_chart_selected_item_value, "field 'itemValueSwitcher'", TextSwitcher.class);
    target.itemNameSwitcher = Utils.findRequiredViewAsType(source, R.id.pie_chart_selected_item_name, "field 'itemNameSwitcher'", TextSwitcher.class);
    arrowLeftView = Utils.findRequiredView(source, R.id.pie_chart_arrow_left, "method 'onClickLeftArrow'");
    // Debounced, so rapid repeated taps on an arrow do not each fire a selection change.
    InstrumentationCallbacks.setOnClickListenerCalled(arrowLeftView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickLeftArrow();
      }
    });
    arrowRightView = Utils.findRequiredView(source, R.id.pie_chart_arrow_right, "method 'onClickRightArrow'");
    InstrumentationCallbacks.setOnClickListenerCalled(arrowRightView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRightArrow();
      }
    });
  }

  @Override
  public void unbind() {
    PepperPieChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChartCircle = null;
    target.pieChartCircleWrapper = null;
    target.titleTv = null;
    target.textTv = null;
    target.arrowSwitcher = null;
    target.itemValueSwitcher = null;
    target.itemNameSwitcher = null;

    // Removing the listeners also drops their references to the chart.
    InstrumentationCallbacks.setOnClickListenerCalled(arrowLeftView, null);
    arrowLeftView = null;

    InstrumentationCallbacks.setOnClickListenerCalled(arrowRightView, null);
    arrowRightView = null;
  }
}
