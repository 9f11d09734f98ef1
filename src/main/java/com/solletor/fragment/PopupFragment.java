/*
 * Generic popup screen driven by PopupArguments. createView fills the title and content and shows
 * either one button or a pair, chosen by the argument's button type. Closing goes back through the
 * activity, and executing navigates onward. Each path then notifies a listener through
 * PopupNotifier, which reads a static weak reference shared by every popup instance.
 */
package com.solletor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.model.arguments.PopupArguments;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class PopupFragment extends BaseScreenFragment {

  public interface PopupListener {

    void onExecute();

    void onClose();
  }

  /**
   * Static, so every PopupFragment shares it. Weak, so holding it does not keep the listener
   * alive. A null reference or a collected listener turns notifications into no-ops.
   */
  private static WeakReference<PopupListener> listenerRef;

  // Forwards popup button events to the listener, if it is still alive.
  public static class PopupNotifier {

    static void notifyExecuted() {
      if (listenerRef == null) {
        return;
      }
      // Read once into a local so the listener cannot be collected between the null check and the
      // call.
      PopupListener listener = listenerRef.get();
      if (listener != null) {
        listener.onExecute();
      }
    }

    static void notifyClosed() {
      if (listenerRef == null) {
        return;
      }
      PopupListener listener = listenerRef.get();
      if (listener != null) {
        listener.onClose();
      }
    }
  }

  @Inject
  ScreenNavigator navigator;

  PepperTextView popupTitle;

  PepperTextView popupContent;

  PepperButton popupButton;

  LinearLayout twoButtonsWrapper;

  PepperButton popupFirstButton;

  PepperButton popupSecondButton;

  private PopupArguments arguments;

  @Override
  public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_popup, container, false);
    // Views must be bound before the setters below touch them.
    unbinder = ButterKnife.bind(this, view);

    // Must be read before applyButtonTexts and applyButtonVisibility, which both switch on its
    // button type.
    arguments = argumentsAs(PopupArguments.class);
    popupTitle.setText(arguments.getTitleText());
    popupContent.setText(arguments.getContentText());

    applyButtonTexts();
    applyButtonVisibility();

    return view;
  }

  public void onClickActionClose() {
    // The back press happens first; the listener hears of the close afterwards.
    getActivity().onBackPressed();
    PopupNotifier.notifyClosed();
  }

  public void onClickActionExecute() {
    // goBackTo takes precedence: if it is set, the current screen is replaced by it and nextScreen
    // is ignored. Only when it is null is nextScreen pushed.
    Class goBackTo = arguments.getGoBackTo();
    if (goBackTo != null) {
      navigator.replaceScreen(goBackTo);
    } else {
      navigator.pushScreen(arguments.getNextScreen());
    }
    PopupNotifier.notifyExecuted();
  }

  private void applyButtonTexts() {
    // Only the buttons of the active mode get new text. In ONE_BUTTON mode the pair keeps whatever
    // text it already had, and the reverse holds in TWO_BUTTONS mode.
    switch (arguments.getButtonType()) {
      case ONE_BUTTON:
        popupButton.setText(arguments.getButtonText());
        break;
      case TWO_BUTTONS:
        popupFirstButton.setText(arguments.getFirstButtonText());
        popupSecondButton.setText(arguments.getSecondButtonText());
        break;
    }
  }

  /**
   * Hidden buttons use GONE rather than INVISIBLE, so they take up no space in the layout.
   */
  private void applyButtonVisibility() {
    switch (arguments.getButtonType()) {
      case ONE_BUTTON:
        popupButton.setVisibility(View.VISIBLE);
        twoButtonsWrapper.setVisibility(View.GONE);
        break;
      case TWO_BUTTONS:
        popupButton.setVisibility(View.GONE);
        twoButtonsWrapper.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  protected void injectComponent(ApplicationComponent visitor) {
    visitor.visit(this);
  }
}
