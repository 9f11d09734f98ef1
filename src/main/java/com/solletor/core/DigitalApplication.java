/*
 * Sets up process-wide state when Android creates the application object, before any activity
 * exists. onCreate drives the whole sequence. It plants the crash logging tree and adds the
 * AppsFlyer analytics endpoint. It builds the dependency component and injects this object's
 * fields, loads the font assets, and fills the Screen and Arguments registries one class at a
 * time. It then opens three reactive subscriptions on the shared user-details stream, one of which
 * takes only the first value. Every step that reads an injected field depends on initAppComponent
 * having run first, and other code reaches the built component through the static getAppComponent
 * lookup.
 */
package com.solletor.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;

import com.solletor.analytics.AppsFlyerEndpoint;
import com.solletor.features.kyc.KycScreen;
import com.solletor.features.kyc.blocker.KycBlockerArguments;
import com.solletor.features.kyc.blocker.KycBlockerScreen;
import com.solletor.features.kyc.buttonselection.KycButtonSelectionArguments;
import com.solletor.features.kyc.buttonselection.threeoptions.KycButtonSelectionThreeOptionsScreen;
import com.solletor.features.kyc.buttonselection.twooptions.KycButtonSelectionTwoOptionsScreen;
import com.solletor.features.kyc.KycImporter;
import com.solletor.features.kyc.closedquestions.KycOpenQuestionArguments;
import com.solletor.features.kyc.closedquestions.amount.KycAmountQuestionScreen;
import com.solletor.features.kyc.closedquestions.freetext.KycFreeTextQuestionScreen;
import com.solletor.features.kyc.closedquestions.year.KycYearQuestionScreen;
import com.solletor.features.kyc.multiselection.KycMultiSelectionArguments;
import com.solletor.features.kyc.multiselection.KycMultiSelectionScreen;
import com.solletor.features.kyc.sectionintro.KycSectionIntroArguments;
import com.solletor.features.kyc.sectionintro.KycSectionIntroScreen;
import com.solletor.features.kyc.singleselection.KycSingleSelectionArguments;
import com.solletor.features.kyc.singleselection.KycSingleSelectionScreen;
import com.solletor.model.OnboardingData;
import com.solletor.model.arguments.AccountClosureSummaryArguments;
import com.solletor.model.arguments.AccountDeclarationArguments;
import com.solletor.model.arguments.CallCenterClosedArguments;
import com.solletor.model.arguments.ChatArguments;
import com.solletor.model.arguments.CheckOCRArguments;
import com.solletor.model.arguments.CheckPreviewArguments;
import com.solletor.model.arguments.CheckingAccountTransactionArguments;
import com.solletor.model.arguments.CodeValidationArguments;
import com.solletor.model.arguments.CommisionsArguments;
import com.solletor.model.arguments.ContactUsArguments;
import com.solletor.model.arguments.ContactUsProblemSolvingArguments;
import com.solletor.model.arguments.ContactsSummaryArguments;
import com.solletor.model.arguments.CreditCardActionsArguments;
import com.solletor.model.arguments.CreditCardActivationSuccessArguments;
import com.solletor.model.arguments.CreditCardReplacementArguments;
import com.solletor.model.arguments.CreditCardTransactionArguments;
import com.solletor.model.arguments.DepositCheckConfirmArguments;
import com.solletor.model.arguments.DiySavingArguments;
import com.solletor.model.arguments.DocumentScanReviewArguments;
import com.solletor.model.arguments.EditingSavingCalculationArguments;
import com.solletor.model.arguments.EditingSavingCongratulationsArguments;
import com.solletor.model.arguments.EditingSavingModifyArguments;
import com.solletor.model.arguments.ErrorArguments;
import com.solletor.model.arguments.ExistingLoanArguments;
import com.solletor.model.arguments.ExistingSavingArguments;
import com.solletor.model.arguments.ExistingSavingDepositArguments;
import com.solletor.model.arguments.ExistingSavingTransactionsArguments;
import com.solletor.model.arguments.FairCreditTermsArguments;
import com.solletor.model.arguments.FaqArguments;
import com.solletor.model.arguments.FedexDeliveryIssueArguments;
import com.solletor.model.arguments.FedexSchedulingArguments;
import com.solletor.model.arguments.FirstLoginArguments;
import com.solletor.model.arguments.FirstLoginPasswordArguments;
import com.solletor.model.arguments.GeneralErrorArguments;
import com.solletor.model.arguments.HTMLArguments;
import com.solletor.model.arguments.IdentificationQuestionsArguments;
import com.solletor.model.arguments.InAppBrowserArguments;
import com.solletor.model.arguments.InfoDialogArguments;
import com.solletor.model.arguments.JaInviteSummaryArguments;
import com.solletor.model.arguments.JaPartnerConfirmationArguments;
import com.solletor.model.arguments.JaPartnerPendingInvitationArguments;
import com.solletor.model.arguments.JaTermsPendingArguments;
import com.solletor.model.arguments.JointAccountInviteeIntroArguments;
import com.solletor.model.arguments.JointAccountInviteeIntroPrematureArguments;
import com.solletor.model.arguments.KycArguments;
import com.solletor.model.arguments.LegibleForAccountArguments;
import com.solletor.model.arguments.LimitChangeErrorArguments;
import com.solletor.model.arguments.LimitDistributionArguments;
import com.solletor.model.arguments.LimitDistributionSummaryArguments;
import com.solletor.model.arguments.LimitIncreaseArguments;
import com.solletor.model.arguments.LimitIncreaseSummaryArguments;
import com.solletor.model.arguments.LimitPopupArguments;
import com.solletor.model.arguments.LoanErrorArguments;
import com.solletor.model.arguments.LoanFuturePaymentsArguments;
import com.solletor.model.arguments.LoginPasswordArguments;
import com.solletor.model.arguments.LoginPatternArguments;
import com.solletor.model.arguments.LoginWrapperArguments;
import com.solletor.model.arguments.MainTabArguments;
import com.solletor.model.arguments.MaintenanceArguments;
import com.solletor.model.arguments.MandateDetailsArguments;
import com.solletor.model.arguments.MandateEditFieldArguments;
import com.solletor.model.arguments.MandateEditSuccessArguments;
import com.solletor.model.arguments.MandateOperationErrorArguments;
import com.solletor.model.arguments.NewLoanContentArguments;
import com.solletor.model.arguments.NewLoanMenuArguments;
import com.solletor.model.arguments.NewLoanPurposeArguments;
import com.solletor.model.arguments.NewLoanSummaryArguments;
import com.solletor.model.arguments.NewSavingContentArguments;
import com.solletor.model.arguments.NewSavingPurposeArguments;
import com.solletor.model.arguments.NewSavingSummaryArguments;
import com.solletor.model.arguments.NewSavingWarningArguments;
import com.solletor.model.arguments.OnboardingAgeErrorArguments;
import com.solletor.model.arguments.OnboardingDocOCRArguments;
import com.solletor.model.arguments.OrderChecksActionChoiceArguments;
import com.solletor.model.arguments.OrderChecksDetailsArguments;
import com.solletor.model.arguments.OverdraftArguments;
import com.solletor.model.arguments.PayLoanArguments;
import com.solletor.model.arguments.PdfPreviewArguments;
import com.solletor.model.arguments.PepperBonusErrorArguments;
import com.solletor.model.arguments.PepperBonusTermsAndRegistrationArguments;
import com.solletor.model.arguments.PhoneValidationArguments;
import com.solletor.model.arguments.PopupArguments;
import com.solletor.model.arguments.PreviousTransactionsArguments;
import com.solletor.model.arguments.PromptStoreRatingFeedbackArguments;
import com.solletor.model.arguments.ReportsArguments;
import com.solletor.model.arguments.RestorePasswordArguments;
import com.solletor.model.arguments.SearchArguments;
import com.solletor.model.arguments.SelectFilterEntityArguments;
import com.solletor.model.arguments.SensitiveActionArguments;
import com.solletor.model.arguments.SetFingerprintArguments;
import com.solletor.model.arguments.SetPatternArguments;
import com.solletor.model.arguments.SettingsAuthenticationArguments;
import com.solletor.model.arguments.SettingsNewPasswordArguments;
import com.solletor.model.arguments.SoldierSalaryAddressArguments;
import com.solletor.model.arguments.SoldierSalaryDetailsConfirmationArguments;
import com.solletor.model.arguments.SoldierSalarySignatureArguments;
import com.solletor.model.arguments.SoldierSalarySingleFieldArguments;
import com.solletor.model.arguments.SoldierSalarySuccessArguments;
import com.solletor.model.arguments.SuccessArguments;
import com.solletor.model.arguments.TipsArguments;
import com.solletor.model.arguments.UpdateNewPasswordArguments;
import com.solletor.model.arguments.VideoAuthenticationArguments;
import com.solletor.network.endpoint.NotificationEndpoint;
import com.solletor.screen.AboutUsScreen;
import com.solletor.screen.AccountActionsScreen;
import com.solletor.screen.AccountDeclarationScreen;
import com.solletor.screen.CallCenterClosedScreen;
import com.solletor.screen.CameraAccessRequestScreen;
import com.solletor.screen.ChatHistoryListScreen;
import com.solletor.screen.ChatScreen;
import com.solletor.screen.ChatWrapperScreen;
import com.solletor.screen.CheckingAccountScreen;
import com.solletor.screen.CheckingAccountTransactionScreen;
import com.solletor.screen.ChooseJointAccountInviteeScreen;
import com.solletor.screen.ChooseOnboardingAgeScreen;
import com.solletor.screen.ChooseOnboardingGenderScreen;
import com.solletor.screen.ChooseOnboardingTypeScreen;
import com.solletor.screen.CommissionsScreen;
import com.solletor.screen.CreditCardActionSendingRequestScreen;
import com.solletor.screen.CreditCardActionSuccessScreen;
import com.solletor.screen.CreditCardActivationIntroScreen;
import com.solletor.screen.CreditCardActivationScreen;
import com.solletor.screen.CreditCardActivationSuccessScreen;
import com.solletor.screen.CreditCardBlockOptionsScreen;
import com.solletor.screen.CreditCardCancelReasonScreen;
import com.solletor.screen.CreditCardFreezeSummaryScreen;
import com.solletor.screen.CreditCardReplacementConfirmAddressScreen;
import com.solletor.screen.CreditCardReplacementErrorScreen;
import com.solletor.screen.CreditCardReplacementSummaryScreen;
import com.solletor.screen.CreditCardReplacementWarningScreen;
import com.solletor.screen.CreditCardTransactionScreen;
import com.solletor.screen.CreditCardTransactionsScreen;
import com.solletor.screen.DiySavingFixedAmountScreen;
import com.solletor.screen.DiySavingPercentIncomeScreen;
import com.solletor.screen.DiySavingRoundPurchasesScreen;
import com.solletor.screen.DiySavingSummaryScreen;
import com.solletor.screen.ErrorScreen;
import com.solletor.screen.ExistingDiySavingScreen;
import com.solletor.screen.ExistingLoanScreen;
import com.solletor.screen.ExplainerVideoScreen;
import com.solletor.screen.FaceMatchingScreen;
import com.solletor.screen.FaqCategoriesScreen;
import com.solletor.screen.FaqQuestionsScreen;
import com.solletor.screen.FedexDeliveryIssueScreen;
import com.solletor.screen.FedexEditAddressScreen;
import com.solletor.screen.FedexInitialSchedulingAdultScreen;
import com.solletor.screen.FedexInitialSchedulingYoungScreen;
import com.solletor.screen.FedexReschedulingScreen;
import com.solletor.screen.FedexWrapperScreen;
import com.solletor.screen.FeedScreen;
import com.solletor.screen.FirstLoginPasswordScreen;
import com.solletor.screen.FirstLoginScreen;
import com.solletor.screen.GeneralErrorScreen;
import com.solletor.screen.HTMLScreen;
import com.solletor.screen.IdScanScreen;
import com.solletor.screen.InAppBrowserScreen;
import com.solletor.screen.InfoDialogScreen;
import com.solletor.screen.IntroScreen;
import com.solletor.screen.JaInviteSummaryScreen;
import com.solletor.screen.JaPartnerConfirmScreen;
import com.solletor.screen.JaPartnerPendingInvitationScreen;
import com.solletor.screen.JaTermsPendingScreen;
import com.solletor.screen.JointAccountInviteeIntroPrematureScreen;
import com.solletor.screen.JointAccountInviteeIntroScreen;
import com.solletor.screen.LegibleForAccountScreen;
import com.solletor.screen.LimitChangeErrorScreen;
import com.solletor.screen.LimitDistributionScreen;
import com.solletor.screen.LimitDistributionSummaryScreen;
import com.solletor.screen.LimitIncreaseScreen;
import com.solletor.screen.LimitIncreaseSummaryScreen;
import com.solletor.screen.LimitPopupScreen;
import com.solletor.screen.LoanErrorScreen;
import com.solletor.screen.LoansNotEligibleScreen;
import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.MaintenanceScreen;
import com.solletor.screen.MandatesMenuScreen;
import com.solletor.screen.MandatoryUpdateScreen;
import com.solletor.screen.NewDiySavingScreen;
import com.solletor.screen.NewLoanContentScreen;
import com.solletor.screen.NewLoanPurposeScreen;
import com.solletor.screen.NewLoanSummaryScreen;
import com.solletor.screen.NewSavingContentScreen;
import com.solletor.screen.NewSavingMenuScreen;
import com.solletor.screen.NewSavingPurposeScreen;
import com.solletor.screen.NewSavingSummaryScreen;
import com.solletor.screen.NewSavingWarningSubScreen;
import com.solletor.screen.OnboardingAgeErrorScreen;
import com.solletor.screen.OnboardingCreditLimitsScreen;
import com.solletor.screen.OnboardingTermsContentScreen;
import com.solletor.screen.OnboardingTermsEmailScreen;
import com.solletor.screen.OperationsScreen;
import com.solletor.screen.PepperBonusErrorScreen;
import com.solletor.screen.PepperBonusPromoScreen;
import com.solletor.screen.PepperBonusTermsAndRegistrationScreen;
import com.solletor.screen.PepperPayScreen;
import com.solletor.screen.PopupScreen;
import com.solletor.screen.PreDocumentsUpload1Screen;
import com.solletor.screen.PreDocumentsUpload2Screen;
import com.solletor.screen.PreDocumentsUpload3Screen;
import com.solletor.screen.PreDocumentsUpload4Screen;
import com.solletor.screen.PreDocumentsUpload5Screen;
import com.solletor.screen.PreDocumentsUploadReferredScreen;
import com.solletor.screen.PreviousTransactionsScreen;
import com.solletor.screen.ProfileCustomerSupportScreen;
import com.solletor.screen.ProfileEditEmailScreen;
import com.solletor.screen.ProfileMyDetailsScreen;
import com.solletor.screen.ProfileScreen;
import com.solletor.screen.PromptStoreRatingFeedbackOptionsScreen;
import com.solletor.screen.PromptStoreRatingFeedbackTextScreen;
import com.solletor.screen.ReferralContactsScreen;
import com.solletor.screen.ReferralPickFriendsScreen;
import com.solletor.screen.ReportsScreen;
import com.solletor.screen.RulesDiySavingScreen;
import com.solletor.screen.SearchATMScreen;
import com.solletor.screen.SearchScreen;
import com.solletor.screen.SegmentationIntroParentScreen;
import com.solletor.screen.SegmentationKycParentScreen;
import com.solletor.screen.SegmentationSmsIntroScreen;
import com.solletor.screen.SelectFilteredItemsScreen;
import com.solletor.screen.SensitiveActionScreen;
import com.solletor.screen.SplashScreen;
import com.solletor.screen.StepsDiySavingScreen;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.TabsWelcomeScreen;
import com.solletor.screen.TipsScreen;
import com.solletor.screen.TipsSummaryScreen;
import com.solletor.screen.VideoAuthenticationErrorScreen;
import com.solletor.screen.VideoAuthenticationScreen;
import com.solletor.screen.VideoChatScreen;
import com.solletor.screen.YoungAdultWelcomeScreen;
import com.solletor.screen.YoungDocumentScanIntroScreen;
import com.solletor.screen.YoungLivenessScreen;
import com.solletor.screen.authentication.SetFingerprintScreen;
import com.solletor.screen.authentication.SetIdentificationQuestionsScreen;
import com.solletor.screen.authentication.SetPatternScreen;
import com.solletor.screen.authentication.logIn.IdentificationQuestionsScreen;
import com.solletor.screen.authentication.logIn.LoginPasswordScreen;
import com.solletor.screen.authentication.logIn.LoginPatternScreen;
import com.solletor.screen.authentication.logIn.LoginWrapperScreen;
import com.solletor.screen.authentication.logIn.RestorePasswordScreen;
import com.solletor.screen.authentication.logIn.UpdateNewPasswordScreen;
import com.solletor.screen.checks.ChecksErrorScreen;
import com.solletor.screen.checks.activate.ActivateChecksErrorScreen;
import com.solletor.screen.checks.activate.ActivateChecksScreen;
import com.solletor.screen.checks.deposit.DepositCheckConfirmationScreen;
import com.solletor.screen.checks.deposit.DepositCheckEnlargePreviewScreen;
import com.solletor.screen.checks.deposit.DepositCheckInsertAmountScreen;
import com.solletor.screen.checks.deposit.DepositCheckOCRScreen;
import com.solletor.screen.checks.deposit.DepositCheckScanFailureScreen;
import com.solletor.screen.checks.order.OrderChecksActionChoiceScreen;
import com.solletor.screen.checks.order.OrderChecksDetailsScreen;
import com.solletor.screen.checks.order.OrderChecksScreen;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.screen.loans.LoanFuturePaymentsScreen;
import com.solletor.screen.loans.PayLoanScreen;
import com.solletor.screen.onboarding.ChooseScanMethodScreen;
import com.solletor.screen.onboarding.ChooseSecondaryIdToScanScreen;
import com.solletor.screen.onboarding.CodeValidationScreen;
import com.solletor.screen.onboarding.DocumentManualScanScreen;
import com.solletor.screen.onboarding.DocumentScanIntroScreen;
import com.solletor.screen.onboarding.DriversLicenceOCRScreen;
import com.solletor.screen.onboarding.EnterPhoneNumberScreen;
import com.solletor.screen.onboarding.OnboardingBankDetailsScreen;
import com.solletor.screen.onboarding.OnboardingBlockedScreen;
import com.solletor.screen.onboarding.OnboardingFaqScreen;
import com.solletor.screen.onboarding.OnboardingPersonalDetailsScreen;
import com.solletor.screen.onboarding.OnboardingSuccessScreen;
import com.solletor.screen.onboarding.PassportOCRScreen;
import com.solletor.screen.onboarding.PhoneValidationScreen;
import com.solletor.screen.onboarding.UserSignatureScreen;
import com.solletor.screen.profileAndSettings.AccessibilityScreen;
import com.solletor.screen.profileAndSettings.SettingsAuthenticationContainerScreen;
import com.solletor.screen.profileAndSettings.SettingsNewPasswordScreen;
import com.solletor.screen.profileAndSettings.SettingsPasswordValidationScreen;
import com.solletor.screen.profileAndSettings.SettingsScreen;
import com.solletor.screen.savings.EditingSavingCalculationScreen;
import com.solletor.screen.savings.EditingSavingCongratulationsScreen;
import com.solletor.screen.savings.EditingSavingDepositToScreen;
import com.solletor.screen.savings.EditingSavingModifyMonthlyScreen;
import com.solletor.screen.savings.EditingSavingWithdrawScreen;
import com.solletor.screen.savings.EditingSavingWithdrawWarningScreen;
import com.solletor.screen.savings.ExistingSavingScreen;
import com.solletor.screen.savings.ExistingSavingTransactionsScreen;
import com.solletor.util.PreferencesStore;
import com.google.firebase.database.g;
import com.grivos.spanomatic.d;
import com.telreto.common.util.FontFamily;

