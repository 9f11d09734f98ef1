/*
 * Declares one abstract visit method for each listed type. Each method takes an object of that
 * type and returns nothing, so an implementation can only act by changing the argument or its own
 * state. A caller passes an instance, and the compiler picks the overload from the declared type
 * of the argument at compile time. Only the receiver is chosen at run time, never the overload.
 * The interface holds no state and needs no particular order of calls. Type names used below
 * without an import resolve in package unnamed, the same package as this interface.
 */
package unnamed;

import com.solletor.contactUs.CallCenterClosedFragment;
import com.solletor.contactUs.CallToAgentFragment;
import com.solletor.contactUs.ChatFragment;
import com.solletor.contactUs.ChatHistoryListFragment;
import com.solletor.contactUs.ChatWrapperFragment;
import com.solletor.contactUs.ContactUsFragment;
import com.solletor.contactUs.ContactUsProblemSolvingFragment;
import com.solletor.contactUs.faq.FaqCategoriesFragment;
import com.solletor.contactUs.faq.FaqQuestionsFragment;
import com.solletor.dialogs.AdditionalInfoBottomDialog;
import com.solletor.dialogs.CreditCardBlockingOptionsInfoDialog;
import com.solletor.dialogs.HorizontalListBottomDialog;
import com.solletor.feature.atm.AtmLocatorFragment;
import com.solletor.feature.limit.LimitChangeErrorFragment;
import com.solletor.feature.limit.LimitDistributionFragment;
import com.solletor.feature.limit.LimitDistributionSummaryFragment;
import com.solletor.feature.limit.LimitIncreaseFragment;
import com.solletor.feature.limit.LimitIncreaseSummaryFragment;
import com.solletor.feature.limit.LimitPopupFragment;
import com.solletor.feature.mandates.MandateDetailsFragment;
import com.solletor.feature.mandates.MandateEditFieldFragment;
import com.solletor.feature.mandates.MandateEditSuccessFragment;
import com.solletor.feature.mandates.MandateInstituteSelectionFragment;
import com.solletor.feature.mandates.MandateOperationErrorFragment;
import com.solletor.feature.mandates.MandatePaymentBottomDialog;
import com.solletor.feature.mandates.MandatesMenuFragment;
import com.solletor.feature.mandates.NewMandateFragment;
import com.solletor.feature.referral.ContactsAccessRequestFragment;
import com.solletor.feature.referral.ContactsSummaryFragment;
import com.solletor.feature.referral.ReferralContactsFragment;
import com.solletor.feature.referral.ReferralPickFriendsFragment;
import com.solletor.feature.segmentation.SegmentationIntroParentFragment;
import com.solletor.feature.segmentation.SegmentationSmsIntroFragment;
import com.solletor.feature.segmentation.kyc.KycVerificationFragment;
import com.solletor.feature.segmentation.kyc.SegmentationKycAmountFragment;
import com.solletor.feature.segmentation.kyc.SegmentationKycFreeTextFragment;
import com.solletor.feature.segmentation.kyc.SegmentationKycIntroFragment;
import com.solletor.feature.segmentation.kyc.SegmentationKycParentFragment;
import com.solletor.feature.soldiersalary.ExternalStorageAccessRequestFragment;
import com.solletor.feature.soldiersalary.PdfPreviewFragment;
import com.solletor.feature.soldiersalary.SalaryTransferIntroFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryAddressFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryDetailsConfirmationFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryIntroFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryMenuFragment;
import com.solletor.feature.soldiersalary.SoldierSalaryParentFragment;
import com.solletor.feature.soldiersalary.SoldierSalarySignatureFragment;
import com.solletor.feature.soldiersalary.SoldierSalarySingleFieldFragment;
import com.solletor.feature.tabs.MainTabsFragment;
import com.solletor.feature.tabs.TabWrapperFragment;
import com.solletor.feature.tabs.TabsWelcomeFragment;
import com.solletor.features.kyc.KycFragment;
import com.solletor.features.kyc.blocker.KycBlockerFragment;
import com.solletor.features.kyc.buttonselection.threeoptions.KycButtonSelectionThreeOptionsFragment;
import com.solletor.features.kyc.buttonselection.twooptions.KycButtonSelectionTwoOptionsFragment;
import com.solletor.features.kyc.closedquestions.amount.KycAmountQuestionFragment;
import com.solletor.features.kyc.closedquestions.freetext.KycFreeTextQuestionFragment;
import com.solletor.features.kyc.closedquestions.year.KycYearQuestionFragment;
import com.solletor.features.kyc.multiselection.KycMultiSelectionFragment;
import com.solletor.features.kyc.sectionintro.KycSectionIntroFragment;
import com.solletor.features.kyc.singleselection.KycSingleSelectionFragment;
import com.solletor.features.previoustransactions.PreviousTransactionsFragment;
import com.solletor.fragment.AccountActionsFragment;
import com.solletor.fragment.GeneralErrorFragment;
import com.solletor.fragment.HTMLFragment;
import com.solletor.fragment.InfoDialogFragment;
import com.solletor.fragment.MaintenanceFragment;
import com.solletor.fragment.MandatoryUpdateFragment;
import com.solletor.fragment.PepperInvestFragment;
import com.solletor.fragment.PepperPayFragment;
import com.solletor.fragment.PopupFragment;
import com.solletor.fragment.SearchFragment;
import com.solletor.fragment.SelectFilteredItemsFragment;
import com.solletor.fragment.aboutUs.AboutUsFragment;
import com.solletor.fragment.aboutUs.CommissionsFragment;
import com.solletor.fragment.accountClosure.AccountClosureReasonFragment;
import com.solletor.fragment.accountClosure.AccountClosureSummaryFragment;
import com.solletor.fragment.authentication.SetFingerPrintFragment;
import com.solletor.fragment.authentication.SetPatternFragment;
import com.solletor.fragment.checkingAccount.CheckingAccountFragment;
import com.solletor.fragment.checkingAccount.CheckingAccountTransactionFragment;
import com.solletor.fragment.checkingAccount.CreditCardTransactionFragment;
import com.solletor.fragment.checks.ChecksErrorFragment;
import com.solletor.fragment.checks.ChequeImageFragmentDialog;
import com.solletor.fragment.checks.activate.ActivateChecksErrorFragment;
import com.solletor.fragment.checks.activate.ActivateChecksFragment;
import com.solletor.fragment.checks.deposit.DepositCheckConfirmationFragment;
import com.solletor.fragment.checks.deposit.DepositCheckEnlargePreviewFragment;
import com.solletor.fragment.checks.deposit.DepositCheckInsertAmountFragment;
import com.solletor.fragment.checks.deposit.DepositCheckOCRFragment;
import com.solletor.fragment.checks.deposit.DepositCheckScanFailureFragment;
import com.solletor.fragment.checks.order.OrderChecksActionChoiceFragment;
import com.solletor.fragment.checks.order.OrderChecksDetailsFragment;
import com.solletor.fragment.checks.order.OrderChecksFragment;
import com.solletor.fragment.creditCard.CreditCardActionErrorFragment;
import com.solletor.fragment.creditCard.CreditCardActionSendingRequestFragment;
import com.solletor.fragment.creditCard.CreditCardActionSuccessFragment;
import com.solletor.fragment.creditCard.CreditCardBlockOptionsFragment;
import com.solletor.fragment.creditCard.CreditCardCancelReasonFragment;
import com.solletor.fragment.creditCard.CreditCardFreezeSummaryFragment;
import com.solletor.fragment.creditCard.CreditCardReplacementConfirmAddressFragment;
import com.solletor.fragment.creditCard.CreditCardReplacementSummaryFragment;
import com.solletor.fragment.creditCard.CreditCardReplacementWarningFragment;
import com.solletor.fragment.creditCard.CreditCardTransactionsFragment;
import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationFragment;
import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationIntroFragment;
import com.solletor.fragment.creditCard.cardActivation.CreditCardActivationSuccessFragment;
import com.solletor.fragment.debug.DebugFragment;
import com.solletor.fragment.debug.appEvents.AppEventsFragment;
import com.solletor.fragment.faircredit.FairCreditTermsFragment;
import com.solletor.fragment.fedex.FedexDeliveryIssueFragment;
import com.solletor.fragment.fedex.FedexEditAddressFragment;
import com.solletor.fragment.fedex.FedexInitialSchedulingAdultFragment;
import com.solletor.fragment.fedex.FedexInitialSchedulingYoungFragment;
import com.solletor.fragment.fedex.FedexReschedulingFragment;
import com.solletor.fragment.fedex.FedexWrapperFragment;
import com.solletor.fragment.feed.FeedFragment;
import com.solletor.fragment.inAppBrowser.InAppBrowserFragment;
import com.solletor.fragment.intro.IntroFragment;
import com.solletor.fragment.loans.ExistingLoanFragment;
import com.solletor.fragment.loans.LoanErrorFragment;
import com.solletor.fragment.loans.LoanFuturePaymentFragment;
import com.solletor.fragment.loans.LoanNotEligibleFragment;
import com.solletor.fragment.loans.NewLoanContentFragment;
import com.solletor.fragment.loans.NewLoanMenuFragment;
import com.solletor.fragment.loans.NewLoanPurposeFragment;
import com.solletor.fragment.loans.NewLoanSummaryFragment;
import com.solletor.fragment.loans.PayLoanFragment;
import com.solletor.fragment.login.FirstLoginPasswordFragment;
import com.solletor.fragment.login.IdentificationQuestionsFragment;
import com.solletor.fragment.login.LoginPasswordFragment;
import com.solletor.fragment.login.LoginPatternFragment;
import com.solletor.fragment.login.LoginWrapperFragment;
import com.solletor.fragment.login.RestorePasswordFragment;
import com.solletor.fragment.login.UpdateNewPasswordFragment;
import com.solletor.fragment.onboarding.FirstLoginFragment;
import com.solletor.fragment.onboarding.LegibleForAccountFragment;
import com.solletor.fragment.onboarding.OCR.ChooseScanMethodFragment;
import com.solletor.fragment.onboarding.OCR.ChooseSecondaryIdToScanFragment;
import com.solletor.fragment.onboarding.OCR.DocumentManualScanFragment;
import com.solletor.fragment.onboarding.OCR.DocumentScanReviewFragment;
import com.solletor.fragment.onboarding.OCR.DriversLicenseScanFragment;
import com.solletor.fragment.onboarding.OCR.FaceMatchingFragment;
import com.solletor.fragment.onboarding.OCR.IdScanFragment;
import com.solletor.fragment.onboarding.OCR.OcrIntroFragment;
import com.solletor.fragment.onboarding.OCR.PassportOCRFragment;
import com.solletor.fragment.onboarding.OCR.YoungLivenessFragment;
import com.solletor.fragment.onboarding.OCR.YoungOcrIntroFragment;
import com.solletor.fragment.onboarding.OnboardingAgeErrorFragment;
import com.solletor.fragment.onboarding.OnboardingBankDetailsFragment;
import com.solletor.fragment.onboarding.OnboardingBlockedFragment;
import com.solletor.fragment.onboarding.OnboardingCreditLimitsFragment;
import com.solletor.fragment.onboarding.OnboardingFaqFragment;
import com.solletor.fragment.onboarding.OnboardingPersonalDetailsFragment;
import com.solletor.fragment.onboarding.OnboardingSuccessFragment;
import com.solletor.fragment.onboarding.PreVideoSchedulingFragment;
import com.solletor.fragment.onboarding.age.ChooseOnboardingAgeFragment;
import com.solletor.fragment.onboarding.explainerVideo.ExplainerVideoFragment;
import com.solletor.fragment.onboarding.phone.validation.CodeValidationFragment;
import com.solletor.fragment.onboarding.phone.validation.EnterPhoneNumberFragment;
import com.solletor.fragment.onboarding.phone.validation.PhoneValidationFragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload1Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload2Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload3Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload4Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUpload5Fragment;
import com.solletor.fragment.onboarding.preDocumentsUpload.PreDocumentsUploadReferredFragment;
import com.solletor.fragment.onboarding.terms.OnboardingTermsContentFragment;
import com.solletor.fragment.onboarding.terms.OnboardingTermsEmailFragment;
import com.solletor.fragment.onboarding.type.ChooseOnboardingTypeFragment;
import com.solletor.fragment.onboarding.userSignature.UserSignatureFragment;
import com.solletor.fragment.onboarding.video.CameraAccessRequestFragment;
import com.solletor.fragment.onboarding.video.VideoChatFragment;
import com.solletor.fragment.operations.OperationsFragment;
import com.solletor.fragment.pepperBonus.PepperBonusErrorFragment;
import com.solletor.fragment.pepperBonus.PepperBonusPromoFragment;
import com.solletor.fragment.pepperBonus.PepperBonusTermsAndRegistrationFragment;
import com.solletor.fragment.profileAndSettings.AccessibilityFragment;
import com.solletor.fragment.profileAndSettings.CustomerSupportFragment;
import com.solletor.fragment.profileAndSettings.NotificationsPermissionFragment;
import com.solletor.fragment.profileAndSettings.ProfileEditEmailFragment;
import com.solletor.fragment.profileAndSettings.ProfileFragment;
import com.solletor.fragment.profileAndSettings.ProfileMyDetailsFragment;
import com.solletor.fragment.profileAndSettings.PushSettingsFragment;
import com.solletor.fragment.profileAndSettings.SettingsAuthenticationContainerFragment;
import com.solletor.fragment.profileAndSettings.SettingsFragment;
import com.solletor.fragment.profileAndSettings.SettingsNewPasswordFragment;
import com.solletor.fragment.profileAndSettings.SettingsNewPatternFragment;
import com.solletor.fragment.profileAndSettings.SettingsPasswordValidationFragment;
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackOptionsFragment;
import com.solletor.fragment.promptStoreRating.PromptStoreRatingFeedbackTextFragment;
import com.solletor.fragment.reports.ReportsFragment;
import com.solletor.fragment.savings.EditingSavingCalculationFragment;
import com.solletor.fragment.savings.EditingSavingCongratulationsFragment;
import com.solletor.fragment.savings.EditingSavingDepositToFragment;
import com.solletor.fragment.savings.EditingSavingModifyMonthlyFragment;
import com.solletor.fragment.savings.EditingSavingWithdrawFragment;
import com.solletor.fragment.savings.EditingSavingWithdrawWarningFragment;
import com.solletor.fragment.savings.ExistingSavingFragment;
import com.solletor.fragment.savings.ExistingSavingTransactionsFragment;
import com.solletor.fragment.savings.NewSavingContentFragment;
import com.solletor.fragment.savings.NewSavingMenuFragment;
import com.solletor.fragment.savings.NewSavingPurposeFragment;
import com.solletor.fragment.savings.NewSavingSummaryFragment;
import com.solletor.fragment.savings.NewSavingWarningSubFragment;
import com.solletor.fragment.securityQuestions.SetIdentificationQuestionsFragment;
import com.solletor.fragment.sensitiveAction.SensitiveActionFragment;
import com.solletor.fragment.success.SuccessFragment;
import com.solletor.fragment.tips.TipsFragment;
import com.solletor.fragment.tips.TipsSummaryFragment;
import com.solletor.fragment.videoAuthentication.VideoAuthenticationErrorFragment;
import com.solletor.fragment.videoAuthentication.VideoAuthenticationFragment;
import com.solletor.fragment.youngAdultWelcome.YoungAdultWelcomeFragment;

