/*
 * Shows a choice screen in the cheque-ordering flow: a toolbar with back and help, a title and
 * subtitle, and buttons to activate cheques, order more, or contact support. createView inflates
 * the layout, binds the views and reads the screen arguments. If the last order status equals
 * SENT_FOR_PRINTING, it re-centres the content, swaps the title and hides the subtitle and
 * buttons, so only the printing message remains. Each button and the help action push a new screen
 * through the injected navigator. The screen view is reported to analytics once the view exists.
 */
package com.solletor.fragment.checks.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.CheckbooksEvent;
import com.solletor.analytics.CheckbooksEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.model.arguments.OrderChecksActionChoiceArguments;
import com.solletor.network.endpoint.CardStatus;
import com.solletor.screen.checks.activate.ActivateChecksScreen;
import com.solletor.screen.checks.order.OrderChecksScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.util.ErrorHandler;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ScreenNavigator;

public class OrderChecksActionChoiceFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {

    /**
     * These view fields have no annotations here; the ButterKnife bind call in createView fills
     * them and unbind nulls them, so they are valid only between those two points.
     */
    PepperToolbar toolbar;
    PepperTextView titleTextView;
    PepperTextView subtitleTextView;
    View buttonWrapper;
    View mainContentWrapper;

    @Inject ScreenNavigator router;
    @Inject ErrorHandler errorHandler;
    @Inject AnalyticsManager analytics;
    @Inject HelpIconController toolbarHelper;

    /**
     * Read in createView; it holds the validation response whose last order status decides which
     * layout is shown.
     */
    private OrderChecksActionChoiceArguments arguments;

    /**
     * Bound to the chat button; it uses the same contact-us tag as the toolbar help action.
     */
    public void onClickActionTalkToUs() {
        router.pushScreen(new ContactUsScreen("ORDER_CHEQUES_ACTION_CHOICE"));
    }

    public void onClickActivateButton() {
        router.pushScreen(new ActivateChecksScreen());
    }

    /**
     * Only this button sends an analytics event before navigating; the activate and talk-to-us
     * buttons push their screens without one.
     */
    public void onClickOrderMoreChecks() {
        analytics.track(CheckbooksEventFactory.create(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_MORE_CHECKS));
        router.pushScreen(new OrderChecksScreen());
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_order_checks_action_choice, container, false);
        // This must run before any view field is used below; the returned unbinder is stored in
        // the inherited unbinder field.
        unbinder = ButterKnife.bind(this, root);
        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
        toolbar.setTitle(R.string.order_checks_toolbar_title_text);
        // Paired with toolbarHelper.unbind() in onDestroyView.
        toolbarHelper.bindToolbar(toolbar);
        arguments = argumentsAs(OrderChecksActionChoiceArguments.class);

        // Checks already sent for printing: center the message and hide the actions
        if (arguments.getValidateResponse().getLastOrderStatus() != null &&
                arguments.getValidateResponse().getLastOrderStatus().equals(CardStatus.SENT_FOR_PRINTING)) {
            // The null check above comes first so equals is never called on a null status. Any
            // other status keeps the default layout with all three buttons. Replacing the params
            // with wrap-content centred in the parent drops whatever rules the layout file gave
            // this wrapper.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainContentWrapper.setLayoutParams(params);

            titleTextView.setText(R.string.order_checks_action_choice_printing_title);
            subtitleTextView.setVisibility(View.GONE);
            buttonWrapper.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires on every view creation, including recreation after onDestroyView, so one fragment
        // can report this view more than once.
        analytics.track(CheckbooksEventFactory.create(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_ON_THEIR_WAY_VIEW));
    }

    @Override
    public void onDestroyView() {
        toolbarHelper.unbind();
        super.onDestroyView();
    }

    @Override
    public boolean onToolbarAction(Identifiable identifiable) {
        // Identity comparison works because toolbar actions are shared constants; returning false
        // reports the action as not handled.
        if (identifiable == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        } else if (identifiable == ToolbarAction.Help || identifiable == ToolbarAction.HelpNewMessage) {
            router.pushScreen(new ContactUsScreen("ORDER_CHEQUES_ACTION_CHOICE"));
            return true;
        }
        return false;
    }

}
