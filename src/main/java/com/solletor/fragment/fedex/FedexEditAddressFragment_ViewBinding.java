/*
 * Binds the edit-address fragment to its layout: the toolbar, city input, address-details input,
 * comments input and city-not-on-the-list button become fragment fields, and three views get
 * debounced click listeners calling onChooseCityClick, onCityNotInListClick and onContinueClick.
 * The three clicked views are remembered in this binding so unbind can detach their listeners
 * after nulling the five fragment fields.
 */
package com.solletor.fragment.fedex;

import android.view.View;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;
import com.telreto.common.widget.PinkClearableTextInputLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class FedexEditAddressFragment_ViewBinding implements Unbinder {
  private FedexEditAddressFragment target;

  private View cityView;

  private View cityNotInListView;

  private View continueView;

  public FedexEditAddressFragment_ViewBinding(final FedexEditAddressFragment target,
      View source) {
    this.target = target;

    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.fedex_edit_address_toolbar, "field 'toolbar'", PepperToolbar.class);
    View view;
    // The city input doubles as a click target: it is looked up once with findRequiredView, cast
    // to PinkClearableTextInputLayout for the field, and given a listener that calls
    // onChooseCityClick.
    view = Utils.findRequiredView(source, R.id.fedex_edit_address_city, "method 'onChooseCityClick'");
    target.cityInput =
        Utils.castView(view, R.id.fedex_edit_address_city, "field 'cityInput'", PinkClearableTextInputLayout.class);
    cityView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseCityClick();
      }
    });
    // The details and comments inputs are plain fields with no click handling.
    target.addressDetailsInput =
        Utils.findRequiredViewAsType(source, R.id.fedex_edit_address_details, "field 'addressDetailsInput'", PinkClearableTextInputLayout.class);
    target.addressCommentsCodeInput =
        Utils.findRequiredViewAsType(source, R.id.fedex_edit_address_comments, "field 'addressCommentsCodeInput'", PinkClearableTextInputLayout.class);
    // Same pattern as the city input: one lookup serves both the cityNotOnTheListButton field and
    // the onCityNotInListClick listener.
    view = Utils.findRequiredView(source, R.id.fedex_edit_address_city_on_the_list, "method 'onCityNotInListClick'");
    target.cityNotOnTheListButton =
        Utils.castView(view, R.id.fedex_edit_address_city_on_the_list, "field 'cityNotOnTheListButton'", PepperTextView.class);
    cityNotInListView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCityNotInListClick();
      }
    });
    // The continue button is only a click target; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.fedex_change_address_continue_button, "method 'onContinueClick'");
    continueView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    FedexEditAddressFragment target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cityInput = null;
    target.addressDetailsInput = null;
    target.addressCommentsCodeInput = null;
    target.cityNotOnTheListButton = null;

    // Passing null removes each listener so the views stop calling back into the fragment.
    InstrumentationCallbacks.setOnClickListenerCalled(cityView, null);
    cityView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(cityNotInListView, null);
    cityNotInListView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(continueView, null);
    continueView = null;
  }
}