public interface ApplicationComponent {

	/**
	 * PartnerPendingInvitationFragment has no import above, and no nested type of that name is
	 * declared in this interface, so it must be a type in package unnamed. If that class moves to
	 * another package, a single-type import for it must be added here, or the declaration stops
	 * compiling.
	 */
	void visit(PartnerPendingInvitationFragment obj);

	void visit(JointAccountInviteeIntroFragment obj);

	/**
	 * The order of declarations means nothing to the compiler. An overload is selected by its
	 * parameter type alone, so these entries can be reordered or regrouped without changing which
	 * method any call reaches. Keeping them grouped by the imported package only helps find a
	 * given type.
	 */
	void visit(CallCenterClosedFragment obj);

	void visit(CallToAgentFragment obj);

	void visit(ChatFragment obj);

	void visit(ChatHistoryListFragment obj);

	void visit(ChatWrapperFragment obj);

	void visit(ContactUsFragment obj);

	void visit(ContactUsProblemSolvingFragment obj);

	/**
	 * Each parameter type may appear only once. A second visit taking the same type is a duplicate
	 * method and does not compile. Two classes with the same simple name from different packages
	 * also cannot both be imported by simple name; one of them would have to be written fully
	 * qualified in its parameter.
	 */
	void visit(FaqCategoriesFragment obj);

