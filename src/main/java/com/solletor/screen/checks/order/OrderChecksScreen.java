/*
 * Maps the order-checks step to a new OrderChecksFragment; it takes no arguments and relies on
 * Screen's no-argument constructor.
 */
package com.solletor.screen.checks.order;

import com.solletor.fragment.checks.order.OrderChecksFragment;

import unnamed.ArgumentsFragment;
import unnamed.Screen;

public class OrderChecksScreen extends Screen {

    @Override
    protected ArgumentsFragment create() {
        return new OrderChecksFragment();
    }
}
