/*
 * Stores the toolbar and WebView from the inflated layout in the fragment's fields and nulls them
 * on unbind; a second unbind throws because the fragment reference was already cleared.
 */
package com.solletor.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.solletor.R;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.Utils;
public class HTMLFragment_ViewBinding implements Unbinder {
  private HTMLFragment fragment;

  public HTMLFragment_ViewBinding(HTMLFragment fragment, View source) {
    this.fragment = fragment;

    fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.html_toolbar, "field 'toolbar'", PepperToolbar.class);
    // Throws if the id is missing or the view there is not a WebView.
    fragment.htmlWebView = Utils.findRequiredViewAsType(source, R.id.html_content, "field 'htmlWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HTMLFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.toolbar = null;
    fragment.htmlWebView = null;
  }
}