	void visit(FaqQuestionsFragment obj);

	/**
	 * The return type is void, so visiting an AdditionalInfoBottomDialog or any other listed type
	 * hands nothing back to the caller. Any outcome must be written into the argument's fields or
	 * into the implementation's own fields before the call returns.
	 */
	void visit(AdditionalInfoBottomDialog obj);

	void visit(CreditCardBlockingOptionsInfoDialog obj);

	void visit(HorizontalListBottomDialog obj);

	/**
	 * Binding follows the argument's static type. With a variable declared as AtmLocatorFragment,
	 * visit reaches this overload. If the same object is held only as a supertype that no overload
	 * names, and no listed type is that supertype or above it, the call does not compile until it
	 * is cast back to AtmLocatorFragment.
	 */
	void visit(AtmLocatorFragment obj);

	/**
	 * Removing an overload such as this one is harmless only when no caller passes that type.
	 * Otherwise, calls either stop compiling, or, if a listed type is a supertype of the removed
	 * one, they quietly rebind to that supertype's overload and run its code instead.
	 */
	void visit(LimitChangeErrorFragment obj);

	void visit(LimitDistributionFragment obj);

	void visit(LimitDistributionSummaryFragment obj);

	void visit(LimitIncreaseFragment obj);

	void visit(LimitIncreaseSummaryFragment obj);