import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import timber.log.Timber;

import unnamed.AppComponentDependencies;
import unnamed.AppComponentImpl;
import unnamed.AppModule;
import unnamed.AnalyticsManager;
import unnamed.PepperNotifier;
import unnamed.Arguments;
import unnamed.BaseApplication;
import unnamed.CrashlyticsTree;
import unnamed.FirebaseTokenProvider;
import unnamed.ForegroundTracker;
import unnamed.Screen;
import unnamed.UserSessionManager;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import com.solletor.screen.AccountClosureReasonScreen;
import com.solletor.screen.AccountClosureSummaryScreen;
import com.solletor.screen.CallToAgentScreen;
import com.solletor.screen.contactUs.ContactUsProblemSolvingScreen;
import com.solletor.screen.ContactsAccessRequestScreen;
import com.solletor.screen.ContactsSummaryScreen;
import com.solletor.screen.onboarding.DocumentScanReviewScreen;
import com.solletor.screen.ExternalStorageAccessRequestScreen;
import com.solletor.screen.FairCreditTermsScreen;
import com.solletor.screen.KycIntroScreen;
import com.solletor.screen.MandateDetailsScreen;
import com.solletor.screen.MandateEditFieldScreen;
import com.solletor.screen.MandateEditSuccessScreen;
import com.solletor.screen.MandateInstituteSelectionScreen;
import com.solletor.screen.MandateOperationErrorScreen;
import com.solletor.screen.NewLoanMenuScreen;
import com.solletor.screen.NewMandateScreen;
import com.solletor.screen.NotificationsPermissionScreen;
import com.solletor.screen.OverdraftScreen;
import com.solletor.screen.PdfPreviewScreen;
import com.solletor.screen.PepperInvestScreen;
import com.solletor.screen.onboarding.PreVideoSchedulingScreen;
import com.solletor.screen.PushSettingsScreen;
import com.solletor.screen.SalaryTransferIntroScreen;
import com.solletor.screen.SalaryTransferMenuScreen;
import com.solletor.screen.SegmentationErrorScreen;
import com.solletor.screen.SegmentationKycAmountScreen;
import com.solletor.screen.SegmentationKycFreeTextScreen;
import com.solletor.screen.SegmentationKycIntroScreen;
import com.solletor.screen.SegmentationKycSingleSelectionScreen;
import com.solletor.screen.profileAndSettings.SettingsNewPatternScreen;
import com.solletor.screen.SoldierSalaryAddressScreen;
import com.solletor.screen.SoldierSalaryDetailsConfirmationScreen;
import com.solletor.screen.SoldierSalaryIntroScreen;
import com.solletor.screen.SoldierSalaryParentScreen;
import com.solletor.screen.SoldierSalarySignatureScreen;
import com.solletor.screen.SoldierSalarySingleFieldScreen;
/**
 * Application entry point. onCreate builds the dependency graph, injects the fields below, loads
 * fonts, registers every Screen and Arguments subclass, and starts the user-details and
 * push-token subscriptions.
 */
