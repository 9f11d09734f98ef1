/*
 * Binds the title, the short and long text views, the arrow and an optional content holder of an
 * ExpandableTextCard, and clears them on unbind.
 */
package com.solletor.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class ExpandableTextCard_ViewBinding implements Unbinder {
  private ExpandableTextCard target;

  public ExpandableTextCard_ViewBinding(ExpandableTextCard target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.expandable_text_title, "field 'titleView'", TextView.class);
    // contentHolder is looked up without the required check and without a type check, so it is
    // null whenever the layout lacks this id.
    target.contentHolder = source.findViewById(R.id.expandable_text_holder);
    target.contentShortView = Utils.findRequiredViewAsType(source, R.id.expandable_text_content_short, "field 'contentShortView'", TextView.class);
    target.contentLongView = Utils.findRequiredViewAsType(source, R.id.expandable_text_content_long, "field 'contentLongView'", TextView.class);
    target.arrowButton = Utils.findRequiredViewAsType(source, R.id.expandable_text_arrow, "field 'arrowButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableTextCard target = this.target;
    // Throws if unbind was already called, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.contentHolder = null;
    target.contentShortView = null;
    target.contentLongView = null;
    target.arrowButton = null;
  }
}
