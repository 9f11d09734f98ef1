/*
 * Hosts the phone validation flow as a parent screen with a toolbar, a fading title, a progress
 * view and one shared call-to-action button. The child screens are opened through an injected
 * FragmentRouter and live in the child fragment manager. They drive the shared controls through
 * the OnboardingContract methods, and a CTA click is forwarded to whichever child sits in
 * R.id.content. createView opens EnterPhoneNumberScreen. The router is attached to the child
 * manager on resume and its stack is cleared on pause. A back press pops a child entry when one
 * exists.
 */
package com.solletor.fragment.onboarding.phone.validation;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.OnboardingEvent;
import com.solletor.analytics.OnboardingEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.ToolbarAction;
import com.solletor.dialogs.ChooseEnvironmentDialog;
import com.solletor.fragment.onboarding.OnClickedCtaListener;
import com.solletor.fragment.onboarding.OnboardingContract;
import com.solletor.model.arguments.PhoneValidationArguments;
import com.solletor.screen.onboarding.EnterPhoneNumberScreen;
import com.solletor.screen.onboarding.OnboardingFaqScreen;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.AnimatingFillButton;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.BackPressHandler;
import android.support.v4.content.ContextCompat;
import unnamed.FragmentRouter;
import unnamed.FragmentTransactionBuilder;
import unnamed.Identifiable;
import unnamed.LdbConfigProvider;
import unnamed.ScreenNavigator;

public class PhoneValidationFragment extends BaseScreenFragment implements PepperToolbar.ActionListener,
  BackPressHandler, OnboardingContract {

  /**
   * These five fields are filled by PhoneValidationFragmentMembersInjector. environmentStore and
   * environmentSwitcher are used only by the environment dialog.
   */
  @Inject
  FragmentRouter router;
  @Inject
  LdbConfigProvider environmentStore;
  @Inject
  PreferencesStore environmentSwitcher;
  @Inject
  ScreenNavigator navigator;
  @Inject
  AnalyticsManager analytics;

  /**
   * Set by PhoneValidationFragment_ViewBinding. There, toolbar, titleSwitcher and progressBar are
   * optional lookups that may come back null, while ctaButton is required.
   */
  PepperToolbar toolbar;
  TextSwitcher titleSwitcher;
  PepperProgressView progressBar;
  AnimatingFillButton ctaButton;

  /**
   * Starts at 1 and is raised only by onRetry; nothing here lowers or resets it.
   */
  private int currentStep = 1;

  /**
   * Returns false in every case.
   */
  @Override
  public boolean canGoBack() {
    return false;
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Read before inflating; its flow is handed to the first child screen below.
    PhoneValidationArguments arguments = this.argumentsAs(PhoneValidationArguments.class);

    View view = inflater.inflate(R.layout.fragment_phone_validation, container, false);
    // Binding must happen first, because setUpTitleSwitcher and setActions both use the views it
    // sets.
    unbinder = ButterKnife.bind(this, view);

    setUpTitleSwitcher();
    // The toolbar shows only back and FAQ. ChangeEnvironment is handled in onToolbarAction but is
    // not added here.
    toolbar.setActions(
      new ToolbarAction[] {
        ToolbarAction.BackBlack, ToolbarAction.Faq
      },
      this
    );

    // The first child screen gets an enter animation of R.anim.do_nothing.
    FragmentTransactionBuilder transaction = router.createScreen(new EnterPhoneNumberScreen(arguments.getFlow()));
    transaction.setEnterAnim(R.anim.do_nothing);
    transaction.commit();

    return view;
  }

  @Override
  protected void injectComponent(ApplicationComponent component) {
    component.visit(this);
  }

  @Override
  public void setTitle(String title) {
    titleSwitcher.setText(title);
  }

  @Override
  public void setButtonText(String ctaText) {
    ctaButton.setText(ctaText);
  }

  @Override
  public void setButtonEnabled(boolean enabled) {
    ctaButton.setEnabled(enabled);
  }

  @Override
  public void setLoading(boolean isLoading) {
    // progressBar comes from an optional binding, so when the layout lacks it, loading calls do
    // nothing.
    if (progressBar != null) {
      if (isLoading) {
        progressBar.show();
      } else {
        progressBar.hide();
      }
    }
  }

  @Override
  public boolean onBackPressed() {
    // Returns true only when the child manager has back stack entries, after popping one.
    // Otherwise the back press is left to the caller.
    FragmentManager fragmentManager = getChildFragmentManager();
    if (fragmentManager.getBackStackEntryCount() > 0) {
      fragmentManager.popBackStack();
      return true;
    } else {
      return false;
    }
  }

  /**
   * The fragment in R.id.content of the child manager must implement OnClickedCtaListener for this
   * cast. Clicks reach this method through the listener set in
   * PhoneValidationFragment_ViewBinding.
   */
  public void onClickedCta() {
    ((OnClickedCtaListener) getChildFragmentManager().findFragmentById(R.id.content)).onClickedCta();
  }

  private void setUpTitleSwitcher() {
    // The factory makes the TextViews the switcher flips between. It must be set before any
    // setText, which is what setTitle calls.
    titleSwitcher.setFactory(() -> {
      TextView textView =
        (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.parent_fragment_title_textview, titleSwitcher, false);
      textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
      return textView;
    });

    titleSwitcher.setInAnimation(getActivity(), R.anim.fade_in);
    titleSwitcher.setOutAnimation(getActivity(), R.anim.fade_out);
  }

  @Override
  public void onPause() {
    // Paired with onResume: the router's stack is cleared here, and the child fragment manager is
    // attached again there.
    router.clearStack();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Keeps the soft keyboard hidden when the screen opens, and lets the window resize when the
    // keyboard does appear.
    getActivity().getWindow()
      .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    router.attachFragmentManager(getChildFragmentManager());
  }

  @Override
  public int getCurrentStep() {
    return currentStep;
  }

  @Override
  public FragmentRouter getRouter() {
    return router;
  }

  @Override
  public void setButtonVisibility(int visibility) {
    ctaButton.setVisibility(visibility);
  }

  @Override
  public void onRetry() {
    // Each retry counts one more step and pops the top child entry. For example, two retries take
    // currentStep from 1 to 3.
    currentStep++;
    getChildFragmentManager().popBackStack();
  }

  @Override
  public boolean onToolbarAction(Identifiable identifiable) {
    // Back is handed to the activity's own back handling, and true marks the action as handled.
    if (identifiable == ToolbarAction.BackBlack) {
      getActivity().onBackPressed();
      return true;
    } else if (identifiable == ToolbarAction.Faq) {
      navigator.showScreenWithBackStack(new OnboardingFaqScreen());
      // The FAQ screen is shown first; the click is tracked afterwards.
      analytics.track(OnboardingEventFactory.create(OnboardingEvent.AnalyticsName.VALIDATION_FAQ_CLICK));
      return true;
    } else if (identifiable == ToolbarAction.ChangeEnvironment) {
      // Opens the environment dialog but returns false, unlike the back and FAQ actions.
      new ChooseEnvironmentDialog(getContext(), environmentStore, environmentSwitcher).show();
      return false;
    }
    return false;
  }
}
