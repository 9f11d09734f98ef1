/*
 * Lets the customer pick one, two or three cheque books with radio buttons and passes that choice
 * on to the details screen. Check-change callbacks from the binding update checkbookQuantity only
 * for the button that became checked. The continue button reports the quantity to analytics and
 * pushes OrderChecksDetailsScreen with it. The toolbar offers back and help, as in the other
 * screens of the flow.
 */
package com.solletor.fragment.checks.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.CheckbooksEvent;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.screen.checks.order.OrderChecksDetailsScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import java.util.HashMap;

import javax.inject.Inject;

import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.ScreenNavigator;

/**
 * On this screen the customer selects the amount of cheque books to order.
 */
public class OrderChecksFragment extends BaseScreenFragment implements PepperToolbar.ActionListener {
    PepperToolbar toolbar;
    RadioGroup radioGroup;
    PepperTextView costTitle;

    @Inject ScreenNavigator router;
    @Inject HelpIconController toolbarHelper;
    @Inject AnalyticsManager analytics;

    /**
     * Starts at 2 and changes only when a radio button becomes checked, so continuing without
     * touching the group sends 2.
     */
    private int checkbookQuantity = 2;

    public void onClickContinueButton() {
        final HashMap<String, String> additionalDetails = new HashMap<>();
        // The quantity goes into the event's extra details as a string; for example, checking the
        // third button sends "3".
        additionalDetails.put("Quantity", String.valueOf(checkbookQuantity));
        analytics.track(new CheckbooksEvent.Builder(CheckbooksEvent.AnalyticsName.CHECKBOOKS_ORDER_QUANTITY_CLICK)
                .setAdditionalDetailsMap(additionalDetails)
                .build());
        router.pushScreen(new OrderChecksDetailsScreen(checkbookQuantity));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_order_checks, container, false);
        unbinder = ButterKnife.bind(this, root);

        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
        toolbar.setTitle(R.string.order_checks_toolbar_title_text);
        toolbarHelper.bindToolbar(toolbar);
        return root;
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override
    public void onDestroyView() {
        toolbarHelper.unbind();
        super.onDestroyView();
    }

    /**
     * Switching buttons in a radio group fires twice: once with false for the button losing its
     * check, and once with true for the button gaining it. Only the true call updates the
     * quantity.
     */
    public void OnNumberOfCheckBooksCheckedChanged(RadioButton button, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        updateQuantity(button);
    }

    @Override
    public boolean onToolbarAction(Identifiable identifiable) {
        if (identifiable == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        } else if (identifiable == ToolbarAction.Help || identifiable == ToolbarAction.HelpNewMessage) {
            router.pushScreen(new ContactUsScreen("ORDER_CHEQUES"));
            return true;
        }
        return false;
    }

    /**
     * Maps the button id to a count; for example, the three-checkbook button gives 3. Any other id
     * throws IllegalStateException.
     */
    private void updateQuantity(RadioButton button) {
        switch (button.getId()) {
            case R.id.order_checks_one_checkbook_button:
                checkbookQuantity = 1;
                break;
            case R.id.order_checks_two_checkbook_button:
                checkbookQuantity = 2;
                break;
            case R.id.order_checks_three_checkbook_button:
                checkbookQuantity = 3;
                break;
            default:
                throw new IllegalStateException("Illegal number of checks");
        }
    }
}