public class DigitalApplication extends BaseApplication {

  private AppComponentDependencies appComponent;

  @Inject ForegroundTracker foregroundTracker;
  @Inject PepperNotifier pepperNotifier;
  /**
   * Supplies the push-token stream that registerPushToken pairs with user details. A token reaches
   * the endpoint only after both streams have produced at least one value.
   */
  @Inject FirebaseTokenProvider firebaseTokenProvider;
  @Inject PreferencesStore preferencesStore;
  /**
   * Shared source for observeUserDetails, saveCustomerInfo and registerPushToken. Each of them
   * calls createObservable on its own, so each gets a separate subscription rather than one shared
   * chain.
   */
  @Inject UserDetailsStore userDetailsRepository;
  /**
   * Told about each user-details emission through onUserDetailsChanged. The new value itself is
   * not passed to it.
   */
  @Inject UserSessionManager userSessionManager;
  /**
   * Its updateFcmToken method returns an Observable that registerPushToken flatMaps over, one call
   * for each token that reaches that step.
   */
  @Inject NotificationEndpoint fcmTokenEndpoint;
  @Inject OnboardingData onboardingData;
  /**
   * Read only in the final line of onCreate, after every other step there has run.
   */
  @Inject KycImporter kycImporter;
  /**
   * Cleared and then given customer ID, phone and name by saveCustomerInfo. The three UserDataType
   * keys tell those values apart.
   */
  @Inject MonitoringAgent monitoringAgent;
  @Inject BankAccountsStore bankAccountsStore;
  @Inject CreditCardsStore creditCardsStore;
  @Inject ReferralsStore referralsStore;
  @Inject LoansRepository loansRepository;
  @Inject SavingsStore savingsStore;

