/*
 * Interface a host implements to hand out its navigator, fragment router, fill button and progress
 * view.
 */
package com.solletor.core;

import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;

import unnamed.FragmentRouter;
import unnamed.ScreenNavigator;

public interface ScreenViews {
    ScreenNavigator getDetailView();
    FragmentRouter getSummaryView();
    AnimatingFillButton getFillButton();
    PepperProgressView getProgressView();
}