	void visit(LimitPopupFragment obj);

	void visit(MandateDetailsFragment obj);

	void visit(MandateEditFieldFragment obj);

	void visit(MandateEditSuccessFragment obj);

	void visit(MandateInstituteSelectionFragment obj);

	void visit(MandateOperationErrorFragment obj);

	void visit(MandatePaymentBottomDialog obj);

	void visit(MandatesMenuFragment obj);

	void visit(NewMandateFragment obj);

	void visit(ContactsAccessRequestFragment obj);

	void visit(ContactsSummaryFragment obj);

	void visit(ReferralContactsFragment obj);

	void visit(ReferralPickFriendsFragment obj);

	void visit(SegmentationIntroParentFragment obj);

	void visit(SegmentationSmsIntroFragment obj);

	/**
	 * Renaming or moving a parameter type changes this method's signature. Every implementation
	 * must then change its matching method in step, or that method no longer implements this one
	 * and the class fails to compile as incomplete.
	 */
	void visit(SegmentationKycAmountFragment obj);

	void visit(SegmentationKycFreeTextFragment obj);

	void visit(SegmentationKycIntroFragment obj);

	void visit(SegmentationKycParentFragment obj);

	void visit(KycVerificationFragment obj);

	void visit(ExternalStorageAccessRequestFragment obj);