  /**
   * Goes through getApplicationContext, so any Context from this process works, whether it is an
   * activity, a service or the application itself. The cast throws ClassCastException if the
   * application object is of another class, as under a test runner with its own Application. The
   * result is null if this runs before onCreate has reached initAppComponent.
   */
  public static AppComponentDependencies getAppComponent(Context context) {
    return ((DigitalApplication) context.getApplicationContext()).appComponent;
  }

  /**
   * Forwards each value of the user-details stream to userSessionManager for as long as the stream
   * keeps emitting. The value is dropped, so onUserDetailsChanged only learns that something
   * changed, not what changed.
   */
  private void observeUserDetails() {
    // There is no observeOn here, so onUserDetailsChanged runs on whatever thread the stream emits
    // on. saveCustomerInfo, by contrast, moves its work to the main thread.
    userDetailsRepository.createObservable().subscribe(userDetails -> userSessionManager.onUserDetailsChanged());
  }

  /**
   * Copies customer ID, phone number and name from the user-details stream into monitoringAgent.
   */
  private void saveCustomerInfo() {
    // clear runs before the subscription is made, so it cannot wipe the values that the callback
    // below sets later.
    monitoringAgent.clear();
    // first passes on a single user-details value and then completes. A later change to the user's
    // details during this process does not reach monitoringAgent through this method. observeOn
    // moves the three setUserData calls onto the Android main thread.
    userDetailsRepository.createObservable().first()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(userDetails -> {
          // The value from getIdcNumber is stored under the CUSTOMER_ID key. The getter and the
          // key have different names, so trace by both when looking for where the customer ID
          // comes from.
          monitoringAgent.setUserData(MonitoringAgent.UserDataType.CUSTOMER_ID, userDetails.getIdcNumber());
          monitoringAgent.setUserData(MonitoringAgent.UserDataType.PHONE, userDetails.getPhoneNumber());
          monitoringAgent.setUserData(MonitoringAgent.UserDataType.NAME, userDetails.getName());
        });
  }

  /**
   * Needs the injected foregroundTracker, so it must run after initAppComponent.
   */
  private void startAppInitializer() {
      // Called once per process, from onCreate, so the tracker is registered with this application
      // object a single time.
      foregroundTracker.register(this);
  }

  /**
   * Builds the component from an AppModule around this application, keeps it in appComponent, and
   * then injects this object. Both steps must stay together and in this order: injection needs the
   * built component, and callers of getAppComponent need the field set.
   */
  private void initAppComponent() {
    AppComponentImpl.Builder builder = AppComponentImpl.builder();
    // The module gets this application instance as its constructor argument.
    builder.appModule(new AppModule(this));
    // Assigned before the inject call below, so appComponent is already non-null if anything
    // reached during injection calls getAppComponent.
    appComponent = builder.build();
    // After this call the @Inject fields are filled. Any method that onCreate calls earlier must
    // not touch them.
    appComponent.injectDigitalApplication(this);
  }

  /**
   * Sets two global font hooks: a ViewPump interceptor and a name-to-Typeface mapper passed to
   * com.grivos.spanomatic.c.a. onCreate calls this after loadFontFiles, so FontFamily.setTypefaces
   * has already received the asset fonts before this mapper is installed.
   */
  private void initFontInterceptor() {
    // ViewPump.init takes one built configuration for the whole process. Doing it in
    // Application.onCreate puts it in place before any activity inflates a view. The chain built
    // here has one interceptor.
    ViewPump.init(ViewPump.builder()
            .addInterceptor(new d())
            .build());

    // Maps font family names used in styled text to the loaded typefaces
    com.grivos.spanomatic.c.a(fontFamily -> {
      // Each branch compares the whole name with equalsIgnoreCase, so "ORIONBOLD" or "orionbold"
      // also gives the bold face, while "orion-bold" matches nothing and reaches the default
      // branch. The conditions are mutually exclusive, so their order changes no result. A null
      // name would throw NullPointerException at this first comparison.
      if(fontFamily.equalsIgnoreCase("orionBold")){
        return FontFamily.Font.orionBold.getTypeface();
      } else if(fontFamily.equalsIgnoreCase("orionExtraBold")) {
        return FontFamily.Font.orionExtraBold.getTypeface();
      } else if(fontFamily.equalsIgnoreCase("orionRegular")||fontFamily.equalsIgnoreCase("orion")){
        return FontFamily.Font.orionRegular.getTypeface();
      } else if(fontFamily.equalsIgnoreCase("orionBlack")) {
        return FontFamily.Font.orionBlack.getTypeface();
      } else {
        // Any other name, such as "sans-serif", falls back to FontFamily's regular face instead of
        // returning null.
        return FontFamily.Font.orionRegular.getTypeface();
      }
    });
  }

  /**
   * Reads six font files from the APK assets on the calling thread, which is the main thread
   * during onCreate. Typeface.createFromAsset throws a RuntimeException for a missing path, which
   * would stop onCreate at this step.
   */
  private void loadFontFiles() {
    // Arguments are positional: regular, bold, extra bold, black, then the two Clan faces. All six
    // are Typeface values, so swapping two lines would hand a file to the wrong slot without any
    // compile error.
    FontFamily.setTypefaces(
            Typeface.createFromAsset(getAssets(), "fonts/Orion-Regular.otf"),
            Typeface.createFromAsset(getAssets(), "fonts/Orion-Bold.otf"),
            Typeface.createFromAsset(getAssets(), "fonts/Orion-ExtraBold.otf"),
            Typeface.createFromAsset(getAssets(), "fonts/Orion-Black.otf"),
            Typeface.createFromAsset(getAssets(), "fonts/ClanOffc-Ultra.ttf"),
            Typeface.createFromAsset(getAssets(), "fonts/ClanOT-Ultra.otf")
    );
  }

