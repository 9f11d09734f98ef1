/*
 * Shows one contact-us problem category as a list and offers a chat, a phone-support app or a
 * check-ordering flow. The problem type from the fragment arguments picks the list adapter, and
 * adapter and dialog callbacks come back through the implemented listener interfaces. A topic tap
 * stores the chosen action and opens a confirm dialog. The dialog's positive answer, like the chat
 * button, reports to the parent fragment. openChatSupport validates checks for the first account
 * and pushes a result screen; a failure can lead to a retry through onActivityResult.
 */
package com.solletor.contactUs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.ContactUsEvent;
import com.solletor.analytics.ContactUsEventFactory;
import com.solletor.core.BankAccountsStore;
import com.solletor.core.ToolbarAction;
import com.solletor.dialogs.ContactStartChatDialog;
import com.solletor.dialogs.PepperComplexDialog;
import com.solletor.fragment.TransitionFragment;
import com.solletor.model.arguments.ContactUsProblemSolvingArguments;
import com.solletor.model.errorScreen.ErrorCta;
import com.solletor.network.endpoint.ChequeEndpoint;
import com.solletor.screen.ErrorScreen;
import com.solletor.screen.InAppBrowserScreen;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.ErrorHandler;
import com.solletor.widget.SeparatorDecoration;
import com.telreto.common.util.ScreenUtils;
import com.telreto.common.util.SubscriptionUtils;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import android.support.v4.content.ContextCompat;
import unnamed.ApplicationComponent;
import unnamed.Identifiable;
import unnamed.OrderChecksFactory;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.Screen;
import unnamed.ScreenNavigator;
import rx.Subscription;
public class ContactUsProblemSolvingFragment
    extends TransitionFragment
    implements PepperToolbar.ActionListener,
               ContactUsFaqAdapter.ContactUsFaqListener,
               ContactUsBankingOperationsAdapter.ContactUsBankingOperationsNavigator,
               PepperComplexDialog.Callback2 {

  /**
   * Package-visible so the matching ViewBinding class can assign them; they stay null until
   * ButterKnife.bind runs in createView.
   */
  PepperToolbar toolbar;
  RecyclerView recyclerView;
  View chatButton;
  PepperProgressView progressView;

  @Inject ScreenNavigator screenNavigator;
  @Inject BankAccountsStore accountsManager;
  @Inject ChequeEndpoint checkEndpoint;
  @Inject OrderChecksFactory eligibilityMapper;
  @Inject AnalyticsManager analyticsTracker;
  @Inject ErrorHandler errorHandler;

  private ContactUsProblemSolvingArguments arguments;
  private Subscription validateSubscription;
  /**
   * Topic picked in openTopicLink, forwarded to the parent when the dialog's positive button is
   * pressed.
   */
  private String selectedAction;
  /**
   * Either created in openTopicLink or re-found by tag in createView; set to null after either
   * dialog button.
   */
  private ContactStartChatDialog startChatDialog;
  /**
   * The parent fragment, cast in createView; both chat paths report the chosen problem type
   * through it.
   */
  private OnTopicClickedListener parentCallbacks;

  @Override
  protected void injectComponent(ApplicationComponent visitor) {
    visitor.visit(this);
  }

  @Override
  protected View createView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(
        R.layout.fragment_contact_us_problem_solving, container, false);
    // Binding must come first, because toolbar, recyclerView and chatButton are null until
    // ButterKnife fills them.
    unbinder = ButterKnife.bind(this, view);
    toolbar.setActions(new ToolbarAction[]{ToolbarAction.BackBlack}, this);
    // Read before setupRecyclerView, which switches on the problem type.
    arguments = argumentsAs(ContactUsProblemSolvingArguments.class);
    setupRecyclerView();

    // Throws ClassCastException if the parent does not implement OnTopicClickedListener, and
    // stores null when there is no parent fragment.
    parentCallbacks = (OnTopicClickedListener) getParentFragment();
    // Re-attach to a start-chat dialog that survived a configuration change
    startChatDialog = (ContactStartChatDialog)
        getFragmentManager().findFragmentByTag("contact_us_problem_solving_start_chat_dialog");

    return view;
  }

  private void setupRecyclerView() {
    // Each case picks an adapter and a separator style; a problem type outside these three cases
    // leaves the list without an adapter, though the layout manager and chat-button rule below
    // still apply.
    switch (arguments.getProblemType()) {
      case FAQ:
        // The (int) casts drop fractions, so a conversion result of 7.5 becomes 7 pixels.
        int spaceTop = (int) ScreenUtils.dpToPx(getActivity(), 3);
        int spaceRight = (int) ScreenUtils.dpToPx(getActivity(), 20);
        int subSpacingRight = (int) ScreenUtils.dpToPx(getActivity(), 32);
        int spaceColor = ContextCompat.getColor(getActivity(), R.color.puke_pink);
        ContactUsFaqAdapter faqAdapter = new ContactUsFaqAdapter(getContext(), this);
        recyclerView.addItemDecoration(new SeparatorDecoration(spaceTop, spaceRight, subSpacingRight, spaceColor));
        recyclerView.setAdapter(faqAdapter);
        break;
      case FAULT_HANDLING:
        spaceTop = (int) ScreenUtils.dpToPx(getActivity(), 3);
        spaceRight = (int) ScreenUtils.dpToPx(getActivity(), 20);
        subSpacingRight = (int) ScreenUtils.dpToPx(getActivity(), 32);
        spaceColor = ContextCompat.getColor(getActivity(), R.color.puke_pink);
        ContactUsFaultHandlingAdapter faultHandlingAdapter = new ContactUsFaultHandlingAdapter(getContext());
        recyclerView.addItemDecoration(new SeparatorDecoration(spaceTop, spaceRight, subSpacingRight, spaceColor));
        recyclerView.setAdapter(faultHandlingAdapter);
        break;
      case BANKING_OPERATIONS:
        // Banking operations use a thin grey separator with no sub-item spacing, and its right
        // spacing is derived from the screen width that getScreenSize reports.
        spaceTop = (int) ScreenUtils.dpToPx(getActivity(), 1);
        spaceRight = (int) ScreenUtils.dpToPx(getActivity(),
            ScreenUtils.getScreenSize(getContext()).x);
        spaceColor = ContextCompat.getColor(getActivity(), R.color.separator_grey);
        ContactUsBankingOperationsAdapter chatAdapter =
            new ContactUsBankingOperationsAdapter(getContext(), this);
        recyclerView.addItemDecoration(new SeparatorDecoration(spaceTop, spaceRight, 0, spaceColor));
        recyclerView.setAdapter(chatAdapter);
        break;
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // The button is only hidden here and never shown again, so its visible state otherwise comes
    // from the layout.
    if (!arguments.getShowChatButton()) {
      chatButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void openChatSupport() {
    // Hidden again in both the success and the error callback.
    progressView.show();
    // first() takes one emission from the accounts observable, so the chain completes after a
    // single validation of the first account's IBAN. An empty list makes get(0) throw, and RxJava
    // passes that to the error callback. observeOn moves both callbacks to the main thread, where
    // the views are touched.
    validateSubscription = accountsManager
        .createObservable().first()
        .flatMap(accountDetails -> checkEndpoint
            .validateCheck(accountDetails.get(0).getIban()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            response -> {
              progressView.hide();

              // Eligible responses go to the screen built by eligibilityMapper; otherwise an error
              // screen is pushed whose ContactUs call-to-action offers a chat with a banker.
              if (response.isEligible()) {
                screenNavigator.pushScreen(eligibilityMapper.createScreen(response));
              } else {
                ErrorScreen.Builder builder = new ErrorScreen.Builder(
                    getString(R.string.order_checks_error_text));
                builder.setSubtitleText(getString(R.string.error_content_check_error));
                builder.setCtaHandler(ErrorCta.ContactUs);
                builder.setButtonText(getString(R.string.error_content_chat_with_banker));
                builder.setButtonIcon(R.drawable.ic_icon_pepper_help_grey);
                screenNavigator.pushScreen(builder.build());
              }
            },
            throwable -> {
              progressView.hide();

              ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this,
                  throwable);
              // Must match the case in onActivityResult, which retries openChatSupport when the
              // error screen returns RESULT_OK.
              params.setRequestCode(2);
              errorHandler.handleError(params);
              Timber.e(throwable, "Failed to validate checks");
            }
        );
  }

  @Override
  public void onActionRequested() {
    // Opens the URL held in the string resource inside the in-app browser.
    screenNavigator.pushScreen(new InAppBrowserScreen(
        getString(R.string.leumi_card_code_recovery_url)));
  }

  @Override
  public void openTopicLink(String topic) {
    selectedAction = topic;
    analyticsTracker.track(ContactUsEventFactory.create(
        ContactUsEvent.AnalyticsName.CONTACT_US_ACTION_SELECTED, topic));
    // The tag must match the lookup in createView, and setTargetFragment lets the dialog find this
    // fragment as its target.
    startChatDialog = new ContactStartChatDialog();
    startChatDialog.setTargetFragment(this, 0);
    startChatDialog.show(getFragmentManager(), "contact_us_problem_solving_start_chat_dialog");
  }

  @Override
  public void openPhoneSupport() {
    Intent launchIntent = AppUtilsKt.getLaunchIntent(getContext(), "com.pepper.pay");
    if (launchIntent != null) {
      startActivity(launchIntent);
    } else {
      // App is not installed: open its store page instead
      startActivity(new Intent(
          Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=com.pepper.pay")));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Request code set on the error screen shown when validating checks fails
      case 2:
        // Any other result, such as a cancel, leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
          openChatSupport();
        }
        break;

      default:
        // Other request codes go to the base class unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }
  }

  void onClickChatWithBanker() {
    // Reports the problem type with a null action, unlike onClickPositive, which passes the topic
    // confirmed in the dialog.
    final ContactTopic problemType = arguments.getProblemType();
    analyticsTracker.track(ContactUsEventFactory.create(
        ContactUsEvent.AnalyticsName.CONTACT_NEW_CHAT, problemType.name()));
    parentCallbacks.onTopicClicked(problemType, null);
  }

  @Override
  public void onClickNegative() {
    // Dismisses and forgets the dialog without informing the parent.
    startChatDialog.dismiss();
    startChatDialog = null;
  }

  @Override
  public void onClickPositive() {
    startChatDialog.dismiss();
    startChatDialog = null;
    // Forwards the stored topic, so the parent learns which action the user confirmed.
    parentCallbacks.onTopicClicked(arguments.getProblemType(), selectedAction);
  }

  @Override
  public void showScreen(Screen screen) {
    // Navigation requests from the banking-operations adapter go straight to the screen navigator.
    screenNavigator.pushScreen(screen);
  }

  @Override
  public boolean onToolbarAction(Identifiable id) {
    // BackBlack is the only action registered in createView; for any other id, false reports the
    // action as unhandled.
    if (id == ToolbarAction.BackBlack) {
      getActivity().onBackPressed();
      return true;
    }
    return false;
  }

  @Override
  public void onDestroyView() {
    // Unsubscribing first keeps pending validation callbacks, which touch progressView and push
    // screens, from running once the view is gone; the field is still null if openChatSupport
    // never ran.
    SubscriptionUtils.unsubscribe(validateSubscription);
    super.onDestroyView();
  }
}
