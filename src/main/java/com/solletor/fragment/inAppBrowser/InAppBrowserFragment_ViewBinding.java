/*
 * Links an InAppBrowserFragment to three views found under a source view by id: the web view, the
 * progress bar and the toolbar. The constructor writes the views into the fragment's fields, and
 * unbind clears them again, once only.
 */
package com.solletor.fragment.inAppBrowser;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public final class InAppBrowserFragment_ViewBinding implements Unbinder {
  private InAppBrowserFragment target;

  public InAppBrowserFragment_ViewBinding(InAppBrowserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view found has a
    // different type, so a layout lacking any of these three views fails here, during binding.
    target.browserView = Utils.findRequiredViewAsType(source, R.id.browser_view, "field 'browserView'", WebView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.browser_progress_bar, "field 'progressView'", PepperProgressView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.browser_toolbar, "field 'toolbar'", PepperToolbar.class);
  }

  @Override
  public void unbind() {
    InAppBrowserFragment target = this.target;
    // Clearing target before nulling the fields means a second unbind call fails with this
    // exception instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browserView = null;
    target.progressView = null;
    target.toolbar = null;
  }
}