	void visit(PdfPreviewFragment obj);

	void visit(SoldierSalaryAddressFragment obj);

	void visit(SoldierSalaryDetailsConfirmationFragment obj);

	void visit(SoldierSalaryIntroFragment obj);

	void visit(SoldierSalarySignatureFragment obj);

	void visit(SoldierSalarySingleFieldFragment obj);

	void visit(SalaryTransferIntroFragment obj);

	void visit(SoldierSalaryMenuFragment obj);

	void visit(SoldierSalaryParentFragment obj);

	void visit(MainTabsFragment obj);

	void visit(TabsWelcomeFragment obj);

	void visit(TabWrapperFragment obj);

	void visit(KycFragment obj);

	void visit(KycBlockerFragment obj);

	void visit(KycButtonSelectionThreeOptionsFragment obj);

	void visit(KycButtonSelectionTwoOptionsFragment obj);

	void visit(KycAmountQuestionFragment obj);

	void visit(KycFreeTextQuestionFragment obj);

	void visit(KycYearQuestionFragment obj);

	void visit(KycMultiSelectionFragment obj);

	void visit(KycSectionIntroFragment obj);

	void visit(KycSingleSelectionFragment obj);

	/**
	 * An implementing method must stay public, because these members are public and an
	 * implementation may not narrow their access. Declaring one with package or protected access
	 * in an implementing class is a compile error.
	 */
	void visit(PreviousTransactionsFragment obj);

