/*
 * Shows a titled WebView page whose title resource and address come from HTMLArguments. createView
 * binds the views, reads the arguments, sets up the toolbar and starts loading; the arguments must
 * be read before setupToolbar and loadHtml, which both use them. The onboarding flag changes two
 * things: canGoBack returns false, and Help dials the service center instead of opening the
 * contact screen.
 */
package com.solletor.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.model.arguments.HTMLArguments;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.PhoneNumberUtils;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import unnamed.Identifiable;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class HTMLFragment extends BaseScreenFragment
    implements PepperToolbar.ActionListener {

    @Inject
    ScreenNavigator navigator;
    @Inject
    HelpIconController toolbarBinder;

    PepperToolbar toolbar;
    WebView htmlWebView;

    private HTMLArguments arguments;

    private void setupToolbar() {
        toolbar.setActions(new ToolbarAction[]{
                ToolbarAction.Back,
                ToolbarAction.Help
        }, this);
        toolbar.setTitle(arguments.getTitleResId());
        // Paired with toolbarBinder.unbind in onDestroyView.
        toolbarBinder.bindToolbar(toolbar, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadHtml(String htmlFilename) {
        htmlWebView.getSettings().setJavaScriptEnabled(true);
        // Starts the page zoomed out so its content fits the view's width.
        htmlWebView.getSettings().setLoadWithOverviewMode(true);
        // The argument is passed to loadUrl as a URL, and InstrumentationCallbacks.loadUrlCalled
        // is notified with the view just before the load starts.
        InstrumentationCallbacks.loadUrlCalled(htmlWebView);htmlWebView.loadUrl(htmlFilename);
    }

    @Override
    public boolean canGoBack() {
        // Going back is allowed only outside onboarding.
        return !arguments.isOnboarding();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_html, container, false);
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, view);
        arguments = argumentsAs(HTMLArguments.class);
        setupToolbar();
        loadHtml(arguments.getHtmlAddress());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the toolbar binding is released while the view still exists.
        toolbarBinder.unbind();
        super.onDestroyView();
    }

    @Override
    public boolean onToolbarAction(Identifiable item) {
        if (item == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        } else if (item == ToolbarAction.Help || item == ToolbarAction.HelpNewMessage) {
            // During onboarding Help dials the service center directly; otherwise it opens the
            // contact screen tagged "HTML".
            if (arguments.isOnboarding()) {
                PhoneNumberUtils.dialServiceCenter(requireContext());
            } else {
                navigator.pushScreen(new ContactUsScreen("HTML"));
            }

            return true;
        }
        return false;
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }
}