  /**
   * Runs for configuration changes of the whole process, such as rotation or a change of system
   * language.
   */
  @Override public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // Runs after super.onConfigurationChanged, so setLocale is applied to the base context once
    // the superclass has handled the new configuration.
    setLocale(getBaseContext());
  }

  /**
   * Order matters throughout this method. setDebug comes before super.onCreate, logging is planted
   * before analytics and the component, and the registries and subscriptions follow injection.
   * Android runs Application.onCreate before it creates any activity, service or receiver of the
   * app, so all of this is done before the first screen is built.
   */
  @Override public void onCreate() {
    // Set before super.onCreate, so the superclass's onCreate already sees debug turned off.
    setDebug(false);
    super.onCreate();
    // Planted right after super.onCreate. Timber calls made before this line have no tree to
    // reach, so their output is dropped.
    plantLogger();
    // Enables uninstall tracking on the AppsFlyerLib singleton with this literal string.
    // registerPushToken later hands each push token to the same singleton through
    // updateServerUninstallToken.
    com.appsflyer.AppsFlyerLib.getInstance().enableUninstallTracking("APPSFLYER_SENDER_ID");
    // addEndpoint is static on AnalyticsManager, so the AppsFlyer endpoint is added before the
    // component exists and before any activity can report an event.
    AnalyticsManager.addEndpoint(new AppsFlyerEndpoint());
    // Must come before startAppInitializer, saveCustomerInfo, observeUserDetails,
    // registerPushToken and the kycImporter call. All of them read injected fields.
    initAppComponent();
    // First call after injection; it reads foregroundTracker.
    startAppInitializer();
    // Fonts load before initFontInterceptor, whose mapper returns FontFamily typefaces, and before
    // the screen registries.
    loadFontFiles();
    // Starts the one-shot copy of user details into monitoringAgent. The values arrive on the main
    // thread whenever the stream first emits.
    saveCustomerInfo();
    // Screen types are registered before Arguments types. Neither registration method calls the
    // other, and both finish before onCreate returns.
    registerScreenTypes();
    registerArgumentTypes();
    // Opens the subscription that keeps userSessionManager informed of every user-details change.
    observeUserDetails();
    // combineLatest waits until both user details and a token have emitted once. After that, each
    // new value from either side re-emits the latest token. For example, details U1 then token T1
    // sends T1, and a later U2 sends T1 again, so one token can reach updateFcmToken more than
    // once. An error from either stream or from the endpoint is logged and ends that subscription.
    registerPushToken();
    // Installed near the end, but still inside onCreate, so it is in place before any activity
    // inflates a view.
    initFontInterceptor();
    g.c().a(false);
    // Last step, and it needs the injected kycImporter.
    kycImporter.resetImportFlagIfEmpty();
  }

  /**
   * Only a CrashlyticsTree is planted in this class, so Timber output goes only to that tree.
   */
  private void plantLogger() {
    Timber.plant(new CrashlyticsTree());
  }

  /**
   * Registers every Arguments subclass the app uses, one call per class. A new Arguments
   * subclass must be added to this list, or it is not registered with Arguments. Each class
   * appears only once.
   */
  private void registerArgumentTypes() {
    // The list is not sorted. To check whether a class is already registered, search for it
    // instead of looking for an alphabetical slot.
    Arguments.registerSubclass(SettingsNewPasswordArguments.class);
    Arguments.registerSubclass(ChatArguments.class);
    Arguments.registerSubclass(CheckOCRArguments.class);
    Arguments.registerSubclass(CheckPreviewArguments.class);
    // CodeValidationArguments pairs by name with CodeValidationScreen from
    // com.solletor.screen.onboarding. When a new screen comes with its own Arguments type, that
    // type is registered only in this method, and registerScreenTypes needs its own line for the
    // screen.
    Arguments.registerSubclass(CodeValidationArguments.class);
    Arguments.registerSubclass(DepositCheckConfirmArguments.class);
    Arguments.registerSubclass(EditingSavingCalculationArguments.class);
    Arguments.registerSubclass(EditingSavingModifyArguments.class);
    Arguments.registerSubclass(EditingSavingCongratulationsArguments.class);
    Arguments.registerSubclass(ErrorArguments.class);
    Arguments.registerSubclass(ExistingLoanArguments.class);
    Arguments.registerSubclass(ExistingSavingArguments.class);
    Arguments.registerSubclass(ExistingSavingDepositArguments.class);
    Arguments.registerSubclass(ExistingSavingTransactionsArguments.class);
    Arguments.registerSubclass(FirstLoginArguments.class);
    Arguments.registerSubclass(FirstLoginPasswordArguments.class);
    Arguments.registerSubclass(GeneralErrorArguments.class);
    Arguments.registerSubclass(HTMLArguments.class);
    // No screen shares this name. The OCR screens in registerScreenTypes are PassportOCRScreen,
    // DriversLicenceOCRScreen and DepositCheckOCRScreen, so find the user of this type by
    // searching for the class, not by guessing from the name.
    Arguments.registerSubclass(OnboardingDocOCRArguments.class);
    Arguments.registerSubclass(InAppBrowserArguments.class);
    Arguments.registerSubclass(InfoDialogArguments.class);
    Arguments.registerSubclass(LoanErrorArguments.class);
    Arguments.registerSubclass(LoanFuturePaymentsArguments.class);
    Arguments.registerSubclass(LoginPasswordArguments.class);
    Arguments.registerSubclass(LoginWrapperArguments.class);
    Arguments.registerSubclass(LoginPatternArguments.class);
    Arguments.registerSubclass(NewLoanSummaryArguments.class);
    Arguments.registerSubclass(OrderChecksActionChoiceArguments.class);
    Arguments.registerSubclass(OrderChecksDetailsArguments.class);
    Arguments.registerSubclass(PayLoanArguments.class);
    Arguments.registerSubclass(PhoneValidationArguments.class);
    Arguments.registerSubclass(PopupArguments.class);
    Arguments.registerSubclass(NewSavingContentArguments.class);
    Arguments.registerSubclass(NewSavingPurposeArguments.class);
    Arguments.registerSubclass(NewSavingSummaryArguments.class);
    // The matching screen in registerScreenTypes is named NewSavingWarningSubScreen, with "Sub" in
    // its name, so a search for "NewSavingWarningScreen" finds nothing.
    Arguments.registerSubclass(NewSavingWarningArguments.class);
    Arguments.registerSubclass(SelectFilterEntityArguments.class);
    Arguments.registerSubclass(SetFingerprintArguments.class);
    Arguments.registerSubclass(SetPatternArguments.class);
    Arguments.registerSubclass(SettingsAuthenticationArguments.class);
    Arguments.registerSubclass(SuccessArguments.class);
    Arguments.registerSubclass(TipsArguments.class);
    Arguments.registerSubclass(CreditCardActionsArguments.class);
    Arguments.registerSubclass(CreditCardReplacementArguments.class);
    Arguments.registerSubclass(RestorePasswordArguments.class);
    Arguments.registerSubclass(IdentificationQuestionsArguments.class);
    Arguments.registerSubclass(UpdateNewPasswordArguments.class);
    Arguments.registerSubclass(FedexSchedulingArguments.class);
    Arguments.registerSubclass(FedexDeliveryIssueArguments.class);
    Arguments.registerSubclass(SearchArguments.class);
    // This type comes from com.solletor.model.arguments, while DocumentScanReviewScreen is
    // imported from com.solletor.screen.onboarding. The two live in different packages despite
    // sharing a prefix.
    Arguments.registerSubclass(DocumentScanReviewArguments.class);
    // The class is spelled "CommisionsArguments", while its screen is CommissionsScreen. A search
    // for one spelling does not find the other.
    Arguments.registerSubclass(CommisionsArguments.class);
    Arguments.registerSubclass(CallCenterClosedArguments.class);
    Arguments.registerSubclass(ContactUsArguments.class);
    // The matching screen, ContactUsProblemSolvingScreen, is imported from
    // com.solletor.screen.contactUs and registered near the end of registerScreenTypes, far from
    // ContactUsScreen.
    Arguments.registerSubclass(ContactUsProblemSolvingArguments.class);
    Arguments.registerSubclass(FaqArguments.class);
    Arguments.registerSubclass(ContactsSummaryArguments.class);
    Arguments.registerSubclass(PromptStoreRatingFeedbackArguments.class);
    // The KYC argument types come from com.solletor.features.kyc, not from
    // com.solletor.model.arguments like most of the others.
    Arguments.registerSubclass(KycOpenQuestionArguments.class);
    // The block from com.solletor.features.kyc ends at KycSectionIntroArguments. KycArguments,
    // from com.solletor.model.arguments, is registered much further down, so both places must be
    // checked when KYC types change.
    Arguments.registerSubclass(KycButtonSelectionArguments.class);
    Arguments.registerSubclass(KycSingleSelectionArguments.class);
    Arguments.registerSubclass(KycMultiSelectionArguments.class);
    Arguments.registerSubclass(KycBlockerArguments.class);
    Arguments.registerSubclass(KycSectionIntroArguments.class);
    Arguments.registerSubclass(LimitIncreaseArguments.class);
    Arguments.registerSubclass(LimitIncreaseSummaryArguments.class);
    Arguments.registerSubclass(LimitDistributionArguments.class);
    // The singular name MainTabArguments differs from the plural MainTabsScreen in
    // registerScreenTypes.
    Arguments.registerSubclass(MainTabArguments.class);
    Arguments.registerSubclass(ReportsArguments.class);
    Arguments.registerSubclass(SensitiveActionArguments.class);
    Arguments.registerSubclass(NewLoanPurposeArguments.class);
    Arguments.registerSubclass(NewLoanMenuArguments.class);
    Arguments.registerSubclass(NewLoanContentArguments.class);
    Arguments.registerSubclass(LimitChangeErrorArguments.class);
    Arguments.registerSubclass(SoldierSalarySingleFieldArguments.class);
    Arguments.registerSubclass(SoldierSalaryAddressArguments.class);
    Arguments.registerSubclass(SoldierSalaryDetailsConfirmationArguments.class);
    Arguments.registerSubclass(SoldierSalarySignatureArguments.class);
    // registerScreenTypes has no SoldierSalarySuccessScreen. The soldier salary screens it
    // registers are the parent, intro, address, details confirmation, signature and single field
    // screens.
    Arguments.registerSubclass(SoldierSalarySuccessArguments.class);
    Arguments.registerSubclass(PdfPreviewArguments.class);
    Arguments.registerSubclass(OnboardingAgeErrorArguments.class);
    Arguments.registerSubclass(OverdraftArguments.class);
    Arguments.registerSubclass(MandateDetailsArguments.class);
    Arguments.registerSubclass(MandateEditFieldArguments.class);
    Arguments.registerSubclass(MandateEditSuccessArguments.class);
    Arguments.registerSubclass(MandateOperationErrorArguments.class);
    Arguments.registerSubclass(FairCreditTermsArguments.class);
    Arguments.registerSubclass(VideoAuthenticationArguments.class);
    Arguments.registerSubclass(PreviousTransactionsArguments.class);
    Arguments.registerSubclass(MaintenanceArguments.class);
    Arguments.registerSubclass(AccountClosureSummaryArguments.class);
    Arguments.registerSubclass(PepperBonusTermsAndRegistrationArguments.class);
    Arguments.registerSubclass(PepperBonusErrorArguments.class);
    // registerScreenTypes has both CreditCardTransactionScreen and the plural
    // CreditCardTransactionsScreen. This type's name matches the singular one.
    Arguments.registerSubclass(CreditCardTransactionArguments.class);
    Arguments.registerSubclass(CheckingAccountTransactionArguments.class);
    Arguments.registerSubclass(CreditCardActivationSuccessArguments.class);
    Arguments.registerSubclass(JaInviteSummaryArguments.class);
    Arguments.registerSubclass(JointAccountInviteeIntroPrematureArguments.class);
    Arguments.registerSubclass(JointAccountInviteeIntroArguments.class);
    // This is the KYC type from com.solletor.model.arguments, kept apart from the features.kyc
    // block above.
    Arguments.registerSubclass(KycArguments.class);
    Arguments.registerSubclass(JaPartnerPendingInvitationArguments.class);
    // The matching screen is named JaPartnerConfirmScreen, shortened from the "Confirmation" in
    // this class name.
    Arguments.registerSubclass(JaPartnerConfirmationArguments.class);
    Arguments.registerSubclass(LegibleForAccountArguments.class);
    Arguments.registerSubclass(AccountDeclarationArguments.class);
    Arguments.registerSubclass(LimitPopupArguments.class);
    Arguments.registerSubclass(LimitDistributionSummaryArguments.class);
    // This is the only DIY saving Arguments type in this method, while registerScreenTypes lists
    // eight DIY saving screens.
    Arguments.registerSubclass(DiySavingArguments.class);
    // Last registration in this method. The Arguments registry is complete by the time onCreate
    // moves on to observeUserDetails.
    Arguments.registerSubclass(JaTermsPendingArguments.class);
  }

  /**
   * Registers Screen subclasses with one Screen.registerSubclass call per class, in the same
   * unsorted style as registerArgumentTypes. A screen class left out of this list is not
   * registered with Screen. Search for a class before adding it, since the list has no order to
   * rely on.
   */
  private void registerScreenTypes() {
    // The three login screens come from com.solletor.screen.authentication.logIn. Their same-named
    // Arguments types are registered in registerArgumentTypes.
    Screen.registerSubclass(LoginPasswordScreen.class);
    Screen.registerSubclass(LoginWrapperScreen.class);
    Screen.registerSubclass(LoginPatternScreen.class);
    // These setup screens come from com.solletor.screen.authentication itself, not from its logIn
    // sub-package.
    Screen.registerSubclass(SetFingerprintScreen.class);
    Screen.registerSubclass(SetIdentificationQuestionsScreen.class);
    Screen.registerSubclass(SetPatternScreen.class);
    Screen.registerSubclass(ChatScreen.class);
    Screen.registerSubclass(ContactUsScreen.class);
    Screen.registerSubclass(FaqCategoriesScreen.class);
    Screen.registerSubclass(FaqQuestionsScreen.class);
    // The checks screens come from the com.solletor.screen.checks sub-packages activate, deposit
    // and order, with ChecksErrorScreen from checks itself.
    Screen.registerSubclass(ActivateChecksErrorScreen.class);
    Screen.registerSubclass(ActivateChecksScreen.class);
    Screen.registerSubclass(DepositCheckOCRScreen.class);
    Screen.registerSubclass(DepositCheckEnlargePreviewScreen.class);
    Screen.registerSubclass(DepositCheckScanFailureScreen.class);
    Screen.registerSubclass(DepositCheckConfirmationScreen.class);
    Screen.registerSubclass(DepositCheckInsertAmountScreen.class);
    Screen.registerSubclass(OrderChecksActionChoiceScreen.class);
    Screen.registerSubclass(OrderChecksDetailsScreen.class);
    Screen.registerSubclass(OrderChecksScreen.class);
    Screen.registerSubclass(ChecksErrorScreen.class);
    Screen.registerSubclass(CreditCardActivationIntroScreen.class);
    Screen.registerSubclass(CreditCardActivationScreen.class);
    Screen.registerSubclass(CreditCardActivationSuccessScreen.class);
    Screen.registerSubclass(FeedScreen.class);
    Screen.registerSubclass(IntroScreen.class);
    Screen.registerSubclass(ExistingLoanScreen.class);
    Screen.registerSubclass(LoanErrorScreen.class);
    Screen.registerSubclass(LoanFuturePaymentsScreen.class);
    Screen.registerSubclass(NewLoanPurposeScreen.class);
    Screen.registerSubclass(NewLoanContentScreen.class);
    Screen.registerSubclass(NewLoanSummaryScreen.class);
    Screen.registerSubclass(PayLoanScreen.class);
    Screen.registerSubclass(OnboardingCreditLimitsScreen.class);
    // Most screens from here to UserSignatureScreen come from com.solletor.screen.onboarding.
    // SelectFilteredItemsScreen, in the middle of this run, comes from com.solletor.screen
    // instead.
    Screen.registerSubclass(CodeValidationScreen.class);
    Screen.registerSubclass(DriversLicenceOCRScreen.class);
    Screen.registerSubclass(EnterPhoneNumberScreen.class);
    Screen.registerSubclass(OnboardingBlockedScreen.class);
    Screen.registerSubclass(OnboardingSuccessScreen.class);
    Screen.registerSubclass(PassportOCRScreen.class);
    Screen.registerSubclass(OnboardingBankDetailsScreen.class);
    Screen.registerSubclass(OnboardingPersonalDetailsScreen.class);
    Screen.registerSubclass(PhoneValidationScreen.class);
    Screen.registerSubclass(SelectFilteredItemsScreen.class);
    Screen.registerSubclass(DocumentScanIntroScreen.class);
    Screen.registerSubclass(UserSignatureScreen.class);
    Screen.registerSubclass(ProfileScreen.class);
    Screen.registerSubclass(ProfileMyDetailsScreen.class);
    Screen.registerSubclass(ProfileEditEmailScreen.class);
    // The EditingSaving and ExistingSaving screens come from com.solletor.screen.savings. The
    // NewSaving screens that follow come from com.solletor.screen.
    Screen.registerSubclass(EditingSavingCalculationScreen.class);
    Screen.registerSubclass(EditingSavingCongratulationsScreen.class);
    Screen.registerSubclass(EditingSavingModifyMonthlyScreen.class);
    Screen.registerSubclass(EditingSavingWithdrawScreen.class);
    Screen.registerSubclass(EditingSavingWithdrawWarningScreen.class);
    Screen.registerSubclass(EditingSavingDepositToScreen.class);
    Screen.registerSubclass(ExistingSavingScreen.class);
    Screen.registerSubclass(ExistingSavingTransactionsScreen.class);
    Screen.registerSubclass(NewSavingMenuScreen.class);
    Screen.registerSubclass(NewSavingPurposeScreen.class);
    Screen.registerSubclass(NewSavingContentScreen.class);
    Screen.registerSubclass(NewSavingSummaryScreen.class);
    Screen.registerSubclass(NewSavingWarningSubScreen.class);
    // The settings password and authentication screens here, plus AccessibilityScreen and
    // SettingsScreen, come from com.solletor.screen.profileAndSettings.
    Screen.registerSubclass(SettingsPasswordValidationScreen.class);
    Screen.registerSubclass(SettingsNewPasswordScreen.class);
    Screen.registerSubclass(SettingsAuthenticationContainerScreen.class);
    Screen.registerSubclass(PepperPayScreen.class);
    Screen.registerSubclass(AccessibilityScreen.class);
    Screen.registerSubclass(SettingsScreen.class);
    Screen.registerSubclass(AboutUsScreen.class);
    Screen.registerSubclass(ProfileCustomerSupportScreen.class);
    Screen.registerSubclass(AccountActionsScreen.class);
    Screen.registerSubclass(CheckingAccountScreen.class);
    Screen.registerSubclass(CommissionsScreen.class);
    Screen.registerSubclass(CreditCardTransactionsScreen.class);
    Screen.registerSubclass(CreditCardBlockOptionsScreen.class);
    Screen.registerSubclass(CreditCardCancelReasonScreen.class);
    Screen.registerSubclass(CreditCardReplacementConfirmAddressScreen.class);
    Screen.registerSubclass(CreditCardReplacementSummaryScreen.class);
    Screen.registerSubclass(CreditCardReplacementWarningScreen.class);
    Screen.registerSubclass(CreditCardActionSuccessScreen.class);
    Screen.registerSubclass(CreditCardReplacementErrorScreen.class);
    Screen.registerSubclass(CreditCardActionSendingRequestScreen.class);
    Screen.registerSubclass(CreditCardFreezeSummaryScreen.class);
    Screen.registerSubclass(ErrorScreen.class);
    Screen.registerSubclass(GeneralErrorScreen.class);
    Screen.registerSubclass(HTMLScreen.class);
    Screen.registerSubclass(InAppBrowserScreen.class);
    Screen.registerSubclass(InfoDialogScreen.class);
    Screen.registerSubclass(MandatoryUpdateScreen.class);
    Screen.registerSubclass(PopupScreen.class);
    Screen.registerSubclass(SearchATMScreen.class);
    Screen.registerSubclass(SuccessScreen.class);
    Screen.registerSubclass(OnboardingTermsContentScreen.class);
    Screen.registerSubclass(OnboardingTermsEmailScreen.class);
    Screen.registerSubclass(TipsScreen.class);
    Screen.registerSubclass(MaintenanceScreen.class);
    Screen.registerSubclass(RestorePasswordScreen.class);
    Screen.registerSubclass(IdentificationQuestionsScreen.class);
    Screen.registerSubclass(UpdateNewPasswordScreen.class);
    Screen.registerSubclass(FedexWrapperScreen.class);
    Screen.registerSubclass(FedexInitialSchedulingAdultScreen.class);
    Screen.registerSubclass(FedexInitialSchedulingYoungScreen.class);
    Screen.registerSubclass(FedexReschedulingScreen.class);
    Screen.registerSubclass(FedexEditAddressScreen.class);
    Screen.registerSubclass(FedexDeliveryIssueScreen.class);
    Screen.registerSubclass(SearchScreen.class);
    Screen.registerSubclass(SensitiveActionScreen.class);
    // The five numbered pre-upload screens are separate classes, each on its own line.
    // PreDocumentsUploadReferredScreen is registered further down, after the referral screens.
    Screen.registerSubclass(PreDocumentsUpload1Screen.class);
    Screen.registerSubclass(PreDocumentsUpload2Screen.class);
    Screen.registerSubclass(PreDocumentsUpload3Screen.class);
    Screen.registerSubclass(PreDocumentsUpload4Screen.class);
    Screen.registerSubclass(PreDocumentsUpload5Screen.class);
    Screen.registerSubclass(LegibleForAccountScreen.class);
    Screen.registerSubclass(ChooseSecondaryIdToScanScreen.class);
    Screen.registerSubclass(ChooseScanMethodScreen.class);
    Screen.registerSubclass(DocumentManualScanScreen.class);
    Screen.registerSubclass(OnboardingFaqScreen.class);
    Screen.registerSubclass(ChatHistoryListScreen.class);
    Screen.registerSubclass(ChatWrapperScreen.class);
    Screen.registerSubclass(CallCenterClosedScreen.class);
    Screen.registerSubclass(ReportsScreen.class);
    Screen.registerSubclass(ReferralPickFriendsScreen.class);
    Screen.registerSubclass(ReferralContactsScreen.class);
    Screen.registerSubclass(PreDocumentsUploadReferredScreen.class);
    Screen.registerSubclass(PromptStoreRatingFeedbackOptionsScreen.class);
    Screen.registerSubclass(PromptStoreRatingFeedbackTextScreen.class);
    // The KYC screens come from com.solletor.features.kyc and its sub-packages, not from
    // com.solletor.screen.
    Screen.registerSubclass(KycScreen.class);
    // This KYC block runs through KycButtonSelectionTwoOptionsScreen. KycIntroScreen, from
    // com.solletor.screen, is registered far below among the alphabetical tail.
    Screen.registerSubclass(KycSectionIntroScreen.class);
    Screen.registerSubclass(KycBlockerScreen.class);
    Screen.registerSubclass(KycAmountQuestionScreen.class);
    Screen.registerSubclass(KycFreeTextQuestionScreen.class);
    Screen.registerSubclass(KycYearQuestionScreen.class);
    Screen.registerSubclass(KycMultiSelectionScreen.class);
    Screen.registerSubclass(KycSingleSelectionScreen.class);
    Screen.registerSubclass(KycButtonSelectionThreeOptionsScreen.class);
    Screen.registerSubclass(KycButtonSelectionTwoOptionsScreen.class);
    // MainTabsScreen pairs with MainTabArguments, whose name is singular.
    Screen.registerSubclass(MainTabsScreen.class);
    Screen.registerSubclass(TabsWelcomeScreen.class);
    Screen.registerSubclass(TipsSummaryScreen.class);
    Screen.registerSubclass(OperationsScreen.class);
    Screen.registerSubclass(LimitChangeErrorScreen.class);
    Screen.registerSubclass(LimitIncreaseScreen.class);
    Screen.registerSubclass(LimitIncreaseSummaryScreen.class);
    Screen.registerSubclass(LimitDistributionScreen.class);
    Screen.registerSubclass(YoungAdultWelcomeScreen.class);
    Screen.registerSubclass(ChooseOnboardingAgeScreen.class);
    Screen.registerSubclass(ExplainerVideoScreen.class);
    Screen.registerSubclass(OnboardingAgeErrorScreen.class);
    Screen.registerSubclass(IdScanScreen.class);
    Screen.registerSubclass(YoungLivenessScreen.class);
    Screen.registerSubclass(FaceMatchingScreen.class);
    Screen.registerSubclass(YoungDocumentScanIntroScreen.class);
    Screen.registerSubclass(VideoAuthenticationScreen.class);
    Screen.registerSubclass(VideoAuthenticationErrorScreen.class);
    Screen.registerSubclass(MandatesMenuScreen.class);
    Screen.registerSubclass(PreviousTransactionsScreen.class);
    Screen.registerSubclass(ChooseOnboardingTypeScreen.class);
    Screen.registerSubclass(PepperBonusPromoScreen.class);
    Screen.registerSubclass(PepperBonusTermsAndRegistrationScreen.class);
    Screen.registerSubclass(PepperBonusErrorScreen.class);
    Screen.registerSubclass(CreditCardTransactionScreen.class);
    Screen.registerSubclass(CheckingAccountTransactionScreen.class);
    Screen.registerSubclass(SegmentationIntroParentScreen.class);
    Screen.registerSubclass(SegmentationKycParentScreen.class);
    Screen.registerSubclass(SegmentationSmsIntroScreen.class);
    Screen.registerSubclass(JointAccountInviteeIntroPrematureScreen.class);
    Screen.registerSubclass(JointAccountInviteeIntroScreen.class);
    Screen.registerSubclass(ChooseJointAccountInviteeScreen.class);
    Screen.registerSubclass(JaInviteSummaryScreen.class);
    Screen.registerSubclass(AccountDeclarationScreen.class);
    Screen.registerSubclass(JaPartnerPendingInvitationScreen.class);
    Screen.registerSubclass(JaPartnerConfirmScreen.class);
    Screen.registerSubclass(VideoChatScreen.class);
    Screen.registerSubclass(CameraAccessRequestScreen.class);
    Screen.registerSubclass(LimitPopupScreen.class);
    Screen.registerSubclass(LimitDistributionSummaryScreen.class);
    Screen.registerSubclass(ChooseOnboardingGenderScreen.class);
    Screen.registerSubclass(FirstLoginScreen.class);
    Screen.registerSubclass(FirstLoginPasswordScreen.class);
    Screen.registerSubclass(LoansNotEligibleScreen.class);
    Screen.registerSubclass(NewDiySavingScreen.class);
    Screen.registerSubclass(StepsDiySavingScreen.class);
    Screen.registerSubclass(RulesDiySavingScreen.class);
    Screen.registerSubclass(DiySavingRoundPurchasesScreen.class);
    Screen.registerSubclass(DiySavingPercentIncomeScreen.class);
    Screen.registerSubclass(DiySavingFixedAmountScreen.class);
    Screen.registerSubclass(DiySavingSummaryScreen.class);
    Screen.registerSubclass(ExistingDiySavingScreen.class);
    Screen.registerSubclass(JaTermsPendingScreen.class);
    Screen.registerSubclass(SplashScreen.class);
    // From here to the end, the classes come from the import block placed after the rx imports and
    // are listed in ascending class-name order, unlike the lines above. A new screen from that
    // block fits in by name.
    Screen.registerSubclass(AccountClosureReasonScreen.class);
    Screen.registerSubclass(AccountClosureSummaryScreen.class);
    Screen.registerSubclass(CallToAgentScreen.class);
    Screen.registerSubclass(ContactUsProblemSolvingScreen.class);
    Screen.registerSubclass(ContactsAccessRequestScreen.class);
    Screen.registerSubclass(ContactsSummaryScreen.class);
    Screen.registerSubclass(DocumentScanReviewScreen.class);
    Screen.registerSubclass(ExternalStorageAccessRequestScreen.class);
    Screen.registerSubclass(FairCreditTermsScreen.class);
    Screen.registerSubclass(KycIntroScreen.class);
    Screen.registerSubclass(MandateDetailsScreen.class);
    Screen.registerSubclass(MandateEditFieldScreen.class);
    Screen.registerSubclass(MandateEditSuccessScreen.class);
    Screen.registerSubclass(MandateInstituteSelectionScreen.class);
    Screen.registerSubclass(MandateOperationErrorScreen.class);
    Screen.registerSubclass(NewLoanMenuScreen.class);
    Screen.registerSubclass(NewMandateScreen.class);
    Screen.registerSubclass(NotificationsPermissionScreen.class);
    Screen.registerSubclass(OverdraftScreen.class);
    Screen.registerSubclass(PdfPreviewScreen.class);
    Screen.registerSubclass(PepperInvestScreen.class);
    Screen.registerSubclass(PreVideoSchedulingScreen.class);
    Screen.registerSubclass(PushSettingsScreen.class);
    Screen.registerSubclass(SalaryTransferIntroScreen.class);
    Screen.registerSubclass(SalaryTransferMenuScreen.class);
    Screen.registerSubclass(SegmentationErrorScreen.class);
    Screen.registerSubclass(SegmentationKycAmountScreen.class);
    Screen.registerSubclass(SegmentationKycFreeTextScreen.class);
    Screen.registerSubclass(SegmentationKycIntroScreen.class);
    Screen.registerSubclass(SegmentationKycSingleSelectionScreen.class);
    Screen.registerSubclass(SettingsNewPatternScreen.class);
    Screen.registerSubclass(SoldierSalaryAddressScreen.class);
    Screen.registerSubclass(SoldierSalaryDetailsConfirmationScreen.class);
    Screen.registerSubclass(SoldierSalaryIntroScreen.class);
    Screen.registerSubclass(SoldierSalaryParentScreen.class);
    Screen.registerSubclass(SoldierSalarySignatureScreen.class);
    // Last registration. The Screen registry is complete before registerArgumentTypes starts.
    Screen.registerSubclass(SoldierSalarySingleFieldScreen.class);
  }

  /**
   * Pairs the user-details stream with the push-token stream. The user-details value is dropped,
   * so only the token flows on. The token is passed to AppsFlyerLib.getInstance() and then sent through
   * fcmTokenEndpoint.updateFcmToken. Success logs the token, and failure logs the error with the
   * message "Failed registering to FCM".
   */
  private void registerPushToken() {
    // Combines user details with the push token and keeps only the token
    Observable.combineLatest(userDetailsRepository.createObservable(), firebaseTokenProvider.observeToken(), (userDetails, token) -> token)
            .observeOn(Schedulers.io())
            .doOnNext(s -> com.appsflyer.AppsFlyerLib.getInstance().updateServerUninstallToken(this, s))
            .flatMap(fcmTokenEndpoint::updateFcmToken, (token, ignored) -> token)
             .subscribe(s -> Timber.d("Registered fcm token %s", s)
            , e -> Timber.e(e, "Failed registering to FCM"));
  }
}