	void visit(AccountActionsFragment obj);

	void visit(GeneralErrorFragment obj);

	void visit(HTMLFragment obj);

	void visit(InfoDialogFragment obj);

	void visit(MaintenanceFragment obj);

	void visit(MandatoryUpdateFragment obj);

	void visit(PepperInvestFragment obj);

	void visit(PepperPayFragment obj);

	void visit(PopupFragment obj);

	void visit(SearchFragment obj);

	void visit(SelectFilteredItemsFragment obj);

	void visit(AboutUsFragment obj);

	void visit(CommissionsFragment obj);

	void visit(AccountClosureReasonFragment obj);

	void visit(AccountClosureSummaryFragment obj);

	void visit(SetFingerPrintFragment obj);

	void visit(SetPatternFragment obj);

	void visit(CheckingAccountFragment obj);

	void visit(CheckingAccountTransactionFragment obj);

	void visit(CreditCardTransactionFragment obj);

	void visit(ChecksErrorFragment obj);

	void visit(ChequeImageFragmentDialog obj);

	void visit(ActivateChecksErrorFragment obj);

	void visit(ActivateChecksFragment obj);

	void visit(DepositCheckConfirmationFragment obj);

	void visit(DepositCheckEnlargePreviewFragment obj);

	void visit(DepositCheckInsertAmountFragment obj);

	void visit(DepositCheckOCRFragment obj);

	void visit(DepositCheckScanFailureFragment obj);

	void visit(OrderChecksActionChoiceFragment obj);

	void visit(OrderChecksDetailsFragment obj);

	void visit(OrderChecksFragment obj);

	void visit(CreditCardActionErrorFragment obj);

	void visit(CreditCardActionSendingRequestFragment obj);

	void visit(CreditCardActionSuccessFragment obj);

	void visit(CreditCardBlockOptionsFragment obj);

	void visit(CreditCardCancelReasonFragment obj);

	void visit(CreditCardFreezeSummaryFragment obj);

	void visit(CreditCardReplacementConfirmAddressFragment obj);

	void visit(CreditCardReplacementSummaryFragment obj);

	void visit(CreditCardReplacementWarningFragment obj);

	void visit(CreditCardTransactionsFragment obj);

	void visit(CreditCardActivationFragment obj);

	void visit(CreditCardActivationIntroFragment obj);

	void visit(CreditCardActivationSuccessFragment obj);

	void visit(DebugFragment obj);

	void visit(AppEventsFragment obj);

	void visit(FairCreditTermsFragment obj);

	void visit(FedexDeliveryIssueFragment obj);

	void visit(FedexEditAddressFragment obj);

	void visit(FedexInitialSchedulingAdultFragment obj);

	void visit(FedexInitialSchedulingYoungFragment obj);

	void visit(FedexReschedulingFragment obj);

	void visit(FedexWrapperFragment obj);

	void visit(FeedFragment obj);

	void visit(InAppBrowserFragment obj);

	void visit(IntroFragment obj);

	void visit(ExistingLoanFragment obj);

	void visit(LoanErrorFragment obj);

