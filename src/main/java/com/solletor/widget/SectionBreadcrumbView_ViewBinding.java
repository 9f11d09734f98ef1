/*
 * Binds a SectionBreadcrumbView's icon, title and subtitle fields to the children with the
 * breadcrumb ids, and nulls them on unbind. Binding throws at once if any view is missing or has
 * the wrong type, so the view never runs with these fields null after a successful bind.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.Utils;
public final class SectionBreadcrumbView_ViewBinding implements Unbinder {
  private SectionBreadcrumbView target;

  public SectionBreadcrumbView_ViewBinding(SectionBreadcrumbView target, View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.breadcrumb_icon, "field 'iconView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.breadcrumb_title, "field 'title'", PepperTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.breadcrumb_subtitle, "field 'subtitle'", PepperTextView.class);
  }

  @Override
  public void unbind() {
    SectionBreadcrumbView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.title = null;
    target.subtitle = null;
  }
}
