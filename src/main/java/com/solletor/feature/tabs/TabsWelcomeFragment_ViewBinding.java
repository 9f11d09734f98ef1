/*
 * Binds a TabsWelcomeFragment's confetti container and click stub view, then nulls both on unbind,
 * which throws if it is called twice.
 */
package com.solletor.feature.tabs;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.solletor.R;

import butterknife.internal.Utils;
public final class TabsWelcomeFragment_ViewBinding implements Unbinder {
  private TabsWelcomeFragment target;

  public TabsWelcomeFragment_ViewBinding(TabsWelcomeFragment target, View source) {
    this.target = target;

    target.confettiHolder = Utils.findRequiredViewAsType(source, R.id.tabs_welcome_confetti, "field 'confettiHolder'", ViewGroup.class);
    // Unlike confettiHolder, this lookup is optional: findViewById returns null when the id is
    // absent, so clickStub may be null.
    target.clickStub = source.findViewById(R.id.tabs_welcome_stub);
  }

  @Override
  public void unbind() {
    TabsWelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confettiHolder = null;
    target.clickStub = null;
  }
}