	void visit(LoanFuturePaymentFragment obj);

	void visit(NewLoanContentFragment obj);

	void visit(NewLoanMenuFragment obj);

	void visit(NewLoanPurposeFragment obj);

	void visit(NewLoanSummaryFragment obj);

	void visit(PayLoanFragment obj);

	void visit(LoanNotEligibleFragment obj);

	/**
	 * Overload choice uses the type of the reference the caller holds. Through an
	 * ApplicationComponent reference, only the overloads declared here are candidates. Through a
	 * variable typed as an implementing class that adds extra visit methods of its own, those
	 * extra methods can be chosen instead.
	 */
	void visit(IdentificationQuestionsFragment obj);

	void visit(LoginPasswordFragment obj);

	void visit(LoginPatternFragment obj);

	void visit(LoginWrapperFragment obj);

	void visit(RestorePasswordFragment obj);

	void visit(UpdateNewPasswordFragment obj);

	void visit(FirstLoginPasswordFragment obj);

	void visit(LegibleForAccountFragment obj);

	void visit(ChooseScanMethodFragment obj);

	void visit(ChooseSecondaryIdToScanFragment obj);

	void visit(DocumentManualScanFragment obj);

	void visit(DocumentScanReviewFragment obj);

	void visit(FaceMatchingFragment obj);

	void visit(IdScanFragment obj);

	void visit(YoungLivenessFragment obj);

	void visit(PassportOCRFragment obj);

	void visit(OcrIntroFragment obj);

	void visit(YoungOcrIntroFragment obj);

	void visit(DriversLicenseScanFragment obj);

	void visit(OnboardingAgeErrorFragment obj);

	void visit(OnboardingBankDetailsFragment obj);

	void visit(OnboardingBlockedFragment obj);

	void visit(OnboardingCreditLimitsFragment obj);

	void visit(OnboardingFaqFragment obj);

	void visit(OnboardingPersonalDetailsFragment obj);

	void visit(OnboardingSuccessFragment obj);

	void visit(PreVideoSchedulingFragment obj);

	void visit(ChooseOnboardingAgeFragment obj);

	void visit(FirstLoginFragment obj);

	void visit(ExplainerVideoFragment obj);

	void visit(CodeValidationFragment obj);

	void visit(EnterPhoneNumberFragment obj);

	void visit(PhoneValidationFragment obj);

	/**
	 * The numbered PreDocumentsUpload types are separate classes, and each has its own overload.
	 * An argument declared as one of them can never reach the overload of another numbered type,
	 * since only overloads whose parameter type the argument is assignable to are candidates.
	 */
	void visit(PreDocumentsUpload1Fragment obj);

	void visit(PreDocumentsUpload2Fragment obj);

	void visit(PreDocumentsUpload3Fragment obj);

	void visit(PreDocumentsUpload4Fragment obj);

	void visit(PreDocumentsUpload5Fragment obj);

	void visit(PreDocumentsUploadReferredFragment obj);

	void visit(OnboardingTermsContentFragment obj);

	void visit(OnboardingTermsEmailFragment obj);

	void visit(ChooseOnboardingTypeFragment obj);

	void visit(UserSignatureFragment obj);

	void visit(CameraAccessRequestFragment obj);

	void visit(VideoChatFragment obj);

	/**
	 * An implementation with nothing to do for some type must still declare that overload. An
	 * empty method body is enough to satisfy the interface and compiles like any other.
	 */
	void visit(OperationsFragment obj);

	void visit(PepperBonusErrorFragment obj);

	void visit(PepperBonusPromoFragment obj);

	void visit(PepperBonusTermsAndRegistrationFragment obj);

	void visit(AccessibilityFragment obj);

	void visit(NotificationsPermissionFragment obj);

	void visit(ProfileEditEmailFragment obj);

	void visit(ProfileFragment obj);

	void visit(ProfileMyDetailsFragment obj);

	void visit(SettingsAuthenticationContainerFragment obj);

	void visit(SettingsFragment obj);

	void visit(SettingsNewPasswordFragment obj);

