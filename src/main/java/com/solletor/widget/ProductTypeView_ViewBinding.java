/*
 * Connects a ProductTypeView to its inflated children. The constructor looks up the wrapper,
 * title, content and button by id and stores them in the target's fields, then makes a wrapper
 * click call onProductChoiceClicked. unbind undoes both, after which the target can no longer be
 * driven from here.
 */
package com.solletor.widget;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class ProductTypeView_ViewBinding implements Unbinder {
  private ProductTypeView target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's fields are
   * nulled.
   */
  private View wrapperView;

  public ProductTypeView_ViewBinding(final ProductTypeView target, View view) {
    this.target = target;

    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error.
    View productViewWrapper = Utils.findRequiredView(view, R.id.product_view_wrapper, "field 'productViewWrapper' and method 'onProductChoiceClicked'");
    target.productViewWrapper = productViewWrapper;
    wrapperView = productViewWrapper;
    // A debouncing listener ignores rapid repeat clicks, so one tap toggles selection only once.
    InstrumentationCallbacks.setOnClickListenerCalled(productViewWrapper, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductChoiceClicked();
      }
    });
    target.productTypeTitle = Utils.findRequiredViewAsType(view, R.id.product_type_title, "field 'productTypeTitle'", PepperTextView.class);
    target.productTypeContent = Utils.findRequiredViewAsType(view, R.id.product_type_content, "field 'productTypeContent'", PepperTextView.class);
    target.productTypeButton = Utils.findRequiredViewAsType(view, R.id.product_type_button, "field 'productTypeButton'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    ProductTypeView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productViewWrapper = null;
    target.productTypeTitle = null;
    target.productTypeContent = null;
    target.productTypeButton = null;

    InstrumentationCallbacks.setOnClickListenerCalled(wrapperView, null);
    wrapperView = null;
  }
}
