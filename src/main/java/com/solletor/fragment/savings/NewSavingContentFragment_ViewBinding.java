/*
 * Binds the views of a NewSavingContentFragment's layout to its fields and wires its buttons and
 * deposit-day radio buttons to handler methods. Five views get debounced click listeners through
 * the AppDynamics wrapper. Four radio buttons share one checked-change handler, which receives the
 * button and its new state. Each clicked or checked view is also kept in a private field here, so
 * unbind can detach its listener after clearing the fragment fields. Every lookup is required
 * except the date picker wrapper.
 */
package com.solletor.fragment.savings;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.widget.PaymentsSingleColorSeekBar;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperTextView;
import com.telreto.common.widget.PepperToolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public final class NewSavingContentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private NewSavingContentFragment target;

  private View continueButtonView;

  /**
   * These four fields hold the deposit-day radio buttons only so unbind can remove their
   * checked-change listeners. The fragment itself gets no field for them.
   */
  private View depositDay10thRadioView;

  private View depositDay15thRadioView;

  private View depositDay2ndRadioView;

  private View depositDay25thRadioView;

  private View subheaderRightView;

  private View subheaderMiddleView;

  private View subheaderLeftView;

  /**
   * Kept only for unbinding. The terms button has no fragment field, only its click handler.
   */
  private View termsButtonView;

  public NewSavingContentFragment_ViewBinding(final NewSavingContentFragment target,
      View source) {
    this.target = target;

    View view;
    target.pepperProgressView = Utils.findRequiredViewAsType(source, R.id.saving_open_progress_view, "field 'pepperProgressView'", PepperProgressView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.saving_open_toolbar, "field 'toolbar'", PepperToolbar.class);
    // The same pattern is used for each clickable view: find it once, cast it for the fragment
    // field, keep it here, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.saving_open_button_continue, "method 'onContinueClick'");
    target.pepperContinueButton = Utils.castView(view, R.id.saving_open_button_continue, "field 'pepperContinueButton'", PepperButton.class);
    continueButtonView = view;
    // The debounced listener ignores a click on this or any other debounced view until the main
    // thread has processed the previous one. A quick double tap on Continue therefore reaches
    // onContinueClick once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueClick();
      }
    });
    target.savingNameTextView = Utils.findRequiredViewAsType(source, R.id.saving_open_subtitle, "field 'savingNameTextView'", TextView.class);
    target.subheaderWrapper = Utils.findRequiredViewAsType(source, R.id.saving_open_monthly_subheader_wrapper, "field 'subheaderWrapper'", CardView.class);
    // The right, middle and left sub-header buttons each call their own handler, so a tap on one
    // does not reach the others.
    view = Utils.findRequiredView(source, R.id.saving_open_sub_header_button_right, "method 'onSubHeaderRightButtonClick'");
    target.subheaderPepperRight = Utils.castView(view, R.id.saving_open_sub_header_button_right, "field 'subheaderPepperRight'", PepperButton.class);
    subheaderRightView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubHeaderRightButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.saving_open_sub_header_button_middle, "method 'onSubHeaderMiddleButtonClick'");
    target.subheaderPepperMiddle = Utils.castView(view, R.id.saving_open_sub_header_button_middle, "field 'subheaderPepperMiddle'", PepperButton.class);
    subheaderMiddleView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubHeaderMiddleButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.saving_open_sub_header_button_left, "method 'onSubHeaderLeftButtonClick'");
    target.subheaderPepperLeft = Utils.castView(view, R.id.saving_open_sub_header_button_left, "field 'subheaderPepperLeft'", PepperButton.class);
    subheaderLeftView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubHeaderLeftButtonClick();
      }
    });
    // The radio group is bound as a field, but the listeners are attached to the individual
    // buttons below, not to the group.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.saving_open_deposit_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.seekBarTitleView = Utils.findRequiredViewAsType(source, R.id.saving_open_item_seek_deposit_title, "field 'seekBarTitleView'", PepperTextView.class);
    target.seekBarSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.saving_open_item_seek_deposit_subtitle, "field 'seekBarSubtitleTextView'", PepperTextView.class);
    target.singleColorSeekBar = Utils.findRequiredViewAsType(source, R.id.saving_open_item_amount_seekbar, "field 'singleColorSeekBar'", PaymentsSingleColorSeekBar.class);
    target.yieldTextView = Utils.findRequiredViewAsType(source, R.id.saving_open_deposit_yield, "field 'yieldTextView'", PepperTextView.class);
    // Optional lookup: findViewById leaves depositDatePickerWrapper null when the layout lacks
    // this id.
    target.depositDatePickerWrapper = source.findViewById(R.id.saving_open_date_picker_wrapper);
    target.termsDescriptionView = Utils.findRequiredViewAsType(source, R.id.saving_open_terms_description, "field 'termsDescriptionView'", PepperTextView.class);
    // findRequiredView returns a plain View, so the next line casts it to CompoundButton to attach
    // a checked-change listener. A view of another kind fails there with ClassCastException. These
    // listeners are set directly, with no debouncing and no instrumentation wrapper.
    view = Utils.findRequiredView(source, R.id.saving_open_deposit_day_radio2nd, "method 'depositDayChanged'");
    depositDay2ndRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam casts the button to RadioButton and throws, naming the method and parameter,
        // if it is another kind. isChecked is passed through unchanged, so depositDayChanged is
        // called when a button turns off as well as when it turns on, and it must check the flag.
        target.depositDayChanged(Utils.castParam(button, "onCheckedChanged", 0, "depositDayChanged", 0, RadioButton.class), isChecked);
      }
    });
    // The same handler serves all four deposit-day buttons; depositDayChanged tells them apart by
    // the RadioButton it receives.
    view = Utils.findRequiredView(source, R.id.saving_open_deposit_day_radio10th, "method 'depositDayChanged'");
    depositDay10thRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.depositDayChanged(Utils.castParam(button, "onCheckedChanged", 0, "depositDayChanged", 0, RadioButton.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.saving_open_deposit_day_radio15th, "method 'depositDayChanged'");
    depositDay15thRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.depositDayChanged(Utils.castParam(button, "onCheckedChanged", 0, "depositDayChanged", 0, RadioButton.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.saving_open_deposit_day_radio25th, "method 'depositDayChanged'");
    depositDay25thRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.depositDayChanged(Utils.castParam(button, "onCheckedChanged", 0, "depositDayChanged", 0, RadioButton.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.saving_open_terms_button, "method 'onTermsButtonClick'");
    termsButtonView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTermsButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewSavingContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pepperProgressView = null;
    target.toolbar = null;
    target.pepperContinueButton = null;
    target.savingNameTextView = null;
    target.subheaderWrapper = null;
    target.subheaderPepperRight = null;
    target.subheaderPepperMiddle = null;
    target.subheaderPepperLeft = null;
    target.radioGroup = null;
    target.seekBarTitleView = null;
    target.seekBarSubtitleTextView = null;
    target.singleColorSeekBar = null;
    target.yieldTextView = null;
    target.depositDatePickerWrapper = null;
    target.termsDescriptionView = null;

    // Click listeners are removed through the same wrapper that set them. The radio buttons'
    // checked-change listeners are cleared directly with null, matching how each was attached.
    InstrumentationCallbacks.setOnClickListenerCalled(continueButtonView, null);
    continueButtonView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(subheaderRightView, null);
    subheaderRightView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(subheaderMiddleView, null);
    subheaderMiddleView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(subheaderLeftView, null);
    subheaderLeftView = null;
    ((CompoundButton) depositDay2ndRadioView).setOnCheckedChangeListener(null);
    depositDay2ndRadioView = null;
    ((CompoundButton) depositDay10thRadioView).setOnCheckedChangeListener(null);
    depositDay10thRadioView = null;
    ((CompoundButton) depositDay15thRadioView).setOnCheckedChangeListener(null);
    depositDay15thRadioView = null;
    ((CompoundButton) depositDay25thRadioView).setOnCheckedChangeListener(null);
    depositDay25thRadioView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(termsButtonView, null);
    termsButtonView = null;
  }
}