	void visit(SettingsNewPatternFragment obj);

	void visit(SettingsPasswordValidationFragment obj);

	void visit(PushSettingsFragment obj);

	void visit(CustomerSupportFragment obj);

	void visit(PromptStoreRatingFeedbackOptionsFragment obj);

	void visit(PromptStoreRatingFeedbackTextFragment obj);

	/**
	 * A lambda or method reference cannot implement this interface, because it has more than one
	 * abstract method. Instances must come from named or anonymous classes that define every
	 * overload.
	 */
	void visit(ReportsFragment obj);

	void visit(EditingSavingCalculationFragment obj);

	void visit(EditingSavingCongratulationsFragment obj);

	void visit(EditingSavingDepositToFragment obj);

	void visit(EditingSavingModifyMonthlyFragment obj);

	void visit(EditingSavingWithdrawFragment obj);

	void visit(EditingSavingWithdrawWarningFragment obj);

	void visit(ExistingSavingFragment obj);

	void visit(ExistingSavingTransactionsFragment obj);

	void visit(NewSavingContentFragment obj);

	void visit(NewSavingMenuFragment obj);

	void visit(NewSavingPurposeFragment obj);

	void visit(NewSavingSummaryFragment obj);

	void visit(NewSavingWarningSubFragment obj);

	void visit(SetIdentificationQuestionsFragment obj);

	void visit(SensitiveActionFragment obj);

	void visit(SuccessFragment obj);

	/**
	 * A null argument must be cast to one listed type to choose an overload. For example,
	 * visit((TipsFragment) null) binds to this overload, and what the method then does with a null
	 * obj is up to the implementation.
	 */
	void visit(TipsFragment obj);

	void visit(TipsSummaryFragment obj);

	void visit(VideoAuthenticationErrorFragment obj);

	void visit(VideoAuthenticationFragment obj);

	void visit(YoungAdultWelcomeFragment obj);

	/**
	 * From here to the end, none of the parameter types has an import, so each one resolves in
	 * package unnamed. For example, ChooseGenderFragment and ErrorFragment must both be declared
	 * there for this interface to compile.
	 */
	void visit(ChooseGenderFragment obj);

	void visit(DiyFragment obj);

	void visit(RulesDiySavingFragment obj);

	void visit(JointAccountInviteeIntroPrematureFragment obj);

	void visit(KycIntroFragment obj);

	void visit(OverdraftFragment obj);

	void visit(AccountDeclarationFragment obj);

	void visit(SplashFragment obj);

	void visit(DiySavingFragment obj);

	void visit(DebugMenuFragment obj);

	void visit(InviteSummaryFragment obj);


	void visit(ChooseFromNumbersDialog obj);

	void visit(PartnerConfirmationFragment obj);

	void visit(DebugNetworkFragment obj);

	void visit(JointAccountInviteeFragment obj);

	void visit(DiySavingFixedAmountFragment obj);

	void visit(ExistingDiySavingFragment obj);

	void visit(JointTermsPendingFragment obj);

	/**
	 * ErrorFragment and GeneralErrorFragment are separate parameter types to the compiler. An
	 * argument declared as GeneralErrorFragment always reaches its own overload, because an exact
	 * match is chosen over any supertype overload even if one class extends the other.
	 */
	void visit(ErrorFragment obj);

	void visit(DiySavingPercentFragment obj);

	void visit(SegmentationErrorFragment obj);

	/**
	 * If NewDiySavingFragment is a subclass of DiySavingFragment, an argument declared as
	 * NewDiySavingFragment selects this overload as the more specific one. The same object passed
	 * through a DiySavingFragment reference selects the earlier overload instead. The same rule
	 * holds for any other pair of listed types where one extends the other.
	 */
	void visit(NewDiySavingFragment obj);

	/**
	 * Each call picks its overload once, at the call site. An implementation that needs different
	 * behaviour for a runtime subclass of its parameter type must test the object itself, for
	 * example with instanceof, because this interface never redispatches on the runtime class of
	 * obj.
	 */
	void visit(DiySavingSummaryFragment obj);
}
